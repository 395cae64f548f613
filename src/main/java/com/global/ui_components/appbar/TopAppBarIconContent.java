/*
 * Draws again one of two tinted top-app-bar icons, picked by the kind value captured at
 * construction. Both branches use the same tint and the same changed mask.
 */
package com.global.ui_components.appbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopAppBarIconContent implements Function2 {
    // 0 draws the settings icon, otherwise the search icon
    public final int kind;
    public final long tint;
    public final int changed;

    /**
     * The parameters come in a different order from the fields: changed first, then tint, then
     * kind last.
     */
    public TopAppBarIconContent(int changed, long tint, int type) {
        this.kind = type;
        this.tint = tint;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        ((Integer) flags).intValue();
        // Only 0 selects the settings icon, so 1, 2 or a negative value all draw the search icon.
        switch (kind) {
            case 0: {
                // Bit 0 is set first, so a mask of 4 becomes 5, and updateChangedFlags then
                // adjusts it for the call.
                TopAppBarKt.TopAppBarSettingsIcon_ek8zF_U(this.tint, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                TopAppBarKt.TopAppBarSearchIcon_ek8zF_U(this.tint, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
