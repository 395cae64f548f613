/*
 * Declares the mood choice screen: it lists mood services, can show a fullscreen error, and opens
 * the stations screen for a chosen service id and name.
 */
package com.sylerio.guacamole.mood.views;

import com.global.guacamole.data.mood.MoodServiceWithIdDTO;
import com.global.guacamole.mvp.IListenableView;
import com.sylerio.guacamole.error.IFullscreenErrorView;

import java.util.List;

public interface IMoodSelectionView extends IListenableView<MoodSelectionViewListener>, IFullscreenErrorView {
    void setData(List<MoodServiceWithIdDTO> moods);
    void openMoodStationsView(int serviceId, String serviceName);
}
