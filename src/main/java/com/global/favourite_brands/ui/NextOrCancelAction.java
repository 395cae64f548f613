/*
 * Zero-argument callback that sends one of two fixed intents to the favourite-brands handler. The
 * variant, set at construction, picks which one.
 */
package com.global.favourite_brands.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NextOrCancelAction implements Function0 {
    // 0 sends NextIntent, anything else CancelIntent
    public final int variant;
    public final Function1 onIntent;

    /**
     * The handler comes first and the variant second, opposite to how the fields are listed.
     */
    public NextOrCancelAction(Function1 onIntent, int variant) {
        this.variant = variant;
        this.onIntent = onIntent;
    }

    @Override
    public final Object invoke() {
        // Both branches send a shared singleton intent, so every call with the same variant
        // delivers the same instance.
        switch (this.variant) {
            case 0: {
                FavouriteBrandsIntent.NextIntent intent = FavouriteBrandsIntent.NextIntent.INSTANCE;
                this.onIntent.invoke(intent);
                return Unit.INSTANCE;
            }
            default: {
                FavouriteBrandsIntent.CancelIntent intent = FavouriteBrandsIntent.CancelIntent.INSTANCE;
                this.onIntent.invoke(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
