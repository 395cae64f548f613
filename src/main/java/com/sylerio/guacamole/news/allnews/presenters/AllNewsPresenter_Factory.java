/*
 * Supplies AllNewsPresenter instances: get() calls the package-private constructor and runs the
 * stored MembersInjector on the new object, so mFeedViewModel is set before the presenter is
 * returned.
 */
package com.sylerio.guacamole.news.allnews.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AllNewsPresenter_Factory implements Factory<AllNewsPresenter> {
  private final MembersInjector<AllNewsPresenter> allNewsPresenterMembersInjector;

  public AllNewsPresenter_Factory(MembersInjector<AllNewsPresenter> allNewsPresenterMembersInjector) {  
    assert allNewsPresenterMembersInjector != null;
    this.allNewsPresenterMembersInjector = allNewsPresenterMembersInjector;
  }

  @Override
  public AllNewsPresenter get() {  
    // A new presenter is made on each call; this class keeps no instance.
    return MembersInjectors.injectMembers(allNewsPresenterMembersInjector, new AllNewsPresenter());
  }

  public static Factory<AllNewsPresenter> create(
      MembersInjector<AllNewsPresenter> allNewsPresenterMembersInjector) {  
    return new AllNewsPresenter_Factory(allNewsPresenterMembersInjector);
  }
}
