/*
 * Produces FileUtils instances by calling the no-argument constructor and then running the members
 * injector, so mContext is set before the instance is returned. The assert rejects a null injector
 * only when assertions are enabled.
 */
package com.sylerio.guacamole.utils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FileUtils_Factory implements Factory<FileUtils> {
  private final MembersInjector<FileUtils> fileUtilsMembersInjector;

  public FileUtils_Factory(MembersInjector<FileUtils> fileUtilsMembersInjector) {
    assert fileUtilsMembersInjector != null;
    this.fileUtilsMembersInjector = fileUtilsMembersInjector;
  }

  @Override
  public FileUtils get() {
    return MembersInjectors.injectMembers(fileUtilsMembersInjector, new FileUtils());
  }

  public static Factory<FileUtils> create(MembersInjector<FileUtils> fileUtilsMembersInjector) {
    return new FileUtils_Factory(fileUtilsMembersInjector);
  }
}
