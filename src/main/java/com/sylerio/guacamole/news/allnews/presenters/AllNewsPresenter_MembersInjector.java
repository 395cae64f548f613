/*
 * Sets AllNewsPresenter.mFeedViewModel from a Provider of AllNewsFeedViewModel. This happens
 * either through injectMembers on an injector holding the provider, or through the static
 * injectMFeedViewModel that takes the provider on each call. Both call get() once per injection.
 */
package com.sylerio.guacamole.news.allnews.presenters;

import com.sylerio.guacamole.news.allnews.models.AllNewsFeedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllNewsPresenter_MembersInjector implements MembersInjector<AllNewsPresenter> {
  private final Provider<AllNewsFeedViewModel> mFeedViewModelProvider;

  public AllNewsPresenter_MembersInjector(Provider<AllNewsFeedViewModel> mFeedViewModelProvider) {  
    assert mFeedViewModelProvider != null;
    this.mFeedViewModelProvider = mFeedViewModelProvider;
  }

  public static MembersInjector<AllNewsPresenter> create(
      Provider<AllNewsFeedViewModel> mFeedViewModelProvider) {  
    return new AllNewsPresenter_MembersInjector(mFeedViewModelProvider);
  }

  @Override
  public void injectMembers(AllNewsPresenter instance) {  
    // Rejects a null presenter before the provider is touched, so a null target never triggers a
    // provider lookup.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFeedViewModel = mFeedViewModelProvider.get();
  }

  public static void injectMFeedViewModel(AllNewsPresenter instance,
      Provider<AllNewsFeedViewModel> mFeedViewModelProvider) {
    instance.mFeedViewModel = mFeedViewModelProvider.get();
  }
}
