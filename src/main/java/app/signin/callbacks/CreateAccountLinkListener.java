/*
 * Handles a click by opening the url given at construction through ChromeTab, using the context of
 * the owning CreateAccountFragment. The stored index lets one class back several click targets,
 * but every index takes the same steps.
 */
package app.signin.callbacks;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.global.user.views.signin.CreateAccountFragment;
import com.global.webviews.ChromeTab;

public final class CreateAccountLinkListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; 0 and every other value lead to identical behaviour.
     */
    public final int index;
    public final CreateAccountFragment fragment;
    /**
     * Passed to ChromeTab unchanged on each click, so it must already be the full address to open.
     */
    public final String url;

    public CreateAccountLinkListener(CreateAccountFragment createAccountFragment, String str, int index) {
        this.index = index;
        this.fragment = createAccountFragment;
        this.url = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str = this.url;
        Fragment fragment = this.fragment;
        switch (this.index) {
            case 0: {
                CreateAccountFragment.Companion companion = CreateAccountFragment.Companion;
                // Fragment.getContext returns null once the fragment is no longer attached to a
                // host, so a late click is ignored instead of opening a tab without a context.
                Context context = fragment.getContext();
                if (context != null) {
                    ChromeTab.Companion.open(context, str);
                    return;
                }
                return;
            }
            default: {
                CreateAccountFragment.Companion companion = CreateAccountFragment.Companion;
                Context context = fragment.getContext();
                if (context != null) {
                    ChromeTab.Companion.open(context, str);
                    return;
                }
                return;
            }
        }
    }
}
