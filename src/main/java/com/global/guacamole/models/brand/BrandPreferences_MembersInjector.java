/*
 * Sets the field-injected mBrand of an already constructed BrandPreferences from a brand provider.
 */
package com.global.guacamole.models.brand;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandPreferences_MembersInjector implements MembersInjector<BrandPreferences> {
  private final Provider<Brand> mBrandProvider;

  public BrandPreferences_MembersInjector(Provider<Brand> mBrandProvider) {
    assert mBrandProvider != null;
    this.mBrandProvider = mBrandProvider;
  }

  public static MembersInjector<BrandPreferences> create(Provider<Brand> mBrandProvider) {
    return new BrandPreferences_MembersInjector(mBrandProvider);
  }

  @Override
  public void injectMembers(BrandPreferences instance) {
    // A null instance is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBrand = mBrandProvider.get();
  }

  /**
   * Sets the field from the given provider with no null check, so a null instance fails at the
   * assignment.
   */
  public static void injectMBrand(BrandPreferences instance, Provider<Brand> mBrandProvider) {
    instance.mBrand = mBrandProvider.get();
  }
}
