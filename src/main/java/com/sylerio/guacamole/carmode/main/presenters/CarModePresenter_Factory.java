/*
 * Dagger factory for CarModePresenter that needs no dependencies, so one shared factory instance
 * serves every request.
 */
package com.sylerio.guacamole.carmode.main.presenters;

import dagger.internal.Factory;

public final class CarModePresenter_Factory implements Factory<CarModePresenter> {
  private static final CarModePresenter_Factory INSTANCE = new CarModePresenter_Factory();

  @Override
  public CarModePresenter get() {
    // Each call builds a fresh presenter; only the factory is shared, not the presenter.
    return new CarModePresenter();
  }

  public static Factory<CarModePresenter> create() {
    return INSTANCE;
  }

  public static CarModePresenter newCarModePresenter() {
    return new CarModePresenter();
  }
}
