/*
 * Returns one shared factory; each get call builds a new VersionUtils with no injection.
 */
package com.sylerio.guacamole.utils;

import dagger.internal.Factory;

public final class VersionUtils_Factory implements Factory<VersionUtils> {
  private static final VersionUtils_Factory INSTANCE = new VersionUtils_Factory();

  @Override
  public VersionUtils get() {
    return new VersionUtils();
  }

  public static Factory<VersionUtils> create() {
    return INSTANCE;
  }
}
