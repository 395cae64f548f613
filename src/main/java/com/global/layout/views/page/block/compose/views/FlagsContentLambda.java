/*
 * Replays one of nine composables that take only a list of items. The targets are three flag lists
 * from FlagsKt, the original quad block plus its redesigned mobile and tablet forms, and three
 * stack block layouts from the stack block module. Every branch sets bit 0 of the stored changed
 * mask, passes it through r_2.H and hands over the same list with the Composer given to invoke().
 * The variant is therefore the only thing that changes the outcome.
 */
package com.global.layout.views.page.block.compose.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;

import com.global.layout.views.page.block.compose.views.quad_block.QuadBlockContentKt;
import com.global.layout.views.page.block.compose.views.quad_block.RedesignQuadBlockContentMobileKt;
import com.global.layout.views.page.block.compose.views.quad_block.RedesignQuadBlockContentTabletKt;
import com.global.stack_block.ui.StackBlockContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda for list-based composables; {@code variant} selects which one is re-invoked. */
public final class FlagsContentLambda implements Function2 {
    /**
     * Variants 0 to 2 select the flag lists, 3 to 5 the quad blocks and 6 to 7 the stack blocks.
     * Any other value, such as 8 or -1, does not fail but selects CompactStackBlock.
     */
    public final /* synthetic */ int variant;
    /**
     * A raw list passed as it stands to whichever composable the variant picks, so its elements
     * must suit that target.
     */
    public final List items;
    public final int changed;

    public FlagsContentLambda(List items, int changed, int variant) {
        this.variant = variant;
        this.items = items;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0: {
                // Each of the nine branches builds its flags the same way as this one.
                int flags = r_2.H(this.changed | 1);
                FlagsKt.AddSmallFlags(this.items, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = r_2.H(this.changed | 1);
                FlagsKt.AddLargeFlags(this.items, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = r_2.H(this.changed | 1);
                FlagsKt.SmallFlags(this.items, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = r_2.H(this.changed | 1);
                // Quad blocks: 3 is the original layout, and 4 and 5 are the redesigned mobile and
                // tablet forms.
                QuadBlockContentKt.QuadBlockContent(this.items, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = r_2.H(this.changed | 1);
                RedesignQuadBlockContentMobileKt.QuadBlockContentMobile(this.items, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = r_2.H(this.changed | 1);
                RedesignQuadBlockContentTabletKt.QuadBlockContentTablet(this.items, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                int flags = r_2.H(this.changed | 1);
                // Stack blocks: 6 is the standard layout, 7 the medium one and the default branch
                // the compact one.
                StackBlockContentKt.StackBlockContent(this.items, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                int flags = r_2.H(this.changed | 1);
                StackBlockContentKt.MediumStackBlock(this.items, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = r_2.H(this.changed | 1);
                StackBlockContentKt.CompactStackBlock(this.items, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
