/*
 * Rebuilds one of two composable calls from captured values. The constructor taking a
 * GlobalIdConfiguration sets variant 0, and invoke then calls GlobalIdCard. The constructor taking
 * a LazyGridItemScope sets variant 1, and invoke then calls ReorderableItem. Both branches share
 * the same generic fields, and the casts in invoke hold only because each constructor fills those
 * fields with the types its branch expects. The stored changed flags get bit 0 set and pass
 * through updateChangedFlags, while the default mask passes unchanged.
 */
package com.global.account_access.ui.global_id;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.global.account_access.domain.configuration.GlobalIdConfiguration;
import com.global.ui_components.compose.drag_and_drop.ReorderableItemKt;
import com.global.ui_components.compose.drag_and_drop.ReorderableState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class GlobalIdCardLambda implements Function2 {
    // 0 restarts GlobalIdCard, 1 restarts ReorderableItem
    public final int variant;
    /**
     * Holds the GlobalIdConfiguration for variant 0, or the LazyGridItemScope for variant 1.
     */
    public final Object firstArg;
    /**
     * Holds the second Integer for variant 0, or the ReorderableState for variant 1.
     */
    public final Object secondArg;
    /**
     * Holds the GlobalIdType for variant 0, or the item key for variant 1.
     */
    public final Object thirdArg;
    public final Modifier modifier;
    public final Integer number;
    /**
     * Holds a Function1 for variant 0 and a Function4 for variant 1; the cast in invoke depends on
     * that pairing.
     */
    public final Function content;
    public final int changed;
    public final int defaults;

    public GlobalIdCardLambda(Modifier modifier, GlobalIdConfiguration globalIdConfiguration, Integer num, Integer num2, GlobalIdType globalIdType, Function1 function1, int changed, int defaults) {
        this.variant = 0;
        this.modifier = modifier;
        this.firstArg = globalIdConfiguration;
        this.number = num;
        this.secondArg = num2;
        this.thirdArg = globalIdType;
        this.content = function1;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Modifier modifier = this.modifier;
        Object third = this.thirdArg;
        Function function = this.content;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GlobalIdCardKt.GlobalIdCard(modifier, (GlobalIdConfiguration) this.firstArg, this.number, (Integer) this.secondArg, (GlobalIdType) third, (Function1) function, composer, flags, this.defaults);
                break;
            // Variant is final and only 0 or 1 is ever stored, so this branch runs only for
            // objects built by the second constructor.
            default:
                int itemFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReorderableItemKt.ReorderableItem((LazyGridItemScope) this.firstArg, (ReorderableState) this.secondArg, third, modifier, this.number, (Function4) function, composer, itemFlags, this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }

    public GlobalIdCardLambda(LazyGridItemScope lazyGridItemScope, ReorderableState reorderableState, Object key, Modifier modifier, Integer num, Function4 function4, int changed, int defaults) {
        this.variant = 1;
        this.firstArg = lazyGridItemScope;
        this.secondArg = reorderableState;
        this.thirdArg = key;
        this.modifier = modifier;
        this.number = num;
        this.content = function4;
        this.changed = changed;
        this.defaults = defaults;
    }
}
