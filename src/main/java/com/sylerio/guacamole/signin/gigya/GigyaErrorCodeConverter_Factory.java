/*
 * Dagger factory that builds a new GigyaErrorCodeConverter on each get() call. It runs the members
 * injector on the new object so mResourceProvider is set before the object is returned. create is
 * a static shortcut for the constructor.
 */
package com.sylerio.guacamole.signin.gigya;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GigyaErrorCodeConverter_Factory implements Factory<GigyaErrorCodeConverter> {
  private final MembersInjector<GigyaErrorCodeConverter>
      gigyaErrorCodeConverterMembersInjector;

  public GigyaErrorCodeConverter_Factory(
      MembersInjector<GigyaErrorCodeConverter>
          gigyaErrorCodeConverterMembersInjector) {
    assert gigyaErrorCodeConverterMembersInjector != null;
    this.gigyaErrorCodeConverterMembersInjector = gigyaErrorCodeConverterMembersInjector;
  }

  @Override
  public GigyaErrorCodeConverter get() {
    // The converter's constructor has no parameters; its only dependency arrives through the
    // members injector, so skipping that step would leave mResourceProvider null.
    return MembersInjectors.injectMembers(
        gigyaErrorCodeConverterMembersInjector, new GigyaErrorCodeConverter());
  }

  public static Factory<GigyaErrorCodeConverter> create(
      MembersInjector<GigyaErrorCodeConverter> gigyaErrorCodeConverterMembersInjector) {
    return new GigyaErrorCodeConverter_Factory(gigyaErrorCodeConverterMembersInjector);
  }
}
