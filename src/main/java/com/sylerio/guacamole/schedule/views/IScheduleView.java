/*
 * Is the view contract for the weekly schedule. It receives the week's dates and a default date to
 * select, and opens a single day with a shared-animation provider for the transition. It can also
 * show full-screen errors.
 */
package com.sylerio.guacamole.schedule.views;

import com.global.guacamole.mvp.IListenableView;
import com.sylerio.guacamole.error.IFullscreenErrorView;
import com.sylerio.guacamole.news.carousel.views.ISharedAnimationProvider;

import java.util.Date;
import java.util.List;

public interface IScheduleView extends IListenableView<ScheduleViewListener>, IFullscreenErrorView {
	void setData(List<Date> week);
	void setDefaultDate(Date defaultDate);
	void openScheduleDay(Date date, ISharedAnimationProvider sharedAnimationProvider);
}
