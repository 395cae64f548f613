/*
 * Wraps two composable calls as a Function2 of Composer and Integer. Kind 0 calls MetadataOverlay
 * and any other kind calls BackgroundArtwork, each with the stored state, the Composer passed in
 * and the stored flags.
 */
package com.global.on_air_block.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;

import com.global.on_air_block.ui.OnAirBlockState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnAirBlockSectionContent implements Function2 {
    public final int kind;
    public final OnAirBlockState state;
    public final int changedFlags;

    public OnAirBlockSectionContent(OnAirBlockState onAirBlockState, int i, int i2) {
        this.kind = i2;
        this.state = onAirBlockState;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        return switch (i) {
            case 0 -> {
                changed.getClass();
                // Bit 0 is set on the stored flags before r_2.H: stored flags of 6 give 6 | 1 = 7.
                int updatedFlags = r_2.H(this.changedFlags | 1);
                OnAirBlockState onAirBlockState = this.state;
                EGPSectionKt.MetadataOverlay(onAirBlockState, composer, updatedFlags);
                yield Unit.INSTANCE;
            }
            default -> {
                // The Integer is only dereferenced, so a null argument throws
                // NullPointerException; the flags passed on come from the constructor.
                changed.intValue();
                int updatedFlags2 = r_2.H(this.changedFlags | 1);
                OnAirBlockState onAirBlockState2 = this.state;
                EGPSectionKt.BackgroundArtwork(onAirBlockState2, composer, updatedFlags2);
                yield Unit.INSTANCE;
            }
        };
    }
}
