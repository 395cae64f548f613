/*
 * Fills the mBrandPreferences field of a SwrveIdentifierGcmReceiver from a provider; create()
 * builds the injector.
 */
package com.sylerio.guacamole.analytics.swrve;

import com.global.guacamole.models.brand.BrandPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwrveIdentifierGcmReceiver_MembersInjector implements MembersInjector<SwrveIdentifierGcmReceiver> {
  private final Provider<BrandPreferences> mBrandPreferencesProvider;

  public SwrveIdentifierGcmReceiver_MembersInjector(Provider<BrandPreferences> mBrandPreferencesProvider) {
    assert mBrandPreferencesProvider != null;
    this.mBrandPreferencesProvider = mBrandPreferencesProvider;
  }

  public static MembersInjector<SwrveIdentifierGcmReceiver> create(Provider<BrandPreferences> mBrandPreferencesProvider) {
      return new SwrveIdentifierGcmReceiver_MembersInjector(mBrandPreferencesProvider);
  }

  @Override
  public void injectMembers(SwrveIdentifierGcmReceiver instance) {
    // A null instance fails at once with a clear message instead of a later NullPointerException
    // on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private, which lets this class in the same package assign it directly;
    // the provider is asked again on each injection.
    instance.mBrandPreferences = mBrandPreferencesProvider.get();
  }
}
