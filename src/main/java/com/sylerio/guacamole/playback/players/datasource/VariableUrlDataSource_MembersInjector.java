/*
 * Dagger members injector that sets the package-visible mVariableUrlsProvider field of
 * VariableUrlDataSource. Provider.get() is called on every injection, so each instance receives
 * whatever the Provider returns at that moment.
 */
package com.sylerio.guacamole.playback.players.datasource;

import com.sylerio.guacamole.playback.players.models.VariableUrlsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VariableUrlDataSource_MembersInjector implements MembersInjector<VariableUrlDataSource> {
  private final Provider<VariableUrlsProvider> mVariableUrlsProvider;

  public VariableUrlDataSource_MembersInjector(Provider<VariableUrlsProvider> mVariableUrlsProvider) {  
    // The assert only runs when assertions are enabled. Otherwise a null Provider is stored, and
    // the failure surfaces at the first injection.
    assert mVariableUrlsProvider != null;
    this.mVariableUrlsProvider = mVariableUrlsProvider;
  }

  public static MembersInjector<VariableUrlDataSource> create(Provider<VariableUrlsProvider> mVariableUrlsProvider) {  
      return new VariableUrlDataSource_MembersInjector(mVariableUrlsProvider);
  }

  @Override
  public void injectMembers(VariableUrlDataSource instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mVariableUrlsProvider = mVariableUrlsProvider.get();
  }

  /**
   * This static variant skips the null check on instance that injectMembers performs.
   */
  public static void injectMVariableUrlsProvider(VariableUrlDataSource instance, Provider<VariableUrlsProvider> mVariableUrlsProvider) {  
    instance.mVariableUrlsProvider = mVariableUrlsProvider.get();
  }
}
