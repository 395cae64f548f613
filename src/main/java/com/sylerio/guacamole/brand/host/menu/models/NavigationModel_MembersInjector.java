/*
 * Fills NavigationModel's injected mLocalizationModel field from a Provider. injectMembers rejects
 * a null instance with an exception. The static injectMLocalizationModel sets the same field for a
 * caller-supplied provider, without the null check.
 */
package com.sylerio.guacamole.brand.host.menu.models;

import com.global.guacamole.models.localization.ILocalizationModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationModel_MembersInjector implements MembersInjector<NavigationModel> {
  private final Provider<ILocalizationModel> mLocalizationModelProvider;
  public NavigationModel_MembersInjector(Provider<ILocalizationModel> mLocalizationModelProvider) {  
    assert mLocalizationModelProvider != null;
    this.mLocalizationModelProvider = mLocalizationModelProvider;
  }

  public static MembersInjector<NavigationModel> create(Provider<ILocalizationModel> mLocalizationModelProvider) {  
    return new NavigationModel_MembersInjector(mLocalizationModelProvider);
  }

  @Override
  public void injectMembers(NavigationModel instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Calls the provider on every injection, so whether instances share one localization model
    // depends on the provider's scope.
    instance.mLocalizationModel = mLocalizationModelProvider.get();
  }

  public static void injectMLocalizationModel(NavigationModel instance, Provider<ILocalizationModel> mLocalizationModelProvider) {  
    // Without the null check, a null instance here throws a NullPointerException on the field
    // write instead.
    instance.mLocalizationModel = mLocalizationModelProvider.get();
  }
}
