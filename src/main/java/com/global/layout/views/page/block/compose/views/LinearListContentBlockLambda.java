/*
 * Replays one of five redesigned linear list block composables from RedesignedLinearListContentKt,
 * each given the same LinearListContentBlockParams. Variants 0 to 3 select the base, large, tablet
 * and compact forms, and any other value selects the mobile form. Every branch sets bit 0 of the
 * stored changed mask, passes it through r_2.H and forwards the params with the Composer that
 * invoke() receives.
 */
package com.global.layout.views.page.block.compose.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;

import com.global.layout.views.page.block.compose.model.LinearListContentBlockParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda for the redesigned linear list blocks; {@code variant} selects which one is re-invoked. */
public final class LinearListContentBlockLambda implements Function2 {
    /**
     * Out-of-range values do not fail: 4, 7 or -1 all land on RedesignedLinearListBlockMobile.
     */
    public final /* synthetic */ int variant;
    public final LinearListContentBlockParams params;
    public final int changed;

    public LinearListContentBlockLambda(LinearListContentBlockParams linearListContentBlockParams, int changed, int variant) {
        this.variant = variant;
        this.params = linearListContentBlockParams;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0: {
                // Mask handling is identical in all five branches, and only the target differs. A
                // new form therefore needs its own case before the default, because the default
                // always selects the mobile form.
                int flags = r_2.H(this.changed | 1);
                RedesignedLinearListContentKt.RedesignedLinearListBlock(this.params, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = r_2.H(this.changed | 1);
                RedesignedLinearListContentKt.RedesignedLinearListBlockLarge(this.params, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = r_2.H(this.changed | 1);
                RedesignedLinearListContentKt.RedesignedLinearListBlockTablet(this.params, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = r_2.H(this.changed | 1);
                RedesignedLinearListContentKt.RedesignedLinearListBlockCompact(this.params, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = r_2.H(this.changed | 1);
                RedesignedLinearListContentKt.RedesignedLinearListBlockMobile(this.params, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
