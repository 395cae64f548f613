/*
 * Provider for MoodLocalizationModel. get first pulls a MoodsModel from the supplied provider,
 * then hands it to the module, which pairs it with the module's station id. A null result from the
 * module throws a NullPointerException with the fixed message.
 */
package com.sylerio.guacamole.mood.injection;

import com.sylerio.guacamole.mood.models.MoodLocalizationModel;
import com.sylerio.guacamole.mood.models.MoodsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoodForegroundModule_ProvideMoodLocalizationModelFactory
    implements Factory<MoodLocalizationModel> {
  private final MoodForegroundModule module;

  private final Provider<MoodsModel> moodsModelProvider;

  public MoodForegroundModule_ProvideMoodLocalizationModelFactory(
      MoodForegroundModule module, Provider<MoodsModel> moodsModelProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise null arguments are
    // accepted and fail later, in get.
    assert module != null;
    this.module = module;
    assert moodsModelProvider != null;
    this.moodsModelProvider = moodsModelProvider;
  }

  @Override
  public MoodLocalizationModel get() {
    return Preconditions.checkNotNull(
        module.provideMoodLocalizationModel(moodsModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoodLocalizationModel> create(
      MoodForegroundModule module, Provider<MoodsModel> moodsModelProvider) {
    return new MoodForegroundModule_ProvideMoodLocalizationModelFactory(module, moodsModelProvider);
  }

  /**
   * Makes the same call as get, but with a caller-supplied MoodsModel and no null check.
   */
  public static MoodLocalizationModel proxyProvideMoodLocalizationModel(
      MoodForegroundModule instance, MoodsModel moodsModel) {
    return instance.provideMoodLocalizationModel(moodsModel);
  }
}
