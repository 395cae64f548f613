/*
 * Holds every argument of `StackBlockContentKt.StackBlockRows` so that the call can be replayed
 * later with a `Composer`. The `(Composer, Integer)` shape of `invoke` matches the restart blocks
 * that Compose runs when it recomposes a scope. The stored values are final, so each replay draws
 * the same rows with the same colour, spacing, paddings and layout flags. Only the composer and
 * the change mask differ between calls.
 */
package com.global.stack_block.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.global.stack_block.api.ui.SideBySideItemPadding;
import com.global.stack_block.api.ui.StackItemPadding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StackBlockContentLambda implements Function2 {
    public final List items;
    public final long color;
    public final float spacing;
    public final StackItemPadding headerPadding;
    public final StackItemPadding itemPadding;
    public final SideBySideItemPadding sideBySidePadding;
    public final boolean fillWidth;
    public final boolean compact;
    /**
     * This is the change mask captured from the original call. `invoke` sets its lowest bit and
     * hands it to `updateChangedFlags` before each replay.
     */
    public final int changed;
    /**
     * Passed through to `StackBlockRows` unchanged, so any parameters that were defaulted in the
     * first call stay defaulted on every replay.
     */
    public final int defaults;

    public StackBlockContentLambda(List items, long color, float spacing, StackItemPadding headerPadding, StackItemPadding itemPadding, SideBySideItemPadding sideBySidePadding, boolean fillWidth, boolean compact, int changed, int defaults) {
        this.items = items;
        this.color = color;
        this.spacing = spacing;
        this.headerPadding = headerPadding;
        this.itemPadding = itemPadding;
        this.sideBySidePadding = sideBySidePadding;
        this.fillWidth = fillWidth;
        this.compact = compact;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 turns a mask of 0 into 1 and a mask of 6 into 7; the other bits are kept.
        // The integer argument from the composer is only cast and then ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        StackBlockContentKt.StackBlockRows(this.items, this.color, this.spacing, this.headerPadding, this.itemPadding, this.sideBySidePadding, this.fillWidth, this.compact, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
