/*
 * Runs one of many small, unrelated actions chosen by an integer kind, so a single zero-argument
 * function class can stand in for all of them. Each call casts the stored receiver and argument to
 * the types its branch expects and reads or mutates their state; the value returned differs per
 * branch. Nothing is shared between branches, and an instance keeps no state of its own beyond the
 * three constructor values, so calls can repeat in any order. A kind above 27 falls through to the
 * final default action.
 */
package app.actions

import D0.I_2
import D0.o_2
import D0.p_2
import android.content.Context
import android.view.KeyEvent
import android.view.View
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.foundation.lazy.grid.G_2
import androidx.compose.foundation.lazy.grid.k_2
import androidx.compose.foundation.lazy.layout.l_2
import androidx.compose.foundation.pager.y_2
import androidx.compose.foundation.pager.z_2
import androidx.compose.foundation.text.G0_2
import androidx.compose.foundation.text.selection.W_2
import androidx.compose.foundation.text.t0_2
import androidx.compose.material.M3_2
import androidx.compose.material.N1
import androidx.compose.material.SnackbarData
import androidx.compose.material.g1_2
import androidx.compose.material.u1_2
import androidx.compose.material.v1_2
import androidx.compose.runtime.C_2
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.c0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.node.D_2
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.V_2
import androidx.compose.ui.node.x0_2
import androidx.compose.ui.platform.e1
import androidx.compose.ui.platform.m_2
import androidx.compose.ui.platform.p1_2
import androidx.compose.ui.text.e0_2
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.u_2
import kotlin.collections.L_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.N_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import s.w0_2
import x0.n_2

/**
 * The kind fixes which types receiver and argument must have; if they don't match the branch's
 * casts, invoke throws ClassCastException.
 */
