/*
 * Dagger factory that builds a new GigyaInstanceFacade on each get() call. It reads a Context and
 * a GSAPI from their providers, calls the constructor, which initialises the SDK, and then runs
 * the members injector to set the error-code converter. create is a static shortcut for the
 * constructor.
 */
package com.sylerio.guacamole.signin.gigya;

import android.content.Context;

import com.gigya.socialize.android.GSAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GigyaInstanceFacade_Factory implements Factory<GigyaInstanceFacade> {
  private final MembersInjector<GigyaInstanceFacade> gigyaInstanceFacadeMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<GSAPI> gigyaApiInstanceProvider;

  public GigyaInstanceFacade_Factory(
      MembersInjector<GigyaInstanceFacade> gigyaInstanceFacadeMembersInjector,
      Provider<Context> contextProvider,
      Provider<GSAPI> gigyaApiInstanceProvider) {
    // These null checks hold only with assertions enabled; without them a null provider fails
    // later at get().
    assert gigyaInstanceFacadeMembersInjector != null;
    this.gigyaInstanceFacadeMembersInjector = gigyaInstanceFacadeMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gigyaApiInstanceProvider != null;
    this.gigyaApiInstanceProvider = gigyaApiInstanceProvider;
  }

  @Override
  public GigyaInstanceFacade get() {
    // Constructor injection happens first and field injection second. The facade is therefore
    // fully wired only once injectMembers returns it, and toMessage before that point would find
    // no converter.
    return MembersInjectors.injectMembers(
        gigyaInstanceFacadeMembersInjector,
        new GigyaInstanceFacade(contextProvider.get(), gigyaApiInstanceProvider.get()));
  }

  public static Factory<GigyaInstanceFacade> create(
      MembersInjector<GigyaInstanceFacade> gigyaInstanceFacadeMembersInjector,
      Provider<Context> contextProvider,
      Provider<GSAPI> gigyaApiInstanceProvider) {
    return new GigyaInstanceFacade_Factory(
        gigyaInstanceFacadeMembersInjector, contextProvider, gigyaApiInstanceProvider);
  }
}
