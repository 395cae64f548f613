/*
 * Supplies the LIVE-qualified ITracklistObservable: get() pulls a LiveTracklistModel from its
 * provider and passes it through BrandAudioBackgroundModule.provideLiveTracklistObservable, which
 * hands it back as is.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.sylerio.guacamole.playback.live.models.LiveTracklistModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrandAudioBackgroundModule_ProvideLiveTracklistObservableFactory implements Factory<ITracklistObservable> {
  private final BrandAudioBackgroundModule module;

  /**
   * This provider is asked on every get(), so whether the model is shared depends on how the
   * provider is scoped.
   */
  private final Provider<LiveTracklistModel> liveTracklistModelProvider;

  public BrandAudioBackgroundModule_ProvideLiveTracklistObservableFactory(BrandAudioBackgroundModule module, Provider<LiveTracklistModel> liveTracklistModelProvider) {
    // Java asserts only run with assertions enabled (-ea), so in a normal run a null argument
    // passes here and fails later in get().
    assert module != null;
    this.module = module;
    assert liveTracklistModelProvider != null;
    this.liveTracklistModelProvider = liveTracklistModelProvider;
  }

  @Override
  public ITracklistObservable get() {
    // A null from the module ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLiveTracklistObservable(liveTracklistModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ITracklistObservable> create(BrandAudioBackgroundModule module, Provider<LiveTracklistModel> liveTracklistModelProvider) {
    return new BrandAudioBackgroundModule_ProvideLiveTracklistObservableFactory(module, liveTracklistModelProvider);
  }

  /** Proxies {@link BrandAudioBackgroundModule#provideLiveTracklistObservable(LiveTracklistModel)}. */
  public static ITracklistObservable proxyProvideLiveTracklistObservable(BrandAudioBackgroundModule instance, LiveTracklistModel liveTracklistModel) {
    return instance.provideLiveTracklistObservable(liveTracklistModel);
  }
}