class ActionLambda (
    val kind: Int,
    val receiver: Any?,
    val argument: Any?) : Lambda<Any?>(0), () -> Any? {

    /**
     * The result is whatever the chosen branch yields: Unit, true, a String, a wrapped position or
     * a computed value. Callers must know the kind to interpret it.
     */
    override operator fun invoke() =
        when (kind) {
            // Steps the index cyclically through the array, e.g. intValue 2 with size 3 gives 0.
            // An empty array makes the modulo throw ArithmeticException.
            0 -> (receiver as MutableIntState).run { intValue = (intValue + 1) % (argument as Array<*>).size }
            // Builds an error message from the receiver's digit count and the argument's required
            // count.
            1 -> "Only found ${(receiver as N_2).a} digits in a row, but need to parse ${(argument as Kb.d_2).c()}"
            2 -> { (receiver as Y.d_2).q.invoke(argument as Y.e_2); Unit }
            3 -> { (receiver as Ref.ObjectRef<Any?>).element = (argument as FocusTargetNode).N1(); Unit }
            // Reads the receiver's current value and passes it, together with the grid argument
            // and the range computed from its IntRange state, to a new grid object.
            4 -> ((receiver as C_2).value as k_2).let { value -> (argument as G_2).let { androidx.compose.foundation.lazy.grid.l_2(it, value, l_2(it.b.e.value as IntRange, value)) } }
            // Same shape as the grid branch, but for a pager: it uses the pager's IntRange state.
            5 -> ((receiver as C_2).value as y_2).let { value -> (argument as androidx.compose.foundation.pager.P_2).let { z_2(it, value, l_2(it.c.f.value as IntRange, value)) } }
            6 -> (receiver as I_2).let {
                val state = argument as MutableState<I_2>
                val b = state.value.b
                // The state is written only when the e0_2.a check on the b fields fails, or when
                // the c fields differ. Otherwise it is left alone, so observers see no write when
                // nothing changed.
                if (!e0_2.a(it.b, b)) { state.value = it }
                else if (it.c != state.value.c) state.value = it
            }
            // Forwards a value built from the argument's e field to the receiver's callback, then
            // reports the event as handled by returning true.
            7 -> { (receiver as G0_2).u.invoke((argument as p_2).e.let { o_2(it) }); true }
            // Computes a point for the selection state. Each missing piece returns a0.e_2.d, and
            // the final value is wrapped in a0.e_2.
            8 -> (receiver as W_2).let lambda@ {
                // The packed size keeps its width in the upper 32 bits; this is read below to get
                // half the width.
                val size = ((argument as MutableState<*>).value as K0.o_2).a
                val position = it.g() ?: return@lambda a0.e_2.d
                val visualOffset = it.d?.a?.a ?: return@lambda a0.e_2.d
                if (visualOffset.a.isEmpty()) return@lambda a0.e_2.d
                val selectableId = it.p.value as t0_2? ?: return@lambda a0.e_2.d
                val rawOffset = when (selectableId) {
                    // The offset is a long holding two ints. For (5 shl 32) or 9, kinds b and c
                    // take the upper 5, and kind a takes the lower 9.
                    t0_2.b, t0_2.c -> (it.j().b shr 32).toInt()
                    t0_2.a -> it.j().b.toInt()
                }
                val multiParagraph = it.d?.d() ?: return@lambda a0.e_2.d
                val text = it.d?.a?.a ?: return@lambda a0.e_2.d
                // The mapped offset is clamped to 0..text length, so a stale offset past the end
                // cannot index out of range.
                val transformedOffset = it.b_4.originalToTransformed(rawOffset).coerceIn(0, text.a.length)
                val lineBottom = a0.e_2.e(multiParagraph.d(position.a))
                val paragraph = multiParagraph.a
                val beginLine = paragraph.b.j(transformedOffset)
                val lineStartX = paragraph.b.l(beginLine)
                val lineEndX = paragraph.b.m(beginLine)
                // Clamps the coordinate between the line's start and end, ordered by min and max
                // so right-to-left lines with start greater than end still work.
                val x = lineBottom.coerceIn(Math.min(lineStartX, lineEndX), Math.max(lineStartX, lineEndX))
                // too far from the line horizontally: no position
                if (!K0.o_2.b(size, 0L) && Math.abs(lineBottom - x) > (size shr 32).toInt() / 2) a0.e_2.d
                else {
                    // Only reached when the point is close enough. With a width of 40, a distance
                    // of 25 exceeds the threshold of 20 and yields no position.
                    val lineTop = paragraph.b.o(beginLine)
                    val lineBottom = paragraph.b.h(beginLine)
                    // Uses the vertical middle of the line: top 10 and bottom 30 give 20.
                    P3.h.c(x, (lineBottom - lineTop) / 2 + lineTop)
                }
            }.let { a0.e_2(it) }
            // When the value from e().f is not NaN, it is passed to o.a with 0f and i is cleared.
            // h(f) runs in every case.
            9 -> (receiver as androidx.compose.material.i_2).let { i -> argument.let { f-> i.e().f(f).apply { if (!isNaN()) { i.o.a(this, 0f); i.i(null) } }; i.h(f)}; Unit }
            // Launches g1_2 in the given scope only if the state's predicate accepts Closed. It
            // returns true whether or not anything was launched.
            10 -> (receiver as u1_2).let { it -> if (it.a.d.invoke(v1_2.Closed) as Boolean) androidx.media3.common.audio.d_2.W(argument as CoroutineScope, null, null, g1_2(it, null), 3); true }
            // Acts only when the snackbar differs from the argument's current one. It then updates
            // the argument's list and invalidates b if that is non-null.
            11 -> (receiver as SnackbarData).let { if (it != (argument as N1).a) { L_2.z(argument.a(), M3_2(it, 1)); argument.b?.invalidate() } }
            12 -> { (argument as c0_2).let { it -> androidx.compose.runtime.l_2.M(receiver as androidx.compose.runtime.l_2, it.a, it.f, it.b) }; Unit }
            13 -> (receiver as p.L_2).let { it ->
                val b = it.b
                // The scan ends at index size - 2, so the last word of the array is never read.
                val l = it.a.size - 2
                if (l >= 0) {
                    var q = 0
                    // eight control bytes per word; a byte below 128 marks an occupied slot
                    loop@while (true) {
                        val r = it.a[q]
                        // Words whose masked test equals the full mask are skipped without looking
                        // at their bytes.
                        if ((r.inv() shl 7 and r and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Gives 8 for every word before index l and 7 for the word at l, e.g.
                            // q = l = 3 gives o = 7. That word is scanned one slot short, and the
                            // scan stops after it.
                            val o = 8 - ((q - l).inv() ushr 31)
                            // The slot index is word times eight plus byte, e.g. q = 2, i = 5
                            // gives 21.
                            for (i in 0 until o) if (((r shr (i shl 3)) and 0xFFL) < 128) (argument as ControlledComposition).n(b[(q shl 3) + i])
                            if (o != 8) break@loop
                        }
                        if (q == l) break@loop
                        q++
                    }
                }
            }
            14 -> (receiver as D_2).let {
                val w = it.w
                // If bit 8 is not set in the aggregate flags, the whole chain is skipped without
                // visiting each node.
                if ((w.e.d and 8) != 0) {
                    var r = w.d
                    while (r != null) {
                        if ((r.c and 8) != 0) {
                            var a: Modifier.a_2? = r
                            var b: L.b<Modifier.a_2>? = null
                            // depth-first over the delegates of this node
                            loop@while (a != null) {
                                when {
                                    // For semantics nodes, a fresh n_2 with b = true replaces the
                                    // shared holder when V() is true. y1() sets its a flag, and
                                    // then the node writes into it through t1.
                                    a is SemanticsModifierNode -> { val p = argument as Ref.ObjectRef<Any?>; if (a.V()) p.element = n_2().apply { this.b = true }; if (a.y1()) (p.element as n_2).a = true; a.t1(p.element as n_2); }
                                    (a.c and 8) != 0 && a is androidx.compose.ui.node.p_2 -> {
                                        var i = 0
                                        var o = a.o
                                        while (o  != null) {
                                            // Counts child delegates with bit 8. A single match is
                                            // followed directly. With two or more, the pending
                                            // node and each match are pushed onto a list with
                                            // capacity 16.
                                            if ((o.c and 8) != 0) { i ++; if (i == 1) a = o else { if (b == null) b = L.b(arrayOfNulls(16), 0); if (a != null) { b?.d(a!!); a = null }; b?.d(o) } }
                                            o = o.f
                                        }
                                        // Exactly one matching child continues the loop on it
                                        // without using the list.
                                        if (i == 1) continue@loop
                                    }
                                }
                                // The next node comes from n_2.b on the list; a null result ends
                                // the walk for this chain entry.
                                a = androidx.compose.ui.node.n_2.b(b)
                            }
                        }
                        r = r.e
                    }
                }
            }
            15 -> (receiver as x0_2).let {
                // Runs only if q() returns a non-null callback.
                it.a.q()?.invoke(androidx.compose.ui.node.X_2(argument as V_2))
                Unit
            }
            16 -> m_2.g(receiver as m_2, argument as KeyEvent)
            17 -> (receiver as m_2).let {
                it.androidViewsHandler.removeViewInLayout(argument as N0.g_2)
                // Removing the holder returns its layout node, which is then the key for removing
                // the reverse mapping. This keeps the two maps consistent.
                it.androidViewsHandler.layoutNodeToHolder.remove(it.androidViewsHandler.holderToLayoutNode.remove(argument))
                argument.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            }
            18 -> (receiver as e1).let {
                val horizontalRange = it.d
                val verticalRange = it.e
                val oldHorizontal = it.b
                val oldVertical = it.c
                // The change is the current value minus the stored one, e.g. 14 - 10 = 4. A
                // missing range or stored value counts as 0.
                val moving = if (horizontalRange != null && oldHorizontal != null) (horizontalRange.a.invoke() as Number).toFloat() - oldHorizontal else 0f
                val resizing = if (verticalRange != null && oldVertical != null) (verticalRange.a.invoke() as Number).toFloat() - oldVertical else 0f
                if (moving != 0f || resizing != 0f)
                    (argument as androidx.compose.ui.platform.z_2).apply {
                        val virtualViewId = y(it.a)
                        val focused = m().c(m) as androidx.compose.ui.platform.g1_2?
                        if (focused != null) {
                            try {
                                // An IllegalStateException here is caught so that invalidation and
                                // the range updates below still run.
                                n?.let { info -> info.a.setBoundsInScreen(d(focused)) }
                            } catch (e: IllegalStateException) {
                                // the bounds update is best-effort
                            }
                        }
                        d.invalidate()
                        val node = m().c(virtualViewId) as androidx.compose.ui.platform.g1_2?
                        val layoutNode = node?.a?.c
                        if (layoutNode != null) {
                            // Range updates and the layout-node notification happen only when the
                            // virtual node still has a layout node.
                            if (horizontalRange != null) p_3.i(virtualViewId, horizontalRange)
                            if (verticalRange != null) q.i(virtualViewId, verticalRange)
                            u(layoutNode)
                        }
                    }
                // The latest values are stored even when nothing moved, so the next call compares
                // against them.
                if (horizontalRange != null) it.b = horizontalRange.a.invoke() as Float
                if (verticalRange != null) it.c = verticalRange.a.invoke() as Float
            }
            19 -> (receiver as androidx.compose.ui.platform.a_2).removeOnAttachStateChangeListener(argument as p1_2)
            20 -> { (receiver as androidx.lifecycle.p_2).c(argument as O1.a_2); Unit }
            // Flips the boolean, then sets d on the argument.
            21 -> (receiver as MutableState<Boolean>).run { value = !value }.let {  (argument as u_2).d = true }
            22 -> S3.j_2.H(receiver as Context, (argument as androidx.datastore.preferences.b).a)
            // Passes false as the second argument.
            23 -> { (receiver as androidx.navigation.compose.s_2).e(argument as androidx.navigation.i_2, false); Unit }
            // Passes the argument to the channel's f.
            24 -> { (receiver as Channel<Any?>).f(argument); Unit }
            25 -> { (receiver as Ref.ObjectRef<Any?>).element = androidx.compose.ui.node.m_2.a(argument as s.W_2, androidx.compose.ui.layout.c0_2.a); Unit }
            26 -> (argument  as w0_2).let { node ->
                val density: Density = androidx.compose.ui.node.n_2.f(node).r
                node.r_3.e()
                (receiver as MarqueeSpacing).b(node.s.e())
            }
            // A non-null receiver is returned as is. Otherwise the coordinator is used only when
            // y1().m is true, and its c value is converted and passed to a_2.e with 0L.
            27 -> (receiver as a0.f_2?) ?: (argument as NodeCoordinator).let { coordinator -> if (!coordinator.y1().m) null else coordinator }?.let { coordinates -> V8.k_2.N(coordinates.c).let { com.google.android.material.sidesheet.a_2.e(0L, it) } }

            else -> {
                // The default for every other kind passes 10000L and false along with the receiver
                // and argument.
                x2.a_2.d(receiver as x2.a_2, argument as x2.g_2, 10000L, false)
                Unit
            }
        }
}
