/*
 * Captures every argument of one ReorderableItem call so that Compose can run it again later:
 * invoke receives a Composer and a change mask and forwards the stored values to one of two
 * ReorderableItem overloads. The variant field, set only by which constructor was used, picks the
 * overload and decides how $receiver is cast. The stored $changed mask, not the one handed to
 * invoke, is what reaches the overload after passing through r_2.H.
 */
package com.global.ui_components.compose.drag_and_drop;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/* Recomposition callback that calls ReorderableItem again with the captured arguments. */
public final class ReorderableItemContent implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final Function4 $content;
    public final boolean $defaultDraggingModifier;
    public final Integer $key;
    /* LazyItemScope for variant 0, dragging Modifier for variant 1 */
    public final Object $receiver;
    public final Modifier $modifier;
    public final ReorderableState $state;
    public final Object $item;
    /* 0: LazyItemScope overload, 1: overload taking a dragging Modifier */
    public final int $variant;

    /**
     * Parameter order follows the LazyItemScope overload, with key before defaultDraggingModifier;
     * the other constructor swaps those two to match its own overload.
     */
    public ReorderableItemContent(LazyItemScope itemScope, ReorderableState reorderableState, Object item, Modifier modifier, Integer key, boolean defaultDraggingModifier, Function4 content, int changed, int changed1) {
        this.$variant = 0;
        this.$receiver = itemScope;
        this.$state = reorderableState;
        this.$item = item;
        this.$modifier = modifier;
        this.$key = key;
        this.$defaultDraggingModifier = defaultDraggingModifier;
        this.$content = content;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    public ReorderableItemContent(ReorderableState reorderableState, Object item, Modifier modifier, Modifier draggingModifier, boolean defaultDraggingModifier, Integer key, Function4 content, int changed, int changed1) {
        this.$variant = 1;
        this.$state = reorderableState;
        this.$item = item;
        this.$modifier = modifier;
        this.$receiver = draggingModifier;
        this.$defaultDraggingModifier = defaultDraggingModifier;
        this.$key = key;
        this.$content = content;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.$variant;
        // Any nonzero variant takes the dragging-Modifier branch, so $receiver must hold a
        // Modifier here or the cast fails with ClassCastException.
        if (i != 0) {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            // The stored $changed mask with its lowest bit set goes through r_2.H, and that result
            // is passed as the overload's changed argument while $changed1 is forwarded as it is.
            int changedFlags = r_2.H(this.$changed | 1);
            ReorderableItemKt.ReorderableItem(this.$state, this.$item, this.$modifier, (Modifier) this.$receiver, this.$defaultDraggingModifier, this.$key, this.$content, composer, changedFlags, this.$changed1);
            return Unit.INSTANCE;
        }
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changedFlags = r_2.H(this.$changed | 1);
        // Variant 0 path: $receiver is cast back to LazyItemScope and passed first, as the
        // receiver of that overload.
        ReorderableItemKt.ReorderableItem((LazyItemScope) this.$receiver, this.$state, this.$item, this.$modifier, this.$key, this.$defaultDraggingModifier, this.$content, composer, changedFlags, this.$changed1);
        return Unit.INSTANCE;
    }
}
