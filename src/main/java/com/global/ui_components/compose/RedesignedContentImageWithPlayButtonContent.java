/*
 * Holds every input of the redesigned content image with a play button: the image inputs of the
 * plain variant, plus a play state and a click callback. Each invoke passes them back to the
 * composable with the composer it is given, so the image can be drawn again unchanged. This
 * variant carries three integer masks, and each is treated differently when forwarded.
 */
package com.global.ui_components.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import styling.TextStyleSpec;

import com.global.playback.api.domain.PlayState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RedesignedContentImageWithPlayButtonContent implements Function2 {
    public final String url;
    public final String fallbackUrl;
    public final ImageShape shape;
    public final PlayState playState;
    public final Modifier modifier;
    public final TextStyleSpec labelStyle;
    public final String contentDescription;
    public final Integer badge;
    public final imaging.ImageOptions options;
    public final float width;
    public final float height;
    /**
     * Stored and forwarded only; this class never invokes it.
     */
    public final Function0 onClick;
    public final int changed;
    public final int changed1;
    public final int changed2;

    public RedesignedContentImageWithPlayButtonContent(String url, String fallbackUrl, ImageShape imageShape, PlayState playState, Modifier modifier, TextStyleSpec labelStyle, String contentDescription, Integer badge, imaging.ImageOptions options, float width, float height, Function0 onClick, int changed, int changed1, int changed2) {
        this.url = url;
        this.fallbackUrl = fallbackUrl;
        this.shape = imageShape;
        this.playState = playState;
        this.modifier = modifier;
        this.labelStyle = labelStyle;
        this.contentDescription = contentDescription;
        this.badge = badge;
        this.options = options;
        this.width = width;
        this.height = height;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    /**
     * Casts the first argument to Composer. The second argument must be a boxed Integer, and it is
     * unboxed and ignored.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer)composer;
        ((Integer)flags).intValue();
        // changed gets bit 0 and then updateChangedFlags. changed1 goes through updateChangedFlags
        // without that bit, and changed2 is passed raw. For example, (4, 2, 0) is sent as
        // (updateChangedFlags(5), updateChangedFlags(2), 0).
        RedesignedContentImageKt.RedesignedContentImageWithPlayButton_dRtmbi8(this.url, this.fallbackUrl, this.shape, this.playState, this.modifier, this.labelStyle, this.contentDescription, this.badge, this.options, this.width, this.height, this.onClick, (Composer)composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.changed2);
        return Unit.INSTANCE;
    }
}
