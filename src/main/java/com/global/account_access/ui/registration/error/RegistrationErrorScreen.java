/*
 * Acts as a Compose recompose callback that redraws one of six error composables with the same
 * e-mail string and action callback. The branch number stored at construction fixes which
 * composable runs. Each later call to invoke sets bit 0 of the stored flags and passes them
 * through RecomposeScopeImplKt.updateChangedFlags before drawing.
 */
package com.global.account_access.ui.registration.error;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.global.settings.ui.linking.LinkAlexaContentKt;
import com.global.settings.ui.linking.LinkedDevicesContentKt;
import com.global.weather_settings.search.ui.view.SearchLocationContentKt;
import com.global.weather_settings.settings.ui.view.WeatherSettingsContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One instance stands for one composable call site. Its fields never change after construction, so
 * every invoke repeats the same call with the same email and onAction.
 */
public final class RegistrationErrorScreen implements Function2 {
    /**
     * Selects the target: 0 to 4 pick specific views, and any other value, negative ones included,
     * falls to the weather settings error view.
     */
    public final int branch;
    public final String email;
    public final Function1 onAction;
    /**
     * Change flags saved from the original call. On every recomposition these are passed on, not
     * the changed argument of invoke.
     */
    public final int flags;

    public RegistrationErrorScreen(String email, Function1 onAction, int flags, int branch) {
        this.branch = branch;
        this.email = email;
        this.onAction = onAction;
        this.flags = flags;
    }

    /**
     * A non-Composer first argument throws ClassCastException, and so does a non-Integer second
     * argument when it is unboxed.
     */
    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        int branch = this.branch;
        Composer composer = (Composer) composerParam;
        ((Integer) changedParam).intValue();
        // Recomposes the composable selected by branch with updated change flags
        switch (branch) {
            case 0:
                {
                    // For example, saved flags 6 become 6 | 1 = 7 before updateChangedFlags
                    // rewrites them for the callee.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    EmailAlreadyExistsScreenKt.EmailAlreadyExistsScreen(email, onAction, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    InvalidEmailScreenKt.InvalidEmailScreen(email, onAction, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    LinkAlexaContentKt.IncentiveErrorView(email, onAction, composer, changed);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    LinkedDevicesContentKt.LinkedDevicesErrorView(email, onAction, composer, changed);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    SearchLocationContentKt.SearchLocationErrorView(email, onAction, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    WeatherSettingsContentKt.WeatherSettingsErrorView(email, onAction, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
