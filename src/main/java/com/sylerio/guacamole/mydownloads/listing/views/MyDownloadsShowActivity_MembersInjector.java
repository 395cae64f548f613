/*
 * Dagger members injector for MyDownloadsShowActivity that holds two providers, one for the
 * BrandPresenter the parent activity needs and one for the screen's MyDownloadsShowPresenter.
 * injectMembers first hands the instance and the brand provider to
 * BrandActivity_MembersInjector.injectMPresenter, then sets the activity's own mPresenter from the
 * downloads provider. Each injection calls get() on the providers again, so whether instances are
 * shared depends on how those providers are scoped.
 */
package com.sylerio.guacamole.mydownloads.listing.views;

import com.sylerio.guacamole.brand.BrandActivity_MembersInjector;
import com.sylerio.guacamole.brand.host.presenters.BrandPresenter;
import com.sylerio.guacamole.mydownloads.listing.presenters.MyDownloadsShowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDownloadsShowActivity_MembersInjector
    implements MembersInjector<MyDownloadsShowActivity> {
  private final Provider<BrandPresenter> mPresenterProvider;

  private final Provider<MyDownloadsShowPresenter> mMyDownloadsPresenterProvider;

  public MyDownloadsShowActivity_MembersInjector(
      Provider<BrandPresenter> mPresenterProvider,
      Provider<MyDownloadsShowPresenter> mMyDownloadsPresenterProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, at injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mMyDownloadsPresenterProvider != null;
    this.mMyDownloadsPresenterProvider = mMyDownloadsPresenterProvider;
  }

  public static MembersInjector<MyDownloadsShowActivity> create(
      Provider<BrandPresenter> mPresenterProvider,
      Provider<MyDownloadsShowPresenter> mMyDownloadsPresenterProvider) {
    return new MyDownloadsShowActivity_MembersInjector(
        mPresenterProvider, mMyDownloadsPresenterProvider);
  }

  @Override
  public void injectMembers(MyDownloadsShowActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent-class fields are injected before this class's own field.
    BrandActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mPresenter = mMyDownloadsPresenterProvider.get();
  }

  /**
   * Sets only the downloads presenter and does not inject the parent's BrandPresenter.
   */
  public static void injectMPresenter(
      MyDownloadsShowActivity instance,
      Provider<MyDownloadsShowPresenter> mMyDownloadsPresenterProvider) {
    instance.mPresenter = mMyDownloadsPresenterProvider.get();
  }
}
