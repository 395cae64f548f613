/*
 * Reads the sign-in gate state or origin stored in an EmailSignInFragment's argument bundle, with
 * the constructor index choosing which: 0 for the state, any other value for the origin. The two
 * reads treat absence differently. A missing state yields null, while a missing origin throws, so
 * the state is optional but the origin must be present in the arguments.
 */
package app.signin.callbacks;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import com.global.core.SignInGateOrigin;
import com.global.user.utils.SignInGateManager;
import com.global.user.views.signin.EmailSignInFragment;

import kotlin.jvm.functions.Function0;

public final class EmailSignInFragmentLambda implements Function0 {
    public final int index;
    public final EmailSignInFragment fragment;

    public EmailSignInFragmentLambda(EmailSignInFragment emailSignInFragment, int index) {
        this.index = index;
        this.fragment = emailSignInFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Fragment fragment = this.fragment;
        switch (this.index) {
            case 0: {
                EmailSignInFragment.Companion companion = EmailSignInFragment.Companion;
                // getArguments returns null when no bundle was set on the fragment, and that case
                // is treated the same as a missing key.
                BaseBundle arguments = fragment.getArguments();
                if (arguments != null) {
                    String string = arguments.getString("signin_gate_state_key");
                    if (string != null) {
                        // Throws IllegalArgumentException if the stored string names no
                        // SignInGateState constant.
                        return SignInGateManager.SignInGateState.valueOf(string);
                    }
                }
                return null;
            }
            default: {
                EmailSignInFragment.Companion companion = EmailSignInFragment.Companion;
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
                // Reached when the bundle or the ORIGIN_KEY entry is absent.
                throw new IllegalArgumentException("ORIGIN_KEY not found in EmailSignInFragment arguments");
            }
        }
    }
}
