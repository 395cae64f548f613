/*
 * Callback that receives the mood entry a user clicked in the mood grid.
 */
package com.sylerio.guacamole.mood.views;

import com.global.guacamole.data.mood.MoodServiceWithIdDTO;

public interface MoodSelectionViewListener {
    void moodClicked(MoodServiceWithIdDTO station);
}
