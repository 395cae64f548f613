/*
 * Replays one stack item inside a `Composer`, using a single stored `params` and `padding` pair.
 * `kind` picks between the header item and the regular item renderer. Each replay is the
 * `(Composer, Integer)` restart shape, and it rebuilds the change mask from the stored `changed`
 * value.
 */
package com.global.stack_block.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.global.stack_block.api.ui.StackItemPadding;
import com.global.stack_block.data.StackBlockContentParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StackItemLambda implements Function2 {
    public final StackBlockContentParams params;
    public final StackItemPadding padding;
    public final int changed;
    public final int kind;

    public StackItemLambda(StackBlockContentParams params, StackItemPadding padding, int changed, int kind) {
        this.kind = kind;
        this.params = params;
        this.padding = padding;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the value 0 selects the header. Every other value, including negative ones, falls
        // through to `StackRegularItemImpl`. Both branches use the same `changed | 1` mask, so
        // changed = 4 becomes 5 in either case.
        switch (this.kind) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StackHeaderItemKt.StackHeaderItem(this.params, this.padding, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int regularChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StackRegularItemImplKt.StackRegularItemImpl(this.params, this.padding, composer, regularChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
