/*
 * Sets the HeraldApi field of a MoodsModel from a provider. This is done either through
 * injectMembers, which rejects a null instance, or through the static injectMHeraldApi for a given
 * instance and provider.
 */
package com.sylerio.guacamole.mood.models;

import com.global.guacamole.data.HeraldApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoodsModel_MembersInjector implements MembersInjector<MoodsModel> {
  private final Provider<HeraldApi> mHeraldApiProvider;

  public MoodsModel_MembersInjector(Provider<HeraldApi> mHeraldApiProvider) {  
    assert mHeraldApiProvider != null;
    this.mHeraldApiProvider = mHeraldApiProvider;
  }

  public static MembersInjector<MoodsModel> create(Provider<HeraldApi> mHeraldApiProvider) {  
      return new MoodsModel_MembersInjector(mHeraldApiProvider);
  }

  @Override
  public void injectMembers(MoodsModel instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mHeraldApi = mHeraldApiProvider.get();
  }

  /**
   * Unlike injectMembers there is no null check here, so a null instance fails only when the field
   * is written.
   */
  public static void injectMHeraldApi(MoodsModel instance, Provider<HeraldApi> mHeraldApiProvider) {
    instance.mHeraldApi = mHeraldApiProvider.get();
  }
}
