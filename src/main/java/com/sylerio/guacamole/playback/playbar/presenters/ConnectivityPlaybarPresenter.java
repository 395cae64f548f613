/*
 * Keeps each attached view supplied with a boolean that is true while the device has internet or
 * while the stream is stopped. onAttach merges the stream state and the connectivity feed into one
 * subscription, stored per view. onDetach removes and cancels that subscription, so each attach
 * must be paired with a detach of the same view.
 */
package com.sylerio.guacamole.playback.playbar.presenters;

import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.network.IConnectivityObservable;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.StreamStatus;
import com.sylerio.guacamole.playback.playbar.views.IConnectivityView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConnectivityPlaybarPresenter implements IPresenter<IConnectivityView> {

  @Inject IConnectivityObservable mConnectivityObservable;
  @Inject IStreamObservable mStreamObservable;

  protected final Map<IConnectivityView, Subscription> mSubscriptions = new HashMap<>();

  @Inject
  public ConnectivityPlaybarPresenter() {
  }

  @Override
  public void onAttach(IConnectivityView view) {
    Observable<Boolean> stopped = mStreamObservable
        .getStreamStatus()
        .map(StreamStatus::getState)
        .map(StreamStatus.State.STOPPED::equals)
        .observeOn(AndroidSchedulers.mainThread());

    // combineLatest emits once both sources have emitted, then again on every change. For example,
    // stopped with no connection gives true, and playing with no connection gives false. Both
    // inputs are observed on the main thread, so setConnectivity runs there.
    mSubscriptions.put(view, Observable.combineLatest(stopped,
        mConnectivityObservable.getInternetConnectivityObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()),
        (isStopped, isConnected) -> isConnected || isStopped)
        .subscribe(view::setConnectivity));
  }

  @Override
  public void onDetach(IConnectivityView view) {
    // remove returns null for a view that was never attached, so this method expects an earlier
    // onAttach with an equal view.
    mSubscriptions.remove(view).unsubscribe();
  }
}
