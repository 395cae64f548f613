/*
 * A Dagger MembersInjector that fills the activity's two presenter fields from the providers it
 * was built with. injectMembers sets both fields at once. The static methods each set one field
 * from a given provider.
 */
package com.sylerio.guacamole.playback.listenagain.views;

import com.sylerio.guacamole.playback.listenagain.presenters.ListenAgainExpandedPlaybarPresenter;
import com.sylerio.guacamole.playback.playbar.presenters.ConnectivityPlaybarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListenAgainExpandedPlaybarActivity_MembersInjector implements MembersInjector<ListenAgainExpandedPlaybarActivity> {
  private final Provider<ListenAgainExpandedPlaybarPresenter> mPresenterProvider;

  private final Provider<ConnectivityPlaybarPresenter> mConnectivityPlaybarPresenterProvider;

  public ListenAgainExpandedPlaybarActivity_MembersInjector(
      Provider<ListenAgainExpandedPlaybarPresenter> mPresenterProvider,
      Provider<ConnectivityPlaybarPresenter> mConnectivityPlaybarPresenterProvider) {
    // These checks only run when Java assertions are turned on; otherwise a null provider is
    // stored as it is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mConnectivityPlaybarPresenterProvider != null;
    this.mConnectivityPlaybarPresenterProvider = mConnectivityPlaybarPresenterProvider;
  }

  public static MembersInjector<ListenAgainExpandedPlaybarActivity> create(
      Provider<ListenAgainExpandedPlaybarPresenter> mPresenterProvider,
      Provider<ConnectivityPlaybarPresenter> mConnectivityPlaybarPresenterProvider) {
    return new ListenAgainExpandedPlaybarActivity_MembersInjector(
        mPresenterProvider, mConnectivityPlaybarPresenterProvider);
  }

  @Override
  public void injectMembers(ListenAgainExpandedPlaybarActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection, so what the activity receives depends on each provider's
    // own scoping.
    instance.mPresenter = mPresenterProvider.get();
    instance.mConnectivityPlaybarPresenter = mConnectivityPlaybarPresenterProvider.get();
  }

  public static void injectMPresenter(
      ListenAgainExpandedPlaybarActivity instance,
      Provider<ListenAgainExpandedPlaybarPresenter> mPresenterProvider) {
    // Sets only this one field and leaves the other presenter as it was.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMConnectivityPlaybarPresenter(
      ListenAgainExpandedPlaybarActivity instance,
      Provider<ConnectivityPlaybarPresenter> mConnectivityPlaybarPresenterProvider) {
    instance.mConnectivityPlaybarPresenter = mConnectivityPlaybarPresenterProvider.get();
  }
}
