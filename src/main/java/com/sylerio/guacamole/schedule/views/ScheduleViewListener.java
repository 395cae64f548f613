/*
 * Callback a schedule view uses to report that the user tapped a day, with that date.
 */
package com.sylerio.guacamole.schedule.views;

import android.support.annotation.NonNull;

import com.sylerio.guacamole.news.carousel.views.ISharedAnimationProvider;

import java.util.Date;

public interface ScheduleViewListener {
	void onScheduleDayClicked(@NonNull Date date, @NonNull ISharedAnimationProvider sharedViewProvider);
}
