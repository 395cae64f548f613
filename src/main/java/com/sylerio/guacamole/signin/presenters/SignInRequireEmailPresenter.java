/*
 * Handles the screen that asks for an email. On attach it registers a delegate as the view's
 * listener; the delegate forwards each entered email to IProvideEmail and shows failures as an
 * email error on that view. It keeps the listener and an RxJava 1 subscription holder per view,
 * and onDetach removes both, so onDetach must follow onAttach for the same view.
 */
package com.sylerio.guacamole.signin.presenters;

import com.global.guacamole.mvp.IPresenter;
import com.sylerio.guacamole.injection.scope.ForegroundScope;
import com.sylerio.guacamole.signin.views.ISignInRequireEmailView;
import com.sylerio.guacamole.signin.views.SignInRequireEmailViewListener;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

@ForegroundScope
public class SignInRequireEmailPresenter implements IPresenter<ISignInRequireEmailView> {

    @Inject IProvideEmail mProvideEmail;

    private final Map<ISignInRequireEmailView, SignInRequireEmailViewListener> mViewListeners =
            new HashMap<>();
    private final Map<ISignInRequireEmailView, Subscription> mViewSubscriptions = new HashMap<>();

    @Inject SignInRequireEmailPresenter() {
    }

    @Override public void onAttach(ISignInRequireEmailView view) {
        mViewSubscriptions.put(view, new CompositeSubscription());
        SignInRequireEmailViewListener responseDelegate =
                new RequireEmailResponseDelegate(view);
        view.addListener(responseDelegate);
        mViewListeners.put(view, responseDelegate);
    }

    @Override public void onDetach(ISignInRequireEmailView view) {
        view.removeListener(mViewListeners.remove(view));
        mViewSubscriptions.remove(view).unsubscribe();
    }

    /**
     * An inner rather than static class so it can reach mProvideEmail. It passes itself as the
     * SignInListener, so failures return to the same view.
     */
    private class RequireEmailResponseDelegate
            implements SignInRequireEmailViewListener, SignInListener {

        private final ISignInRequireEmailView mView;

        RequireEmailResponseDelegate(ISignInRequireEmailView view) {
            mView = view;
        }

        @Override public void onEmailProvided(String email, Serializable extraInfo) {
            // extraInfo is passed through unchanged alongside the email.
            mProvideEmail.provideEmail(email, this, extraInfo);
        }

        @Override public void onFailedSignIn(String description) {
            mView.setEmailErrorMessage(description);
        }
    }
}
