/*
 * Dagger factory for the ITracklistObservable binding. get() pulls a MoodTracklistModel from its
 * provider, passes it to MoodBackgroundModule.provideLiveTracklistObservable and rejects a null
 * result. The factory itself caches nothing, so every get() asks the provider again and returns a
 * new wrapper.
 */
package com.sylerio.guacamole.playback.mood.injection;

import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.sylerio.guacamole.playback.mood.models.MoodTracklistModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoodBackgroundModule_ProvideLiveTracklistObservableFactory implements Factory<ITracklistObservable> {
  private final MoodBackgroundModule module;
  private final Provider<MoodTracklistModel> tracklistObservableProvider;

  public MoodBackgroundModule_ProvideLiveTracklistObservableFactory(MoodBackgroundModule module, Provider<MoodTracklistModel> tracklistObservableProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise the values are stored
    // unchecked.
    assert module != null;
    this.module = module;
    assert tracklistObservableProvider != null;
    this.tracklistObservableProvider = tracklistObservableProvider;
  }

  @Override 
  public ITracklistObservable get() {  
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideLiveTracklistObservable(tracklistObservableProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ITracklistObservable> create(MoodBackgroundModule module, Provider<MoodTracklistModel> tracklistObservableProvider) {  
    return new MoodBackgroundModule_ProvideLiveTracklistObservableFactory(module, tracklistObservableProvider);  
  }

  /** Proxies {@link MoodBackgroundModule#provideLiveTracklistObservable(MoodTracklistModel)}. */
  public static ITracklistObservable proxyProvideLiveTracklistObservable(MoodBackgroundModule instance, MoodTracklistModel tracklistObservable) {  
    // Calls the module directly, without the null check made in get().
    return instance.provideLiveTracklistObservable(tracklistObservable);
  }
}
