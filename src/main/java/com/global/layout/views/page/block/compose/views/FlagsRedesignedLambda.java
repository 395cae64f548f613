/*
 * Replays one of the two redesigned flag row composables with a stored flag list and Modifier.
 * Variant 0 calls AddLargeFlags2 and any other value calls AddSmallFlags2. Unlike the list-only
 * lambdas, this one also keeps a defaults mask and hands it over unchanged after the rebuilt
 * changed flags.
 */
package com.global.layout.views.page.block.compose.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda for the redesigned flag rows; {@code variant} selects which one is re-invoked. */
public final class FlagsRedesignedLambda implements Function2 {
    public final /* synthetic */ int variant;
    public final List flagList;
    public final Modifier modifier;
    public final int changed;
    /**
     * Forwarded unchanged as the last argument. Only the changed mask gets bit 0 forced before
     * r_2.H.
     */
    public final int defaults;

    public FlagsRedesignedLambda(List flagList, Modifier modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.flagList = flagList;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0: {
                int flags = r_2.H(this.changed | 1);
                // The arguments go in the order list, modifier, Composer, flags, defaults. The
                // AddSmallFlags2 branch uses the same order.
                FlagsRedesignedKt.AddLargeFlags2(this.flagList, this.modifier, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                int flags = r_2.H(this.changed | 1);
                FlagsRedesignedKt.AddSmallFlags2(this.flagList, this.modifier, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
