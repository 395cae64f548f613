/*
 * Routes the three buttons of EncouragingGateFragment. Index 0 dismisses the gate, 1 asks for the
 * email sign-in view, and any other value asks for the create-account view. Each branch pairs a
 * call on the fragment's signInViewHost, skipped when that host is null, with a notification to
 * each EncouragingViewListener the fragment returns. The order differs: on dismiss, listeners hear
 * onDismissView before the host closes, while for sign-in and sign-up the host switches view first
 * and listeners are told after.
 */
package app.signin.callbacks;

import android.view.View;

import com.global.user.views.signin.EncouragingGateFragment;
import com.global.user.views.signin.EncouragingViewListener;
import com.global.user.views.signin.ISignInViewHost;

import java.util.Iterator;

public final class EncouragingGateClickListener implements View.OnClickListener {
    public final int index;
    public final EncouragingGateFragment fragment;

    public EncouragingGateClickListener(EncouragingGateFragment encouragingGateFragment, int index) {
        this.index = index;
        this.fragment = encouragingGateFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                EncouragingGateFragment encouragingGateFragment = this.fragment;
                Iterator it = encouragingGateFragment.getListeners().iterator();
                while (it.hasNext()) {
                    ((EncouragingViewListener) it.next()).onDismissView();
                }
                // With no host set, only the listeners learn of the dismissal and nothing is
                // closed.
                ISignInViewHost host = encouragingGateFragment.signInViewHost;
                if (host != null) {
                    host.onClose();
                }
                return;
            }
            case 1: {
                EncouragingGateFragment encouragingGateFragment = this.fragment;
                ISignInViewHost host = encouragingGateFragment.signInViewHost;
                if (host != null) {
                    host.showEmailSignInView();
                }
                // Listener callbacks still run when the host is null, so a listener may see a
                // sign-in choice that changed no view.
                Iterator it = encouragingGateFragment.getListeners().iterator();
                while (it.hasNext()) {
                    ((EncouragingViewListener) it.next()).onSignInSelected();
                }
                return;
            }
            // Any index other than 0 or 1, such as 2 or -1, is treated as the sign-up button.
            default: {
                EncouragingGateFragment encouragingGateFragment = this.fragment;
                ISignInViewHost host = encouragingGateFragment.signInViewHost;
                if (host != null) {
                    host.showCreateAccountView();
                }
                Iterator it = encouragingGateFragment.getListeners().iterator();
                while (it.hasNext()) {
                    ((EncouragingViewListener) it.next()).onSignUpSelected();
                }
                return;
            }
        }
    }
}
