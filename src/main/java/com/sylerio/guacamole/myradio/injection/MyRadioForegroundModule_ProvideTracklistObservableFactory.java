/*
 * Dagger factory for the tracklist observable binding. It takes a tracklist observable provider
 * and a Brand from their providers, in that order, and passes both to the module method. The
 * result is checked for null before it is returned. The observable it gets back holds on to that
 * brand, so the brand resolved during get is the one whose stream later tracklist requests use.
 */
package com.sylerio.guacamole.myradio.injection;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.tracks.models.ITracklistObservableProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyRadioForegroundModule_ProvideTracklistObservableFactory implements Factory<ITracklistObservable> {
  private final MyRadioForegroundModule module;
  private final Provider<ITracklistObservableProvider> tracklistObservableProvider;
  private final Provider<Brand> brandProvider;

  public MyRadioForegroundModule_ProvideTracklistObservableFactory(MyRadioForegroundModule module, Provider<ITracklistObservableProvider> tracklistObservableProvider, Provider<Brand> brandProvider) {  
    assert module != null;
    this.module = module;
    // Like every assert in this constructor, this only takes effect when JVM assertions are
    // enabled.
    assert tracklistObservableProvider != null;
    this.tracklistObservableProvider = tracklistObservableProvider;
    assert brandProvider != null;
    this.brandProvider = brandProvider;
  }

  @Override
  public ITracklistObservable get() {  
    // Both dependencies are resolved once per get call, and a null result from the module raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTracklistObservable(tracklistObservableProvider.get(), brandProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ITracklistObservable> create(MyRadioForegroundModule module, Provider<ITracklistObservableProvider> tracklistObservableProvider, Provider<Brand> brandProvider) {  
    return new MyRadioForegroundModule_ProvideTracklistObservableFactory(module, tracklistObservableProvider, brandProvider);
  }

  /**
   * Direct call into the module with already resolved arguments, bypassing the providers and the
   * null check.
   */
  public static ITracklistObservable proxyProvideTracklistObservable(MyRadioForegroundModule instance, ITracklistObservableProvider tracklistObservableProvider, Brand brand) {  
    return instance.provideTracklistObservable(tracklistObservableProvider, brand);
  }
}
