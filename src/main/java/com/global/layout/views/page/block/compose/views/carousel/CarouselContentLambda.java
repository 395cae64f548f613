/*
 * Wraps one BlockItem, a boolean and change flags so a carousel piece can be drawn when Compose
 * supplies a Composer. Kind 0 draws CarouselItemImage, kind 1 draws CarouselItemCard, and any
 * other kind draws CarouselItemContent; all three receive the same item and flag.
 */
package com.global.layout.views.page.block.compose.views.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.global.layout.views.page.item.BlockItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CarouselContentLambda implements Function2 {
    public final int kind;
    public final BlockItem item;
    /**
     * Forwarded as the second argument of whichever CarouselContentKt function runs; this class
     * never reads it.
     */
    public final boolean flag;
    public final int changed;

    public CarouselContentLambda(BlockItem blockItem, boolean flag, int changed, int kind) {
        this.kind = kind;
        this.item = blockItem;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int $dirty = this.kind;
        Composer $composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        switch ($dirty) {
            case 0: {
                // ORing 1 into the stored flags (2 becomes 3) and then calling updateChangedFlags
                // yields the value the composable receives.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CarouselContentKt.CarouselItemImage(this.item, this.flag, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CarouselContentKt.CarouselItemCard(this.item, this.flag, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CarouselContentKt.CarouselItemContent(this.item, this.flag, $composer, $changed);
        return Unit.INSTANCE;
    }
}
