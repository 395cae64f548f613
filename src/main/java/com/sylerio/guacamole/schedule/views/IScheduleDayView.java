/*
 * Is the view contract for a single schedule day. The presenter supplies the episode items, marks
 * the current episode and the on-air state, opens an episode's details, and reads back the day
 * being shown. The full-screen error methods come from IFullscreenErrorView.
 */
package com.sylerio.guacamole.schedule.views;

import com.global.guacamole.mvp.IListenableView;
import com.global.guacamole.schedule.models.ScheduleEpisode;
import com.sylerio.guacamole.error.IFullscreenErrorView;

import java.util.Date;
import java.util.List;

public interface IScheduleDayView extends IListenableView<ScheduleDayViewListener>, IFullscreenErrorView {
    void setData(List<ScheduleEpisodeItem> showList);
    void displayInfo(ScheduleEpisode show);
    void setCurrentEpisode(ScheduleEpisode show);
    void setOnAirNowState(boolean onAirNowState);
    Date getDay();
}
