/*
 * Kotlin callback for the splash screen that continues start-up through proceed, with the action
 * code chosen when the callback is built.
 */
package com.sylerio.guacamole.main.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashRefreshAction implements Function0 {
    public final int action;
    public final SplashActivity activity;

    public SplashRefreshAction(SplashActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        SplashActivity activity = this.activity;

        // Codes 0 and 1 only proceed; any other code first logs and marks the configuration as
        // refreshed.
        switch (action) {
            case 0:
                SplashActivity.Companion companion = SplashActivity.Companion;
                activity.proceed();
                break;
            case 1:
                companion = SplashActivity.Companion;
                activity.proceed();
                break;
            default:
                SplashActivity.logger.d("GlobalConfig refreshed");
                // The flag is set before proceed, so proceed already sees the refreshed state.
                activity.isConfigRefreshed = true;
                activity.proceed();
                break;
        }

        return Unit.INSTANCE;
    }
}
