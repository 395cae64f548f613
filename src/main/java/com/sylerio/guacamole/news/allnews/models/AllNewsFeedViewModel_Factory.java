/*
 * Builds AllNewsFeedViewModel instances: get() constructs a fresh view model with the no-argument
 * constructor and hands it to the stored MembersInjector, which fills its fields before the object
 * is returned.
 */
package com.sylerio.guacamole.news.allnews.models;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AllNewsFeedViewModel_Factory implements Factory<AllNewsFeedViewModel> {
  private final MembersInjector<AllNewsFeedViewModel> allNewsFeedViewModelMembersInjector;

  public AllNewsFeedViewModel_Factory(
      MembersInjector<AllNewsFeedViewModel> allNewsFeedViewModelMembersInjector) {  
    assert allNewsFeedViewModelMembersInjector != null;
    this.allNewsFeedViewModelMembersInjector = allNewsFeedViewModelMembersInjector;
  }

  @Override
  public AllNewsFeedViewModel get() {  
    // Nothing is cached here, so each call yields a new, fully injected view model.
    return MembersInjectors.injectMembers(
        allNewsFeedViewModelMembersInjector, new AllNewsFeedViewModel());
  }

  public static Factory<AllNewsFeedViewModel> create(
      MembersInjector<AllNewsFeedViewModel> allNewsFeedViewModelMembersInjector) {  
    return new AllNewsFeedViewModel_Factory(allNewsFeedViewModelMembersInjector);
  }
}
