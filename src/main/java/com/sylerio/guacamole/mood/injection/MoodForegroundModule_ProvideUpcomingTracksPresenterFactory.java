/*
 * Builds the upcoming-tracks presenter for a mood station. get pulls an ITracklistObservable and
 * an IRetryHandler from their providers, in that order. The module wraps them in a new
 * UpcomingTracksPresenter, exposed as IPresenter<IUpcomingTracksView>. Because the module
 * constructs a presenter on each call, this class on its own yields a new instance from every get.
 */
package com.sylerio.guacamole.mood.injection;

import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.tracks.views.IUpcomingTracksView;
import com.global.guacamole.utils.rx.IRetryHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoodForegroundModule_ProvideUpcomingTracksPresenterFactory
    implements Factory<IPresenter<IUpcomingTracksView>> {
  private final MoodForegroundModule module;

  private final Provider<ITracklistObservable> tracklistObservableProvider;

  private final Provider<IRetryHandler> retryHandlerProvider;

  public MoodForegroundModule_ProvideUpcomingTracksPresenterFactory(MoodForegroundModule module,
      Provider<ITracklistObservable> tracklistObservableProvider,
      Provider<IRetryHandler> retryHandlerProvider) {
    // Assertion checks are skipped unless the JVM runs with assertions enabled, so otherwise a
    // null provider is detected only when get calls it.
    assert module != null;
    this.module = module;
    assert tracklistObservableProvider != null;
    this.tracklistObservableProvider = tracklistObservableProvider;
    assert retryHandlerProvider != null;
    this.retryHandlerProvider = retryHandlerProvider;
  }

  @Override
  public IPresenter<IUpcomingTracksView> get() {
    // The result is a newly constructed object, so this null check cannot fail.
    return Preconditions.checkNotNull(
        module.provideUpcomingTracksPresenter(
            tracklistObservableProvider.get(), retryHandlerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPresenter<IUpcomingTracksView>> create(
      MoodForegroundModule module,
      Provider<ITracklistObservable> tracklistObservableProvider,
      Provider<IRetryHandler> retryHandlerProvider) {
    return new MoodForegroundModule_ProvideUpcomingTracksPresenterFactory(
        module, tracklistObservableProvider, retryHandlerProvider);
  }

  /**
   * Takes ready-made dependencies, skipping both providers and the null check.
   */
  public static IPresenter<IUpcomingTracksView> proxyProvideUpcomingTracksPresenter(
      MoodForegroundModule instance,
      ITracklistObservable tracklistObservable,
      IRetryHandler retryHandler) {
    return instance.provideUpcomingTracksPresenter(tracklistObservable, retryHandler);
  }
}
