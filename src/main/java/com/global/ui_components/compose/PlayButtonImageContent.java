/*
 * Holds the inputs of a play-button image: the icon spec, modifier, two colours, enabled flag,
 * icon size, padding and description. Each invoke draws it again through the redesigned
 * content-image composable with the composer it receives. Every value is fixed at construction and
 * forwarded unchanged apart from the first mask.
 */
package com.global.ui_components.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayButtonImageContent implements Function2 {
    public final icons.IconSpec colours;
    public final Modifier modifier;
    /**
     * The start and end colours are raw long values, passed on without conversion.
     */
    public final long startColour;
    public final long endColour;
    public final boolean isEnabled;
    public final float iconSize;
    public final float padding;
    public final String contentDescription;
    public final int changed;
    public final int changed1;

    public PlayButtonImageContent(icons.IconSpec colours, Modifier modifier, long startColour, long endColour, boolean isEnabled, float iconSize, float padding, String contentDescription, int changed, int changed1) {
        this.colours = colours;
        this.modifier = modifier;
        this.startColour = startColour;
        this.endColour = endColour;
        this.isEnabled = isEnabled;
        this.iconSize = iconSize;
        this.padding = padding;
        this.contentDescription = contentDescription;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * The first argument must be a Composer. The Integer second argument is unboxed but never
     * used.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer)composer;
        ((Integer)flags).intValue();
        // changed gets bit 0 set before updateChangedFlags, so 4 becomes updateChangedFlags(5).
        // changed1 is passed on unchanged as the last argument.
        RedesignedContentImageKt.PlayButtonImage_ZaiARg4(this.colours, this.modifier, this.startColour, this.endColour, this.isEnabled, this.iconSize, this.padding, this.contentDescription, (Composer)composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
