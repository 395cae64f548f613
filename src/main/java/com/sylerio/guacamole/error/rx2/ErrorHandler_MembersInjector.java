/*
 * Fills ErrorHandler's retry handler field from a provider, asking the provider afresh on every
 * injection; the static helper does the same for one field without needing an injector object.
 */
package com.sylerio.guacamole.error.rx2;

import com.global.guacamole.utils.rx2.IRetryHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorHandler_MembersInjector implements MembersInjector<ErrorHandler> {
  private final Provider<IRetryHandler> mRetryHandlerProvider;

  public ErrorHandler_MembersInjector(Provider<IRetryHandler> mRetryHandlerProvider) {
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
  }

  public static MembersInjector<ErrorHandler> create(
      Provider<IRetryHandler> mRetryHandlerProvider) {
    return new ErrorHandler_MembersInjector(mRetryHandlerProvider);
  }

  @Override
  public void injectMembers(ErrorHandler instance) {
    // A null target is rejected with this message before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }

  public static void injectMRetryHandler(
      ErrorHandler instance, Provider<IRetryHandler> mRetryHandlerProvider) {
    // With a null instance the field write itself throws, without the message used in
    // injectMembers.
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }
}
