/*
 * Dagger members injector that fills the receiver's mMyDownloadsModel field with a value from the
 * provider it was built with. The receiver's constructor reaches it through the main injector.
 * Injection through either entry point asks the provider for a value on every call.
 */
package com.sylerio.guacamole.mydownloads.services;

import com.sylerio.guacamole.mydownloads.models.MyDownloadsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDownloadsExpireEpisodeBroadcastReceiver_MembersInjector implements MembersInjector<MyDownloadsExpireEpisodeBroadcastReceiver> {
  private final Provider<MyDownloadsModel> mMyDownloadsModelProvider;

  public MyDownloadsExpireEpisodeBroadcastReceiver_MembersInjector(Provider<MyDownloadsModel> mMyDownloadsModelProvider) {  
    // This check only runs when JVM assertions are enabled; otherwise a null provider fails later,
    // at injection time.
    assert mMyDownloadsModelProvider != null;
    this.mMyDownloadsModelProvider = mMyDownloadsModelProvider;
  }

  public static MembersInjector<MyDownloadsExpireEpisodeBroadcastReceiver> create(Provider<MyDownloadsModel> mMyDownloadsModelProvider) {  
      return new MyDownloadsExpireEpisodeBroadcastReceiver_MembersInjector(mMyDownloadsModelProvider);
  }

  @Override
  public void injectMembers(MyDownloadsExpireEpisodeBroadcastReceiver instance) {  
    // A null receiver is rejected before the provider is touched, so no model is requested for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMyDownloadsModel = mMyDownloadsModelProvider.get();
  }

  /**
   * Static form that does no null check of its own, so a null instance fails with
   * NullPointerException on the field write.
   */
  public static void injectMMyDownloadsModel(MyDownloadsExpireEpisodeBroadcastReceiver instance, Provider<MyDownloadsModel> mMyDownloadsModelProvider) {  
    instance.mMyDownloadsModel = mMyDownloadsModelProvider.get();
  }
}
