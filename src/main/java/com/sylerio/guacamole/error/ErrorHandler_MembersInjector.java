/*
 * Fills the injected retry-handler field of ErrorHandler from a provider. The provider is asked
 * again on every injection, so whether instances share one retry handler depends on how that
 * provider is scoped.
 */
package com.sylerio.guacamole.error;

import com.global.guacamole.utils.rx.IRetryHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorHandler_MembersInjector implements MembersInjector<ErrorHandler> {
  private final Provider<IRetryHandler> mRetryHandlerProvider;

  public ErrorHandler_MembersInjector(Provider<IRetryHandler> mRetryHandlerProvider) {
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
  }

  public static MembersInjector<ErrorHandler> create(Provider<IRetryHandler> mRetryHandlerProvider) {
    return new ErrorHandler_MembersInjector(mRetryHandlerProvider);
  }

  @Override
  public void injectMembers(ErrorHandler instance) {
    // A null target fails at once with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }

  /**
   * Static variant that sets this single field; it does no null check on the instance.
   */
  public static void injectMRetryHandler(ErrorHandler instance, Provider<IRetryHandler> mRetryHandlerProvider) {
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }
}
