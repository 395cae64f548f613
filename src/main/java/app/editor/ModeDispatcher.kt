/*
 * Bundles many unrelated single-method callbacks into one class, so one instance can be passed as
 * any of them. The mode, fixed at construction, picks the branch inside apply, b, c, onCompleted,
 * test and create. The other overrides ignore it. The class holds no state besides mode; the
 * onCompleted branches instead change global feature flags under CrashGuard checks. A caller must
 * build each instance with the mode meant for the interface it is handed to, because an unexpected
 * mode falls into a method's else branch and its casts.
 */
package app.editor

import android.os.Bundle
import android.text.Editable
import android.view.View

import androidx.compose.foundation.text.C0_2
import androidx.compose.foundation.text.selection.S_2
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.o_2
import androidx.compose.foundation.text.selection.p_2
import androidx.compose.foundation.text.selection.t_2
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.input.VisualTransformation
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.d0_2
import androidx.media3.common.W_2
import androidx.test.espresso.NoMatchingViewException
import androidx.test.espresso.ViewAssertion

import asyncfeature.AsyncFeature
import atomicfeature.AtomicFeature
import bridge.BridgeSettingsCallback
import bridge.BridgeState
import com.facebook.GraphRequest
import com.facebook.internal.FeatureManager
import com.global.core.tracks.adapters.HeroSwipeListener
import com.global.guacamole.data.myradio.types.MyRadioPlaylistItemLinkDTO
import com.global.guacamole.data.myradio.types.MyRadioTrackDTO
import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.google.android.datatransport.Transformer
import com.google.android.material.textfield.TextInputLayout
import com.google.common.base.Function
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import com.sylerio.guacamole.settings.SettingsActivity
import crashguard.CrashGuard
import errors.ErrorFormatter
import featuretasks.FeatureTask
import flagfeature.FlagFeature
import geometry.Bounds
import reporting.Logger
import reporting.RemoteConfigProxy
import settingsfeature.SettingsFeature
import settingsfeature.ToggleFeature
import switchfeature.SwitchFeature
import threadfeature.ThreadFeature

import java.nio.charset.Charset

import java8.util.function.Predicate

import org.json.JSONException
import org.mockito.stubbing.Answer

/**
 * Implements several single-method interfaces at once; [mode] selects which behaviour
 * each instance provides.
 */
