/*
 * Declares the station choice screen within a mood: it lists stations, opens playback with a
 * brand, service id and name, and reports its own title.
 */
package com.sylerio.guacamole.mood.views;

import com.global.guacamole.data.mood.MoodServiceWithIdDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.mvp.IListenableView;

import java.util.List;

public interface IMoodStationSelectionView extends IListenableView<MoodStationSelectionViewListener> {
    void setData(List<MoodServiceWithIdDTO> stations);
    void openMoodPlaybackView(Brand brand, int serviceId, String serviceName);
    CharSequence getTitle();
}
