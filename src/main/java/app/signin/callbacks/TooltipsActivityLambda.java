/*
 * Supplies values for TooltipsActivity by constructor index. Index 0 builds analytics parameters
 * from a new instance with index 2, 1 reads the required origin from the launching intent's
 * extras, and any other value returns what the activity's originDelegate yields.
 */
package app.signin.callbacks;

import app.coroutines.AnalyticsParamsBuilder;

import com.global.core.SignInGateOrigin;
import com.global.user.views.signin.TooltipsActivity;

import kotlin.jvm.functions.Function0;

public final class TooltipsActivityLambda implements Function0 {
    public final int index;
    public final TooltipsActivity activity;

    public TooltipsActivityLambda(TooltipsActivity tooltipsActivity, int index) {
        this.index = index;
        this.activity = tooltipsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TooltipsActivity tooltipsActivity = this.activity;
        switch (this.index) {
            case 0: {
                int initMarker = TooltipsActivity.INIT_MARKER;
                // The nested supplier has index 2 and so reads originDelegate, not the intent; the
                // parameters therefore get whatever that delegate yields.
                return AnalyticsParamsBuilder.build(new TooltipsActivityLambda(tooltipsActivity, 2));
            }
            case 1: {
                int initMarker = TooltipsActivity.INIT_MARKER;
                String stringExtra = tooltipsActivity.getIntent().getStringExtra("ORIGIN_KEY");
                if (stringExtra != null) {
                    SignInGateOrigin origin = SignInGateOrigin.valueOf(stringExtra);
                    if (origin != null) {
                        return origin;
                    }
                }
                // A missing ORIGIN_KEY extra ends here; there is no fallback origin.
                throw new IllegalArgumentException("ORIGIN_KEY not found in TooltipsActivity arguments");
            }
            // Index 2 from branch 0 lands here, as does any value above 2 or below 0.
            default:
                return (SignInGateOrigin) tooltipsActivity.originDelegate.getValue();
        }
    }
}
