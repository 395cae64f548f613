/*
 * Holds every argument of one PageContent call, including its changed and defaults masks, so the
 * Compose runtime can run that call again with a new Composer. invoke() is its only behaviour: it
 * rebuilds the flags from the stored changed mask and forwards the stored values in constructor
 * order.
 */
package com.global.layout.views.page;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

/** Restart lambda that re-invokes PageContent with updated change flags. */
public final class PageContentLambda implements Function2 {
    public final String pageRef;
    public final boolean isTablet;
    public final boolean isRefreshing;
    public final State state;
    public final Flow events;
    public final boolean showHeader;
    public final boolean showFooter;
    public final String title;
    public final Function0 onRetry;
    public final Function1 onEvent;
    public final int changed;
    /**
     * Forwarded to PageContent as it stands. Only the changed mask is altered before a replay.
     */
    public final int defaults;

    public PageContentLambda(String pageRef, boolean isTablet, boolean isRefreshing, State state, Flow events, boolean showHeader, boolean showFooter, String title, Function0 onRetry, Function1 onEvent, int changed, int defaults) {
        this.pageRef = pageRef;
        this.isTablet = isTablet;
        this.isRefreshing = isRefreshing;
        this.state = state;
        this.events = events;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.title = title;
        this.onRetry = onRetry;
        this.onEvent = onEvent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets bit 0 of the captured mask before r_2.H, so a replay never sends the first call's
        // mask unmodified.
        int flags = r_2.H(this.changed | 1);
        PageContentKt.PageContent(this.pageRef, this.isTablet, this.isRefreshing, this.state, this.events, this.showHeader, this.showFooter, this.title, this.onRetry, this.onEvent, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
