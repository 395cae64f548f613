/*
 * Turns connectivity broadcasts into an RxJava 1 stream of connected flags. Each subscription
 * registers its own receiver, emits the current state at once, and unregisters when cancelled;
 * repeated values are dropped. getInternetConnectivityObservable converts the same stream to
 * RxJava 2 to log it, then converts it back.
 */
package com.sylerio.guacamole.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.global.guacamole.network.IConnectivityObservable
import com.global.guacamole.types.Logger
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.BackpressureStrategy
import rx.Emitter
import rx.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Follows the device's connectivity: each subscriber gets whether a network is connected now, then
 * every change the system broadcasts.
 */
@Singleton
class ConnectivityObservable @Inject constructor() : IConnectivityObservable {

    /**
     * The create block reads this field, so it must be injected before anyone subscribes.
     */
    @Inject
    lateinit var mContext: Context

    /**
     * Registers on the application context and before the first value is emitted, so a change in
     * between still arrives. distinctUntilChanged turns true, true, false into true, false, and
     * LATEST keeps only the newest value for a slow subscriber.
     */
    override fun getNetworkAvailabilityObservable(): Observable<Boolean> =
        Observable.create<Boolean>({ emitter ->
            val context = mContext.applicationContext
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    emitter.onNext(isConnected(context))
                }
            }
            context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
            emitter.setCancellation { context.unregisterReceiver(receiver) }
            emitter.onNext(isConnected(context))
        }, Emitter.BackpressureMode.LATEST).distinctUntilChanged()

    /**
     * Each notification passes through the log consumer on its way, and LATEST backpressure
     * applies on the conversion back to RxJava 1.
     */
    override fun getInternetConnectivityObservable(): Observable<Boolean> =
        RxJavaInterop.toV1Observable(
            RxJavaInterop.toV2Observable(getNetworkAvailabilityObservable())
                .doOnEach(ConnectivityLogConsumer(ConnectivityLogFunction(this))),
            BackpressureStrategy.LATEST
        )

    private fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the info is null, which counts as not connected.
        return manager.activeNetworkInfo?.isConnected == true
    }

    companion object {
        @JvmField
        val logger: Logger = Logger.FACTORY.create(ConnectivityObservable::class.java)
    }
}
