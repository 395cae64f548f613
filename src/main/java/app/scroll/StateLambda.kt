/*
 * Packs many unrelated two-argument callbacks into one class: caseIndex picks the body and target
 * holds whatever that body needs, cast at call time, so a mismatched pair fails with a
 * ClassCastException only when invoked. Case 0 feeds AnimateOffsetLambda's position updates; cases
 * 10, 11 and 13 consume snapshot change sets; cases 9 and 15 take a Composer plus an Int whose low
 * bits decide skipping; and any index without its own branch falls to the final launch branch.
 */
package app.scroll

import android.graphics.RectF

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.k0_2
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.pager.P_2
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.material.A2_2
import androidx.compose.material.F2_2
import androidx.compose.material.H2_2
import androidx.compose.material.SnackbarData
import androidx.compose.material.X4_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.A_2
import androidx.compose.runtime.snapshots.v_2
import androidx.compose.runtime.snapshots.x_2
import androidx.compose.runtime.v0_2
import androidx.compose.runtime.w0_2
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.layout.C_2
import androidx.compose.ui.node.H_2
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.text.TextInclusionStrategy

import kotlin.Pair
import kotlin.Unit
import kotlin.collections.F_2
import kotlin.collections.G_2
import kotlin.jvm.internal.Lambda

import u.u0_2

