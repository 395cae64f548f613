/*
 * Supplies RetryHandler instances by calling the no-argument constructor and then passing the new
 * object to the members injector. The injector fills the connectivity field, so objects from get
 * are ready for call. The static create wraps a given injector in a new factory.
 */
package com.sylerio.guacamole.error.rx;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RetryHandler_Factory implements Factory<RetryHandler> {
  private final MembersInjector<RetryHandler> retryHandlerMembersInjector;

  public RetryHandler_Factory(MembersInjector<RetryHandler> retryHandlerMembersInjector) {
    assert retryHandlerMembersInjector != null;
    this.retryHandlerMembersInjector = retryHandlerMembersInjector;
  }

  @Override
  public RetryHandler get() {
    // Injection happens after construction because the connectivity field is not a constructor
    // parameter.
    return MembersInjectors.injectMembers(
        retryHandlerMembersInjector, new RetryHandler());
  }

  public static Factory<RetryHandler> create(
      MembersInjector<RetryHandler> retryHandlerMembersInjector) {
    return new RetryHandler_Factory(retryHandlerMembersInjector);
  }
}
