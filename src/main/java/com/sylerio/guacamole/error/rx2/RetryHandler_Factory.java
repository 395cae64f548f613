/*
 * Builds RetryHandler instances for Dagger by calling the no-argument constructor and then
 * injecting the connectivity source, so callers get an object whose handle() can be used at once.
 */
package com.sylerio.guacamole.error.rx2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RetryHandler_Factory implements Factory<RetryHandler> {
  private final MembersInjector<RetryHandler> retryHandlerMembersInjector;

  public RetryHandler_Factory(MembersInjector<RetryHandler> retryHandlerMembersInjector) {
    // Java assert, so this check runs only when assertions are enabled.
    assert retryHandlerMembersInjector != null;
    this.retryHandlerMembersInjector = retryHandlerMembersInjector;
  }

  @Override
  public RetryHandler get() {
    return MembersInjectors.injectMembers(
        retryHandlerMembersInjector, new RetryHandler());
  }

  public static Factory<RetryHandler> create(
      MembersInjector<RetryHandler> retryHandlerMembersInjector) {
    return new RetryHandler_Factory(retryHandlerMembersInjector);
  }
}
