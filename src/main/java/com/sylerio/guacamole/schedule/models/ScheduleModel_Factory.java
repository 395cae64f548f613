/*
 * Builds ScheduleModel instances for Dagger: each get() constructs a new model and runs the
 * members injector on it before returning it, so the injected fields are set before any caller can
 * use the model.
 */
package com.sylerio.guacamole.schedule.models;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ScheduleModel_Factory implements Factory<ScheduleModel> {
  private final MembersInjector<ScheduleModel> scheduleModelMembersInjector;

  public ScheduleModel_Factory(MembersInjector<ScheduleModel> scheduleModelMembersInjector) {
    assert scheduleModelMembersInjector != null;
    this.scheduleModelMembersInjector = scheduleModelMembersInjector;
  }

  @Override
  public ScheduleModel get() {
    return MembersInjectors.injectMembers(
        scheduleModelMembersInjector, new ScheduleModel());
  }

  public static Factory<ScheduleModel> create(
      MembersInjector<ScheduleModel> scheduleModelMembersInjector) {
    return new ScheduleModel_Factory(scheduleModelMembersInjector);
  }
}
