/*
 * Dagger factory that builds a new MyDownloadsDatabaseModel from the provider's Context on each
 * get call.
 */
package com.sylerio.guacamole.mydownloads.models;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDownloadsDatabaseModel_Factory implements Factory<MyDownloadsDatabaseModel> {
  private final Provider<Context> contextProvider;

  public MyDownloadsDatabaseModel_Factory(Provider<Context> contextProvider) {
    // This check only runs when JVM assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyDownloadsDatabaseModel get() {
    return new MyDownloadsDatabaseModel(contextProvider.get());
  }

  public static Factory<MyDownloadsDatabaseModel> create(Provider<Context> contextProvider) {
    return new MyDownloadsDatabaseModel_Factory(contextProvider);
  }
}
