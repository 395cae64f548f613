/*
 * One class serves two unrelated composables. Each constructor sets kind, 0 for marquee text and 1
 * for the overlay item list, and the untyped target and payload slots plus the integer fields mean
 * different things in each case. invoke branches on kind and casts the slots back to the types
 * that constructor stored.
 */
package com.global.ui_components.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.global.videos.ui.OverlayContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarqueeOrOverlayContent implements Function2 {
    // 0 draws marquee text, 1 draws the overlay content list
    public final int kind;
    /**
     * Holds a Modifier when kind is 0 and a List when kind is 1.
     */
    public final Object target;
    /**
     * Holds the String text when kind is 0 and the Function1 item callback when kind is 1.
     */
    public final Object payload;
    public final int first;
    public final int second;
    /**
     * The roles swap between the two cases. For marquee text, third is the mask that gets bit 0
     * and changed is passed raw. For the overlay list, changed is that mask and third is an
     * ordinary argument.
     */
    public final int third;
    public final int changed;

    public MarqueeOrOverlayContent(Modifier modifier, String text, int first, int second, int third, int changed) {
        this.kind = 0;
        this.target = modifier;
        this.payload = text;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 0: {
                Composer composer2 = (Composer)composer;
                ((Integer)flags).intValue();
                // Here third is the adjusted mask, so a third of 2 is sent as
                // updateChangedFlags(3), and changed follows unchanged.
                MarqueeTextKt.MarqueeText((Modifier)this.target, (String)this.payload, this.first, this.second, (Composer)composer2, RecomposeScopeImplKt.updateChangedFlags(this.third | 1), this.changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer)composer;
                ((Integer)flags).intValue();
                // first, second and third go through as plain values, and changed is the adjusted
                // mask, so 0 is sent as updateChangedFlags(1).
                OverlayContentKt.OverlayItemList((List)this.target, this.first, this.second, this.third, (Function1)this.payload, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * In this constructor the list goes into target and the callback into payload, and kind 1
     * routes invoke to the default branch.
     */
    public MarqueeOrOverlayContent(List list, int first, int second, int third, Function1 onItem, int changed) {
        this.kind = 1;
        this.target = list;
        this.first = first;
        this.second = second;
        this.third = third;
        this.payload = onItem;
        this.changed = changed;
    }
}
