/*
 * Produces LivePlaybarPresenter instances for dependency injection: each get() builds a fresh
 * presenter with its no-argument constructor and passes it to the stored members injector, which
 * fills its fields before it is returned.
 */
package com.sylerio.guacamole.playback.live.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LivePlaybarPresenter_Factory implements Factory<LivePlaybarPresenter> {
  private final MembersInjector<LivePlaybarPresenter> livePlaybarPresenterMembersInjector;

  public LivePlaybarPresenter_Factory(MembersInjector<LivePlaybarPresenter> livePlaybarPresenterMembersInjector) {  
    assert livePlaybarPresenterMembersInjector != null;
    this.livePlaybarPresenterMembersInjector = livePlaybarPresenterMembersInjector;
  }

  @Override
  public LivePlaybarPresenter get() {  
    // Construction and field injection happen in one step, so callers never receive a presenter
    // whose dependencies are still unset.
    return MembersInjectors.injectMembers(livePlaybarPresenterMembersInjector, new LivePlaybarPresenter());
  }

  public static Factory<LivePlaybarPresenter> create(MembersInjector<LivePlaybarPresenter> livePlaybarPresenterMembersInjector) {    
    return new LivePlaybarPresenter_Factory(livePlaybarPresenterMembersInjector);
  }
}
