/*
 * Reads the sign-in gate state or origin from a SocialLoginFragment's argument bundle, choosing by
 * the constructor index: 0 for the state and any other value for the origin. The state is optional
 * and comes back null when the bundle or key is missing. The origin is mandatory, and its absence
 * throws IllegalArgumentException naming this fragment.
 */
package app.signin.callbacks;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import com.global.core.SignInGateOrigin;
import com.global.user.utils.SignInGateManager;
import com.global.user.views.signin.SocialLoginFragment;

import kotlin.jvm.functions.Function0;

public final class SocialLoginFragmentLambda implements Function0 {
    public final int index;
    public final SocialLoginFragment fragment;

    public SocialLoginFragmentLambda(SocialLoginFragment socialLoginFragment, int index) {
        this.index = index;
        this.fragment = socialLoginFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Fragment fragment = this.fragment;
        switch (this.index) {
            case 0: {
                SocialLoginFragment.Companion companion = SocialLoginFragment.Companion;
                // getArguments gives null when the fragment was created without a bundle, which
                // falls through to the null return below.
                BaseBundle arguments = fragment.getArguments();
                if (arguments != null) {
                    String string = arguments.getString("signin_gate_state_key");
                    if (string != null) {
                        // A stored string that matches no SignInGateState constant makes valueOf
                        // throw here.
                        return SignInGateManager.SignInGateState.valueOf(string);
                    }
                }
                return null;
            }
            default: {
                SocialLoginFragment.Companion companion = SocialLoginFragment.Companion;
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
                // Reached when either the bundle or its ORIGIN_KEY entry is absent.
                throw new IllegalArgumentException("ORIGIN_KEY not found in SocialLoginFragment arguments");
            }
        }
    }
}
