/*
 * Builds ScheduleApiAdapter instances for Dagger: each get() creates a new adapter with its
 * no-argument constructor and runs the members injector on it before returning it, so fields are
 * set on every instance handed out.
 */
package com.sylerio.guacamole.schedule.models;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ScheduleApiAdapter_Factory implements Factory<ScheduleApiAdapter> {
  private final MembersInjector<ScheduleApiAdapter> scheduleApiAdapterMembersInjector;

  public ScheduleApiAdapter_Factory(
      MembersInjector<ScheduleApiAdapter> scheduleApiAdapterMembersInjector) {
    // Checked only when assertions are enabled.
    assert scheduleApiAdapterMembersInjector != null;
    this.scheduleApiAdapterMembersInjector = scheduleApiAdapterMembersInjector;
  }

  @Override
  public ScheduleApiAdapter get() {
    return MembersInjectors.injectMembers(
        scheduleApiAdapterMembersInjector, new ScheduleApiAdapter());
  }

  public static Factory<ScheduleApiAdapter> create(
      MembersInjector<ScheduleApiAdapter> scheduleApiAdapterMembersInjector) {
    return new ScheduleApiAdapter_Factory(scheduleApiAdapterMembersInjector);
  }
}
