/*
 * Captures what is needed to draw a content image with a play button: the image inputs, a click
 * callback and a play state. Each invoke passes them back to the composable, so it can be called
 * again with exactly these values. The fields are final, so a different play state or callback
 * needs a new instance.
 */
package com.global.ui_components.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.global.playback.api.domain.PlayState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentImageWithPlayButtonContent implements Function2 {
    public final Modifier modifier;
    public final ImageParams imageParams;
    /**
     * Forwarded to the composable; this class never calls it.
     */
    public final Function0 onClick;
    public final PlayState playState;
    public final float width;
    public final float height;
    public final float cornerRadius;
    public final String contentDescription;
    public final int changed;
    public final int changed1;

    public ContentImageWithPlayButtonContent(Modifier modifier, ImageParams imageParams, Function0 onClick, PlayState playState, float width, float height, float cornerRadius, String contentDescription, int changed, int changed1) {
        this.modifier = modifier;
        this.imageParams = imageParams;
        this.onClick = onClick;
        this.playState = playState;
        this.width = width;
        this.height = height;
        this.cornerRadius = cornerRadius;
        this.contentDescription = contentDescription;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Casts the first argument to Composer. A second argument that is not an Integer throws, and
     * its value is otherwise unused.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer)composer;
        ((Integer)flags).intValue();
        // The first mask gets bit 0 set and then goes through updateChangedFlags, while changed1
        // goes through unchanged. For example, (2, 0) is sent as (updateChangedFlags(3), 0).
        ContentImageKt.ContentImageWithPlayButton_Zv8xjqY(this.modifier, this.imageParams, this.onClick, this.playState, this.width, this.height, this.cornerRadius, this.contentDescription, (Composer)composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
