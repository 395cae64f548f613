/*
 * Returns one of many values from a single no-argument function, with the integer kind picking the
 * branch, so one class can serve as many distinct lambdas. Most branches forward to a static call
 * and return its result. A few branches build objects directly: OkHttp clients, and for kind 11 a
 * logging object whose delegate depends on whether android.util.Log can be loaded. Kind 21 yields
 * null, and the remaining kinds yield Unit. The only state is the immutable kind, so instances can
 * be shared and invoked repeatedly.
 */
package app.dispatch3

import com.braze.triggers.utils.c_2
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.`BrazeWebViewActivity$createWebViewClient$1`
import com.braze.ui.BrazeWebViewClient
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.NewsfeedAction
import com.braze.ui.actions.UriAction
import com.braze.ui.actions.brazeactions.BrazeActionParser
import com.braze.ui.actions.brazeactions.steps.`BaseBrazeActionStep$Companion$runOnUser$1`
import com.braze.ui.contentcards.BrazeContentCardUtils
import com.braze.ui.contentcards.ContentCardsFragment
import com.google.android.gms.internal.location.o_2
import defaults.DefaultInstances
import io.ktor.client.plugins.logging.f_2
import io.ktor.client.plugins.logging.s_2
import logging.LoggerFactories
import network.HttpClients
import okhttp3.OkHttpClient
import org.slf4j.helpers.g_2
import platform.AndroidContexts

/**
 * Shared no-argument function; [kind] selects which value it produces.
 */
class SwitchFunction0(@JvmField val kind: Int) : Function0<Any?> {
    /**
     * Each call builds or fetches its value anew, and an unmatched kind never throws.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> c_2.c()
            1 -> c_2.a()
            2 -> AndroidContexts.get(true)
            3 -> BrazeDeeplinkHandler.b()
            4 -> BrazeDeeplinkHandler.a()
            5 -> `BrazeWebViewActivity$createWebViewClient$1`.b()
            6 -> BrazeWebViewClient.a()
            7 -> BrazeWebViewClient.c()
            8 -> BrazeWebViewClient.d()
            9 -> UserJavascriptInterfaceBase.b()
            10 -> DefaultInstances.create()
            11 -> {
                // The same stream writer feeds every logging path below, whichever delegate is
                // chosen.
                val streamWriter = o_2(16)
                val logClass = try {
                    Class.forName("android.util.Log")
                } catch (e: ClassNotFoundException) {
                    // When the platform log class is absent, as on a plain JVM, this returns from
                    // invoke at once with the writer wrapped directly.
                    return s_2(delegate = streamWriter)
                }
                // Log through the platform log class only when no real logger factory is bound
                if (LoggerFactories.getProvider().getLoggerFactory() !is g_2) {
                    s_2(delegate = streamWriter)
                } else {
                    s_2(delegate = f_2(logClass, streamWriter))
                }
            }
            12 -> NewsfeedAction.a()
            13 -> UriAction.b()
            14 -> UriAction.h()
            15 -> UriAction.m()
            16 -> UriAction.l()
            17 -> BrazeActionParser.e()
            18 -> OkHttpClient()
            19 -> `BaseBrazeActionStep$Companion$runOnUser$1`.a()
            20 -> {
                // The shared client is only read here; the value returned is a fresh client from a
                // default builder, not the shared instance.
                HttpClients.shared
                OkHttpClient.Builder().build()
            }
            // Kind 21 deliberately produces null rather than Unit.
            21 -> null
            22 -> BrazeContentCardUtils.a()
            23 -> ContentCardsFragment.o()
            24 -> ContentCardsFragment.n()
            25 -> ContentCardsFragment.l()
            26 -> ContentCardsFragment.i()
            // Kinds 27, 28 and every unknown kind all end as Unit.
            27 -> Unit
            28 -> Unit
            else -> Unit
        }
    }
}
