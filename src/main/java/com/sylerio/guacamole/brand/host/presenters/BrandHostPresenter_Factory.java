/*
 * Supplies BrandHostPresenter instances: each get call builds a new presenter with its no-argument
 * constructor and passes it through the members injector, which fills its injected fields before
 * it is returned.
 */
package com.sylerio.guacamole.brand.host.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BrandHostPresenter_Factory implements Factory<BrandHostPresenter> {
  private final MembersInjector<BrandHostPresenter> brandHostPresenterMembersInjector;

  public BrandHostPresenter_Factory(
      MembersInjector<BrandHostPresenter> brandHostPresenterMembersInjector) {
    // The null check runs only when Java assertions are enabled.
    assert brandHostPresenterMembersInjector != null;
    this.brandHostPresenterMembersInjector = brandHostPresenterMembersInjector;
  }

  @Override
  public BrandHostPresenter get() {
    // Each call returns a fresh presenter; reuse within the brand scope is not handled here.
    return MembersInjectors.injectMembers(
        brandHostPresenterMembersInjector, new BrandHostPresenter());
  }

  public static Factory<BrandHostPresenter> create(
      MembersInjector<BrandHostPresenter> brandHostPresenterMembersInjector) {
    return new BrandHostPresenter_Factory(brandHostPresenterMembersInjector);
  }
}
