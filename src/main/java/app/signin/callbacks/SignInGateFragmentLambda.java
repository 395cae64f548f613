/*
 * Reads the three values a SignInGateFragment receives through its argument bundle, picked by the
 * constructor index: 0 the sign-in gate state, 1 the origin, and any other value the default tab.
 * State and tab are optional and share the local obj, which stays null when the bundle or key is
 * missing. The origin has no default and throws instead.
 */
package app.signin.callbacks;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import com.global.core.SignInGateOrigin;
import com.global.user.utils.SignInGateManager;
import com.global.user.views.signin.SignInGateFragment;

import kotlin.jvm.functions.Function0;

public final class SignInGateFragmentLambda implements Function0 {
    public final int index;
    public final SignInGateFragment fragment;

    public SignInGateFragmentLambda(SignInGateFragment signInGateFragment, int index) {
        this.index = index;
        this.fragment = signInGateFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Starts as null so the optional branches can return it unchanged when nothing is found.
        // It is typed as Enum because it holds either a SignInGateState or a SignInGateTab.
        Enum obj = null;
        Fragment fragment = this.fragment;
        switch (this.index) {
            case 0: {
                int initMarker = SignInGateFragment.INIT_MARKER;
                BaseBundle arguments = fragment.getArguments();
                if (arguments != null) {
                    String string = arguments.getString("signin_gate_state_key");
                    if (string != null) {
                        // valueOf throws IllegalArgumentException for a string that matches no
                        // constant, so a bad stored value fails here rather than returning null.
                        obj = SignInGateManager.SignInGateState.valueOf(string);
                    }
                }
                return obj;
            }
            case 1: {
                int initMarker = SignInGateFragment.INIT_MARKER;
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
                // Only the origin branch throws on absence; the state and tab branches return null
                // for the same situation.
                throw new IllegalArgumentException("ORIGIN_KEY not found in SignInGateFragment arguments");
            }
            default: {
                int initMarker = SignInGateFragment.INIT_MARKER;
                BaseBundle arguments = fragment.getArguments();
                if (arguments != null) {
                    // For example, with a bundle but no default_tab_key entry, obj is still null
                    // and the caller receives null.
                    String string = arguments.getString("default_tab_key");
                    if (string != null) {
                        obj = SignInGateFragment.SignInGateTab.valueOf(string);
                    }
                }
                return obj;
            }
        }
    }
}
