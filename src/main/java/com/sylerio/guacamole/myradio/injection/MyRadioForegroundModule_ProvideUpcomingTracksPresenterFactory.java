/*
 * Dagger factory for the upcoming-tracks presenter binding. On each get it resolves a tracklist
 * observable and a retry handler from its providers. It hands both to the module method, which
 * builds a new UpcomingTracksPresenter. The result is checked for null before it is returned.
 * create wraps the module and providers, and the proxy lets callers with ready-made arguments
 * reach the module method directly.
 */
package com.sylerio.guacamole.myradio.injection;

import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.tracks.views.IUpcomingTracksView;
import com.global.guacamole.utils.rx.IRetryHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyRadioForegroundModule_ProvideUpcomingTracksPresenterFactory implements Factory<IPresenter<IUpcomingTracksView>> {
  private final MyRadioForegroundModule module;
  private final Provider<ITracklistObservable> tracklistObservableProvider;
  private final Provider<IRetryHandler> retryHandlerProvider;

  public MyRadioForegroundModule_ProvideUpcomingTracksPresenterFactory(MyRadioForegroundModule module, Provider<ITracklistObservable> tracklistObservableProvider, Provider<IRetryHandler> retryHandlerProvider) {  
    assert module != null;
    this.module = module;
    // Like the other asserts in this constructor, this only runs with JVM assertions enabled, so a
    // null provider can otherwise pass unnoticed until get.
    assert tracklistObservableProvider != null;
    this.tracklistObservableProvider = tracklistObservableProvider;
    assert retryHandlerProvider != null;
    this.retryHandlerProvider = retryHandlerProvider;
  }

  @Override
  public IPresenter<IUpcomingTracksView> get() {  
    // The observable is resolved before the retry handler, matching the module method's parameter
    // order, and a null result raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUpcomingTracksPresenter(tracklistObservableProvider.get(), retryHandlerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPresenter<IUpcomingTracksView>> create(MyRadioForegroundModule module, Provider<ITracklistObservable> tracklistObservableProvider, Provider<IRetryHandler> retryHandlerProvider) {  
    return new MyRadioForegroundModule_ProvideUpcomingTracksPresenterFactory(module, tracklistObservableProvider, retryHandlerProvider);
  }

  /**
   * Calls the module directly, so no providers are involved and a null return is passed back
   * unchecked.
   */
  public static IPresenter<IUpcomingTracksView> proxyProvideUpcomingTracksPresenter(MyRadioForegroundModule instance, ITracklistObservable tracklistObservable, IRetryHandler retryHandler) {  
    return instance.provideUpcomingTracksPresenter(tracklistObservable, retryHandler);
  }
}
