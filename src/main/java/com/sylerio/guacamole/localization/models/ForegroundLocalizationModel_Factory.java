/*
 * Builds a ForegroundLocalizationModel by calling its constructor and then running the stored
 * members injector on the new object. get makes a fresh instance on every call.
 */
package com.sylerio.guacamole.localization.models;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ForegroundLocalizationModel_Factory
    implements Factory<ForegroundLocalizationModel> {
  private final MembersInjector<ForegroundLocalizationModel>
      foregroundLocalizationModelMembersInjector;

  public ForegroundLocalizationModel_Factory(
      MembersInjector<ForegroundLocalizationModel> foregroundLocalizationModelMembersInjector) {
    // Checked only when Java assertions are enabled; otherwise a null injector is accepted
    // unchecked.
    assert foregroundLocalizationModelMembersInjector != null;
    this.foregroundLocalizationModelMembersInjector =
        foregroundLocalizationModelMembersInjector;
  }

  @Override
  public ForegroundLocalizationModel get() {
    // Injection follows construction, so the constructor sees mBrand and mAudioGateway as null.
    return MembersInjectors.injectMembers(
        foregroundLocalizationModelMembersInjector, new ForegroundLocalizationModel());
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static Factory<ForegroundLocalizationModel> create(
      MembersInjector<ForegroundLocalizationModel> foregroundLocalizationModelMembersInjector) {
    return new ForegroundLocalizationModel_Factory(foregroundLocalizationModelMembersInjector);
  }
}
