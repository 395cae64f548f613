/*
 * Fills the package-private mShowSubscriptionsDatabaseModel field of ShowSubscriptionsModel from a
 * provider, writing the field directly since both classes share a package. The instance method
 * injectMembers is what ShowSubscriptionsModel_Factory reaches through MembersInjectors, while the
 * static method does the same write for a caller-supplied instance and provider. Each call asks
 * the provider again, so any sharing depends on what the provider returns.
 */
package com.sylerio.guacamole.mydownloads.models;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowSubscriptionsModel_MembersInjector
    implements MembersInjector<ShowSubscriptionsModel> {
  private final Provider<ShowSubscriptionsDatabaseModel> mShowSubscriptionsDatabaseModelProvider;

  public ShowSubscriptionsModel_MembersInjector(
      Provider<ShowSubscriptionsDatabaseModel> mShowSubscriptionsDatabaseModelProvider) {
    assert mShowSubscriptionsDatabaseModelProvider != null;
    this.mShowSubscriptionsDatabaseModelProvider = mShowSubscriptionsDatabaseModelProvider;
  }

  public static MembersInjector<ShowSubscriptionsModel> create(
      Provider<ShowSubscriptionsDatabaseModel> mShowSubscriptionsDatabaseModelProvider) {
    return new ShowSubscriptionsModel_MembersInjector(mShowSubscriptionsDatabaseModelProvider);
  }

  @Override
  public void injectMembers(ShowSubscriptionsModel instance) {
    // Fails fast on null so the field write below never runs against a missing instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mShowSubscriptionsDatabaseModel = mShowSubscriptionsDatabaseModelProvider.get();
  }

  public static void injectMShowSubscriptionsDatabaseModel(
      ShowSubscriptionsModel instance,
      Provider<ShowSubscriptionsDatabaseModel> mShowSubscriptionsDatabaseModelProvider) {
    instance.mShowSubscriptionsDatabaseModel = mShowSubscriptionsDatabaseModelProvider.get();
  }
}
