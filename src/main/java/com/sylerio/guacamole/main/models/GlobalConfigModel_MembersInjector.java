/*
 * Sets the API client and retry handler on GlobalConfigModel, taking a value from each provider
 * per injection. injectMembers sets both fields after a null check, while each static helper sets
 * one field with no check. Injection must finish before the model builds its stream or loads,
 * since those paths read these fields.
 */
package com.sylerio.guacamole.main.models;

import com.global.guacamole.data.HeraldApi;
import com.global.guacamole.utils.rx2.IRetryHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlobalConfigModel_MembersInjector
    implements MembersInjector<GlobalConfigModel> {
  private final Provider<HeraldApi> mHeraldApiProvider;

  private final Provider<IRetryHandler> mRetryHandlerProvider;

  public GlobalConfigModel_MembersInjector(
      Provider<HeraldApi> mHeraldApiProvider, Provider<IRetryHandler> mRetryHandlerProvider) {
    assert mHeraldApiProvider != null;
    this.mHeraldApiProvider = mHeraldApiProvider;
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
  }

  public static MembersInjector<GlobalConfigModel> create(
      Provider<HeraldApi> mHeraldApiProvider, Provider<IRetryHandler> mRetryHandlerProvider) {
    return new GlobalConfigModel_MembersInjector(mHeraldApiProvider, mRetryHandlerProvider);
  }

  @Override
  public void injectMembers(GlobalConfigModel instance) {
    // Rejects null up front with a clear message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mHeraldApi = mHeraldApiProvider.get();
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }

  /**
   * Without the null check, a null instance throws NullPointerException at the assignment.
   */
  public static void injectMHeraldApi(
      GlobalConfigModel instance, Provider<HeraldApi> mHeraldApiProvider) {
    instance.mHeraldApi = mHeraldApiProvider.get();
  }

  public static void injectMRetryHandler(
      GlobalConfigModel instance, Provider<IRetryHandler> mRetryHandlerProvider) {
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }
}
