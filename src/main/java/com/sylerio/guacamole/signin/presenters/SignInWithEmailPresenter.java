/*
 * Connects each attached email sign-in view to the injected sign-in service. On attach it
 * registers a listener that forwards the view's password and email to that service and routes
 * failure messages to the view's email error field, then fills in the sign-in web links from the
 * global config. Per-view state lives in two maps keyed by view, so onDetach must come after
 * onAttach for the same view.
 */
package com.sylerio.guacamole.signin.presenters;

import com.global.guacamole.mvp.IPresenter;
import com.sylerio.guacamole.injection.scope.ForegroundScope;
import com.sylerio.guacamole.main.models.GlobalConfigModel;
import com.sylerio.guacamole.signin.views.ISignInWithEmailView;
import com.sylerio.guacamole.signin.views.SignInWithEmailViewListener;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

@ForegroundScope
public class SignInWithEmailPresenter implements IPresenter<ISignInWithEmailView> {
    @Inject
    ISignInWithEmail mSignInWithEmail;
    @Inject
    GlobalConfigModel mGlobalConfigModel;

    /**
     * Keeps the exact listener instance registered on each view so onDetach can remove that same
     * one.
     */
    private final Map<ISignInWithEmailView, SignInWithEmailViewListener> mViewListeners = new HashMap<>();
    private final Map<ISignInWithEmailView, Subscription> mViewSubscriptions = new HashMap<>();

    @Inject
    SignInWithEmailPresenter() {
    }

    @Override
    public void onAttach(final ISignInWithEmailView view) {
        mViewSubscriptions.put(view, new CompositeSubscription());

        SignInWithEmailViewListener signInWithEmailViewListener = new SignInWithEmailViewListener() {
            @Override
            public void signIn(String password, String email) {
                // Argument order is password then email, the same as the view listener's
                // parameters. Only the failure callback is overridden here.
                mSignInWithEmail.signIn(password, email, new SignInListener() {
                    @Override
                    public void onFailedSignIn(String errorMessage) {
                        view.setEmailErrorMessage(errorMessage);
                    }
                });
            }
        };

        view.addListener(signInWithEmailViewListener);
        mViewListeners.put(view, signInWithEmailViewListener);
        view.setWebLinks(mGlobalConfigModel.getFeatures().getSignIn().getLinks());
    }

    @Override
    public void onDetach(ISignInWithEmailView view) {
        view.removeListener(mViewListeners.remove(view));
        // For a view that was never attached, remove returns null and this call throws
        // NullPointerException.
        mViewSubscriptions.remove(view).unsubscribe();
    }
}
