/*
 * Dagger factory that creates an AdModel with its no-argument constructor, then hands it to the
 * members injector, which sets its fields and calls init before get returns it.
 */
package com.sylerio.guacamole.ads;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdModel_Factory implements Factory<AdModel> {
  private final MembersInjector<AdModel> adModelMembersInjector;

  public AdModel_Factory(MembersInjector<AdModel> adModelMembersInjector) {  
    // Checked only when Java assertions are enabled.
    assert adModelMembersInjector != null;
    this.adModelMembersInjector = adModelMembersInjector;
  }

  @Override
  public AdModel get() {  
    return MembersInjectors.injectMembers(adModelMembersInjector, new AdModel());
  }

  public static Factory<AdModel> create(MembersInjector<AdModel> adModelMembersInjector) {  
    return new AdModel_Factory(adModelMembersInjector);
  }
}
