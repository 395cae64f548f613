/*
 * Supplies ConnectivityObservable instances for Dagger: get builds one with the no-argument
 * constructor, then runs the members injector to fill its injected fields such as mContext. create
 * is the static way to build the factory itself.
 */
package com.sylerio.guacamole.network;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConnectivityObservable_Factory implements Factory<ConnectivityObservable> {
  private final MembersInjector<ConnectivityObservable> connectivityObservableMembersInjector;

  public ConnectivityObservable_Factory(MembersInjector<ConnectivityObservable> connectivityObservableMembersInjector) {
    // This null check is an assert, so it only runs when assertions are enabled.
    assert connectivityObservableMembersInjector != null;
    this.connectivityObservableMembersInjector = connectivityObservableMembersInjector;
  }

  @Override
  public ConnectivityObservable get() {
    return MembersInjectors.injectMembers(
        connectivityObservableMembersInjector, new ConnectivityObservable());
  }

  public static Factory<ConnectivityObservable> create(
      MembersInjector<ConnectivityObservable> connectivityObservableMembersInjector) {
    return new ConnectivityObservable_Factory(connectivityObservableMembersInjector);
  }
}
