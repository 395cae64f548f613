/*
 * Builds presenter instances for Dagger. get makes a new presenter with its no-argument
 * constructor and passes it to the stored members injector, which fills its fields before the
 * presenter is returned.
 */
package com.sylerio.guacamole.live.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LiveRadioFilmstripListPresenter_Factory
    implements Factory<LiveRadioFilmstripListPresenter> {
  private final MembersInjector<LiveRadioFilmstripListPresenter>
      liveRadioFilmstripListPresenterMembersInjector;

  public LiveRadioFilmstripListPresenter_Factory(
      MembersInjector<LiveRadioFilmstripListPresenter>
          liveRadioFilmstripListPresenterMembersInjector) {
    // The check runs only when Java assertions are enabled. Otherwise a null injector is stored
    // and fails later, in get.
    assert liveRadioFilmstripListPresenterMembersInjector != null;
    this.liveRadioFilmstripListPresenterMembersInjector =
        liveRadioFilmstripListPresenterMembersInjector;
  }

  @Override
  public LiveRadioFilmstripListPresenter get() {
    return MembersInjectors.injectMembers(
        liveRadioFilmstripListPresenterMembersInjector, new LiveRadioFilmstripListPresenter());
  }

  /**
   * This static helper only wraps the constructor and returns the result as a Factory.
   */
  public static Factory<LiveRadioFilmstripListPresenter> create(
      MembersInjector<LiveRadioFilmstripListPresenter>
          liveRadioFilmstripListPresenterMembersInjector) {
    return new LiveRadioFilmstripListPresenter_Factory(
        liveRadioFilmstripListPresenterMembersInjector);
  }
}
