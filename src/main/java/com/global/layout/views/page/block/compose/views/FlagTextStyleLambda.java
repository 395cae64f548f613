/*
 * Replays genericFlag with a stored text colour, text resource, background colour and text style.
 * Variant 0 targets the FlagsKt version and any other value targets the FlagsRedesignedKt version.
 * Both branches cast the Composer and build their flags identically, so they differ only in the
 * function called.
 */
package com.global.layout.views.page.block.compose.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.text.f0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda for the generic flag composables; {@code variant} selects which one is re-invoked. */
public final class FlagTextStyleLambda implements Function2 {
    public final /* synthetic */ int variant;
    /**
     * Stored as a long because Compose's Color is a value class over a 64-bit value. Both colours
     * reach genericFlag unchanged.
     */
    public final long color;
    /**
     * Resource id of the flag text, forwarded as given.
     */
    public final int textRes;
    public final long backgroundColor;
    public final f0_2 textStyle;
    public final int changed;

    public FlagTextStyleLambda(long color, int textRes, long backgroundColor, f0_2 textStyle, int changed, int variant) {
        this.variant = variant;
        this.color = color;
        this.textRes = textRes;
        this.backgroundColor = backgroundColor;
        this.textStyle = textStyle;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is forced on in the stored mask before r_2.H.
                int flags = r_2.H(this.changed | 1);
                FlagsKt.genericFlag(this.color, this.textRes, this.backgroundColor, this.textStyle, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = r_2.H(this.changed | 1);
                FlagsRedesignedKt.genericFlag(this.color, this.textRes, this.backgroundColor, this.textStyle, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
