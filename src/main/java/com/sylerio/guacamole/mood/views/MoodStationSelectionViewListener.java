/*
 * Declares the callbacks a mood station view forwards, namely creation with an animator duration
 * and a click on one station.
 */
package com.sylerio.guacamole.mood.views;

import com.global.guacamole.data.mood.MoodServiceWithIdDTO;

public interface MoodStationSelectionViewListener {
    void onCreate(int animatorDuration);
    void moodStationClicked(MoodServiceWithIdDTO station);
}
