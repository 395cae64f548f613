/*
 * Routes one function-reference object to many unrelated targets: invoke switches on caseId, casts
 * the bound receiver and the argument to the types that case expects, and returns that case's
 * result, so a mismatched caseId and receiver fails with a ClassCastException. Case 0 feeds drag
 * deltas into a ProgressState. Cases 7, 8 and 13 move focus between Compose focus targets and
 * Android views. Case 11 turns hardware key events into text edits, and case 19 builds an OkHttp
 * client from timeout settings. The remaining cases forward straight to a single call on the
 * receiver.
 */
package app.scroll

import androidx.compose.foundation.text.e1
import androidx.compose.foundation.text.f1_2
import androidx.compose.foundation.text.selection.T_2
import androidx.compose.ui.focus.e_2
import androidx.compose.ui.node.n_2
import androidx.compose.ui.text.e0_2
import com.global.guacamole.mvi3.MviCore
import io.ktor.utils.io.ByteWriteChannel
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.z_2
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlinx.datetime.internal.format.Accessor
import kotlinx.datetime.internal.format.Predicate
import N0.w_2
import N0.x_2
import Z.d_2
import Z.f_2
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import app.coroutines.Z_2
import playbar.mvi.PlaybarIntent
import playbar.mvi.PlaybarSideEffect
import playbar.mvi.PlaybarViewModel
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import kotlin.math.pow
import kotlin.math.abs
import kotlin.ranges.coerceAtLeast

/**
 * Bound function reference; [caseId] selects which target is invoked on the bound receiver.
 */
