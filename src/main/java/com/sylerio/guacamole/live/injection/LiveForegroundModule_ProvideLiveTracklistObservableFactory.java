/*
 * Builds the live ITracklistObservable for Dagger by handing an ITracklistObservableProvider and a
 * Brand to LiveForegroundModule.provideLiveTracklistObservable. Each get() resolves both providers
 * afresh and then checks that the module returned a non-null result.
 * proxyProvideLiveTracklistObservable calls the same module method with values the caller already
 * holds, skipping that check.
 */
package com.sylerio.guacamole.live.injection;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.tracks.models.ITracklistObservableProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveForegroundModule_ProvideLiveTracklistObservableFactory implements Factory<ITracklistObservable> {
  private final LiveForegroundModule module;
  private final Provider<ITracklistObservableProvider> tracklistObservableProvider;
  private final Provider<Brand> brandProvider;

  public LiveForegroundModule_ProvideLiveTracklistObservableFactory(
      LiveForegroundModule module, Provider<ITracklistObservableProvider> tracklistObservableProvider, Provider<Brand> brandProvider) {  
    assert module != null;
    this.module = module;
    assert tracklistObservableProvider != null;
    this.tracklistObservableProvider = tracklistObservableProvider;
    assert brandProvider != null;
    this.brandProvider = brandProvider;
  }

  @Override
  public ITracklistObservable get() {  
    // Both provider values are fetched on every call, so any reuse of instances comes from the
    // providers or from whatever wraps this factory, not from here; a null from the module throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideLiveTracklistObservable(tracklistObservableProvider.get(), brandProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ITracklistObservable> create(
      LiveForegroundModule module, Provider<ITracklistObservableProvider> tracklistObservableProvider, Provider<Brand> brandProvider) {  
    return new LiveForegroundModule_ProvideLiveTracklistObservableFactory(module, tracklistObservableProvider, brandProvider);
  }

  public static ITracklistObservable proxyProvideLiveTracklistObservable(
      LiveForegroundModule instance, ITracklistObservableProvider tracklistObservableProvider, Brand brand) {
    return instance.provideLiveTracklistObservable(tracklistObservableProvider, brand);
  }
}
