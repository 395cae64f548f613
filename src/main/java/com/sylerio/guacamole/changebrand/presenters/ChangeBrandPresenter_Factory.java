/*
 * Dagger factory that creates a ChangeBrandPresenter in two steps. It first calls the no-argument
 * constructor, then passes the new object to the members injector, which fills its @Inject fields.
 * The presenter is usable only after the second step.
 */
package com.sylerio.guacamole.changebrand.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChangeBrandPresenter_Factory implements Factory<ChangeBrandPresenter> {
  private final MembersInjector<ChangeBrandPresenter> changeBrandPresenterMembersInjector;

  public ChangeBrandPresenter_Factory(MembersInjector<ChangeBrandPresenter> changeBrandPresenterMembersInjector) {  
    assert changeBrandPresenterMembersInjector != null;
    this.changeBrandPresenterMembersInjector = changeBrandPresenterMembersInjector;
  }

  @Override
  public ChangeBrandPresenter get() {
    // MembersInjectors.injectMembers returns the same instance it was given, now with its fields
    // set.
    return MembersInjectors.injectMembers(changeBrandPresenterMembersInjector, new ChangeBrandPresenter());
  }

  public static Factory<ChangeBrandPresenter> create(MembersInjector<ChangeBrandPresenter> changeBrandPresenterMembersInjector) {
      return new ChangeBrandPresenter_Factory(changeBrandPresenterMembersInjector);
  }
}
