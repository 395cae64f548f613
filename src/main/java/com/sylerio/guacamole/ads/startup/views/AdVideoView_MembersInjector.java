/*
 * Fills AdVideoView.mPresenter from a stored Provider, calling get() on each injection. A null
 * instance throws NullPointerException with a message. The static injectMPresenter sets the same
 * field from a provider given with that call.
 */
package com.sylerio.guacamole.ads.startup.views;

import com.sylerio.guacamole.ads.startup.presenters.AdVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdVideoView_MembersInjector implements MembersInjector<AdVideoView> {
  private final Provider<AdVideoPresenter> mPresenterProvider;

  public AdVideoView_MembersInjector(Provider<AdVideoPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(AdVideoView instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so a view injected again may receive a different
    // presenter, depending on the binding.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<AdVideoView> create(Provider<AdVideoPresenter> mPresenterProvider) {  
    return new AdVideoView_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(AdVideoView instance, Provider<AdVideoPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
