/*
 * Supplies StationPickerPresenter instances for dependency injection. Each get() constructs a new
 * presenter and runs the members injector on it, so the returned object already has its injected
 * fields set. create only wraps the injector in a new factory, and the constructor's assert checks
 * for a null injector only when assertions are enabled.
 */
package com.sylerio.guacamole.brand.main.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StationPickerPresenter_Factory implements Factory<StationPickerPresenter> {
  private final MembersInjector<StationPickerPresenter> stationPickerPresenterMembersInjector;

  public StationPickerPresenter_Factory(
      MembersInjector<StationPickerPresenter> stationPickerPresenterMembersInjector) {  
    assert stationPickerPresenterMembersInjector != null;
    this.stationPickerPresenterMembersInjector = stationPickerPresenterMembersInjector;
  }

  @Override
  public StationPickerPresenter get() {  
    return MembersInjectors.injectMembers(
        stationPickerPresenterMembersInjector, new StationPickerPresenter());
  }

  public static Factory<StationPickerPresenter> create(
      MembersInjector<StationPickerPresenter> stationPickerPresenterMembersInjector) {  
      return new StationPickerPresenter_Factory(stationPickerPresenterMembersInjector);
  }
}
