/*
 * Fills the two ITracklistObservable fields of a TracklistFactory.BrandTracklists, the live one
 * and the MyRadio one, each from its own Dagger provider. Both providers share one type, so the
 * StreamQualifier on each field is what sets which provider feeds which field. Each injectMembers
 * call asks both providers again.
 */
package com.sylerio.guacamole.playback.service;

import com.global.guacamole.playback.live.models.ITracklistObservable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TracklistFactory_BrandTracklists_MembersInjector implements MembersInjector<TracklistFactory.BrandTracklists> {
  private final Provider<ITracklistObservable> mLiveTracklistModelProvider;

  private final Provider<ITracklistObservable> mMyRadioTracklistModelProvider;

  public TracklistFactory_BrandTracklists_MembersInjector(Provider<ITracklistObservable> mLiveTracklistModelProvider, Provider<ITracklistObservable> mMyRadioTracklistModelProvider) {  
    // Asserts run only when assertions are enabled; otherwise a null provider is kept and fails on
    // the first get call.
    assert mLiveTracklistModelProvider != null;
    this.mLiveTracklistModelProvider = mLiveTracklistModelProvider;
    assert mMyRadioTracklistModelProvider != null;
    this.mMyRadioTracklistModelProvider = mMyRadioTracklistModelProvider;
  }

  public static MembersInjector<TracklistFactory.BrandTracklists> create(Provider<ITracklistObservable> mLiveTracklistModelProvider, Provider<ITracklistObservable> mMyRadioTracklistModelProvider) {  
      return new TracklistFactory_BrandTracklists_MembersInjector(mLiveTracklistModelProvider, mMyRadioTracklistModelProvider);
  }

  @Override
  public void injectMembers(TracklistFactory.BrandTracklists instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are set on every injection, even when the caller reads only one.
    instance.mLiveTracklistModel = mLiveTracklistModelProvider.get();
    instance.mMyRadioTracklistModel = mMyRadioTracklistModelProvider.get();
  }

  /**
   * Sets one field alone; unlike injectMembers it does not reject a null instance.
   */
  public static void injectMLiveTracklistModel(TracklistFactory.BrandTracklists instance, Provider<ITracklistObservable> mLiveTracklistModelProvider) {
    instance.mLiveTracklistModel = mLiveTracklistModelProvider.get();
  }

  public static void injectMMyRadioTracklistModel(TracklistFactory.BrandTracklists instance, Provider<ITracklistObservable> mMyRadioTracklistModelProvider) {
    instance.mMyRadioTracklistModel = mMyRadioTracklistModelProvider.get();
  }
}
