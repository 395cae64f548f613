/*
 * Produces NewsPresenter instances: each get call builds a new presenter with the empty
 * constructor, then fills its injected fields through the members injector passed to create.
 */
package com.sylerio.guacamole.news.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsPresenter_Factory implements Factory<NewsPresenter> {
  private final MembersInjector<NewsPresenter> newsPresenterMembersInjector;

  public NewsPresenter_Factory(MembersInjector<NewsPresenter> newsPresenterMembersInjector) {  
    // The assert only runs when assertions are enabled. With assertions off, a null injector
    // surfaces later, when get is called.
    assert newsPresenterMembersInjector != null;
    this.newsPresenterMembersInjector = newsPresenterMembersInjector;
  }

  @Override
  public NewsPresenter get() {  
    return MembersInjectors.injectMembers(newsPresenterMembersInjector, new NewsPresenter());
  }

  public static Factory<NewsPresenter> create(MembersInjector<NewsPresenter> newsPresenterMembersInjector) {  
    return new NewsPresenter_Factory(newsPresenterMembersInjector);
  }
}
