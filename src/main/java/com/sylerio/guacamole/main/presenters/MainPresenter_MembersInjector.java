/*
 * Fills the config model and preferences fields of MainPresenter from providers. injectMembers
 * sets both after rejecting a null instance, while each static helper sets a single field and lets
 * a null instance fail on assignment. Every call to a provider's get happens once per injection,
 * so whether the presenter shares instances depends on how those providers are scoped.
 */
package com.sylerio.guacamole.main.presenters;

import com.global.guacamole.storage.Preferences;
import com.sylerio.guacamole.main.models.GlobalConfigModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<GlobalConfigModel> mGlobalConfigModelProvider;

  private final Provider<Preferences> mPreferencesProvider;

  public MainPresenter_MembersInjector(
      Provider<GlobalConfigModel> mGlobalConfigModelProvider,
      Provider<Preferences> mPreferencesProvider) {
    // Active only with JVM assertions enabled, so otherwise a null provider is stored and fails
    // later at get.
    assert mGlobalConfigModelProvider != null;
    this.mGlobalConfigModelProvider = mGlobalConfigModelProvider;
    assert mPreferencesProvider != null;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<GlobalConfigModel> mGlobalConfigModelProvider,
      Provider<Preferences> mPreferencesProvider) {
    return new MainPresenter_MembersInjector(mGlobalConfigModelProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The config model is set before the preferences, each from a single provider call.
    instance.mGlobalConfigModel = mGlobalConfigModelProvider.get();
    instance.mPreferences = mPreferencesProvider.get();
  }

  /**
   * Lets callers set one field alone, for example to replace a single dependency.
   */
  public static void injectMGlobalConfigModel(
      MainPresenter instance, Provider<GlobalConfigModel> mGlobalConfigModelProvider) {
    instance.mGlobalConfigModel = mGlobalConfigModelProvider.get();
  }

  public static void injectMPreferences(
      MainPresenter instance, Provider<Preferences> mPreferencesProvider) {
    instance.mPreferences = mPreferencesProvider.get();
  }
}
