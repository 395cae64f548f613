/*
 * Checks that ConnectivityObservable emits the internet state at subscription and then each change
 * carried by CONNECTIVITY_ACTION broadcasts, skipping repeats. It also checks that unsubscribing
 * unregisters its receiver. The shadow ConnectivityManager supplies the network state, and the
 * main looper is idled so that each broadcast is delivered.
 */
package com.sylerio.guacamole.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * Subscribers get the connectivity now, then each change the system broadcasts.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityObservableTest {

    @Test
    public void followsTheConnectivityBroadcasts() {
        final Context context = RuntimeEnvironment.getApplication();
        final ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final ConnectivityObservable observable = new ConnectivityObservable_Factory(
                ConnectivityObservable_MembersInjector.create(() -> context)).get();
        final List<Boolean> states = new ArrayList<>();
        // Receivers are counted before subscribing so the end of the test can check that the
        // subscription's receiver has gone.
        final int receivers = shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size();
        // The first value, true, is read at subscription, before any broadcast is sent.
        final Subscription subscription = observable.getInternetConnectivityObservable().subscribe(states::add);

        // A disconnected wifi network becomes the active network, and the broadcast that follows
        // reports false.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // a repeated state is not passed on
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true, false), states);

        subscription.unsubscribe();
        // The count returning to its starting value shows that unsubscribing removed the receiver.
        assertEquals(receivers, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size());
    }
}
