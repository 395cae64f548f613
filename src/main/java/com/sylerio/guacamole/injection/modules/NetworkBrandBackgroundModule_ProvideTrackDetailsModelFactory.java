/*
 * Builds a TrackDetailsModel by getting the TrackApi observable from its provider and passing it
 * to NetworkBrandBackgroundModule.provideTrackDetailsModel. The constructor stores the module and
 * provider, and get resolves and calls them on every use. create builds the factory, and the
 * static proxy invokes the module method directly.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.data.tracks.TrackApi;
import com.global.guacamole.playback.tracks.models.TrackDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class NetworkBrandBackgroundModule_ProvideTrackDetailsModelFactory implements Factory<TrackDetailsModel> {
  private final NetworkBrandBackgroundModule module;
  private final Provider<Observable<TrackApi>> trackApiObservableProvider;

  public NetworkBrandBackgroundModule_ProvideTrackDetailsModelFactory(NetworkBrandBackgroundModule module, Provider<Observable<TrackApi>> trackApiObservableProvider) {  
    // Only enforced when the JVM has assertions enabled. Otherwise a null is stored and causes a
    // failure inside get.
    assert module != null;
    this.module = module;
    assert trackApiObservableProvider != null;
    this.trackApiObservableProvider = trackApiObservableProvider;
  }

  @Override
  public TrackDetailsModel get() {  
    // Calling the provider here may construct a new TrackApi stream unless that provider caches. A
    // null model throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTrackDetailsModel(trackApiObservableProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrackDetailsModel> create(NetworkBrandBackgroundModule module, Provider<Observable<TrackApi>> trackApiObservableProvider) {  
    return new NetworkBrandBackgroundModule_ProvideTrackDetailsModelFactory(module, trackApiObservableProvider);
  }

  /** Proxies {@link NetworkBrandBackgroundModule#provideTrackDetailsModel(Observable)}. */
  public static TrackDetailsModel proxyProvideTrackDetailsModel(NetworkBrandBackgroundModule instance, Observable<TrackApi> trackApiObservable) {  
    // Unlike get, this returns whatever the module produces, with no null check.
    return instance.provideTrackDetailsModel(trackApiObservable);
  }
}
