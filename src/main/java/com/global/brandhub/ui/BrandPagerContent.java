/*
 * Lets the caller rerun BrandPager with the hub state, flow, pager state, five Function0 callbacks
 * and one block content Function2, all captured when the object is built. When invoked with a
 * Composer, it forwards them in constructor order, with bit 0 of $$changed set and passed through
 * r_2.H. The Integer argument is unboxed but not used.
 */
package com.global.brandhub.ui;

import androidx.compose.foundation.pager.P_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class BrandPagerContent implements Function2 {

    public final int $$changed;
    public final Function2 $blockContent;
    public final Flow $flow;
    public final Function0 $onBack;
    public final Function0 $onPageAction;
    public final Function0 $onPageTap;
    public final Function0 $onRefresh;
    public final Function0 $onRetry;
    public final BrandHubState $pages;
    public final P_2 $pagerState;

    /**
     * The Function0 parameters map in order to page action, page tap, refresh, retry and back,
     * with the block content between retry and back. All five share one type, so swapping two
     * arguments would not be caught at compile time.
     */
    public BrandPagerContent(BrandHubState brandHubState, Flow flow, P_2 p_2, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function2 function2, Function0 function05, int i) {
        this.$pages = brandHubState;
        this.$flow = flow;
        this.$pagerState = p_2;
        this.$onPageAction = function0;
        this.$onPageTap = function02;
        this.$onRefresh = function03;
        this.$onRetry = function04;
        this.$blockContent = function2;
        this.$onBack = function05;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        BrandsPagerKt.BrandPager(this.$pages, this.$flow, this.$pagerState, this.$onPageAction, this.$onPageTap, this.$onRefresh, this.$onRetry, this.$blockContent, this.$onBack, composer, r_2.H(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
