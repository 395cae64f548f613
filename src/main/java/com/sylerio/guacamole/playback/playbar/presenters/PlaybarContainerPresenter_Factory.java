/*
 * Supplies PlaybarContainerPresenter instances for injection. get builds a presenter with its
 * no-argument constructor and then fills its injected members through the members injector passed
 * to create. The constructor asserts that the injector is non-null.
 */
package com.sylerio.guacamole.playback.playbar.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PlaybarContainerPresenter_Factory implements Factory<PlaybarContainerPresenter> {
  private final MembersInjector<PlaybarContainerPresenter> playbarContainerPresenterMembersInjector;

  public PlaybarContainerPresenter_Factory(
      MembersInjector<PlaybarContainerPresenter> playbarContainerPresenterMembersInjector) {
    assert playbarContainerPresenterMembersInjector != null;
    this.playbarContainerPresenterMembersInjector = playbarContainerPresenterMembersInjector;
  }

  @Override
  public PlaybarContainerPresenter get() {
    // Each call builds a new presenter, and its members are filled before it is returned.
    return MembersInjectors.injectMembers(
        playbarContainerPresenterMembersInjector, new PlaybarContainerPresenter());
  }

  public static Factory<PlaybarContainerPresenter> create(
      MembersInjector<PlaybarContainerPresenter> playbarContainerPresenterMembersInjector) {
    return new PlaybarContainerPresenter_Factory(playbarContainerPresenterMembersInjector);
  }
}
