/*
 * Dagger factory for MoodLocalizationModel: each get() fetches a MoodsModel from its provider and
 * hands it to MoodBackgroundModule.provideMoodLocalizationModel, which pairs it with the module's
 * station id.
 */
package com.sylerio.guacamole.playback.mood.injection;

import com.sylerio.guacamole.mood.models.MoodLocalizationModel;
import com.sylerio.guacamole.mood.models.MoodsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoodBackgroundModule_ProvideMoodLocalizationModelFactory implements Factory<MoodLocalizationModel> {
  private final MoodBackgroundModule module;
  private final Provider<MoodsModel> moodsModelProvider;

  public MoodBackgroundModule_ProvideMoodLocalizationModelFactory(MoodBackgroundModule module, Provider<MoodsModel> moodsModelProvider) {  
    // These are checked only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
    assert moodsModelProvider != null;
    this.moodsModelProvider = moodsModelProvider;
  }

  @Override 
  public MoodLocalizationModel get() {  
    // The provider is asked for a MoodsModel on every call, and a null result from the module
    // raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMoodLocalizationModel(moodsModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoodLocalizationModel> create(MoodBackgroundModule module, Provider<MoodsModel> moodsModelProvider) {  
    return new MoodBackgroundModule_ProvideMoodLocalizationModelFactory(module, moodsModelProvider);  
  }

  /** Proxies {@link MoodBackgroundModule#provideMoodLocalizationModel(MoodsModel)}. */
  public static MoodLocalizationModel proxyProvideMoodLocalizationModel(MoodBackgroundModule instance, MoodsModel moodsModel) {  
    // Skips the null check done in get().
    return instance.provideMoodLocalizationModel(moodsModel);
  }
}
