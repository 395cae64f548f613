/*
 * The tracklist binding is a lambda that, on each call, asks ITracklistObservableProvider for the
 * stream keyed by a LiveStreamIdentifier of the injected brand. The upcoming-tracks presenter is
 * built by hand from that tracklist and the rx retry handler. The playbar presenter comes from the
 * graph.
 */
package com.sylerio.guacamole.live.injection;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.playbar.views.IPlaybarView;
import com.global.guacamole.playback.tracks.models.ITracklistObservableProvider;
import com.global.guacamole.playback.tracks.views.IUpcomingTracksView;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.playback.live.models.LiveStreamIdentifier;
import com.sylerio.guacamole.playback.live.presenters.LivePlaybarPresenter;
import com.sylerio.guacamole.playback.tracks.presenters.UpcomingTracksPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * The live screen's playback graph: the brand's live tracklist, its playbar presenter and its
 * upcoming tracks presenter.
 */
@Module
public class LiveForegroundModule {

    @Provides
    @LiveForegroundScope
    ITracklistObservable provideLiveTracklistObservable(final ITracklistObservableProvider tracklistObservableProvider, final Brand brand) {
        return () -> tracklistObservableProvider.getTracklistObservable(new LiveStreamIdentifier(brand));
    }

    @Provides
    @LiveForegroundScope
    IPresenter<IPlaybarView> providePlaybarPresenter(LivePlaybarPresenter livePlaybarPresenter) {
        return livePlaybarPresenter;
    }

    @Provides
    @LiveForegroundScope
    IPresenter<IUpcomingTracksView> provideUpcomingTracksPresenter(ITracklistObservable tracklistObservable, IRetryHandler retryHandler) {
        return new UpcomingTracksPresenter(tracklistObservable, retryHandler);
    }
}
