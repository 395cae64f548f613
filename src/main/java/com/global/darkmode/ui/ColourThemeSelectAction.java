/*
 * Serves as a no-argument click callback for one colour theme option: invoking it stores that
 * theme in a shared Compose MutableState, then hands an OnColorThemeOptionClick intent carrying
 * the same theme to the supplied function, and returns Unit.
 */
package com.global.darkmode.ui;

import androidx.compose.runtime.MutableState;

import com.global.guacamole.data.colourTheme.ColourTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ColourThemeSelectAction implements Function0 {
    public final int variant;
    public final ColourTheme colourTheme;
    /**
     * Its return value is discarded.
     */
    public final Function1 onSelect;
    /**
     * Shared with whatever code created it; it is set before onSelect runs, so the handler already
     * finds the new theme stored there.
     */
    public final MutableState selectedTheme;

    public ColourThemeSelectAction(ColourTheme colourTheme, Function1 onSelect, MutableState selectedTheme, int variant) {
        this.variant = variant;
        this.colourTheme = colourTheme;
        this.onSelect = onSelect;
        this.selectedTheme = selectedTheme;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both variants select the theme and report the click.
        switch (this.variant) {
            case 0:
                ColourTheme colourTheme = this.colourTheme;
                this.selectedTheme.setValue(colourTheme);
                this.onSelect.invoke(new DarkModeIntent.OnColorThemeOptionClick(colourTheme));
                return Unit.INSTANCE;
            default:
                ColourTheme theme = this.colourTheme;
                this.selectedTheme.setValue(theme);
                this.onSelect.invoke(new DarkModeIntent.OnColorThemeOptionClick(theme));
                return Unit.INSTANCE;
        }
    }
}
