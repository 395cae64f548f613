/*
 * Fills the five dependency fields of a DownloadSubscriptionCommand from javax.inject providers,
 * following Dagger's MembersInjector contract. An instance made through create or the constructor
 * keeps one provider per field. injectMembers then calls each provider's get in turn and writes
 * the result straight into the command's fields, so those fields must stay visible to this
 * package. The static inject methods each set a single field, taking the provider as an argument
 * instead of using stored state.
 */
package com.sylerio.guacamole.mydownloads.models;

import android.content.Context;

import com.sylerio.guacamole.analytics.swrve.Analytics;
import com.sylerio.guacamole.main.models.GlobalConfigModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadSubscriptionCommand_MembersInjector implements MembersInjector<DownloadSubscriptionCommand> {
  private final Provider<Context> mContextProvider;
  private final Provider<GlobalConfigModel> mGlobalConfigModelProvider;
  private final Provider<MyDownloadsModel> mMyDownloadsModelProvider;
  private final Provider<ShowSubscriptionsDatabaseModel> mSubscriptionsDatabaseModelProvider;
  private final Provider<Analytics> mAnalyticsProvider;

  /**
   * Each assert runs only when the JVM has assertions enabled. Without them, a null provider is
   * stored as is and only fails with a NullPointerException once injectMembers calls get on it.
   */
  public DownloadSubscriptionCommand_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<GlobalConfigModel> mGlobalConfigModelProvider,
      Provider<MyDownloadsModel> mMyDownloadsModelProvider,
      Provider<ShowSubscriptionsDatabaseModel> mSubscriptionsDatabaseModelProvider,
      Provider<Analytics> mAnalyticsProvider) {
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mGlobalConfigModelProvider != null;
    this.mGlobalConfigModelProvider = mGlobalConfigModelProvider;
    assert mMyDownloadsModelProvider != null;
    this.mMyDownloadsModelProvider = mMyDownloadsModelProvider;
    assert mSubscriptionsDatabaseModelProvider != null;
    this.mSubscriptionsDatabaseModelProvider = mSubscriptionsDatabaseModelProvider;
    assert mAnalyticsProvider != null;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<DownloadSubscriptionCommand> create(
      Provider<Context> mContextProvider,
      Provider<GlobalConfigModel> mGlobalConfigModelProvider,
      Provider<MyDownloadsModel> mMyDownloadsModelProvider,
      Provider<ShowSubscriptionsDatabaseModel> mSubscriptionsDatabaseModelProvider,
      Provider<Analytics> mAnalyticsProvider) {
    return new DownloadSubscriptionCommand_MembersInjector(
        mContextProvider,
        mGlobalConfigModelProvider,
        mMyDownloadsModelProvider,
        mSubscriptionsDatabaseModelProvider,
        mAnalyticsProvider);
  }

  @Override
  public void injectMembers(DownloadSubscriptionCommand instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mContext = mContextProvider.get();
    instance.mGlobalConfigModel = mGlobalConfigModelProvider.get();
    instance.mMyDownloadsModel = mMyDownloadsModelProvider.get();
    instance.mSubscriptionsDatabaseModel = mSubscriptionsDatabaseModelProvider.get();
    instance.mAnalytics = mAnalyticsProvider.get();
  }

  /**
   * Sets mContext only and leaves the other four fields as they were, so a caller using these
   * helpers instead of injectMembers must call each one it needs.
   */
  public static void injectMContext(
      DownloadSubscriptionCommand instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMGlobalConfigModel(
      DownloadSubscriptionCommand instance, Provider<GlobalConfigModel> mGlobalConfigModelProvider) {
    instance.mGlobalConfigModel = mGlobalConfigModelProvider.get();
  }

  public static void injectMMyDownloadsModel(
      DownloadSubscriptionCommand instance, Provider<MyDownloadsModel> mMyDownloadsModelProvider) {
    instance.mMyDownloadsModel = mMyDownloadsModelProvider.get();
  }

  public static void injectMSubscriptionsDatabaseModel(
      DownloadSubscriptionCommand instance,
      Provider<ShowSubscriptionsDatabaseModel> mSubscriptionsDatabaseModelProvider) {
    instance.mSubscriptionsDatabaseModel = mSubscriptionsDatabaseModelProvider.get();
  }

  public static void injectMAnalytics(
      DownloadSubscriptionCommand instance, Provider<Analytics> mAnalyticsProvider) {
    instance.mAnalytics = mAnalyticsProvider.get();
  }
}
