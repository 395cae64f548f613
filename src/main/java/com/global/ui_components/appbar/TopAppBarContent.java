/*
 * Holds the arguments of the top-app-bar link icon composable and passes them back whenever invoke
 * is called with a composer. The navigator, link, icon spec, title, line limit and tint are all
 * fixed at construction, so each call draws with the values captured then.
 */
package com.global.ui_components.appbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.global.guacamole.data.bff.navigation.Link;
import com.global.guacamole.navigation.INavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopAppBarContent implements Function2 {
    public final INavigator navigator;
    public final Link link;
    public final icons.IconSpec colours;
    public final String title;
    public final int maxLines;
    public final long tint;
    public final int changed;

    public TopAppBarContent(INavigator navigator, Link link, icons.IconSpec colours, String title, int maxLines, long tint, int changed) {
        this.navigator = navigator;
        this.link = link;
        this.colours = colours;
        this.title = title;
        this.maxLines = maxLines;
        this.tint = tint;
        this.changed = changed;
    }

    /**
     * Casts the first argument to Composer. The Integer second argument is unboxed and its value
     * is discarded.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer)composer;
        ((Integer)flags).intValue();
        // The lowest bit is set before updateChangedFlags, so a stored mask of 0 is passed on as
        // updateChangedFlags(1).
        TopAppBarKt.TopAppBarLinkIcon(this.navigator, this.link, this.colours, this.title, this.maxLines, this.tint, (Composer)composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
