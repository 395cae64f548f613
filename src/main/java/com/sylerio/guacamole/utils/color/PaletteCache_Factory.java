/*
 * Supplies PaletteCache to the injector: create returns one shared factory, and each get builds a
 * new cache.
 */
package com.sylerio.guacamole.utils.color;

import dagger.internal.Factory;

public final class PaletteCache_Factory implements Factory<PaletteCache> {
  private static final PaletteCache_Factory INSTANCE = new PaletteCache_Factory();

  @Override
  public PaletteCache get() {
    return new PaletteCache();
  }

  public static Factory<PaletteCache> create() {
    return INSTANCE;
  }
}
