/*
 * Creates ConnectivityPlaybarPresenter instances for Dagger. get() calls the empty @Inject
 * constructor, then passes the new presenter to the stored members injector to fill its injected
 * fields.
 */
package com.sylerio.guacamole.playback.playbar.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConnectivityPlaybarPresenter_Factory 
    implements Factory<ConnectivityPlaybarPresenter> {
  private final MembersInjector<ConnectivityPlaybarPresenter> connectivityPlaybarPresenterMembersInjector;
  
  public ConnectivityPlaybarPresenter_Factory(MembersInjector<ConnectivityPlaybarPresenter> connectivityPlaybarPresenterMembersInjector) {  
    assert connectivityPlaybarPresenterMembersInjector != null;
    this.connectivityPlaybarPresenterMembersInjector = connectivityPlaybarPresenterMembersInjector;
  }

  @Override
  public ConnectivityPlaybarPresenter get() {  
    // Each call returns a new presenter with its own subscription map. Its observable fields stay
    // null until injection completes, so onAttach cannot run on a presenter built by the
    // constructor alone.
    return MembersInjectors.injectMembers(connectivityPlaybarPresenterMembersInjector, new ConnectivityPlaybarPresenter());
  }

  public static Factory<ConnectivityPlaybarPresenter> create(MembersInjector<ConnectivityPlaybarPresenter> connectivityPlaybarPresenterMembersInjector) {  
      return new ConnectivityPlaybarPresenter_Factory(connectivityPlaybarPresenterMembersInjector);
  }
}
