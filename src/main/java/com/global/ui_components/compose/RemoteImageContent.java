/*
 * Captures the inputs of a remote image so that the composable can be called again with the same
 * values. These are the URL, a placeholder URL, a description, a modifier, a fade flag, options, a
 * content scale, an alignment and an error callback. invoke passes all of them back, with the
 * composer taken from its first argument. Every field is final, so a new URL needs a new instance.
 */
package com.global.ui_components.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RemoteImageContent implements Function2 {
    public final String url;
    public final String placeholderUrl;
    public final String contentDescription;
    public final Modifier modifier;
    public final boolean fadeIn;
    public final imaging.ImageOptions options;
    public final ContentScale contentScale;
    public final Alignment alignment;
    /**
     * Handed to the composable; invoke itself never calls it.
     */
    public final Function0 onError;
    public final int changed;
    public final int changed1;

    public RemoteImageContent(String url, String placeholderUrl, String contentDescription, Modifier modifier, boolean fadeIn, imaging.ImageOptions options, ContentScale contentScale, Alignment alignment, Function0 onError, int changed, int changed1) {
        this.url = url;
        this.placeholderUrl = placeholderUrl;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.fadeIn = fadeIn;
        this.options = options;
        this.contentScale = contentScale;
        this.alignment = alignment;
        this.onError = onError;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * The first argument must be a Composer and the second a boxed Integer. The integer's value is
     * not used.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer)composer;
        ((Integer)flags).intValue();
        // changed has bit 0 set before updateChangedFlags, so 8 becomes updateChangedFlags(9).
        // changed1 is forwarded unchanged.
        ContentImageKt.RemoteImage(this.url, this.placeholderUrl, this.contentDescription, this.modifier, this.fadeIn, this.options, this.contentScale, this.alignment, this.onError, (Composer)composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
