/*
 * Defers drawing a carousel item's text for one BlockItem: when invoked with a Composer, kind 0
 * calls CarouselItemTitle and any other kind calls CarouselItemSubtitle.
 */
package com.global.layout.views.page.block.compose.views.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.global.layout.views.page.item.BlockItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CarouselItemLambda implements Function2 {
    public final int kind;
    public final BlockItem item;
    public final int changed;

    public CarouselItemLambda(BlockItem blockItem, int changed, int kind) {
        this.kind = kind;
        this.item = blockItem;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 is tested, so kind 1 and every other value reach the subtitle call.
        int $dirty = this.kind;
        Composer $composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        switch ($dirty) {
            case 0: {
                // The stored flags, with bit 0 added, pass through updateChangedFlags; the Integer
                // given to invoke is not used.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CarouselContentKt.CarouselItemTitle(this.item, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CarouselContentKt.CarouselItemSubtitle(this.item, $composer, $changed);
        return Unit.INSTANCE;
    }
}
