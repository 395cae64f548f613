/*
 * Keeps the modifier, image parameters, width, height, corner radius and description of a content
 * image. It draws the image again through the content-image composable whenever invoke is called
 * with a composer. Every value is fixed at construction and passed through as stored, with no
 * scaling of the floats.
 */
package com.global.ui_components.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentImageContent implements Function2 {
    public final Modifier modifier;
    public final ImageParams imageParams;
    public final float width;
    public final float height;
    public final float cornerRadius;
    public final String contentDescription;
    public final int changed;
    public final int changed1;

    public ContentImageContent(Modifier modifier, ImageParams imageParams, float width, float height, float cornerRadius, String contentDescription, int changed, int changed1) {
        this.modifier = modifier;
        this.imageParams = imageParams;
        this.width = width;
        this.height = height;
        this.cornerRadius = cornerRadius;
        this.contentDescription = contentDescription;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * The first argument is cast to Composer. The second must be a boxed Integer, whose value is
     * read and dropped.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer)composer;
        ((Integer)flags).intValue();
        // changed has bit 0 set before updateChangedFlags, so 0 becomes updateChangedFlags(1).
        // changed1 is forwarded without any change.
        ContentImageKt.ContentImage_Cxxc4bg(this.modifier, this.imageParams, this.width, this.height, this.cornerRadius, this.contentDescription, (Composer)composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
