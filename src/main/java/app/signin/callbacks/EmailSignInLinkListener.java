/*
 * Handles clicks on the links of the email sign-in screen by opening one address from a
 * SignInLinksDTO through ChromeTab. The constructor index picks the link: 0 is reset password, 1
 * is terms and conditions, 2 is privacy policy, and any other value is the why-to-register link.
 * Each branch uses the owning EmailSignInFragment's context and opens nothing if that context is
 * null. Only the last branch also notifies the fragment's EmailSignInViewListener instances.
 */
package app.signin.callbacks;

import android.content.Context;
import android.view.View;

import com.global.guacamole.data.signin.SignInLinksDTO;
import com.global.user.views.signin.EmailSignInFragment;
import com.global.user.views.signin.EmailSignInViewListener;
import com.global.webviews.ChromeTab;

public final class EmailSignInLinkListener implements View.OnClickListener {
    public final int index;
    public final EmailSignInFragment fragment;
    /**
     * Read on every click rather than copied at construction, so each click uses whatever this
     * object returns at that moment.
     */
    public final SignInLinksDTO links;

    public EmailSignInLinkListener(EmailSignInFragment emailSignInFragment, SignInLinksDTO signInLinksDTO, int index) {
        this.index = index;
        this.fragment = emailSignInFragment;
        this.links = signInLinksDTO;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EmailSignInFragment emailSignInFragment = this.fragment;
        SignInLinksDTO signInLinksDTO = this.links;
        switch (this.index) {
            case 0: {
                EmailSignInFragment.Companion companion = EmailSignInFragment.Companion;
                // The link is fetched before the context check, so the DTO getter runs even when
                // the fragment is detached and no tab opens.
                String resetPasswordLink = signInLinksDTO.getResetPasswordLink();
                Context context = emailSignInFragment.getContext();
                if (context != null) {
                    ChromeTab.Companion.open(context, resetPasswordLink);
                    return;
                }
                return;
            }
            case 1: {
                EmailSignInFragment.Companion companion = EmailSignInFragment.Companion;
                String termsConditionsLink = signInLinksDTO.getTermsConditionsLink();
                Context context = emailSignInFragment.getContext();
                if (context != null) {
                    ChromeTab.Companion.open(context, termsConditionsLink);
                    return;
                }
                return;
            }
            case 2: {
                EmailSignInFragment.Companion companion = EmailSignInFragment.Companion;
                String privacyPolicyLink = signInLinksDTO.getPrivacyPolicyLink();
                Context context = emailSignInFragment.getContext();
                if (context != null) {
                    ChromeTab.Companion.open(context, privacyPolicyLink);
                    return;
                }
                return;
            }
            default: {
                EmailSignInFragment.Companion companion = EmailSignInFragment.Companion;
                // The why-to-register link is a nested object, and only its href is handed to
                // ChromeTab.
                String href = signInLinksDTO.getWhyToRegisterLink().getHref();
                Context context = emailSignInFragment.getContext();
                if (context != null) {
                    ChromeTab.Companion.open(context, href);
                }
                // The tab is opened first and the listeners are told afterwards. They are notified
                // even when the context was null and nothing opened, so their reaction does not
                // depend on the fragment still being attached.
                for (EmailSignInViewListener listener : emailSignInFragment.getListeners()) {
                    listener.onWhyToSignInClicked();
                }
                return;
            }
        }
    }
}
