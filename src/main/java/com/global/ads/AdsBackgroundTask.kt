/*
 * Holds one job and its input, both fixed at construction, and runs it when call() is invoked.
 * call() casts payload to the type its branch needs. Kind 0 needs an AdvertisingInfoProvider, kind
 * 1 an AnalyticsInfoProvider, kind 2 a URL string, kind 3 Preferences and kind 4
 * SignInGateManager. Every other kind needs an o_2.a_2, which that branch works on for its side
 * effect before returning null.
 */
package com.global.ads

import com.global.downloads.mydownloads.RedirectRepositoryImpl
import com.global.guacamole.storage.Preferences
import com.global.user.utils.SignInGateManager
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.firebase.crashlytics.internal.metadata.o_2
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Callable

/**
 * Runs one of several blocking calls on [payload], selected by [kind].
 */
class AdsBackgroundTask(
    val payload: Any?,
    val kind: Int,
) : Callable<Any?> {
    @Throws(GooglePlayServicesNotAvailableException::class, IOException::class)
    override fun call(): Any? {
        // A payload of the wrong type for its kind throws ClassCastException. Kinds outside 0 to
        // 4, including negatives, all fall to the last branch.
        return when (kind) {
            0 ->
                when (
                    com.google.android.gms.common.a_2.b.b(
                        com.google.android.gms.common.a_2.a,
                        (payload as AdvertisingInfoProvider).context,
                    )
                ) {
                    // Only a result of 0 from the check leads to the lookup and returns its b. Any
                    // other result returns false without reading the payload again.
                    0 ->
                        com.google.android.gms.ads.identifier.a_2
                            .a((payload as AdvertisingInfoProvider).context)
                            .b

                    else -> false
                }
            1 ->
                run {
                    val context = (payload as AnalyticsInfoProvider).context
                    // Any Exception from the lookup or from fromAdvertisingIdClientInfo is logged
                    // and turned into AdvertisingInfo.EMPTY, so failures inside the try reach the
                    // caller only as that empty value.
                    try {
                        AdvertisingInfo
                            .fromAdvertisingIdClientInfo(
                                com.google.android.gms.ads.identifier.a_2
                                    .a(context),
                            )
                    } catch (e: Exception) {
                        AnalyticsInfoProvider.logger.d("AdvertisingIdClient (sync) Fail", e)
                        AdvertisingInfo.EMPTY
                    }
                }
            2 ->
                run {
                    RedirectRepositoryImpl.logger.d("Initial URL: " + (payload as String))
                    val connection = URL(payload).openConnection() as HttpURLConnection
                    connection.requestMethod = "HEAD"
                    // Asking for the response message sends the HEAD request and reads the reply,
                    // so the connection is returned with its response already fetched. An
                    // IOException here propagates out of call().
                    connection.getResponseMessage()
                    connection
                }
            3 ->
                (payload as Preferences)
                    .articleTextSize
            4 ->
                (payload as SignInGateManager)
                    .getReasons()
            else ->
                run {
                    val keysMap = payload as o_2.a_2
                    keysMap.b.set(null)
                    // Takes the keys only while the reference is marked and clears the mark
                    val map =
                        synchronized(keysMap) {
                            if (keysMap.a.isMarked) {
                                val keys =
                                    (keysMap.a.reference as com.google.firebase.crashlytics.internal.metadata.c_2).a()
                                keysMap.a.set(keysMap.a.reference, false)
                                keys
                            } else {
                                null
                            }
                        }
                    // The call on owner runs after the lock is released and only when keys were
                    // taken. The branch returns null either way.
                    if (map != null) {
                        val owner = keysMap.`this$0`
                        owner.a.g(owner.c, keysMap.c, map)
                    }
                    null
                }
        }
    }
}
