/*
 * Feeds each attached upcoming-tracks view the upcoming part of the shared tracklist stream, with
 * one subscription per view kept in a map until detach. The stream is retried through the retry
 * handler, mapped to its upcoming tracks and delivered on the Android main thread, where views may
 * be touched.
 */
package com.sylerio.guacamole.playback.tracks.presenters;

import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.tracks.models.Tracklist;
import com.global.guacamole.playback.tracks.views.IUpcomingTracksView;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.rx.IRetryHandler;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class UpcomingTracksPresenter implements IPresenter<IUpcomingTracksView> {

	private static final Logger LOG = Logger.FACTORY.create(UpcomingTracksPresenter.class);

	private final ITracklistObservable mTracklistObservable;
	private final IRetryHandler mRetryHandler;

	/**
	 * Keyed by view; each onDetach needs an earlier onAttach for the same view, since it
	 * unsubscribes whatever subscription remove hands back.
	 */
	private final Map<IUpcomingTracksView, Subscription> mSubscriptions = new HashMap<>();

	public UpcomingTracksPresenter(ITracklistObservable tracklistObservabel, IRetryHandler retryHandler) {
		mTracklistObservable = tracklistObservabel;
		mRetryHandler = retryHandler;
	}

	@Override
	public void onAttach(IUpcomingTracksView view) {
		// An error reaches the logger only once retryWhen passes it on, and it then ends that
		// view's stream for good.
		mSubscriptions.put(view, mTracklistObservable.getTracklist()
				.retryWhen(mRetryHandler)
				.map(Tracklist::getUpcomingTracks)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(view::setUpcomingTracks, e -> LOG.e("error", e)));
	}

	@Override
	public void onDetach(IUpcomingTracksView view) {
		mSubscriptions.remove(view).unsubscribe();
	}
}
