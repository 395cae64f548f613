/*
 * Builds a new LocalizationPresenter on each get call, filling its injected fields through the
 * stored members injector before returning it.
 */
package com.sylerio.guacamole.localization.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LocalizationPresenter_Factory implements Factory<LocalizationPresenter> {
  private final MembersInjector<LocalizationPresenter> localizationPresenterMembersInjector;

  public LocalizationPresenter_Factory(
      MembersInjector<LocalizationPresenter> localizationPresenterMembersInjector) {
    assert localizationPresenterMembersInjector != null;
    this.localizationPresenterMembersInjector = localizationPresenterMembersInjector;
  }

  @Override
  public LocalizationPresenter get() {
    // The presenter is built with its no-argument constructor, so its fields stay null until the
    // injector has run.
    return MembersInjectors.injectMembers(
        localizationPresenterMembersInjector, new LocalizationPresenter());
  }

  public static Factory<LocalizationPresenter> create(
      MembersInjector<LocalizationPresenter> localizationPresenterMembersInjector) {
    return new LocalizationPresenter_Factory(localizationPresenterMembersInjector);
  }
}
