/*
 * Fills the two injected fields of AllNewsActivity. The BrandPresenter declared in BrandActivity
 * is set through BrandActivity_MembersInjector.injectMPresenter. The activity's own
 * AllNewsPresenter is read from a second provider. The static injectMPresenter sets only the
 * AllNewsPresenter.
 */
package com.sylerio.guacamole.news.allnews.views;

import com.sylerio.guacamole.brand.BrandActivity_MembersInjector;
import com.sylerio.guacamole.brand.host.presenters.BrandPresenter;
import com.sylerio.guacamole.news.allnews.presenters.AllNewsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllNewsActivity_MembersInjector implements MembersInjector<AllNewsActivity> {
  private final Provider<BrandPresenter> mBrandPresenterProvider;

  private final Provider<AllNewsPresenter> mAllNewsPresenterProvider;

  public AllNewsActivity_MembersInjector(
      Provider<BrandPresenter> mBrandPresenterProvider,
      Provider<AllNewsPresenter> mAllNewsPresenterProvider) {  
    assert mBrandPresenterProvider != null;
    this.mBrandPresenterProvider = mBrandPresenterProvider;
    assert mAllNewsPresenterProvider != null;
    this.mAllNewsPresenterProvider = mAllNewsPresenterProvider;
  }

  public static MembersInjector<AllNewsActivity> create(
      Provider<BrandPresenter> mBrandPresenterProvider,
      Provider<AllNewsPresenter> mAllNewsPresenterProvider) {  
    return new AllNewsActivity_MembersInjector(mBrandPresenterProvider, mAllNewsPresenterProvider);
  }

  @Override
  public void injectMembers(AllNewsActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BrandActivity field is set first, through its own class's helper, and then the
    // AllNewsActivity field is assigned directly.
    BrandActivity_MembersInjector.injectMPresenter(instance, mBrandPresenterProvider);
    instance.mPresenter = mAllNewsPresenterProvider.get();
  }

  /**
   * Sets just the AllNewsActivity presenter and skips the explicit null check that injectMembers
   * makes; a null instance still fails with NullPointerException on the assignment.
   */
  public static void injectMPresenter(AllNewsActivity instance,
      Provider<AllNewsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
