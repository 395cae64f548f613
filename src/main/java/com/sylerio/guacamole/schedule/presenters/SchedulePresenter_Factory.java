/*
 * Creates SchedulePresenter instances for Dagger: every get() builds a new presenter through its
 * package-private constructor and hands it to the members injector, which fills the injected
 * fields before the instance is returned.
 */
package com.sylerio.guacamole.schedule.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SchedulePresenter_Factory implements Factory<SchedulePresenter> {
  private final MembersInjector<SchedulePresenter> schedulePresenterMembersInjector;

  public SchedulePresenter_Factory(
      MembersInjector<SchedulePresenter> schedulePresenterMembersInjector) {
    // Checked only when JVM assertions are enabled.
    assert schedulePresenterMembersInjector != null;
    this.schedulePresenterMembersInjector = schedulePresenterMembersInjector;
  }

  @Override
  public SchedulePresenter get() {
    return MembersInjectors.injectMembers(
        schedulePresenterMembersInjector, new SchedulePresenter());
  }

  public static Factory<SchedulePresenter> create(
      MembersInjector<SchedulePresenter> schedulePresenterMembersInjector) {
    return new SchedulePresenter_Factory(schedulePresenterMembersInjector);
  }
}
