/*
 * Supplies values for SignInActivity, chosen by the constructor index. Index 0 reads the sign-in
 * gate state from the launching intent's extras, 1 reads the required origin from the same extras,
 * and any other index returns the activity's message bus from its lazy delegate. The state is
 * optional and becomes null when the extra is absent, while an absent origin throws
 * IllegalArgumentException.
 */
package app.signin.callbacks;

import com.global.core.SignInGateOrigin;
import com.global.guacamole.messages.IMessageBus;
import com.global.user.utils.SignInGateManager;
import com.global.user.views.signin.SignInActivity;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class SignInActivityLambda implements Function0 {
    public final int index;
    public final SignInActivity activity;

    public SignInActivityLambda(SignInActivity signInActivity, int index) {
        this.index = index;
        this.activity = signInActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SignInActivity activity = this.activity;
        switch (this.index) {
            case 0: {
                SignInActivity.Companion companion = SignInActivity.Companion;
                // getIntent returns the intent that started the activity, or whatever was later
                // set with setIntent, so the value reflects those extras.
                String stringExtra = activity.getIntent().getStringExtra("signin_gate_state_key");
                // A non-null string that matches no SignInGateState constant makes valueOf throw
                // rather than return null.
                return stringExtra != null ? SignInGateManager.SignInGateState.valueOf(stringExtra) : null;
            }
            case 1: {
                SignInActivity.Companion companion = SignInActivity.Companion;
                String stringExtra = activity.getIntent().getStringExtra("ORIGIN_KEY");
                if (stringExtra != null) {
                    SignInGateOrigin origin = SignInGateOrigin.valueOf(stringExtra);
                    if (origin != null) {
                        return origin;
                    }
                }
                throw new IllegalArgumentException("ORIGIN_KEY not found in SignInActivity arguments");
            }
            default:
                // messageBusDelegate is cast to kotlin Lazy, whose getValue initializes the bus on
                // first use and returns the same value afterwards.
                return (IMessageBus) ((Lazy) activity.messageBusDelegate).getValue();
        }
    }
}
