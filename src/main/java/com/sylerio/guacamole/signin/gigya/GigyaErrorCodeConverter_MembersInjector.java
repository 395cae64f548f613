/*
 * Dagger members injector that sets GigyaErrorCodeConverter's mResourceProvider field, calling
 * get() on the provider once per injection. GigyaErrorCodeConverter_Factory runs it on each
 * converter it builds.
 */
package com.sylerio.guacamole.signin.gigya;

import com.sylerio.guacamole.utils.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GigyaErrorCodeConverter_MembersInjector implements MembersInjector<GigyaErrorCodeConverter> {
  /**
   * Named like the target field, but it holds a Provider; get() is called on it to obtain the
   * value to store.
   */
  private final Provider<ResourceProvider> mResourceProvider;

  public GigyaErrorCodeConverter_MembersInjector(Provider<ResourceProvider> mResourceProvider) {
    assert mResourceProvider != null;
    this.mResourceProvider = mResourceProvider;
  }

  public static MembersInjector<GigyaErrorCodeConverter> create(Provider<ResourceProvider> mResourceProvider) {
    return new GigyaErrorCodeConverter_MembersInjector(mResourceProvider);
  }

  @Override
  public void injectMembers(GigyaErrorCodeConverter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mResourceProvider = mResourceProvider.get();
  }

  public static void injectMResourceProvider(GigyaErrorCodeConverter instance, Provider<ResourceProvider> mResourceProvider) {
    instance.mResourceProvider = mResourceProvider.get();
  }
}
