/*
 * Turns a no-argument callback into one feature-flag menu intent sent to the stored onIntent
 * function. Kind 0 sends ResetIntent, kind 1 sends OnBackPressedIntent, and any other kind sends
 * ApplyChangesIntent. Each call passes the shared singleton instance and returns Unit.
 */
package com.global.debug_menu.feature_flags.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FeatureFlagsIntentDispatcher implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Function1 onIntent;

    public /* synthetic */ FeatureFlagsIntentDispatcher(Function1 function1, int n) {
        this.kind = n;
        this.onIntent = function1;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched; every other value, including negative ones, takes the default
        // branch and applies changes.
        switch (this.kind) {
            default: {
                FeatureFlagsMenuIntent.ApplyChangesIntent applyChangesIntent = FeatureFlagsMenuIntent.ApplyChangesIntent.INSTANCE;
                this.onIntent.invoke((Object)applyChangesIntent);
                return Unit.INSTANCE;
            }
            case 1: {
                FeatureFlagsMenuIntent.OnBackPressedIntent onBackPressedIntent = FeatureFlagsMenuIntent.OnBackPressedIntent.INSTANCE;
                this.onIntent.invoke((Object)onBackPressedIntent);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        FeatureFlagsMenuIntent.ResetIntent resetIntent = FeatureFlagsMenuIntent.ResetIntent.INSTANCE;
        this.onIntent.invoke((Object)resetIntent);
        return Unit.INSTANCE;
    }
}
