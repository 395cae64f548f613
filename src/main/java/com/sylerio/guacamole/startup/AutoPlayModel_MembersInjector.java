/*
 * Fills the four injected fields of an AutoPlayModel from providers handed to create. Each
 * injectMembers call asks every provider again, so whether instances are shared depends on how
 * those providers are scoped. The model's autoplay observable reads all four fields, so it must
 * not be used before injection.
 */
package com.sylerio.guacamole.startup;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.sylerio.guacamole.ApplicationStateModel;
import com.sylerio.guacamole.ads.AdModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoPlayModel_MembersInjector implements MembersInjector<AutoPlayModel> {
  private final Provider<AdModel> mAdModelProvider;
  private final Provider<IStreamMultiplexer> mStreamMultiplexerProvider;
  private final Provider<ApplicationStateModel> mApplicationStateModelProvider;
  /**
   * Supplies the brand whose live stream the model starts.
   */
  private final Provider<Brand> mBrandProvider;

  public AutoPlayModel_MembersInjector(
      Provider<AdModel> mAdModelProvider,
      Provider<IStreamMultiplexer> mStreamMultiplexerProvider,
      Provider<ApplicationStateModel> mApplicationStateModelProvider,
      Provider<Brand> mBrandProvider) {
    // Each provider is checked only when Java assertions are enabled; without them a null provider
    // shows up later, at injection.
    assert mAdModelProvider != null;
    this.mAdModelProvider = mAdModelProvider;
    assert mStreamMultiplexerProvider != null;
    this.mStreamMultiplexerProvider = mStreamMultiplexerProvider;
    assert mApplicationStateModelProvider != null;
    this.mApplicationStateModelProvider = mApplicationStateModelProvider;
    assert mBrandProvider != null;
    this.mBrandProvider = mBrandProvider;
  }

  public static MembersInjector<AutoPlayModel> create(
      Provider<AdModel> mAdModelProvider,
      Provider<IStreamMultiplexer> mStreamMultiplexerProvider,
      Provider<ApplicationStateModel> mApplicationStateModelProvider,
      Provider<Brand> mBrandProvider) {
    return new AutoPlayModel_MembersInjector(
        mAdModelProvider, mStreamMultiplexerProvider, mApplicationStateModelProvider, mBrandProvider);
  }

  @Override
  public void injectMembers(AutoPlayModel instance) {
    // A null model throws NullPointerException with its own message before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAdModel = mAdModelProvider.get();
    instance.mStreamMultiplexer = mStreamMultiplexerProvider.get();
    instance.mApplicationStateModel = mApplicationStateModelProvider.get();
    instance.mBrand = mBrandProvider.get();
  }
}
