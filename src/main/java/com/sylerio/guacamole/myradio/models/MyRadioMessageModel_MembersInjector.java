/*
 * Sets the Gson and BrandPreferences fields of a MyRadioMessageModel from providers captured at
 * construction. injectMembers pulls one value from each provider per call, while the static
 * methods set a single field from a provider passed in.
 */
package com.sylerio.guacamole.myradio.models;

import com.global.guacamole.models.brand.BrandPreferences;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRadioMessageModel_MembersInjector implements MembersInjector<MyRadioMessageModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<BrandPreferences> mBrandPreferencesProvider;

  public MyRadioMessageModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<BrandPreferences> mBrandPreferencesProvider) {
    assert mGsonProvider != null;
    this.mGsonProvider = mGsonProvider;
    assert mBrandPreferencesProvider != null;
    this.mBrandPreferencesProvider = mBrandPreferencesProvider;
  }

  public static MembersInjector<MyRadioMessageModel> create(Provider<Gson> mGsonProvider, Provider<BrandPreferences> mBrandPreferencesProvider) {
    return new MyRadioMessageModel_MembersInjector(mGsonProvider, mBrandPreferencesProvider);
  }

  @Override
  public void injectMembers(MyRadioMessageModel instance) {
    // A null model is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields must be set before the model's lazy getters run, because loading the stored
    // queue uses mBrandPreferences and mGson.
    instance.mGson = mGsonProvider.get();
    instance.mBrandPreferences = mBrandPreferencesProvider.get();
  }

  public static void injectMGson(MyRadioMessageModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMBrandPreferences(MyRadioMessageModel instance, Provider<BrandPreferences> mBrandPreferencesProvider) {
    instance.mBrandPreferences = mBrandPreferencesProvider.get();
  }
}
