/*
 * Builds ErrorHandler instances for Dagger: get() calls the no-argument constructor and then runs
 * the members injector, so the returned object already has its retry handler set.
 */
package com.sylerio.guacamole.error.rx2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ErrorHandler_Factory implements Factory<ErrorHandler> {
  private final MembersInjector<ErrorHandler> errorHandlerMembersInjector;

  public ErrorHandler_Factory(MembersInjector<ErrorHandler> errorHandlerMembersInjector) {
    assert errorHandlerMembersInjector != null;
    this.errorHandlerMembersInjector = errorHandlerMembersInjector;
  }

  @Override
  public ErrorHandler get() {
    // Each call makes a new object; injectMembers returns the same instance it was given.
    return MembersInjectors.injectMembers(
        errorHandlerMembersInjector, new ErrorHandler());
  }

  public static Factory<ErrorHandler> create(
      MembersInjector<ErrorHandler> errorHandlerMembersInjector) {
    return new ErrorHandler_Factory(errorHandlerMembersInjector);
  }
}
