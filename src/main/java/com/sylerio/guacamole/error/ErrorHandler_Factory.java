/*
 * Builds ErrorHandler instances for dependency injection. Each get call constructs a new
 * ErrorHandler with the no-argument constructor, then fills its injected fields through the
 * members injector supplied at creation.
 */
package com.sylerio.guacamole.error;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ErrorHandler_Factory implements Factory<ErrorHandler> {
  private final MembersInjector<ErrorHandler> errorHandlerMembersInjector;

  public ErrorHandler_Factory(MembersInjector<ErrorHandler> errorHandlerMembersInjector) {
    // This check runs only when JVM assertions are enabled.
    assert errorHandlerMembersInjector != null;
    this.errorHandlerMembersInjector = errorHandlerMembersInjector;
  }

  @Override
  public ErrorHandler get() {
    return MembersInjectors.injectMembers(errorHandlerMembersInjector, new ErrorHandler());
  }

  public static Factory<ErrorHandler> create(
      MembersInjector<ErrorHandler> errorHandlerMembersInjector) {
    return new ErrorHandler_Factory(errorHandlerMembersInjector);
  }
}