class ModeDispatcher(
    @JvmField val mode: Int,
) : VisualTransformation,
    TextInputLayout.LengthCounter,
    HeroSwipeListener,
    OnApplyWindowInsetsListener,
    FeatureManager.Callback,
    Deferred.DeferredHandler<Any?>,
    ViewAssertion,
    Transformer<Any?, Any?>,
    Predicate<Any?>,
    ComponentFactory<Any?>,
    Answer<Any?>,
    SelectionAdjustment,
    TextInclusionStrategy,
    Function<Any?, Any?> {
    /**
     * Always builds mode 12. In onCompleted, mode 12 reaches the final branch, which sets or
     * clears BridgeState.enabled.
     */
    constructor(proxy: RemoteConfigProxy) : this(12)

    /**
     * Counts the UTF-16 chars of the Editable, or returns 0 for null, whatever the mode.
     */
    override fun countLength(text: Editable?): Int {
        TextInputLayout.k1
        return text?.length ?: 0
    }

    /**
     * Serves both Transformer and Function. Mode 15 serializes a CrashlyticsReport, mode 28
     * formats a media entry, and every other mode packs a W_2 into a Bundle. A p1 of the wrong
     * type throws ClassCastException.
     */
    override fun apply(p1: Any?): Any? =
        when (mode) {
            15 -> {
                val report = p1 as CrashlyticsReport
                // The JSON string built from the report is encoded as UTF-8 bytes.
                CrashlyticsReportJsonTransform.a.y(report).toByteArray(Charset.forName("UTF-8"))
            }
            28 -> {
                // Produces the entry's a and b joined by a colon and a space, so a of x and b of y
                // give "x: y".
                val entry = p1 as androidx.media3.common.r_2
                "${entry.a}: ${entry.b}"
            }
            else -> {
                val params = p1 as W_2
                // Only nonzero fields are written, so zero values leave no key at all. For
                // example, a=3, b=0, c=5 gives a Bundle with just two entries, W_2.d=3 and
                // W_2.f=5.
                val bundle = Bundle()
                val first = params.a
                if (first != 0) {
                    bundle.putInt(W_2.d, first)
                }
                val second = params.b
                if (second != 0) {
                    bundle.putInt(W_2.e, second)
                }
                val third = params.c
                if (third != 0) {
                    bundle.putInt(W_2.f, third)
                }
                bundle
            }
        }

    /**
     * Modes 22 to 24 apply fixed rules. Every other mode runs the anchor-recomputing rule below.
     * Whichever branch runs, its o_2 is the returned selection.
     */
    override fun b(p1: S_2): o_2 {
        val newSelection =
            when (mode) {
                22 ->
                    p1
                        .let { selection ->
                            val info = selection.e
                            // Ignores any previous selection and rebuilds from info.c and info.d.
                            // The handle flag is true only when selection.a() returns 1.
                            o_2(info.a(info.c), info.a(info.d), selection.a() == 1)
                        }

                23 ->
                    p1
                        .let { selection ->
                            t_2.a(selection, p_2.c)
                        }

                24 ->
                    p1
                        .let { selection ->
                            t_2.a(selection, p_2.b)
                        }

                else ->
                    p1.let { selection: S_2 ->
                        val oldSelection = selection.d

                        // With no previous selection d, this falls back to the same
                        // t_2.a(selection, p_2.c) call that mode 23 makes.
                        if (oldSelection == null) {
                            t_2.a(selection, p_2.c)
                        } else {
                            val transformedSelection = selection.e

                            val startAnchor: o_2.a_2
                            val endAnchor: o_2.a_2
                            // The recomputed anchor and the old anchor it replaces.
                            val adjustedAnchor: o_2.a_2
                            val previousAnchor: o_2.a_2

                            val isRtl = selection.a

                            // selection.a decides which end moves. When it is true, the start
                            // anchor is recomputed from the old start and the old end is kept.
                            // Otherwise the old start is kept and the end is recomputed from the
                            // old end.
                            if (isRtl) {
                                adjustedAnchor = t_2.b(selection, transformedSelection, oldSelection.a)
                                previousAnchor = oldSelection.a
                                startAnchor = adjustedAnchor
                                endAnchor = oldSelection.b
                            } else {
                                adjustedAnchor = t_2.b(selection, transformedSelection, oldSelection.b)
                                previousAnchor = oldSelection.b
                                startAnchor = oldSelection.a
                                endAnchor = adjustedAnchor
                            }

                            // If the recomputed anchor equals the old one, the old selection is
                            // returned unchanged. Only a moved anchor leads to building a new o_2.
                            if (adjustedAnchor != previousAnchor) {
                                // The start handle counts as selected when selection.a() is 1, or
                                // when it is 3 and the start anchor's b exceeds the end anchor's
                                // b. For example, 3 with b values 8 and 4 gives true.
                                val isStartHandleSelected =
                                    selection.a() == 1 ||
                                        selection.a() == 3 && startAnchor.b > endAnchor.b
                                var baseSelection = o_2(startAnchor, endAnchor, isStartHandleSelected)

                                // When both anchors share c, the test holds only if their b values
                                // are equal. When c differs, it holds if the anchor picked first
                                // by flag c has b 0 and the other's b equals the transformed text
                                // length. With length 12, b values 0 and 12 give true.
                                val containsAllTextAndLineBreak =
                                    if (baseSelection.a.c == baseSelection.b.c) {
                                        baseSelection.a.b == baseSelection.b.b
                                    } else {
                                        (if (baseSelection.c) baseSelection.a else baseSelection.b).b == 0 &&
                                            transformedSelection.f.a.a.a.length ==
                                            (if (baseSelection.c) baseSelection.b else baseSelection.a).b
                                    }

                                // Any base selection that fails the test is returned as built.
                                if (!containsAllTextAndLineBreak) {
                                    baseSelection
                                } else {
                                    val isFlat = selection.a

                                    val rawTransformedSelection = transformedSelection.f.a.a.a
                                    val rawTransformedHandles = selection.d

                                    // A missing d or empty transformed text also keeps
                                    // baseSelection unchanged.
                                    if (rawTransformedHandles == null || rawTransformedSelection.isEmpty()) {
                                        baseSelection
                                    } else {
                                        val transformedText = transformedSelection.f.a.a.a
                                        val transformedLength = transformedText.length

                                        // The moved end is re-anchored at a position from C0_2
                                        // near offset c. At offset 0, C0_2.b is used; at the text
                                        // length, C0_2.e is used; in between, the choice depends
                                        // on two backward flags.
                                        when (val offset = transformedSelection.c) {
                                            0 -> {
                                                val newOffset =
                                                    C0_2
                                                        .b(0, transformedText)

                                                // Only the anchor that moved is replaced, through
                                                // t_2.d; the other is kept. The handle flag is true
                                                // when the start moves and false when the end moves.
                                                baseSelection =
                                                    if (isFlat) {
                                                        o_2(
                                                            t_2.d(baseSelection.a, transformedSelection, newOffset),
                                                            baseSelection.b,
                                                            true,
                                                        )
                                                    } else {
                                                        o_2(
                                                            baseSelection.a,
                                                            t_2.d(baseSelection.b, transformedSelection, newOffset),
                                                            false,
                                                        )
                                                    }
                                            }

                                            transformedLength -> {
                                                val newOffset =
                                                    C0_2
                                                        .e(
                                                            transformedLength,
                                                            transformedText,
                                                        )

                                                // Mirrors the offset-0 case with C0_2.e and the
                                                // flags swapped: false when the start moves, true
                                                // when the end moves.
                                                baseSelection =
                                                    if (isFlat) {
                                                        o_2(
                                                            t_2.d(baseSelection.a, transformedSelection, newOffset),
                                                            baseSelection.b,
                                                            false,
                                                        )
                                                    } else {
                                                        o_2(
                                                            baseSelection.a,
                                                            t_2.d(baseSelection.b, transformedSelection, newOffset),
                                                            true,
                                                        )
                                                    }
                                            }

                                            else -> {
                                                val isTransformedBackward = rawTransformedHandles.c
                                                val isSelectionBackward = isFlat

                                                // xor picks C0_2.e when exactly one of isFlat and
                                                // d.c is true, such as true and false. It picks
                                                // C0_2.b when they match. The new handle flag copies
                                                // d.c.
                                                val newOffset =
                                                    if (isSelectionBackward xor isTransformedBackward) {
                                                        C0_2.e(offset, transformedText)
                                                    } else {
                                                        C0_2.b(
                                                            offset,
                                                            transformedText,
                                                        )
                                                    }

                                                baseSelection =
                                                    if (isFlat) {
                                                        o_2(
                                                            t_2.d(baseSelection.a, transformedSelection, newOffset),
                                                            baseSelection.b,
                                                            isTransformedBackward,
                                                        )
                                                    } else {
                                                        o_2(
                                                            baseSelection.a,
                                                            t_2.d(baseSelection.b, transformedSelection, newOffset),
                                                            isTransformedBackward,
                                                        )
                                                    }
                                            }
                                        }
                                        // The re-anchored selection replaces the base one built
                                        // above.
                                        baseSelection
                                    }
                                }
                            } else {
                                oldSelection
                            }
                        }
                    }
            }

        return newSelection
    }

    /**
     * Tests one Bounds against another. Mode 26 accepts any overlap. Every other mode requires the
     * center of p1 to lie inside p2, so a p1 half outside p2 still passes if its center is inside.
     */
    override fun c(
        p1: Bounds,
        p2: Bounds,
    ): Boolean =
        when (mode) {
            26 -> {
                p1.overlaps(p2)
            }

            else -> {
                p2.contains(p1.center())
            }
        }

    /**
     * When enabled is true, modes 4 to 10 each start one feature, mode 11 sends a Graph request,
     * and the other modes set BridgeState.enabled. A feature CrashGuard marks as crashing is
     * skipped, and any Throwable goes to CrashGuard.handleThrowable instead of being thrown. A
     * false flag does nothing except in the last branch.
     */
    override fun onCompleted(enabled: Boolean) {
        when (mode) {
            4 -> {
                if (enabled) {
                    if (!CrashGuard.isCrashing(AsyncFeature::class.java)) {
                        // An Exception from getting the executor or submitting the task is caught
                        // by the inner block and goes no further. Any other Throwable reaches
                        // CrashGuard.
                        try {
                            try {
                                // Hands FeatureTask(4) to the executor returned by m_2.c(), not
                                // the calling thread.
                                com.facebook.m_2.c().execute(FeatureTask(4))
                            } catch (e: Exception) {
                                com.facebook.m_2.a
                            }
                        } catch (th: Throwable) {
                            CrashGuard.handleThrowable(AsyncFeature::class.java, th)
                        }
                    }
                }
            }

            5 -> {
                if (enabled) {
                    val feature = FlagFeature.instance

                    if (!CrashGuard.isCrashing(FlagFeature::class.java)) {
                        try {
                            // The flag is set before start(), so it stays true even if start()
                            // throws.
                            FlagFeature.enabled = true
                            feature.start()
                        } catch (th: Throwable) {
                            CrashGuard.handleThrowable(
                                FlagFeature::class.java,
                                th,
                            )
                        }
                    }
                }
            }

            6 -> {
                if (enabled) {
                    val feature = ThreadFeature.instance

                    if (!CrashGuard.isCrashing(ThreadFeature::class.java)) {
                        try {
                            // Passes FeatureTask(10) to N_2.N. This branch sets no enabled flag.
                            com.facebook.internal.N_2.N(FeatureTask(10))
                        } catch (th: Throwable) {
                            CrashGuard.handleThrowable(
                                ThreadFeature::class.java,
                                th,
                            )
                        }
                    }
                }
            }

            7 -> {
                if (enabled) {
                    val feature = SwitchFeature.instance

                    if (!CrashGuard.isCrashing(SwitchFeature::class.java)) {
                        try {
                            // As in mode 5, the flag is set before start() and stays true if
                            // start() fails.
                            SwitchFeature.enabled = true
                            feature.start()
                        } catch (th: Throwable) {
                            CrashGuard.handleThrowable(
                                SwitchFeature::class.java,
                                th,
                            )
                        }
                    }
                }
            }

            8 -> {
                if (enabled) {
                    val feature = AtomicFeature.instance

                    if (!CrashGuard.isCrashing(AtomicFeature::class.java)) {
                        try {
                            // The flag is an atomic set through set(true). start() is called on
                            // AtomicFeature itself, not on the fetched instance.
                            AtomicFeature.enabled.set(true)
                            AtomicFeature.start()
                        } catch (th: Throwable) {
                            CrashGuard.handleThrowable(
                                AtomicFeature::class.java,
                                th,
                            )
                        }
                    }
                }
            }

            9 -> {
                if (enabled) {
                    val feature = ToggleFeature.instance

                    if (!CrashGuard.isCrashing(ToggleFeature::class.java)) {
                        try {
                            // Setting the flag first again means a failing start() still leaves
                            // ToggleFeature.enabled true.
                            ToggleFeature.enabled = true
                            feature.start()
                        } catch (th: Throwable) {
                            CrashGuard.handleThrowable(ToggleFeature::class.java, th)
                        }
                    }
                }
            }

            10 ->
                if (enabled && !CrashGuard.isCrashing(SettingsFeature::class.java)) {
                    try {
                        val feature = SettingsFeature.instance
                        if (!CrashGuard.isCrashing(feature)) {
                            try {
                                com.facebook.internal.w_2.a
                                val settings =
                                    com.facebook.internal.w_2
                                        .g(com.facebook.m_2.b(), false)
                                // A null result keeps any settingsValue stored by an earlier call.
                                if (settings != null) {
                                    SettingsFeature.settingsValue = settings.n
                                }
                            } catch (th: Throwable) {
                                CrashGuard.handleThrowable(
                                    feature,
                                    th,
                                )
                            }
                        }
                        if (SettingsFeature.settingsValue != null) {
                            SettingsFeature.enabled = true
                        }
                    } catch (th: Throwable) {
                        CrashGuard.handleThrowable(SettingsFeature::class.java, th)
                    }
                }

            // The path is the app id, m_2.b(), followed by "/cloudbridge_settings".
            11 -> {
                // Builds a request with q_2.GET and the callback BridgeSettingsCallback(2), logs
                // it under APP_EVENTS, then sends it with d(). A JSONException from these steps is
                // logged with the formatted error instead of being thrown.
                if (enabled) {
                    val behavior = com.facebook.r_2.APP_EVENTS
                    try {
                        val callback = BridgeSettingsCallback(2)
                        val graphRequest =
                            GraphRequest(
                                null,
                                com.facebook.m_2.b() + "/cloudbridge_settings",
                                null,
                                com.facebook.q_2.GET,
                                callback,
                            )

                        // The request is passed as the argument for the %s in the template.
                        com.facebook.internal.A_2.d
                            .b(
                                behavior,
                                "com.facebook.appevents.cloudbridge.e",
                                " \n\nCreating Graph Request: \n=============\n%s\n\n ",
                                graphRequest,
                            )

                        graphRequest.d()
                    } catch (e: JSONException) {
                        com.facebook.internal.A_2.d
                            .b(
                                behavior,
                                "com.facebook.appevents.cloudbridge.e",
                                " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                                ErrorFormatter.format(e),
                            )
                    }
                }
            }

            else -> {
                // Only branch that acts on a false flag: BridgeState.enabled is set to match it,
                // still behind the CrashGuard check.
                if (enabled) {
                    val state = BridgeState.instance
                    if (!CrashGuard.isCrashing(BridgeState::class.java)) {
                        try {
                            BridgeState.enabled.set(true)
                        } catch (th: Throwable) {
                            CrashGuard.handleThrowable(BridgeState::class.java, th)
                        }
                    }
                } else {
                    val state = BridgeState.instance
                    if (!CrashGuard.isCrashing(BridgeState::class.java)) {
                        try {
                            BridgeState.enabled.set(false)
                        } catch (th: Throwable) {
                            CrashGuard.handleThrowable(BridgeState::class.java, th)
                        }
                    }
                }
            }
        }
    }

    /**
     * Deferred handler that ignores mode. The provider's value must be a
     * FirebaseRemoteConfigInterop or the cast throws, and the log line is written only after a()
     * returns.
     */
    override fun handle(provider: Provider<Any?>) {
        val firebaseRemoteconfigInterop =
            provider.get() as FirebaseRemoteConfigInterop
        firebaseRemoteconfigInterop.a()

        Logger.instance.log("Registering RemoteConfig Rollouts subscriber", null)
    }

    /**
     * Mode 16 keeps links accepted by MyRadioTrackDTO.isPreferredLink; any other mode uses
     * isFallbackLink. The cast comes first, so a non-link argument throws whatever the mode.
     */
    override fun test(p1: Any?): Boolean {
        val link = p1 as MyRadioPlaylistItemLinkDTO
        return when (mode) {
            16 -> MyRadioTrackDTO.isPreferredLink(link)
            else -> MyRadioTrackDTO.isFallbackLink(link)
        }
    }

    /**
     * Mode 18, mode 19 and all other modes each pick one of three TransportRegistrar factories,
     * each given the container.
     */
    override fun create(container: ComponentContainer): Any? =
        when (mode) {
            18 -> TransportRegistrar.c(container)
            19 -> TransportRegistrar.b(container)
            else -> TransportRegistrar.a(container)
        }

    /**
     * Swipe events are ignored for every mode.
     */
    override fun onHeroSwiped(
        iTrackInfo: ITrackInfo?,
        swipeAmount: Float,
    ) {}

    override fun check(
        view: View?,
        noViewFoundException: NoMatchingViewException?,
    ) {
        // Passes whenever a view was matched. With no view it rethrows the given
        // NoMatchingViewException, and if that is null too, !! raises NullPointerException.
        if (view == null) {
            throw noViewFoundException!!
        }
    }

    /**
     * The text is shown unchanged, with offsets mapped one to one, whatever the mode.
     */
    override fun filter(text: androidx.compose.ui.text.b): TransformedText =
        TransformedText(text, OffsetMapping.identity)

    // Pads the view by the left, right and bottom insets of type mask 7.
    override fun n(
        windowInsetsCompat: d0_2,
        view: View,
    ): d0_2 {
        SettingsActivity.n

        // The top padding is always set to 0. The same insets object is returned, so other
        // handlers still receive it.
        val insets = windowInsetsCompat.a.g(7)
        val left = insets.a
        val right = insets.c
        val bottom = insets.d
        view.setPadding(left, 0, right, bottom)
        return windowInsetsCompat
    }
}
