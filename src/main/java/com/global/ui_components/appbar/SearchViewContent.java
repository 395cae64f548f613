/*
 * Captures every argument of the search-view composable so that it can be called again with the
 * same inputs. On each invoke it passes back the stored modifier, focus requester, query,
 * placeholder, change callback, four colours and two text styles, together with the composer it is
 * given. The three integer masks are stored untouched and only adjusted when they are passed on.
 * The query and the callback are fixed at construction, so a new query needs a new instance.
 */
package com.global.ui_components.appbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import styling.TextStyleSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchViewContent implements Function2 {
    public final Modifier modifier;
    public final androidx.compose.ui.focus.e_2 focusRequester;
    public final String query;
    public final String placeholder;
    /**
     * Stored and forwarded only; this class never calls it.
     */
    public final Function1 onQueryChange;
    public final long backgroundColour;
    public final long contentColour;
    public final long iconColour;
    public final long textColour;
    public final TextStyleSpec textStyle;
    public final TextStyleSpec hintStyle;
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    public SearchViewContent(Modifier modifier, androidx.compose.ui.focus.e_2 focusRequester, String query, String placeholder, Function1 onQueryChange, long backgroundColour, long contentColour, long iconColour, long textColour, TextStyleSpec textStyle, TextStyleSpec hintStyle, int changedFlags, int changedFlags1, int defaultFlags) {
        this.modifier = modifier;
        this.focusRequester = focusRequester;
        this.query = query;
        this.placeholder = placeholder;
        this.onQueryChange = onQueryChange;
        this.backgroundColour = backgroundColour;
        this.contentColour = contentColour;
        this.iconColour = iconColour;
        this.textColour = textColour;
        this.textStyle = textStyle;
        this.hintStyle = hintStyle;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The first argument must be a Composer and the second a boxed Integer. The integer is
     * unboxed, but its value is never used, so a wrong type throws and a null throws on unboxing.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        ((Integer) flags).intValue();
        // Only the first mask gets bit 0 set before updateChangedFlags, so 6 becomes
        // updateChangedFlags(7). The second mask goes through updateChangedFlags without that bit,
        // and the default mask is passed on unchanged.
        SearchViewKt.DrawSearch_Nm1rNyo(modifier, focusRequester, query, placeholder, onQueryChange, backgroundColour, contentColour, iconColour, textColour, textStyle, hintStyle, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(changedFlags1), defaultFlags);
        return Unit.INSTANCE;
    }
}
