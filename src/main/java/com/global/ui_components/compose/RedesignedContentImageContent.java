/*
 * Captures the inputs of the redesigned content image so that the composable can be called again
 * with identical values. These are two URLs, a shape, a modifier, a label style, a description, an
 * optional badge, image options and a size. invoke forwards all of them in constructor order along
 * with the composer. Since every field is final, changing any input means building a new instance.
 */
package com.global.ui_components.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import styling.TextStyleSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RedesignedContentImageContent implements Function2 {
    public final String url;
    public final String fallbackUrl;
    public final ImageShape shape;
    public final Modifier modifier;
    public final TextStyleSpec labelStyle;
    public final String contentDescription;
    /**
     * A boxed Integer, so it can be null. It is forwarded unchanged either way.
     */
    public final Integer badge;
    public final imaging.ImageOptions options;
    public final float width;
    public final float height;
    public final int changed;
    public final int changed1;

    public RedesignedContentImageContent(String url, String fallbackUrl, ImageShape imageShape, Modifier modifier, TextStyleSpec labelStyle, String contentDescription, Integer badge, imaging.ImageOptions options, float width, float height, int changed, int changed1) {
        this.url = url;
        this.fallbackUrl = fallbackUrl;
        this.shape = imageShape;
        this.modifier = modifier;
        this.labelStyle = labelStyle;
        this.contentDescription = contentDescription;
        this.badge = badge;
        this.options = options;
        this.width = width;
        this.height = height;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Casts the first argument to Composer. The second must unbox as an Integer, and its value is
     * discarded.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer)composer;
        ((Integer)flags).intValue();
        // The first mask has bit 0 set before updateChangedFlags, and changed1 is forwarded as
        // stored. A pair of (0, 6) is sent as (updateChangedFlags(1), 6).
        RedesignedContentImageKt.RedesignedContentImage_0qyEckg(this.url, this.fallbackUrl, this.shape, this.modifier, this.labelStyle, this.contentDescription, this.badge, this.options, this.width, this.height, (Composer)composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
