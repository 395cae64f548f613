/*
 * A no-argument callback that writes to a shared MutableState and then sends an intent through
 * onAction. Variant 0 starts a brand hub refresh, and any other value submits a feature flags
 * search. In both branches the state is written before the intent is dispatched, so anything
 * handling the intent already sees the new state.
 */
package com.global.brandhub.ui;

import androidx.compose.runtime.MutableState;

import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuContentKt;
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BrandHubClickAction implements Function0 {

    public final MutableState $isRefreshing$delegate;
    public final Function1 $onAction;
    public final int variant;

    public BrandHubClickAction(int i, MutableState mutableState, Function1 function1) {
        this.variant = i;
        this.$onAction = function1;
        this.$isRefreshing$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The refreshing flag is set to true before the refresh intent is sent.
                this.$isRefreshing$delegate.setValue(true);
                this.$onAction.invoke(BrandHubIntent.RefreshBrandPagesIntent.INSTANCE);
                break;
            default:
                // The held state is first given the empty string through one accessor. The search
                // intent is then built from whatever the other accessor reads back from the same
                // state.
                FeatureFlagsMenuContentKt._access$SearchBar$lambda$24$lambda$12(this.$isRefreshing$delegate, "");
                this.$onAction.invoke(new FeatureFlagsMenuIntent.SearchIntent(FeatureFlagsMenuContentKt._access$SearchBar$lambda$24$lambda$11(this.$isRefreshing$delegate)));
                break;
        }
        return Unit.INSTANCE;
    }
}
