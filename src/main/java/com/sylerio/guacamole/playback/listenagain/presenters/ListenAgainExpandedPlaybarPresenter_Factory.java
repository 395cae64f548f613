/*
 * Supplies ListenAgainExpandedPlaybarPresenter instances. Each get constructs a new presenter with
 * no arguments and hands it to the members injector, which fills its injected fields before it is
 * returned. The factory holds only that injector, so this class never shares a presenter between
 * calls.
 */
package com.sylerio.guacamole.playback.listenagain.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ListenAgainExpandedPlaybarPresenter_Factory implements Factory<ListenAgainExpandedPlaybarPresenter> {
  private final MembersInjector<ListenAgainExpandedPlaybarPresenter> listenAgainExpandedPlaybarPresenterMembersInjector;

  public ListenAgainExpandedPlaybarPresenter_Factory(MembersInjector<ListenAgainExpandedPlaybarPresenter> listenAgainExpandedPlaybarPresenterMembersInjector) {
    assert listenAgainExpandedPlaybarPresenterMembersInjector != null;
    this.listenAgainExpandedPlaybarPresenterMembersInjector = listenAgainExpandedPlaybarPresenterMembersInjector;
  }

  @Override
  public ListenAgainExpandedPlaybarPresenter get() {
    return MembersInjectors.injectMembers(
        listenAgainExpandedPlaybarPresenterMembersInjector, new ListenAgainExpandedPlaybarPresenter());
  }

  /**
   * Static entry point equal to the constructor, used to build the factory from its injector.
   */
  public static Factory<ListenAgainExpandedPlaybarPresenter> create(MembersInjector<ListenAgainExpandedPlaybarPresenter> listenAgainExpandedPlaybarPresenterMembersInjector) {
    return new ListenAgainExpandedPlaybarPresenter_Factory(listenAgainExpandedPlaybarPresenterMembersInjector);
  }
}
