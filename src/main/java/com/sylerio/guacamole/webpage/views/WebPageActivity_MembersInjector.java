/*
 * Injects a WebPageActivity in two steps. First it sets the BrandPresenter member through
 * BrandActivity's own static injector, then it sets the activity's WebPagePresenter field. The
 * injector holds one Provider for each of these, and create only wraps the constructor.
 */
package com.sylerio.guacamole.webpage.views;

import com.sylerio.guacamole.brand.BrandActivity_MembersInjector;
import com.sylerio.guacamole.brand.host.presenters.BrandPresenter;
import com.sylerio.guacamole.webpage.presenters.WebPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class WebPageActivity_MembersInjector implements MembersInjector<WebPageActivity> {
  private final Provider<BrandPresenter> mPresenterProvider;
  private final Provider<WebPagePresenter> mWebPagePresenterProvider;

  public WebPageActivity_MembersInjector(
      Provider<BrandPresenter> mPresenterProvider,
      Provider<WebPagePresenter> mWebPagePresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mWebPagePresenterProvider != null;
    this.mWebPagePresenterProvider = mWebPagePresenterProvider;
  }

  public static MembersInjector<WebPageActivity> create(
      Provider<BrandPresenter> mPresenterProvider,
      Provider<WebPagePresenter> mWebPagePresenterProvider) {
    return new WebPageActivity_MembersInjector(mPresenterProvider, mWebPagePresenterProvider);
  }

  @Override
  public void injectMembers(WebPageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This goes through the base class's static injector, so the BrandPresenter is filled exactly
    // as for a plain BrandActivity, before the WebPagePresenter field below.
    BrandActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mPresenter = mWebPagePresenterProvider.get();
  }

  /**
   * Sets only the WebPagePresenter field and leaves the BrandPresenter member alone.
   */
  public static void injectMPresenter(WebPageActivity instance,
      Provider<WebPagePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
