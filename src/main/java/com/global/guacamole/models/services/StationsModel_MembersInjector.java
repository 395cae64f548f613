/*
 * Fills StationsModel's package-visible mHeraldApi field from a HeraldApi provider, asking the
 * provider once for each injected instance.
 */
package com.global.guacamole.models.services;

import com.global.guacamole.data.HeraldApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StationsModel_MembersInjector implements MembersInjector<StationsModel> {
  private final Provider<HeraldApi> mHeraldApiProvider;

  public StationsModel_MembersInjector(Provider<HeraldApi> mHeraldApiProvider) {
    assert mHeraldApiProvider != null;
    this.mHeraldApiProvider = mHeraldApiProvider;
  }

  public static MembersInjector<StationsModel> create(Provider<HeraldApi> mHeraldApiProvider) {
    return new StationsModel_MembersInjector(mHeraldApiProvider);
  }

  @Override
  public void injectMembers(StationsModel instance) {
    // Rejects a null instance up front with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mHeraldApi = mHeraldApiProvider.get();
  }

  /**
   * Static form for callers that hold only a provider; it writes the same field but skips the
   * explicit null check of injectMembers.
   */
  public static void injectMHeraldApi(StationsModel instance, Provider<HeraldApi> mHeraldApiProvider) {
    instance.mHeraldApi = mHeraldApiProvider.get();
  }
}
