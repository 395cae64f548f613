/*
 * Builds ArticlePresenter for Dagger. get() calls the no-argument constructor, then passes the new
 * object to the members injector, which fills its @Inject fields before it is returned.
 */
package com.sylerio.guacamole.news.article.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ArticlePresenter_Factory implements Factory<ArticlePresenter> {
  private final MembersInjector<ArticlePresenter> articlePresenterMembersInjector;

  public ArticlePresenter_Factory(
      MembersInjector<ArticlePresenter> articlePresenterMembersInjector) {
    // This check is an assert, so it only runs when the JVM enables assertions.
    assert articlePresenterMembersInjector != null;
    this.articlePresenterMembersInjector = articlePresenterMembersInjector;
  }

  @Override
  public ArticlePresenter get() {
    return MembersInjectors.injectMembers(
        articlePresenterMembersInjector, new ArticlePresenter());
  }

  public static Factory<ArticlePresenter> create(
      MembersInjector<ArticlePresenter> articlePresenterMembersInjector) {
    return new ArticlePresenter_Factory(articlePresenterMembersInjector);
  }
}
