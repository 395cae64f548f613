/*
 * Supplies MyRadioPresenter instances: get() calls the package-private constructor and runs the
 * result through the stored members injector, so each call yields a new presenter with its
 * injected fields already set; create() wraps the constructor.
 */
package com.global.guacamole.playback.myradio.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyRadioPresenter_Factory implements Factory<MyRadioPresenter> {
  private final MembersInjector<MyRadioPresenter> myRadioPresenterMembersInjector;

  public MyRadioPresenter_Factory(
      MembersInjector<MyRadioPresenter> myRadioPresenterMembersInjector) {
    assert myRadioPresenterMembersInjector != null;
    this.myRadioPresenterMembersInjector = myRadioPresenterMembersInjector;
  }

  @Override
  public MyRadioPresenter get() {
    return MembersInjectors.injectMembers(
        myRadioPresenterMembersInjector, new MyRadioPresenter());
  }

  public static Factory<MyRadioPresenter> create(
      MembersInjector<MyRadioPresenter> myRadioPresenterMembersInjector) {
    return new MyRadioPresenter_Factory(myRadioPresenterMembersInjector);
  }
}
