/*
 * Produces ScheduleDayPresenter objects. get() builds a new presenter with the no-argument
 * constructor, runs the stored members injector over it and returns that same object. Every call
 * therefore yields a separate, fully injected presenter, whose fields are still uninjected while
 * its constructor runs.
 */
package com.sylerio.guacamole.schedule.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ScheduleDayPresenter_Factory implements Factory<ScheduleDayPresenter> {
  private final MembersInjector<ScheduleDayPresenter> scheduleDayPresenterMembersInjector;

  public ScheduleDayPresenter_Factory(
      MembersInjector<ScheduleDayPresenter> scheduleDayPresenterMembersInjector) {
    assert scheduleDayPresenterMembersInjector != null;
    this.scheduleDayPresenterMembersInjector = scheduleDayPresenterMembersInjector;
  }

  @Override
  public ScheduleDayPresenter get() {
    return MembersInjectors.injectMembers(
        scheduleDayPresenterMembersInjector, new ScheduleDayPresenter());
  }

  public static Factory<ScheduleDayPresenter> create(
      MembersInjector<ScheduleDayPresenter> scheduleDayPresenterMembersInjector) {
    return new ScheduleDayPresenter_Factory(scheduleDayPresenterMembersInjector);
  }
}
