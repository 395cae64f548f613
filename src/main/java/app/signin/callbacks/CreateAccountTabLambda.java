/*
 * Supplies values for CreateAccountTabFragment through one Function0 whose constructor index picks
 * the branch. Index 0 builds analytics parameters from two new instances with indices 3 and 4, and
 * those instances read the fragment's signInGateStateDelegate and originDelegate. Indices 1 and 2
 * read the gate state and origin directly from the fragment's argument bundle. The state is
 * optional and may come back null, while the origin is required and throws when absent.
 */
package app.signin.callbacks;

import android.os.BaseBundle;

import app.coroutines.AnalyticsParamsBuilder;

import com.global.core.SignInGateOrigin;
import com.global.user.utils.SignInGateManager;
import com.global.user.views.signin.CreateAccountTabFragment;

import kotlin.jvm.functions.Function0;

public final class CreateAccountTabLambda implements Function0 {
    public final int index;
    public final CreateAccountTabFragment fragment;

    public CreateAccountTabLambda(CreateAccountTabFragment createAccountTabFragment, int index) {
        this.index = index;
        this.fragment = createAccountTabFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CreateAccountTabFragment fragment = this.fragment;
        switch (this.index) {
            case 0: {
                CreateAccountTabFragment.Companion companion = CreateAccountTabFragment.Companion;
                // Passes two suppliers rather than the values themselves, so no delegate is read
                // in this branch.
                return AnalyticsParamsBuilder.build(new CreateAccountTabLambda(fragment, 3), new CreateAccountTabLambda(fragment, 4));
            }
            case 1: {
                CreateAccountTabFragment.Companion companion = CreateAccountTabFragment.Companion;
                BaseBundle arguments = fragment.getArguments();
                if (arguments != null) {
                    // A missing bundle or key gives null, meaning no gate state was set; a string
                    // that names no SignInGateState constant makes valueOf throw
                    // IllegalArgumentException instead.
                    String string = arguments.getString("signin_gate_state_key");
                    if (string != null) {
                        return SignInGateManager.SignInGateState.valueOf(string);
                    }
                }
                return null;
            }
            case 2: {
                CreateAccountTabFragment.Companion companion = CreateAccountTabFragment.Companion;
                BaseBundle arguments = fragment.getArguments();
                if (arguments != null) {
                    String string = arguments.getString("ORIGIN_KEY");
                    if (string != null) {
                        SignInGateOrigin origin = SignInGateOrigin.valueOf(string);
                        if (origin != null) {
                            return origin;
                        }
                    }
                }
                // Unlike the gate state, the origin has no fallback: a missing bundle or
                // ORIGIN_KEY entry ends here with an exception rather than null.
                throw new IllegalArgumentException("ORIGIN_KEY not found in CreateAccountTabFragment arguments");
            }
            case 3: {
                CreateAccountTabFragment.Companion companion = CreateAccountTabFragment.Companion;
                // Index 3 is one of the two suppliers created in branch 0.
                return (SignInGateManager.SignInGateState) fragment.signInGateStateDelegate.getValue();
            }
            // Index 4 from branch 0 lands here, as does any other value above 3 or below 0.
            default: {
                CreateAccountTabFragment.Companion companion = CreateAccountTabFragment.Companion;
                return (SignInGateOrigin) fragment.originDelegate.getValue();
            }
        }
    }
}
