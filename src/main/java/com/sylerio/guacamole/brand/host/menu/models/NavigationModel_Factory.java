/*
 * A Dagger factory for NavigationModel. get() calls the no-argument constructor and then runs the
 * members injector, so mLocalizationModel is set before the instance is returned. The static
 * create() wraps a given members injector in a new factory.
 */
package com.sylerio.guacamole.brand.host.menu.models;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NavigationModel_Factory implements Factory<NavigationModel> {
  private final MembersInjector<NavigationModel> navigationModelMembersInjector;
  public NavigationModel_Factory(MembersInjector<NavigationModel> navigationModelMembersInjector) {  
    // The assert only runs when assertions are enabled. Otherwise a null injector is stored and
    // fails later in get().
    assert navigationModelMembersInjector != null;
    this.navigationModelMembersInjector = navigationModelMembersInjector;
  }

  @Override
  public NavigationModel get() {  
    // Each call builds a new instance, and any reuse depends on scoping. Injection must run before
    // a getter is called on the instance.
    return MembersInjectors.injectMembers(navigationModelMembersInjector, new NavigationModel());
  }

  public static Factory<NavigationModel> create(MembersInjector<NavigationModel> navigationModelMembersInjector) {  
    return new NavigationModel_Factory(navigationModelMembersInjector);
  }
}
