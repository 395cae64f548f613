/*
 * Dagger factory for the Observable of TrackApi. get() takes an ApiFactory and a
 * MoodLocalizationModel from their providers and passes both to
 * MoodBackgroundModule.provideTrackApiObservable, which maps mood details to a TrackApi. Nothing
 * is cached here, so each get() builds a new observable chain.
 */
package com.sylerio.guacamole.playback.mood.injection;

import com.global.guacamole.api.ApiFactory;
import com.global.guacamole.data.tracks.TrackApi;
import com.sylerio.guacamole.mood.models.MoodLocalizationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class MoodBackgroundModule_ProvideTrackApiObservableFactory implements Factory<Observable<TrackApi>> {
  private final MoodBackgroundModule module;
  private final Provider<ApiFactory> apiFactoryProvider;
  private final Provider<MoodLocalizationModel> moodLocalizationModelProvider;

  public MoodBackgroundModule_ProvideTrackApiObservableFactory(MoodBackgroundModule module, Provider<ApiFactory> apiFactoryProvider, Provider<MoodLocalizationModel> moodLocalizationModelProvider) {  
    // These asserts are active only when assertions are enabled; otherwise a null module or
    // provider is stored as is.
    assert module != null;
    this.module = module;
    assert apiFactoryProvider != null;
    this.apiFactoryProvider = apiFactoryProvider;
    assert moodLocalizationModelProvider != null;
    this.moodLocalizationModelProvider = moodLocalizationModelProvider;
  }

  @Override 
  public Observable<TrackApi> get() {  
    // Arguments are evaluated left to right, so the ApiFactory provider is asked before the
    // localization model provider. A null observable from the module raises NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideTrackApiObservable(apiFactoryProvider.get(), moodLocalizationModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<TrackApi>> create(MoodBackgroundModule module, Provider<ApiFactory> apiFactoryProvider, Provider<MoodLocalizationModel> moodLocalizationModelProvider) {  
    return new MoodBackgroundModule_ProvideTrackApiObservableFactory(module, apiFactoryProvider, moodLocalizationModelProvider);  
  }

  /** Proxies {@link MoodBackgroundModule#provideTrackApiObservable(ApiFactory, MoodLocalizationModel)}. */
  public static Observable<TrackApi> proxyProvideTrackApiObservable(MoodBackgroundModule instance, ApiFactory apiFactory, MoodLocalizationModel moodLocalizationModel) {  
    // Calls the module directly, without the null check made in get().
    return instance.provideTrackApiObservable(apiFactory, moodLocalizationModel);
  }
}
