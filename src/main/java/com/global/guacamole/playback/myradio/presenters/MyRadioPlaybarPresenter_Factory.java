/*
 * Supplies MyRadioPlaybarPresenter instances to the dependency graph: get() builds a fresh
 * presenter with its no-argument constructor and passes it through the stored members injector, so
 * the returned object already has its injected fields set; create() is a static entry point equal
 * to calling the constructor.
 */
package com.global.guacamole.playback.myradio.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyRadioPlaybarPresenter_Factory implements Factory<MyRadioPlaybarPresenter> {
  private final MembersInjector<MyRadioPlaybarPresenter> myRadioPlaybarPresenterMembersInjector;

  public MyRadioPlaybarPresenter_Factory(
      MembersInjector<MyRadioPlaybarPresenter> myRadioPlaybarPresenterMembersInjector) {
    // Checked only when the JVM runs with assertions enabled.
    assert myRadioPlaybarPresenterMembersInjector != null;
    this.myRadioPlaybarPresenterMembersInjector = myRadioPlaybarPresenterMembersInjector;
  }

  @Override
  public MyRadioPlaybarPresenter get() {
    return MembersInjectors.injectMembers(
        myRadioPlaybarPresenterMembersInjector, new MyRadioPlaybarPresenter());
  }

  public static Factory<MyRadioPlaybarPresenter> create(
      MembersInjector<MyRadioPlaybarPresenter> myRadioPlaybarPresenterMembersInjector) {
    return new MyRadioPlaybarPresenter_Factory(myRadioPlaybarPresenterMembersInjector);
  }
}
