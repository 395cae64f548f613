/*
 * Supplies a ConnectivityPlaybarPresenter with its connectivity and stream observables. The
 * constructor keeps one provider for each, injectMembers reads both and writes the presenter's
 * @Inject fields, and the static injectM methods set either field alone. onAttach subscribes to
 * exactly these two fields, so injection must finish before any view is attached.
 */
package com.sylerio.guacamole.playback.playbar.presenters;

import com.global.guacamole.network.IConnectivityObservable;
import com.global.guacamole.playback.service.IStreamObservable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectivityPlaybarPresenter_MembersInjector 
    implements MembersInjector<ConnectivityPlaybarPresenter> {
  private final Provider<IConnectivityObservable> mConnectivityObservableProvider;

  private final Provider<IStreamObservable> mStreamObservableProvider;

  public ConnectivityPlaybarPresenter_MembersInjector(
      Provider<IConnectivityObservable> mConnectivityObservableProvider,
      Provider<IStreamObservable> mStreamObservableProvider) {  
    // The asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // throws when injectMembers first calls get() on it.
    assert mConnectivityObservableProvider != null;
    this.mConnectivityObservableProvider = mConnectivityObservableProvider;
    assert mStreamObservableProvider != null;
    this.mStreamObservableProvider = mStreamObservableProvider;
  }

  public static MembersInjector<ConnectivityPlaybarPresenter> create(
      Provider<IConnectivityObservable> mConnectivityObservableProvider,
      Provider<IStreamObservable> mStreamObservableProvider) {  
      return new ConnectivityPlaybarPresenter_MembersInjector(mConnectivityObservableProvider, mStreamObservableProvider);
  }

  @Override
  public void injectMembers(ConnectivityPlaybarPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Connectivity is assigned before the stream observable. If the first provider throws, the
    // presenter is left with neither field set.
    instance.mConnectivityObservable = mConnectivityObservableProvider.get();
    instance.mStreamObservable = mStreamObservableProvider.get();
  }

  public static void injectMConnectivityObservable(ConnectivityPlaybarPresenter instance, Provider<IConnectivityObservable> mConnectivityObservableProvider) {
    instance.mConnectivityObservable = mConnectivityObservableProvider.get();
  }

  public static void injectMStreamObservable(ConnectivityPlaybarPresenter instance, Provider<IStreamObservable> mStreamObservableProvider) {
    instance.mStreamObservable = mStreamObservableProvider.get();
  }
}
