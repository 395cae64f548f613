/*
 * Sets the package-visible mIceCastMetadataModel field of IceCastStreamDataSource from a Provider,
 * through either the MembersInjector interface or the static helper.
 */
package com.sylerio.guacamole.playback.players.datasource;

import com.sylerio.guacamole.playback.players.models.IceCastMetadataModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IceCastStreamDataSource_MembersInjector implements MembersInjector<IceCastStreamDataSource> {
  private final Provider<IceCastMetadataModel> mIceCastMetadataModelProvider;

  public IceCastStreamDataSource_MembersInjector(Provider<IceCastMetadataModel> mIceCastMetadataModelProvider) {
    // This check runs only when assertions are enabled.
    assert mIceCastMetadataModelProvider != null;
    this.mIceCastMetadataModelProvider = mIceCastMetadataModelProvider;
  }

  public static MembersInjector<IceCastStreamDataSource> create(Provider<IceCastMetadataModel> mIceCastMetadataModelProvider) {
      return new IceCastStreamDataSource_MembersInjector(mIceCastMetadataModelProvider);
  }

  @Override
  public void injectMembers(IceCastStreamDataSource instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so each instance receives whatever the provider yields
    // at that moment.
    instance.mIceCastMetadataModel = mIceCastMetadataModelProvider.get();
  }

  /**
   * Unlike injectMembers, this helper does not check for a null instance.
   */
  public static void injectMIceCastMetadataModel(IceCastStreamDataSource instance, Provider<IceCastMetadataModel> mIceCastMetadataModelProvider) {
    instance.mIceCastMetadataModel = mIceCastMetadataModelProvider.get();
  }
}
