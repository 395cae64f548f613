/*
 * Fills PlaybarContainerHelper's mPresenter field from a Provider. injectMembers rejects a null
 * instance with a NullPointerException and then assigns one provider value. The static
 * injectMPresenter sets only that one field and has no null check. create wraps a provider in a
 * new injector, and the constructor asserts that the provider is non-null.
 */
package com.sylerio.guacamole.playback.playbar.views;

import com.sylerio.guacamole.playback.playbar.presenters.PlaybarContainerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaybarContainerHelper_MembersInjector implements MembersInjector<PlaybarContainerHelper> {
  private final Provider<PlaybarContainerPresenter> mPresenterProvider;

  public PlaybarContainerHelper_MembersInjector(Provider<PlaybarContainerPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlaybarContainerHelper> create(Provider<PlaybarContainerPresenter> mPresenterProvider) {
    return new PlaybarContainerHelper_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlaybarContainerHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a fresh provider value on every injection.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(PlaybarContainerHelper instance, Provider<PlaybarContainerPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
