/*
 * Replays one of seven single block composables that each take a BlockContentParams. Variants 0
 * and 1 call the list-item mobile and video player forms in ListItemSingleBlockContentKt. Variants
 * 2 to 5 call the redesigned video player, redesigned mobile, original and redesigned tablet forms
 * in SingleBlockContentKt, and any other value calls RedesignedSingleBlockContentWithImageTablet.
 * Each branch builds its flags identically from the stored changed mask, so only the target
 * differs.
 */
package com.global.layout.views.page.block.compose.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;

import com.global.layout.views.page.block.compose.model.BlockContentParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda for the single block composables; {@code variant} selects which one is re-invoked. */
public final class SingleBlockContentLambda implements Function2 {
    /**
     * The numbering mixes two files and the original and redesigned forms. For example, 4 is the
     * original SingleBlockContent, placed between the redesigned 3 and 5, so look up the case
     * rather than infer it from the order.
     */
    public final /* synthetic */ int variant;
    public final BlockContentParams params;
    public final int changed;

    public SingleBlockContentLambda(BlockContentParams blockContentParams, int changed, int variant) {
        this.variant = variant;
        this.params = blockContentParams;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0: {
                // Sets bit 0 of the stored mask before r_2.H; every branch below does the same.
                int flags = r_2.H(this.changed | 1);
                ListItemSingleBlockContentKt.ListItemSingleBlockContentMobile(this.params, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = r_2.H(this.changed | 1);
                // Video player forms: 1 is the original and 2 the redesigned one, each in a
                // different file.
                ListItemSingleBlockContentKt.VideoPlayerContent(this.params, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = r_2.H(this.changed | 1);
                SingleBlockContentKt.RedesignedVideoPlayerContent(this.params, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = r_2.H(this.changed | 1);
                SingleBlockContentKt.RedesignedSingleBlockContentMobile(this.params, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = r_2.H(this.changed | 1);
                SingleBlockContentKt.SingleBlockContent(this.params, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = r_2.H(this.changed | 1);
                SingleBlockContentKt.RedesignedSingleBlockContentTablet(this.params, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = r_2.H(this.changed | 1);
                // Reached by 6 and by any value outside 0 to 5.
                SingleBlockContentKt.RedesignedSingleBlockContentWithImageTablet(this.params, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
