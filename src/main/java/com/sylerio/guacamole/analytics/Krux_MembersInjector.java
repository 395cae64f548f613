/*
 * Assigns the injected ResourceProvider field of a Krux instance, either through injectMembers or
 * through the static helper.
 */
package com.sylerio.guacamole.analytics;

import com.sylerio.guacamole.utils.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Krux_MembersInjector implements MembersInjector<Krux> {
  private final Provider<ResourceProvider> mResourceProvider;

  public Krux_MembersInjector(Provider<ResourceProvider> mResourceProvider) {  
    assert mResourceProvider != null;
    this.mResourceProvider = mResourceProvider;
  }

  public static MembersInjector<Krux> create(Provider<ResourceProvider> mResourceProvider) {
    return new Krux_MembersInjector(mResourceProvider);
  }

  @Override
  public void injectMembers(Krux instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Calls get() on the provider at each injection. Krux's stream-event methods need this field
    // to be set.
    instance.mResourceProvider = mResourceProvider.get();
  }

  /**
   * Static variant that skips the null check on the instance.
   */
  public static void injectMResourceProvider(Krux instance, Provider<ResourceProvider> mResourceProvider) {  
    instance.mResourceProvider = mResourceProvider.get();
  }
}
