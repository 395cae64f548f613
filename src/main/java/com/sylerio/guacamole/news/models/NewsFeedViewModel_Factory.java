/*
 * Builds NewsFeedViewModel instances for dependency injection. Each one is created with the
 * no-argument constructor, and its NewsModel field is then filled through the stored members
 * injector.
 */
package com.sylerio.guacamole.news.models;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsFeedViewModel_Factory implements Factory<NewsFeedViewModel> {
  private final MembersInjector<NewsFeedViewModel> newsFeedViewModelMembersInjector;

  public NewsFeedViewModel_Factory(MembersInjector<NewsFeedViewModel> newsFeedViewModelMembersInjector) {  
    assert newsFeedViewModelMembersInjector != null;
    this.newsFeedViewModelMembersInjector = newsFeedViewModelMembersInjector;
  }

  @Override
  public NewsFeedViewModel get() {  
    // Each call creates a fresh instance. The field is set only after construction, so the
    // constructor cannot use mNewsModel.
    return MembersInjectors.injectMembers(newsFeedViewModelMembersInjector, new NewsFeedViewModel());
  }

  public static Factory<NewsFeedViewModel> create(MembersInjector<NewsFeedViewModel> newsFeedViewModelMembersInjector) {    
    return new NewsFeedViewModel_Factory(newsFeedViewModelMembersInjector);
  }
}