class StateLambda(val target: Any, val caseIndex: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * The function-only constructor selects case 2, the list-saver wrapper.
     */
    constructor(function: (Any?, Any?) -> Any?) : this(function, 2)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.caseIndex) {
            0 -> {
                // Only the first float is stored; the second argument is converted but unused.
                val deltaX = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                (this.target as ProgressState).position.p(deltaX)
                Unit
            }
            1 -> {
                val isSelectionHandle = p2 as Boolean
                for (sign in Ib.r_2.d(this.target as Ib.r_2)) {
                    val currentIsSelectionHandle = sign.b().a.get(p1) == true
                    // The stored flag becomes p2 XOR its current value: with p2 false it is
                    // rewritten unchanged, and with p2 true it flips from true to false or from
                    // false to true.
                    sign.b().c(p1, isSelectionHandle != currentIsSelectionHandle)
                }
                Unit
            }
            2 -> {
                val saverScope = p1 as SaverScope
                // Delegates to the wrapped function, then rejects the whole list if any non-null
                // item fails canBeSaved, while null items pass. An empty list is saved as null,
                // and any other list as an ArrayList copy.
                val list = (this.target as (Any?, Any?) -> Any?).invoke(saverScope, p2) as List<*>
                val size = list.size
                for (i1 in 0 until size) {
                    val item = list[i1]
                    if (item != null && !saverScope.canBeSaved(item)) {
                        throw IllegalArgumentException("item can't be saved")
                    }
                }
                if (list.isNotEmpty()) ArrayList(list) else null
            }
            3 -> {
                val exit = p1 as EnterExitState
                val target = p2 as EnterExitState
                // True only when both the current and the target state are PostExit and the k0_2
                // flag e is false.
                exit === EnterExitState.PostExit && target === EnterExitState.PostExit && !(this.target as k0_2).a().e
            }
            4 -> {
                val span = p1 as LazyGridItemSpanScope
                (p2 as Number).toInt()
                // Reads the a field of the span that the wrapped function produces and wraps it in
                // a new b; the Int argument is ignored.
                val resolveGridSpan = (this.target as (LazyGridItemSpanScope) -> androidx.compose.foundation.lazy.grid.b).invoke(span).a
                androidx.compose.foundation.lazy.grid.b(resolveGridSpan)
            }
            5 -> {
                val scope = p1 as ScrollScope
                val page = (p2 as Number).toInt()
                val pager = this.target as P_2
                // The page is mapped through pager.i before it reaches r_3.h; the ScrollScope is
                // not used.
                val index = pager.i(page)
                pager.r_3.h(index)
                Unit
            }
            6 -> {
                val member = p1 as SaverScope
                val handleId = (p2 as Number).toLong()
                // Returns the id itself when N_2.a accepts it for this registrar, otherwise null.
                if (androidx.compose.foundation.text.selection.N_2.a(this.target as SelectionRegistrar, handleId)) handleId else null
            }
            7 -> {
                val position = p1 as n0.t_2
                // The first argument is unused; only the a field of the second is forwarded to the
                // observer's d.
                val offset = (p2 as a0.e_2).a
                (this.target as TextDragObserver).d(offset)
                Unit
            }
            8 -> {
                val sheetValue = (p1 as K0.o_2).a
                val currentOffset = K0.b.g((p2 as K0.b).a)
                val sheet = this.target as F2_2
                // Combines the current offset, the sheet and the requested value into an A2_2 and
                // resolves it via p_2.b; targetValue.d then decides which H2_2 values are allowed.
                val targetValue = com.google.common.util.concurrent.p_2.b(A2_2(currentOffset, sheet, sheetValue))
                val progress = sheet.c
                val start = if (progress.e().c() > 0) 1 else 0
                var destination = progress.g.value as H2_2
                // The stored value g is kept only when progress.e().c() is zero and targetValue.d
                // accepts it. Otherwise h_3 picks a fallback: from Expanded or HalfExpanded it
                // prefers HalfExpanded, then Expanded, then Hidden, and Hidden stays Hidden. For
                // example, h_3 Expanded with only Expanded and Hidden accepted gives Expanded.
                if (start != 0 || !targetValue.d(destination)) {
                    destination = when (progress.h_3.value as H2_2) {
                        H2_2.Expanded, H2_2.HalfExpanded -> {
                            val halfExpanded = H2_2.HalfExpanded
                            if (targetValue.d(halfExpanded)) {
                                halfExpanded
                            } else {
                                val expanded = H2_2.Expanded
                                if (targetValue.d(expanded)) {
                                    expanded
                                } else {
                                    H2_2.Hidden
                                }
                            }
                        }
                        H2_2.Hidden -> H2_2.Hidden
                    }
                }
                Pair(targetValue, destination)
            }
            9 -> {
                val composer = p1 as Composer
                // Skips through composer.C() only when the low two bits of the Int equal 2 and
                // composer.h() holds; 6 and 3 is 2, while 7 and 3 is 3, which always emits the
                // message through X4_2.b.
                if ((((p2 as Number).toInt() and 3) != 2) || !composer.h()) {
                    X4_2.b((this.target as SnackbarData).message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.C()
                }
                Unit
            }
            10 -> {
                val setChanges = p1 as Set<*>
                val snapshot = p2 as androidx.compose.runtime.snapshots.j_2
                val recomposer = this.target as v0_2
                (synchronized(recomposer.b_4) {
                    if ((recomposer.j.value as w0_2) >= w0_2.Idle) {
                        val iterator = recomposer.e
                        if (setChanges is L.d_2) {
                            val scatterSet = setChanges.a
                            val snapshots = scatterSet.b
                            val bits = scatterSet.a
                            // Each Long covers eight slots and the final Long is never visited; a
                            // metadata array of size 2 gives lastIndex 0 and a single pass.
                            val lastIndex = bits.size - 2
                            if (lastIndex >= 0) {
                                var slotIdx = 0
                                // Each control byte below 0x80 marks an occupied slot of the set.
                                while (true) {
                                    var word = bits[slotIdx]
                                    // A word enters this branch only when the mask test finds at
                                    // least one occupied slot in it.
                                    if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                                        // Eight slots for every earlier word and seven for the
                                        // word at lastIndex: with slotIdx 3 and lastIndex 3, the
                                        // inverted difference is -1, its unsigned shift is 1, and
                                        // the count is 7.
                                        val slotCount = 8 - (((slotIdx - lastIndex).inv() ushr 31))
                                        for (bitOffset in 0..<slotCount) {
                                            if ((word and 255L) < 128L) {
                                                val state = snapshots[(slotIdx shl 3) + bitOffset]
                                                // States of type A_2 are recorded only when i(1)
                                                // holds; any other object is recorded
                                                // unconditionally.
                                                if (state is A_2) {
                                                    if (state.i(1)) {
                                                        iterator.d(state)
                                                    }
                                                } else {
                                                    iterator.d(state)
                                                }
                                            }
                                            word = word shr 8
                                        }
                                        // A word shorter than eight slots can only be the last
                                        // one, so the scan stops there.
                                        if (slotCount != 8) {
                                            break
                                        }
                                    }
                                    if (slotIdx == lastIndex) {
                                        break
                                    }
                                    slotIdx++
                                }
                            }
                        } else {
                            // Plain sets follow the same rule element by element.
                            for (state in setChanges) {
                                if (state is A_2) {
                                    if (!state.i(1)) {
                                        continue
                                    }
                                }
                                iterator.d(state)
                            }
                        }
                        recomposer.A()
                    } else {
                        null
                    }
                } as kotlinx.coroutines.a_2<Unit>?)?.resumeWith(Result.success(Unit))
                Unit
            }
            11 -> {
                val setChanges = p1 as Set<*>
                val snapshot = p2 as androidx.compose.runtime.snapshots.j_2
                // Calls target.f with the whole change set at most once, as soon as one element is
                // a non-A_2 object or an A_2 whose i(4) holds; the scan stops at that element.
                if (setChanges is L.d_2) {
                    val scatterSet = setChanges.a
                    val snapshots = scatterSet.b
                    val bits = scatterSet.a
                    val lastIndex = bits.size - 2
                    if (lastIndex >= 0) {
                        var slotIdx = 0
                        // Each control byte below 0x80 marks an occupied slot of the set.
                        while (true) {
                            var word = bits[slotIdx]
                            if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                                val slotCount = 8 - (((slotIdx - lastIndex).inv() ushr 31))
                                for (bitOffset in 0..<slotCount) {
                                    if ((word and 255L) < 128L) {
                                        val state = snapshots[(slotIdx shl 3) + bitOffset]
                                        if (state is A_2) {
                                            if (state.i(4)) {
                                                (this.target as rb.d_2).f(setChanges)
                                                return Unit
                                            }
                                        } else {
                                            (this.target as rb.d_2).f(setChanges)
                                            return Unit
                                        }
                                    }
                                    word = word shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (slotIdx == lastIndex) {
                                break
                            }
                            slotIdx++
                        }
                    }
                } else {
                    var iterator = setChanges as Iterable<*>
                    if (iterator !is Collection<*> || (!iterator.isEmpty())) {
                        for (state in iterator) {
                            if (state !is A_2 || state.i(4)) {
                                (this.target as rb.d_2).f(setChanges)
                                break
                            }
                        }
                    }
                }
                Unit
            }
            // Forwards only the first argument to the C_2 target; the second is dropped.
            12 -> {
                (this.target as C_2).invoke(p1)
                Unit
            }
            13 -> {
                val changed = p1 as Set<*>
                val snapshot = p2 as androidx.compose.runtime.snapshots.j_2
                val observationAwaiter = this.target as v_2
                // Merges the change set into the pending notifications, retrying until the CAS succeeds.
                retry@ while (true) {
                    // Pending notifications in b are null, a single Set or a List of sets. Null
                    // becomes this set, a set is combined with this one through G_2.k, and a list
                    // gets this set appended; any other value is reported through n_2.d and
                    // throws.
                    val beforeCas = observationAwaiter.b.get()
                    val afterCas = if (beforeCas == null) {
                        changed
                    } else if (beforeCas is Set<*>) {
                        G_2.k(arrayOf(beforeCas, changed))
                    } else {
                        if (beforeCas !is List<*>) {
                            androidx.compose.runtime.n_2.d("Unexpected notification")
                            throw NullPointerException()
                        }
                        kotlin.collections.P_2.e0(beforeCas, F_2.c(changed))
                    }
                    // The CAS is retried only while b still holds beforeCas; if another thread
                    // replaced that value, the outer loop rebuilds the merge from the new value,
                    // so no set is lost.
                    do {
                        if (observationAwaiter.b.compareAndSet(beforeCas, afterCas)) {
                            // After a successful merge, v_2.a decides whether an x_2 callback is
                            // handed to the a function.
                            if (v_2.a(observationAwaiter)) {
                                val callback = x_2(observationAwaiter)
                                observationAwaiter.a.invoke(callback)
                            }
                            break@retry
                        }
                    } while (observationAwaiter.b.get() === beforeCas)
                }
                Unit
            }
            14 -> {
                val canvas = p1 as Canvas
                val graphicsLayer = p2 as e0.d_2
                val layoutNode = this.target as NodeCoordinator
                // When layoutNode.m.n() holds, drawing runs under the owner's snapshot observer
                // with NodeCoordinator.J and a Kb.l_2 body, and E is cleared; otherwise E is set
                // and nothing is drawn.
                if (layoutNode.m.n()) {
                    H_2.a(layoutNode.m).snapshotObserver.a(layoutNode, NodeCoordinator.J, Kb.l_2(layoutNode, canvas, graphicsLayer, 5))
                    layoutNode.E = false
                } else {
                    layoutNode.E = true
                }
                Unit
            }
            15 -> {
                val composer = p1 as Composer
                // The same skip rule as case 9, with the target's a called in place of the
                // message.
                if ((((p2 as Number).toInt() and 3) != 2) || !composer.h()) {
                    (this.target as androidx.compose.ui.platform.a_2).a(composer, 0)
                } else {
                    composer.C()
                }
                Unit
            }
            16 -> {
                val leftRect = p1 as RectF
                val rightRect = p2 as RectF
                // Both RectF values are converted by b0.g0_2.z before the strategy decides, and
                // its Boolean is returned as the result.
                val leftBounds = b0.g0_2.z(leftRect)
                val rightBounds = b0.g0_2.z(rightRect)
                (this.target as TextInclusionStrategy).isIncluded(leftBounds, rightBounds)
            }
            else -> {
                // Reached for every caseIndex without its own branch; it launches u0_2 with both
                // deltas on modifierNode.B1() through d_2.W and reports true.
                val deltaX = (p1 as Number).toFloat()
                val deltaY = (p2 as Number).toFloat()
                val modifierNode = this.target as u.w0_2
                androidx.media3.common.audio.d_2.W(modifierNode.B1(), null, null, u0_2(modifierNode, deltaX, deltaY, null), 3)
                true
            }
        }
    }
}
