/*
 * Supplies BrandPresenter instances: each get call creates a new presenter with its no-argument
 * constructor, lets the members injector fill its ad, localization and retry fields, and returns
 * it.
 */
package com.sylerio.guacamole.brand.host.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BrandPresenter_Factory implements Factory<BrandPresenter> {
  private final MembersInjector<BrandPresenter> brandPresenterMembersInjector;

  public BrandPresenter_Factory(
      MembersInjector<BrandPresenter> brandPresenterMembersInjector) {
    // Checked only when Java assertions are enabled.
    assert brandPresenterMembersInjector != null;
    this.brandPresenterMembersInjector = brandPresenterMembersInjector;
  }

  @Override
  public BrandPresenter get() {
    // A new presenter per call; this factory keeps no instance between calls.
    return MembersInjectors.injectMembers(
        brandPresenterMembersInjector, new BrandPresenter());
  }

  public static Factory<BrandPresenter> create(
      MembersInjector<BrandPresenter> brandPresenterMembersInjector) {
    return new BrandPresenter_Factory(brandPresenterMembersInjector);
  }
}
