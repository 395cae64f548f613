/*
 * Builds ListenAgainPlaybarPresenter instances for the injection graph. get() calls the
 * no-argument constructor, then hands the new object to the members injector, which fills its
 * injected fields. The injector is supplied once through create or the constructor and reused by
 * every get(), so each call yields a new, injected presenter.
 */
package com.sylerio.guacamole.playback.listenagain.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ListenAgainPlaybarPresenter_Factory implements Factory<ListenAgainPlaybarPresenter> {
  private final MembersInjector<ListenAgainPlaybarPresenter> listenAgainPlaybarPresenterMembersInjector;

  public ListenAgainPlaybarPresenter_Factory(MembersInjector<ListenAgainPlaybarPresenter> listenAgainPlaybarPresenterMembersInjector) {  
    assert listenAgainPlaybarPresenterMembersInjector != null;
    this.listenAgainPlaybarPresenterMembersInjector = listenAgainPlaybarPresenterMembersInjector;
  }

  @Override
  public ListenAgainPlaybarPresenter get() {    return MembersInjectors.injectMembers(listenAgainPlaybarPresenterMembersInjector, new ListenAgainPlaybarPresenter());
  }

  public static Factory<ListenAgainPlaybarPresenter> create(MembersInjector<ListenAgainPlaybarPresenter> listenAgainPlaybarPresenterMembersInjector) {  
      return new ListenAgainPlaybarPresenter_Factory(listenAgainPlaybarPresenterMembersInjector);
  }
}
