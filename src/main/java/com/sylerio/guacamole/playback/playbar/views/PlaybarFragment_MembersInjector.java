/*
 * Fills the two presenter fields of a PlaybarFragment from Dagger providers. The constructor, or
 * the static create shorthand, stores one provider per field. injectMembers then calls each
 * provider's get() and writes the results straight into the fragment's fields, so those fields
 * must be reachable from this package. The two static inject methods each set a single field for
 * callers that hold only one provider.
 */
package com.sylerio.guacamole.playback.playbar.views;

import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.playbar.views.IPlaybarView;
import com.sylerio.guacamole.playback.playbar.presenters.ConnectivityPlaybarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaybarFragment_MembersInjector
    implements MembersInjector<PlaybarFragment> {
  private final Provider<IPresenter<IPlaybarView>> mPresenterProvider;

  private final Provider<ConnectivityPlaybarPresenter> mConnectivityPlaybarPresenterProvider;

  public PlaybarFragment_MembersInjector(
      Provider<IPresenter<IPlaybarView>> mPresenterProvider,
      Provider<ConnectivityPlaybarPresenter> mConnectivityPlaybarPresenterProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mConnectivityPlaybarPresenterProvider != null;
    this.mConnectivityPlaybarPresenterProvider = mConnectivityPlaybarPresenterProvider;
  }

  public static MembersInjector<PlaybarFragment> create(
      Provider<IPresenter<IPlaybarView>> mPresenterProvider,
      Provider<ConnectivityPlaybarPresenter> mConnectivityPlaybarPresenterProvider) {
    return new PlaybarFragment_MembersInjector(
        mPresenterProvider, mConnectivityPlaybarPresenterProvider);
  }

  @Override
  public void injectMembers(PlaybarFragment instance) {
    // The null check comes first, so no provider is asked for a value when there is no fragment to
    // receive it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether fragments share one presenter depends on the
    // provider's scoping, not on this class.
    instance.mPresenter = mPresenterProvider.get();
    instance.mConnectivityPlaybarPresenter = mConnectivityPlaybarPresenterProvider.get();
  }

  public static void injectMPresenter(
      PlaybarFragment instance, Provider<IPresenter<IPlaybarView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMConnectivityPlaybarPresenter(
      PlaybarFragment instance,
      Provider<ConnectivityPlaybarPresenter> mConnectivityPlaybarPresenterProvider) {
    instance.mConnectivityPlaybarPresenter = mConnectivityPlaybarPresenterProvider.get();
  }
}
