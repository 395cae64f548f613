/*
 * Draws again one of two text buttons from the same text, enabled flag and click callback. Kind 0
 * goes to the top-app-bar text icon button. Any other kind goes to the right-hand text button from
 * the app-bar-with-right-button file.
 */
package com.global.ui_components.appbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopAppBarTextButtonContent implements Function2 {
    public final String text;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    // 0 draws the top app bar text icon button, otherwise the right-hand text button
    public final int kind;

    /**
     * kind is the last constructor argument. It is assigned first, which makes no difference,
     * since the fields are independent.
     */
    public TopAppBarTextButtonContent(String text, boolean enabled, Function0 onClick, int changed, int type) {
        this.kind = type;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        ((Integer) flags).intValue();
        // Any kind other than 0, such as 1 or 5, takes the default branch.
        switch (kind) {
            case 0: {
                // onClick is handed over, not invoked. The mask gets bit 0 set first, so 2 becomes
                // 3, before updateChangedFlags.
                TopAppBarKt.TopAppBarTextIconButton(this.text, this.enabled, this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                TopAppBarWithRightButtonKt.TopAppBarRightTextButton(this.text, this.enabled, this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
