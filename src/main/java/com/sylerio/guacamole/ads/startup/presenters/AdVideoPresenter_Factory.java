/*
 * Builds AdVideoPresenter instances for injection. Each get() call constructs a new presenter with
 * its no-argument constructor, then passes it to the stored members injector, which fills the
 * injected fields before the instance is returned.
 */
package com.sylerio.guacamole.ads.startup.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdVideoPresenter_Factory implements Factory<AdVideoPresenter> {
  private final MembersInjector<AdVideoPresenter> adVideoPresenterMembersInjector;

  public AdVideoPresenter_Factory(MembersInjector<AdVideoPresenter> adVideoPresenterMembersInjector) {  
    assert adVideoPresenterMembersInjector != null;
    this.adVideoPresenterMembersInjector = adVideoPresenterMembersInjector;
  }

  @Override
  public AdVideoPresenter get() {  
    // Fields are filled only after construction, so the presenter's constructor cannot use any
    // injected field.
    return MembersInjectors.injectMembers(adVideoPresenterMembersInjector, new AdVideoPresenter());
  }

  public static Factory<AdVideoPresenter> create(MembersInjector<AdVideoPresenter> adVideoPresenterMembersInjector) {  
    return new AdVideoPresenter_Factory(adVideoPresenterMembersInjector);
  }
}
