/*
 * Dagger factory that hands out one shared INSTANCE and builds a new
 * BrandedServiceObservablesProvider, with its own empty map, on every get call.
 */
package com.sylerio.guacamole.playback.service;

import dagger.internal.Factory;

public final class BrandedServiceObservablesProvider_Factory implements Factory<BrandedServiceObservablesProvider> {
  private static final BrandedServiceObservablesProvider_Factory INSTANCE = new BrandedServiceObservablesProvider_Factory();

  @Override
  public BrandedServiceObservablesProvider get() {
    return new BrandedServiceObservablesProvider();
  }

  public static Factory<BrandedServiceObservablesProvider> create() {
    return INSTANCE;
  }
}
