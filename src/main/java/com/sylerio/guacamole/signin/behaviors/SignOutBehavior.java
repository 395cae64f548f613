/*
 * Shows the sign-out menu item only while signed in, and signs the user out when that item is
 * chosen. onCreateOptionsMenu ties the item's visibility to the shared sign-in state stream.
 * onOptionsItemSelected calls signOut on the same model, and onDestroy disposes the visibility
 * subscription.
 */
package com.sylerio.guacamole.signin.behaviors;

import android.view.Menu;
import android.view.MenuItem;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.activity.IBehaviorActivity;
import com.sylerio.guacamole.behavioral.activity.behaviors.AbstractActivityBehavior;
import com.sylerio.guacamole.injection.InjectorProvider;
import com.sylerio.guacamole.signin.models.SignInState;
import com.sylerio.guacamole.signin.models.SignInUserModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import javax.inject.Inject;

public class SignOutBehavior extends AbstractActivityBehavior {
    /**
     * The same resource id that onCreateOptionsMenu looks up, kept here for the id comparison in
     * onOptionsItemSelected.
     */
    private static final int SIGNOUT_MENUITEM_ID = R.id.sign_out;

    @Inject
    SignInUserModel mSignInUserModel;

    /**
     * Starts as an empty disposable, so it is never null and the first dispose in
     * onCreateOptionsMenu or onDestroy has something to act on. Each menu creation replaces it, so
     * at most one visibility subscription is live.
     */
    private Disposable mSubscriptions = Disposables.empty();

    public SignOutBehavior() {
        InjectorProvider.getForegroundInjector().inject(this);
    }

    @Override
    public boolean onCreateOptionsMenu(final IBehaviorActivity activity, Menu menu) {
        final MenuItem item = menu.findItem(R.id.sign_out);

        // Item visibility follows each emitted state, and any state other than SIGNED_IN hides it.
        // The subscription lives until the menu is created again or onDestroy.
        mSubscriptions.dispose();
        mSubscriptions = new CompositeDisposable(
                mSignInUserModel
                        .getSignInStateObservable()
                        .subscribe(signInState -> item.setVisible((signInState == SignInState.SIGNED_IN))));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(IBehaviorActivity activity, MenuItem item) {
        // Any other item id returns false without signing out.
        if (SIGNOUT_MENUITEM_ID == item.getItemId()) {
            mSignInUserModel.signOut();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy(IBehaviorActivity lifecycleable) {
        super.onDestroy(lifecycleable);
        mSubscriptions.dispose();
    }
}
