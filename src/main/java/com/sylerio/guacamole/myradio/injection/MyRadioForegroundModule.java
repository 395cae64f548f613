/*
 * Supplies this subcomponent's bindings: a tracklist observable tied to the injected brand, the My
 * Radio playbar presenter exposed under its interface, and an upcoming-tracks presenter built on
 * that same observable. Each method carries MyRadioForegroundScope, so one component instance
 * hands out a single shared object per binding.
 */
package com.sylerio.guacamole.myradio.injection;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.myradio.injection.MyRadioForegroundScope;
import com.global.guacamole.playback.myradio.models.MyRadioStreamIdentifier;
import com.global.guacamole.playback.myradio.presenters.MyRadioPlaybarPresenter;
import com.global.guacamole.playback.playbar.views.IPlaybarView;
import com.global.guacamole.playback.tracks.models.ITracklistObservableProvider;
import com.global.guacamole.playback.tracks.views.IUpcomingTracksView;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.playback.tracks.presenters.UpcomingTracksPresenter;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

@Module
public class MyRadioForegroundModule {

    @Provides
    @MyRadioForegroundScope
    ITracklistObservable provideTracklistObservable(final ITracklistObservableProvider tracklistObservableProvider, final Brand brand) {
        // The anonymous wrapper defers the lookup, so every getTracklist call asks the provider
        // again with a new MyRadioStreamIdentifier built from the captured brand.
        return new ITracklistObservable() {
            @Override
            public Observable getTracklist() {
                return tracklistObservableProvider.getTracklistObservable(new MyRadioStreamIdentifier(brand));
            }
        };
    }

    @Provides
    @MyRadioForegroundScope
    IPresenter<IPlaybarView> providePlaybarPresenter(MyRadioPlaybarPresenter playbarPresenter) {
        // The concrete presenter is returned unchanged, so injection sites only have to ask for
        // IPresenter<IPlaybarView>.
        return playbarPresenter;
    }

    @Provides
    @MyRadioForegroundScope
    IPresenter<IUpcomingTracksView> provideUpcomingTracksPresenter(ITracklistObservable tracklistObservable, IRetryHandler retryHandler) {
        // This receives the scoped tracklist observable from the method above, so the presenter
        // follows the same brand's stream.
        return new UpcomingTracksPresenter(tracklistObservable, retryHandler);
    }
}
