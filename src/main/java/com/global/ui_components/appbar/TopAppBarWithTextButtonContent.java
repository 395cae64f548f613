/*
 * Stores the inputs of an app bar with a right-hand text button so that it can be drawn again with
 * the same values. The inputs are the title, the button text, the colours, two visibility flags,
 * two callbacks and an actions slot. invoke takes the composer from its first argument and passes
 * everything back to the drawing composable. None of the stored callbacks run here.
 */
package com.global.ui_components.appbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopAppBarWithTextButtonContent implements Function2 {
    public final AppBarColours colours;
    public final boolean showNavigation;
    public final boolean showButton;
    public final Function0 onNavigate;
    public final Function0 onButtonClick;
    /**
     * The actions function is forwarded unchanged; this class never invokes it.
     */
    public final Function2 actions;
    public final String title;
    public final String buttonText;
    public final int changed;
    public final int changed1;

    public TopAppBarWithTextButtonContent(String title, String buttonText, AppBarColours appBarColours, boolean showNavigation, boolean showButton, Function0 onNavigate, Function0 onButtonClick, Function2 actions, int changed, int changed1) {
        this.title = title;
        this.buttonText = buttonText;
        this.colours = appBarColours;
        this.showNavigation = showNavigation;
        this.showButton = showButton;
        this.onNavigate = onNavigate;
        this.onButtonClick = onButtonClick;
        this.actions = actions;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * The second argument must be a boxed Integer. It is unboxed and then ignored.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer)composer;
        ((Integer)flags).intValue();
        // Only the first mask is adjusted: bit 0 is set, then updateChangedFlags is applied.
        // changed1 is passed raw, so (8, 3) goes out as (updateChangedFlags(9), 3).
        TopAppBarWithRightButtonKt.DrawTopAppBarWithTextButton(this.title, this.buttonText, this.colours, this.showNavigation, this.showButton, this.onNavigate, this.onButtonClick, this.actions, (Composer)composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
