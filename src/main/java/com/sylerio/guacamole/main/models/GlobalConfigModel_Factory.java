/*
 * Builds GlobalConfigModel instances by constructing one from the current Preferences and then
 * filling its injected fields through the members injector, so callers get a fully wired object.
 * Nothing is cached here, so each get call yields a new instance.
 */
package com.sylerio.guacamole.main.models;

import com.global.guacamole.storage.Preferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GlobalConfigModel_Factory implements Factory<GlobalConfigModel> {
  private final MembersInjector<GlobalConfigModel> globalConfigModelMembersInjector;

  private final Provider<Preferences> preferencesProvider;

  public GlobalConfigModel_Factory(
      MembersInjector<GlobalConfigModel> globalConfigModelMembersInjector,
      Provider<Preferences> preferencesProvider) {
    // These checks run only when JVM assertions are enabled.
    assert globalConfigModelMembersInjector != null;
    this.globalConfigModelMembersInjector = globalConfigModelMembersInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GlobalConfigModel get() {
    // Construction comes before member injection because the API and retry fields are set on an
    // existing object.
    return MembersInjectors.injectMembers(
        globalConfigModelMembersInjector, new GlobalConfigModel(preferencesProvider.get()));
  }

  public static Factory<GlobalConfigModel> create(
      MembersInjector<GlobalConfigModel> globalConfigModelMembersInjector,
      Provider<Preferences> preferencesProvider) {
    return new GlobalConfigModel_Factory(globalConfigModelMembersInjector, preferencesProvider);
  }
}