class FunctionDispatcher(
    i: Int,
    o: Any?,
    c1: Class<*>,
    s: String,
    s1: String,
    i1: Int,
    @JvmField val caseId: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(i, o, c1, s, s1, i1), Function1<Any?, Any?> {
    /**
     * caseId is fixed at construction, so an instance always takes the same branch; any value
     * outside 0 to 23 falls through to the final else branch.
     */
    override fun invoke(o: Any?): Any? = when (caseId) {
        // Adds a drag delta to the state's velocity and returns how much of it was absorbed; while
        // the state is active nothing is taken and 0f is returned.
        0 -> (o as Number).toFloat().let { deltaY ->
            (receiver as ProgressState).let { progressState ->
                if (!progressState.isActive()) {
                    progressState.velocity.let { velocityState ->
                        val oldVelocity = velocityState.floatValue
                        // Velocity is clamped at zero, so a negative delta can only drain what has
                        // built up: old 10 and delta -15 give a new value of 0 and a returned
                        // change of -10, not -15.
                        val newVelocity = (oldVelocity + deltaY).coerceAtLeast(0f)
                        val change = newVelocity - oldVelocity
                        velocityState.floatValue = newVelocity
                        // Past maxValue the position follows a damped curve instead of the raw
                        // progress.
                        val isOverThreshold = progressState.getProgress() > progressState.maxValue.floatValue
                        val rawProgress = abs(progressState.getProgress() / progressState.maxValue.floatValue) - 1
                        val dampedProgress = rawProgress.coerceAtLeast(0f).coerceAtMost(2f)
                        // d - d²/4 rises from 0 at d = 0 to 1 at d = 2, so the position can reach
                        // at most twice maxValue. Example: maxValue 100 and progress 150 give raw
                        // 0.5, overscroll 0.5 - 0.0625 = 0.4375 and position 143.75.
                        val maxOverscrollProgress = dampedProgress - (dampedProgress.pow(2) / 4)
                        progressState.position.floatValue = if (isOverThreshold) {
                            progressState.maxValue.floatValue + maxOverscrollProgress * progressState.maxValue.floatValue
                        } else {
                            // At or below maxValue the position equals the progress itself.
                            progressState.getProgress()
                        }
                        change
                    }
                } else 0f
            }
        }

        // Cases 1, 5 and 6 make the same call; only the caseId that selects them differs.
        1 -> (receiver as Accessor<Any?, *>).b(o)

        // The receiver is passed as an explicit first argument to a static helper on its own type.
        2 -> Ib.l_2.d(receiver as Ib.l_2, o)

        3 -> (receiver as Predicate<Any?>).test(o)

        // Only checks that the receiver has the expected type; the argument is ignored and the
        // result is always true.
        4 -> {
            receiver as Ib.t_2
            true
        }

        5 -> (receiver as Accessor<Any?, *>).b(o)

        6 -> (receiver as Accessor<Any?, *>).b(o)

        // Moves focus into the Android view behind a focus target. If that view already holds or
        // contains focus, e_2.c is returned without any request. Otherwise f_2.b gets the view,
        // the converted direction and the rectangle from w_2.b, and its Boolean picks e_2.c on
        // true or e_2.d on false.
        7 -> (o as d_2).a.let { focusDirection ->
            (receiver as x_2).let { focusTargetNode ->
                w_2.c(focusTargetNode).let { view ->
                    if (view.hasFocus() || view.isFocused) {
                        e_2.c
                    } else {
                        val focusOwner = n_2.g(focusTargetNode).focusOwner
                        val hostView = n_2.g(focusTargetNode) as View
                        if (f_2.b(
                                view,
                                f_2.c(focusDirection),
                                w_2.b(focusOwner, hostView, view)
                            )
                        ) e_2.c else e_2.d
                    }
                }
            }
        }

        // Moves focus out of the Android view behind a focus target; when the view does not
        // contain focus nothing is searched and e_2.c is returned.
        8 -> (o as d_2).a.let { focusDirection ->
            (receiver as x_2).let { focusTargetNode ->
                w_2.c(focusTargetNode).let { view ->
                    if (view.hasFocus()) {
                        val focusOwner = n_2.g(focusTargetNode).focusOwner
                        val hostView = n_2.g(focusTargetNode) as View
                        // Only a ViewGroup is searched for a next candidate; any other View goes
                        // straight to asking the host view for focus.
                        if (view is ViewGroup) {
                            val focusedRect = w_2.b(focusOwner, hostView, view)
                            val direction = f_2.c(focusDirection)
                            // 130 is View.FOCUS_DOWN
                            val actualDirection = direction ?: 130
                            // The search runs over the whole host view, starting from the node's n
                            // view when it is set and from the focused rectangle otherwise.
                            val foundView = FocusFinder.getInstance().run {
                                val nextFocusable = focusTargetNode.n
                                if (nextFocusable != null) {
                                    findNextFocus(
                                        hostView as ViewGroup,
                                        nextFocusable,
                                        actualDirection
                                    )
                                } else {
                                    findNextFocusFromRect(
                                        hostView as ViewGroup,
                                        focusedRect,
                                        actualDirection
                                    )
                                }
                            }
                            // A found view is used only if w_2.a accepts it against the current
                            // view; it then gets focus with the same direction and rectangle, and
                            // e_2.d is returned.
                            if (foundView != null &&
                                w_2.a(view, foundView)
                            ) {
                                foundView.requestFocus(actualDirection, focusedRect)
                                e_2.d
                            } else {
                                // With no acceptable candidate, focus goes back to the host view;
                                // if the host refuses, error throws an IllegalStateException
                                // instead of returning.
                                if (hostView.requestFocus()) e_2.c else error("host view did not take focus")
                            }
                        } else if (hostView.requestFocus()) {
                            e_2.c
                        } else {
                            error("host view did not take focus")
                        }
                    } else e_2.c
                }
            }
        }

        // The cast only checks the receiver's type; the work is done by a static call on that
        // class with the string argument.
        9 -> {
            receiver as Xa.d_2
            Xa.d_2.a(o as String)
        }

        10 -> (receiver as Za.d_2).b(o as KotlinTypeMarker)
        // Handles a hardware key event and returns whether it was consumed. A printable
        // ACTION_DOWN is committed as text. Everything else, including a dead key that only stored
        // its accent, falls through to the key mapper's command path.
        11 -> (o as l0.c_2).a.let { event ->
            (receiver as f1_2).let { textInputSession ->
                textInputSession.j.let { keyMapper ->
                    textInputSession.i.let { compositionHandler ->
                        textInputSession.d.let { editable ->
                            val keyEventCommand = if (event.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.unicodeChar)) {
                                val output = event.unicodeChar.let {
                                    // The top bit marks a dead key whose accent combines with the next character
                                    val combiningAccent = it and Int.MIN_VALUE
                                    // Example: a dead accent key stores its accent and yields
                                    // null. The next key asks getDeadChar for the combined
                                    // character; if the pair has none (0), the plain character is
                                    // used, and the stored accent is cleared either way.
                                    when {
                                        combiningAccent != 0 -> {
                                            compositionHandler.a = it and Int.MAX_VALUE
                                            null
                                        }
                                        else -> compositionHandler.a?.let { deadKey ->
                                            compositionHandler.a = null
                                            KeyCharacterMap.getDeadChar(deadKey, it).takeIf { it != 0 } ?: it
                                        } ?: it
                                    }
                                }
                                // appendCodePoint keeps characters outside the Basic Multilingual
                                // Plane whole as a surrogate pair.
                                output?.let {
                                    val pair = StringBuilder().appendCodePoint(it).toString()
                                    D0.b(pair, 1)
                                }
                            } else null

                            keyEventCommand?.let {
                                // Text is committed only when the session is editable, and the
                                // result is editable itself, so a printable key on a non-editable
                                // session is reported as not consumed.
                                if (editable) {
                                    textInputSession.a(listOf(it))
                                    textInputSession.f.a = null
                                }
                                editable
                            } ?: if (l0.e_2.a(l0.f_2.C(event), l0.e_2.c)) {
                                // Commands in 18..25 and 44..48 run only when the session is
                                // editable, those in 1..17 and 26..43 run in any case, and any
                                // other non-zero value throws NullPointerException.
                                keyMapper.s(event).takeIf { it != 0 }?.let { command ->
                                    when (command) {
                                        in 1..17, in 26..43 -> false
                                        in 18..25, in 44..48 -> true
                                        else -> throw NullPointerException()
                                    }.let { editsText ->
                                        if (!editsText || editable) {
                                            // wasChanged starts true and is handed to e1, whose
                                            // operation may clear it; its final value becomes the
                                            // return value.
                                            Ref.BooleanRef().also { wasChanged ->
                                                wasChanged.element = true
                                            }.let { wasChanged ->
                                                e1(command, textInputSession, wasChanged).let { editOperation ->
                                                    textInputSession.a.d().let { layoutResult ->
                                                        textInputSession.c.let { immutableValue ->
                                                            textInputSession.g.let { offsetMapping ->
                                                                T_2(
                                                                    immutableValue,
                                                                    offsetMapping,
                                                                    layoutResult,
                                                                    textInputSession.f
                                                                ).let {
                                                                    // The text is read before the operation runs. A new
                                                                    // value goes to k only when e0_2.a finds f differing
                                                                    // from the stored selection value b, or the text
                                                                    // differs from the stored a.
                                                                    it.g.let { text ->
                                                                        editOperation.invoke(it)
                                                                        if (!e0_2.a(
                                                                                it.f,
                                                                                immutableValue.b
                                                                            ) ||
                                                                            text != immutableValue.a
                                                                        ) {
                                                                            textInputSession.k.invoke(
                                                                                D0.I_2.a(
                                                                                    it.h_3,
                                                                                    text,
                                                                                    it.f,
                                                                                    4
                                                                                )
                                                                            )
                                                                        }
                                                                        (textInputSession.h)?.f = true
                                                                        wasChanged.element
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            // A command from the editing ranges on a non-editable
                                            // session is not consumed.
                                            false
                                        }
                                    }
                                } ?: false
                            } else false
                        }
                    }
                }
            }
        }

        // Hands the block to m_2.d and returns Unit, since a Function1 must return a value.
        12 -> (o as () -> Unit).let { block ->
            (receiver as androidx.compose.ui.platform.m_2).d(block)
            Unit
        }
        // Searches the whole view for the next Android focus target. Directions d_2.i and d_2.j
        // return false without searching, and any other direction that f_2.c cannot convert
        // throws.
        13 -> (o as d_2).a.let { focusDirection ->
            (receiver as androidx.compose.ui.platform.m_2).let { androidComposeView ->
                if (d_2.a(focusDirection, d_2.i) || d_2.a(focusDirection, d_2.j)) {
                    false
                } else {
                    val direction = f_2.c(focusDirection)
                        ?: throw IllegalStateException("Invalid focus direction")
                    direction.toInt().let { treeDirection ->
                        val focusedBounds = androidComposeView.A()?.let {
                            b0.g0_2.t(it)
                        }
                        FocusFinder.getInstance().run {
                            if (focusedBounds == null) {
                                findNextFocus(androidComposeView, androidComposeView.findFocus(), treeDirection)
                            } else {
                                findNextFocusFromRect(androidComposeView, focusedBounds, treeDirection)
                            }
                        }?.let { f_2.b(it, treeDirection, focusedBounds) } ?: false
                    }
                }
            }
        }
        // Cases 14 and 15 make the same call, passing the argument as its continuation.
        14 -> (receiver as ByteWriteChannel).a(o as Continuation<Unit>)
        15 -> (receiver as ByteWriteChannel).a(o as Continuation<Unit>)
        16 -> {
            // Cases 16 and 17 call N and O on the same receiver type with the same argument type.
            val descriptorScope = receiver as z_2
            descriptorScope.N(o as Ja.e_2)
        }

        17 -> {
            val descriptorScope = receiver as z_2
            descriptorScope.O(o as Ja.e_2)
        }

        18 -> {
            val classDescriptor =
                receiver as kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.m_2
            classDescriptor.H0(o as Ja.e_2)
        }

        // Derives a client from the shared base client in l9.e_2.i through newBuilder. The steps
        // run in order: a fresh Dispatcher, then the engine's configuration block, then the
        // timeouts, so timeouts from timeoutConfig override any the block set.
        19 -> {
            val timeoutConfig = o as io.ktor.client.plugins.T_2?
            val engineConfig = (receiver as l9.e_2).e
            (l9.e_2.i.value as OkHttpClient).newBuilder().apply {
                dispatcher(Dispatcher())
                engineConfig.a.invoke(this)
                // A null timeoutConfig, or a null field inside it, leaves the builder's current
                // timeout unchanged.
                if (timeoutConfig != null) {
                    // Long.MAX_VALUE means no timeout, which OkHttp expresses as 0
                    timeoutConfig.b?.let { connectTimeoutMillis ->
                        connectTimeout(
                            if (connectTimeoutMillis == Long.MAX_VALUE) 0L else connectTimeoutMillis,
                            TimeUnit.MILLISECONDS
                        )
                    }
                    // One socket timeout sets both read and write: 5000 gives 5000 ms for each,
                    // and Long.MAX_VALUE gives 0 for each.
                    timeoutConfig.c?.let { socketTimeoutMillis ->
                        (if (socketTimeoutMillis == Long.MAX_VALUE) 0L else socketTimeoutMillis).let { actualSocketTimeout ->
                            readTimeout(actualSocketTimeout, TimeUnit.MILLISECONDS)
                            writeTimeout(
                                actualSocketTimeout,
                                TimeUnit.MILLISECONDS
                            )
                        }
                    }
                }
            }.build()
        }

        // Passes the throwable to j and returns Unit.
        20 -> {
            (receiver as Z_2).j(o as Throwable)
            Unit
        }
        // Cases 21 and 22 make the same call on the MVI core.
        21 -> {
            (receiver as MviCore).postSideEffect(o as PlaybarSideEffect)
            Unit
        }
        22 -> {
            (receiver as MviCore).postSideEffect(o as PlaybarSideEffect)
            Unit
        }
        // Forwards the intent to the view model and returns Unit.
        23 -> {
            (receiver as PlaybarViewModel).sendIntent(o as PlaybarIntent)
            Unit
        }
        else -> xb.d_2.B0(receiver as xb.d_2, o as Continuation<Unit>)
    }
}
