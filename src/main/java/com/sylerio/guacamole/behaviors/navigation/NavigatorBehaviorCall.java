/*
 * Packs a NavigatorBehavior and an int selector into a no-argument Kotlin function that derives a
 * value from the behavior when invoked. Depending on the selector, the value is
 * AnalyticsParamsBuilder output built from its activity reference or its host reference, or the
 * activity itself.
 */
package com.sylerio.guacamole.behaviors.navigation;

import androidx.fragment.app.G_2;

import com.global.logger.api.android_logger.Logger;

import kotlin.jvm.functions.Function0;

import app.coroutines.AnalyticsParamsBuilder;

public final class NavigatorBehaviorCall implements Function0 {
    // Selects which value invoke() produces for the behavior
    public final int kind;
    public final NavigatorBehavior behavior;

    public NavigatorBehaviorCall(NavigatorBehavior navigatorBehavior, int i) {
        this.kind = i;
        this.behavior = navigatorBehavior;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NavigatorBehavior navigatorBehavior = this.behavior;
        switch (this.kind) {
            case 0:
                Logger logger = NavigatorBehavior.logger;
                return AnalyticsParamsBuilder.from(navigatorBehavior.getActivityReference());
            case 1:
                Logger logger2 = NavigatorBehavior.logger;
                // get() can yield null here. Null is turned into an IllegalStateException, so case
                // 1 returns a non-null activity or throws.
                G_2 activity = (G_2) navigatorBehavior.getActivityReference().get();
                if (activity != null) {
                    return activity;
                }
                throw new IllegalStateException("Context not found");
            // Any selector other than 0 or 1 reads hostReference instead of the activity
            // reference.
            default:
                return AnalyticsParamsBuilder.from(navigatorBehavior.hostReference);
        }
    }
}
