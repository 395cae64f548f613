/*
 * Binds to AudioService through the Android context and publishes the connection state as an
 * observable. bindService and unbindService move the state to BINDING and UNBOUND. The connection
 * callbacks move it to BOUND or UNBOUND and set or clear the messenger that sendMessage uses.
 */
package com.sylerio.guacamole.playback.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;

import com.global.guacamole.types.Logger;
import com.sylerio.guacamole.injection.scope.ForegroundScope;
import com.sylerio.guacamole.types.android.MessageProxy;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

@ForegroundScope
public class AudioServiceBinder implements IServiceMessageSender {

    private static final Logger LOG = Logger.FACTORY.create(AudioServiceBinder.class);

    @Inject
    Context mContext;

    /**
     * These callbacks arrive after bindService. On connect, the Messenger is set before BOUND is
     * announced, so a subscriber reacting to BOUND finds the sender ready.
     */
    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder serviceBinder) {
            AudioServiceBinder.this.mMessageSender = new Messenger(serviceBinder);
            AudioServiceBinder.this.mServiceStateSubject.onNext(ServiceState.BOUND);
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            LOG.e("Service has disconnected for unknown reasons");
            AudioServiceBinder.this.mMessageSender = null;
            AudioServiceBinder.this.mServiceStateSubject.onNext(ServiceState.UNBOUND);
        }
    };



    /**
     * Starts at UNBOUND and replays the latest state to each new subscriber.
     */
    private final BehaviorSubject<ServiceState> mServiceStateSubject = BehaviorSubject.create(ServiceState.UNBOUND);

    private Messenger mMessageSender = null;

    @Inject AudioServiceBinder() {}

    public void bindService(int flags) {
        this.mServiceStateSubject.onNext(ServiceState.BINDING);

        Intent serviceIntent = new Intent(this.mContext, AudioService.class);
        // Starting the service as well as binding it keeps it running after the last unbind, until
        // it is stopped.
        this.mContext.startService(serviceIntent);

        this.mContext.bindService(serviceIntent, mConnection, flags);
    }

    public void unbindService() {
        mContext.unbindService(mConnection);
        mMessageSender = null;
        mServiceStateSubject.onNext(ServiceState.UNBOUND);
    }

    @Override
    public void sendMessage(MessageProxy message) throws RemoteException {
        LOG.d("Sending message " + message);
        mMessageSender.send(message.getAndroidMessage());
    }

    public Observable<ServiceState> getServiceState() {
        return mServiceStateSubject;
    }
}
