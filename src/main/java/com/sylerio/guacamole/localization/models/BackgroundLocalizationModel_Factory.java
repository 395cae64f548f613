/*
 * Builds a BackgroundLocalizationModel by calling its constructor and then running the stored
 * members injector on the new object. get makes a fresh instance on every call.
 */
package com.sylerio.guacamole.localization.models;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BackgroundLocalizationModel_Factory
    implements Factory<BackgroundLocalizationModel> {
  private final MembersInjector<BackgroundLocalizationModel>
      backgroundLocalizationModelMembersInjector;

  public BackgroundLocalizationModel_Factory(
      MembersInjector<BackgroundLocalizationModel> backgroundLocalizationModelMembersInjector) {
    // The assert runs only when Java assertions are enabled; otherwise a null injector is accepted
    // here unchecked.
    assert backgroundLocalizationModelMembersInjector != null;
    this.backgroundLocalizationModelMembersInjector = backgroundLocalizationModelMembersInjector;
  }

  @Override
  public BackgroundLocalizationModel get() {
    // The object is constructed before injection, so its constructor cannot rely on any injected
    // field.
    return MembersInjectors.injectMembers(
        backgroundLocalizationModelMembersInjector, new BackgroundLocalizationModel());
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static Factory<BackgroundLocalizationModel> create(
      MembersInjector<BackgroundLocalizationModel> backgroundLocalizationModelMembersInjector) {
    return new BackgroundLocalizationModel_Factory(backgroundLocalizationModelMembersInjector);
  }
}
