/*
 * Gives MyDownloadsFragment its presenter by pulling a fresh value from the stored Provider each
 * time injection runs. create() and the constructor only capture the provider. injectMembers
 * rejects a null fragment before assigning, while injectMPresenter does the same assignment with
 * no null check.
 */
package com.sylerio.guacamole.mydownloads.main.views;

import com.sylerio.guacamole.mydownloads.main.presenters.MyDownloadsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDownloadsFragment_MembersInjector implements MembersInjector<MyDownloadsFragment> {
  private final Provider<MyDownloadsPresenter> mPresenterProvider;

  public MyDownloadsFragment_MembersInjector(Provider<MyDownloadsPresenter> mPresenterProvider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider is accepted
    // here and fails later at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyDownloadsFragment> create(
      Provider<MyDownloadsPresenter> mPresenterProvider) {
    return new MyDownloadsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyDownloadsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      MyDownloadsFragment instance, Provider<MyDownloadsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
