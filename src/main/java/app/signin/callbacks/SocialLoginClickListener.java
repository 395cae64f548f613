/*
 * Handles the social sign-in buttons of SocialLoginFragment: index 0 is Facebook, 1 is Twitter,
 * and any other value is Apple. Every branch first asks the fragment's signInViewHost to show its
 * loader, when a host is set, then tells each SocialLoginListener from getListeners which provider
 * was chosen. Because the loader is shown before the listeners are notified, it is already visible
 * while they handle the choice.
 */
package app.signin.callbacks;

import android.view.View;

import com.global.user.views.signin.ISignInViewHost;
import com.global.user.views.signin.SocialLoginFragment;
import com.global.user.views.signin.SocialLoginListener;

import java.util.Iterator;

public final class SocialLoginClickListener implements View.OnClickListener {
    public final int index;
    public final SocialLoginFragment fragment;

    public SocialLoginClickListener(SocialLoginFragment socialLoginFragment, int index) {
        this.index = index;
        this.fragment = socialLoginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                SocialLoginFragment socialLoginFragment = this.fragment;
                ISignInViewHost host = socialLoginFragment.signInViewHost;
                if (host != null) {
                    // A null host skips only the loader; the listeners are still notified below.
                    host.showLoader();
                }
                Iterator it = socialLoginFragment.getListeners().iterator();
                // With an empty listener list, the click shows the loader and has no further
                // effect here.
                while (it.hasNext()) {
                    ((SocialLoginListener) it.next()).onFacebookSelected();
                }
                return;
            }
            case 1: {
                SocialLoginFragment socialLoginFragment = this.fragment;
                ISignInViewHost host = socialLoginFragment.signInViewHost;
                if (host != null) {
                    host.showLoader();
                }
                Iterator it = socialLoginFragment.getListeners().iterator();
                while (it.hasNext()) {
                    ((SocialLoginListener) it.next()).onTwitterSelected();
                }
                return;
            }
            // Any index above 1, not just 2, reaches the Apple branch, as do negative values.
            default: {
                SocialLoginFragment socialLoginFragment = this.fragment;
                ISignInViewHost host = socialLoginFragment.signInViewHost;
                if (host != null) {
                    host.showLoader();
                }
                Iterator it = socialLoginFragment.getListeners().iterator();
                while (it.hasNext()) {
                    ((SocialLoginListener) it.next()).onAppleSelected();
                }
                return;
            }
        }
    }
}
