/*
 * Replays one of six flag composables that each take a FlagSize. Variants 0 to 2 rerun the live,
 * breaking and exclusive flags from FlagsKt. Variants 3 and 4 rerun the breaking and live flags
 * from FlagsRedesignedKt, and any other value reruns its exclusive flag. The stored size and
 * changed mask are the only stored inputs, and the Composer comes from whoever calls invoke().
 */
package com.global.layout.views.page.block.compose.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda for the sized flag composables; {@code variant} selects which one is re-invoked. */
public final class FlagSizeLambda implements Function2 {
    /**
     * The order differs between the two sets: FlagsKt has live at 0 and breaking at 1, but
     * FlagsRedesignedKt has breaking at 3 and live at 4. Moving from one set to the other is
     * therefore not "add 3".
     */
    public final /* synthetic */ int variant;
    public final FlagSize flagSize;
    public final int changed;

    public FlagSizeLambda(FlagSize flagSize, int changed, int variant) {
        this.variant = variant;
        this.flagSize = flagSize;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0: {
                // Each branch sets bit 0 of the stored mask and passes the result through r_2.H
                // before the call.
                int flags = r_2.H(this.changed | 1);
                FlagsKt.liveFlag(this.flagSize, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = r_2.H(this.changed | 1);
                FlagsKt.breakingFlag(this.flagSize, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = r_2.H(this.changed | 1);
                FlagsKt.exclusiveFlag(this.flagSize, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = r_2.H(this.changed | 1);
                FlagsRedesignedKt.breakingFlag(this.flagSize, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = r_2.H(this.changed | 1);
                FlagsRedesignedKt.liveFlag(this.flagSize, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = r_2.H(this.changed | 1);
                FlagsRedesignedKt.exclusiveFlag(this.flagSize, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
