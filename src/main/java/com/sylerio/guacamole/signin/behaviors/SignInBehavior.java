/*
 * Opens the sign-in screen while the activity is resumed, whenever the shared sign-in state stream
 * reports a state that calls for it. onStart records whether the app was in the background.
 * onResume subscribes to the state stream, filters it through showSignInGateConditions and
 * launches SignInActivity with request code 52 for each state that passes. onPause disposes that
 * subscription. The result for request 52 comes back through onActivityResult, which shows a long
 * snackbar on the content coordinator only for result code 9852.
 */
package com.sylerio.guacamole.signin.behaviors;

import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.sylerio.guacamole.BackgroundWatcher;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.activity.IBehaviorActivity;
import com.sylerio.guacamole.behavioral.activity.behaviors.AbstractActivityBehavior;
import com.sylerio.guacamole.injection.InjectorProvider;
import com.sylerio.guacamole.signin.models.SignInState;
import com.sylerio.guacamole.signin.models.SignInUserModel;
import com.sylerio.guacamole.signin.views.SignInActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SignInBehavior extends AbstractActivityBehavior {

    private boolean mIsFromBackground;

    @Inject
    BackgroundWatcher mBackgroundWatcher;
    @Inject
    SignInUserModel mSignInUserModel;

    private Disposable mSubscription;

    public SignInBehavior() {
        InjectorProvider.getForegroundInjector().inject(this);
    }

    @Override
    public void onStart(IBehaviorActivity lifecycleable) {
        super.onStart(lifecycleable);
        // Read in onStart, before onResume subscribes, so the filter knows whether this start
        // followed a time in the background.
        mIsFromBackground = mBackgroundWatcher.isInBackground();
    }

    @Override
    public void onResume(IBehaviorActivity lifecycleable) {
        super.onResume(lifecycleable);
        Observable<SignInState> signinState = mSignInUserModel
                .getSignInStateObservable()
                .filter(signInState -> showSignInGateConditions(signInState));

        // Every state that passes the filter launches SignInActivity again, so repeated emissions
        // open it again. The CompositeDisposable wraps the one subscription so onPause can drop
        // it.
        mSubscription = new CompositeDisposable(
                signinState
                        .subscribe(signInState -> lifecycleable.startActivityForResult(activity -> (
                                        new Intent(activity, SignInActivity.class)),
                                52, null))
        );
    }

    @Override
    public void onPause(IBehaviorActivity lifecycleable) {
        super.onPause(lifecycleable);
        // mSubscription is assigned only in onResume, so this relies on onResume having run before
        // onPause.
        mSubscription.dispose();
    }

    @Override
    public boolean onActivityResult(IBehaviorActivity activity, int requestCode, int resultCode, Intent data) {
        // Only request code 52, the one used in onResume, is consumed here; any other code goes to
        // the superclass.
        if (requestCode == 52) {
            onSignInActivityResult(activity, resultCode);
            return true;
        }
        return super.onActivityResult(activity, requestCode, resultCode, data);
    }

    final boolean showSignInGateConditions(SignInState signInState) {
        // SIGNED_OUT always passes. TRIAL_PERIOD_SIGNED_OUT passes only if mIsFromBackground was
        // true at onStart. Every other state is filtered out.
        boolean signedOutAfterBackground = (signInState == SignInState.TRIAL_PERIOD_SIGNED_OUT && mIsFromBackground);
        boolean signedOut = signInState == SignInState.SIGNED_OUT;
        return signedOutAfterBackground || signedOut;
    }

    private void onSignInActivityResult(IBehaviorActivity activity, int resultCode) {
        if (resultCode == 9852) {
            View contentView = activity.findViewById(R.id.content_coordinator);
            Snackbar.make(contentView, R.string.login, Snackbar.LENGTH_LONG).show();
        }
    }
}
