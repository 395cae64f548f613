/*
 * Supplies DeviceUtils by building it with the empty constructor and letting the members injector
 * set its Context. The telephony check reads that field, so only instances returned by get are
 * ready to use.
 */
package com.sylerio.guacamole.utils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DeviceUtils_Factory implements Factory<DeviceUtils> {
  private final MembersInjector<DeviceUtils> deviceUtilsMembersInjector;

  public DeviceUtils_Factory(MembersInjector<DeviceUtils> deviceUtilsMembersInjector) {
    assert deviceUtilsMembersInjector != null;
    this.deviceUtilsMembersInjector = deviceUtilsMembersInjector;
  }

  @Override
  public DeviceUtils get() {
    return MembersInjectors.injectMembers(deviceUtilsMembersInjector, new DeviceUtils());
  }

  public static Factory<DeviceUtils> create(MembersInjector<DeviceUtils> deviceUtilsMembersInjector) {
    return new DeviceUtils_Factory(deviceUtilsMembersInjector);
  }
}
