/*
 * Wraps a ReorderableState in a no-argument Kotlin function whose behaviour is fixed by the
 * variant number given at construction, so one class can serve as several separate drag callbacks.
 */
package com.global.ui_components.compose.drag_and_drop;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Variants 0 and 1 cancel the drag; any other variant reports whether an item is being dragged. */
public final class ReorderableDragCallback implements Function0 {
    public final int $variant;
    public final ReorderableState $state;

    public ReorderableDragCallback(ReorderableState reorderableState, int i) {
        this.$variant = i;
        this.$state = reorderableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                this.$state.onDragCanceled$ui_components_release();
                break;
            case 1:
                this.$state.onDragCanceled$ui_components_release();
                break;
            default:
                ReorderableState.Companion companion = ReorderableState.Companion;
                // Returns true while getDraggingItemIndex is non-null; the cancel branches instead
                // reach the Unit return below, so callers of this variant must expect a Boolean.
                return Boolean.valueOf(this.$state.getDraggingItemIndex() != null);
        }
        return Unit.INSTANCE;
    }
}
