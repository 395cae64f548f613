/*
 * Drives a schedule view: attaching registers a listener that sends a clicked day back to the same
 * view, sets today's truncated date as the default, and subscribes the view to the list of
 * distinct days on which scheduled episodes start. Each view's listener and subscription are kept
 * in two maps keyed by that view, so onDetach must receive a view that was attached before; it
 * removes both entries and unsubscribes.
 */
package com.sylerio.guacamole.schedule.presenters;

import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.DateUtils;
import com.sylerio.guacamole.error.ErrorHandler;
import com.sylerio.guacamole.injection.scope.BrandScope;
import com.sylerio.guacamole.news.carousel.views.ISharedAnimationProvider;
import com.sylerio.guacamole.schedule.models.ScheduleModel;
import com.sylerio.guacamole.schedule.views.IScheduleView;
import com.sylerio.guacamole.schedule.views.ScheduleViewListener;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

@BrandScope
public class SchedulePresenter implements IPresenter<IScheduleView>
{
	private final static Logger LOG = Logger.FACTORY.create(SchedulePresenter.class);

	@Inject ScheduleModel mScheduleModel;
	@Inject ErrorHandler mErrorHandler;

	/**
	 * Both maps are plain HashMaps keyed by view identity/equality, so they are meant to be
	 * touched only from the attach/detach calls.
	 */
	private final Map<IScheduleView, ScheduleViewListener> mViewListeners = new HashMap<>();
	private final Map<IScheduleView, Subscription> mSubscriptions = new HashMap<>();

	@Inject
	SchedulePresenter()
	{
	}

	@Override
	public void onAttach(IScheduleView view)
	{
		ScheduleViewListener viewListener = new ScheduleViewListener()
		{
			@Override
			public void onScheduleDayClicked(Date item, ISharedAnimationProvider sharedViewProvider)
			{
				view.openScheduleDay(item, sharedViewProvider);
			}
		};
		view.addListener(viewListener);
		mViewListeners.put(view, viewListener);

		view.setDefaultDate(DateUtils.truncateDate(new Date()));

		// Each episode start is truncated to its day and distinct keeps first occurrences in
		// order; failures go to the view's network or data error callback, an equal list is not
		// re-sent, and results reach setData on the Android main thread.
		mSubscriptions.put(view, mScheduleModel.getFullSchedule()
		                                       .map(episodes -> StreamSupport.stream(episodes)
		                                                                     .map(episode -> DateUtils.truncateDate(episode.getFrom()))
		                                                                     .distinct()
		                                                                     .collect(Collectors.toList()))
		                                       .compose(mErrorHandler.handleErrors(
				                                       $ -> view.onNetworkError(),
				                                       $ -> view.onDataError()))
		                                       .distinctUntilChanged()
		                                       .observeOn(AndroidSchedulers.mainThread())
		                                       .subscribe(view::setData));
	}

	@Override
	public void onDetach(IScheduleView view)
	{
		view.removeListener(mViewListeners.remove(view));
		mSubscriptions.remove(view).unsubscribe();
	}
}
