/*
 * Produces the upcoming-tracks presenter by passing an ITracklistObservable and an IRetryHandler
 * to LiveForegroundModule.provideUpcomingTracksPresenter. The tracklist input has the same type
 * that LiveForegroundModule_ProvideLiveTracklistObservableFactory produces. Each get() pulls both
 * inputs anew and rejects a null result, while the static proxy makes the same module call with
 * given values and no null check.
 */
package com.sylerio.guacamole.live.injection;

import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.tracks.views.IUpcomingTracksView;
import com.global.guacamole.utils.rx.IRetryHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveForegroundModule_ProvideUpcomingTracksPresenterFactory implements Factory<IPresenter<IUpcomingTracksView>> {
  private final LiveForegroundModule module;
  private final Provider<ITracklistObservable> tracklistObservableProvider;
  private final Provider<IRetryHandler> retryHandlerProvider;

  public LiveForegroundModule_ProvideUpcomingTracksPresenterFactory(
      LiveForegroundModule module, Provider<ITracklistObservable> tracklistObservableProvider, Provider<IRetryHandler> retryHandlerProvider) {  
    // The argument checks rely on Java asserts, so they take effect only in runs started with
    // assertions enabled.
    assert module != null;
    this.module = module;
    assert tracklistObservableProvider != null;
    this.tracklistObservableProvider = tracklistObservableProvider;
    assert retryHandlerProvider != null;
    this.retryHandlerProvider = retryHandlerProvider;
  }

  @Override
  public IPresenter<IUpcomingTracksView> get() {  
    // Arguments are evaluated left to right, so the tracklist provider is resolved before the
    // retry handler, and an exception from the first means the second is never asked.
    return Preconditions.checkNotNull(
        module.provideUpcomingTracksPresenter(tracklistObservableProvider.get(), retryHandlerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPresenter<IUpcomingTracksView>> create(
      LiveForegroundModule module, Provider<ITracklistObservable> tracklistObservableProvider, Provider<IRetryHandler> retryHandlerProvider) {  
    return new LiveForegroundModule_ProvideUpcomingTracksPresenterFactory(module, tracklistObservableProvider, retryHandlerProvider);
  }

  public static IPresenter<IUpcomingTracksView> proxyProvideUpcomingTracksPresenter(
      LiveForegroundModule instance, ITracklistObservable tracklistObservable, IRetryHandler retryHandler) {
    return instance.provideUpcomingTracksPresenter(tracklistObservable, retryHandler);
  }
}
