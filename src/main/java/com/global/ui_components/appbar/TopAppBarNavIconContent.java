/*
 * Draws again either the back icon or the share icon of the top app bar. The target slot has no
 * fixed type: what it must hold depends on kind, so whoever builds the object must pair the two
 * correctly. The tint and changed mask are shared by both branches.
 */
package com.global.ui_components.appbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.global.guacamole.data.bff.navigation.ShareLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopAppBarNavIconContent implements Function2 {
    // 0 draws the back icon (target is a Function0), otherwise the share icon (target is a ShareLink)
    public final int kind;
    public final long tint;
    public final Object target;
    public final int changed;

    /**
     * The arguments come as target, changed, kind, tint, which does not match the order of the
     * fields.
     */
    public TopAppBarNavIconContent(Object object, int changed, int type, long tint) {
        this.kind = type;
        this.tint = tint;
        this.target = object;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        ((Integer) flags).intValue();
        // A target of the wrong type for its kind throws ClassCastException only when invoke runs,
        // not when the object is built.
        switch (kind) {
            case 0: {
                // The back callback is passed along to the composable; it is not called here.
                TopAppBarKt.TopAppBarBackIcon_Iv8Zu3U(this.tint, (Function0) this.target, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                // Bit 0 is set here as in the back branch, so a mask of 2 is passed on as
                // updateChangedFlags(3).
                TopAppBarKt.TopAppBarShareIcon_Iv8Zu3U(this.tint, (ShareLink) this.target, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
