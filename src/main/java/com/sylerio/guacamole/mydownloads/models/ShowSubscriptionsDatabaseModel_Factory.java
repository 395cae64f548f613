/*
 * Supplies ShowSubscriptionsDatabaseModel to Dagger: create wraps a Context provider, and every
 * get() pulls a Context and constructs a new model, with no caching done here.
 */
package com.sylerio.guacamole.mydownloads.models;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowSubscriptionsDatabaseModel_Factory implements Factory<ShowSubscriptionsDatabaseModel> {
  private final Provider<Context> contextProvider;

  public ShowSubscriptionsDatabaseModel_Factory(Provider<Context> contextProvider) {
    // This check runs only when Java assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShowSubscriptionsDatabaseModel get() {
    return new ShowSubscriptionsDatabaseModel(contextProvider.get());
  }

  public static Factory<ShowSubscriptionsDatabaseModel> create(Provider<Context> contextProvider) {
    return new ShowSubscriptionsDatabaseModel_Factory(contextProvider);
  }
}
