/*
 * Presents the sign-in gate. On attach it wires a view to social login and to sign-in state, and
 * on detach it undoes both. It keeps one listener and one subscription per view in two maps, so
 * onDetach must follow onAttach for the same view. Clicks from the view go through ISocialLogin,
 * and the results come back to that same view through SignInResponseDelegate.
 */
package com.sylerio.guacamole.signin.presenters;

import android.app.Activity;

import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.storage.Preferences;
import com.sylerio.guacamole.injection.scope.ForegroundScope;
import com.sylerio.guacamole.main.models.GlobalConfigModel;
import com.sylerio.guacamole.signin.models.SignInState;
import com.sylerio.guacamole.signin.models.SignInUserModel;
import com.sylerio.guacamole.signin.views.ISignInGateView;
import com.sylerio.guacamole.signin.views.SignInGateViewListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ForegroundScope
public class SignInGatePresenter implements IPresenter<ISignInGateView> {

    @Inject GlobalConfigModel mGlobalConfigModel;
    @Inject ISocialLogin mSocialLogin;
    @Inject SignInUserModel mSignInUserModel;
    @Inject Preferences mPreferences;

    private final Map<ISignInGateView, SignInGateViewListener> mViewListeners = new HashMap<>();
    private final Map<ISignInGateView, Disposable> mViewSubscriptions = new HashMap<>();

    @Inject SignInGatePresenter() {
    }

    @Override public void onAttach(ISignInGateView view) {
        // Only SIGNED_OUT states reach the view. There is no observeOn here, so
        // hideCloseVisibility runs on whichever thread the model emits on.
        mViewSubscriptions.put(view, new CompositeDisposable(mSignInUserModel.getSignInStateObservable()
                .filter(signInState -> signInState == SignInState.SIGNED_OUT)
                .subscribe(state -> view.hideCloseVisibility())));
        // Each click gets a new delegate bound to this view, so results return to the view that
        // started the login.
        SignInGateViewListener viewListener = (activity, provider) -> mSocialLogin.login(activity, provider,
                new SignInResponseDelegate(view));
        view.addListener(viewListener);
        mViewListeners.put(view, viewListener);
        view.setSignInLinks(mGlobalConfigModel.getFeatures().getSignIn().getLinks());
    }

    @Override public void onDetach(ISignInGateView view) {
        // For a view that was never attached, remove returns null, so dispose throws
        // NullPointerException.
        view.removeListener(mViewListeners.remove(view));
        mViewSubscriptions.remove(view).dispose();
    }

    /**
     * Static and holding only the view, so each social login outcome becomes a single call on that
     * view.
     */
    private static class SignInResponseDelegate implements SocialSignInListener {

        private final ISignInGateView mView;

        SignInResponseDelegate(ISignInGateView view) {
            mView = view;
        }

        @Override public void onFailedSignIn(String description) {
            mView.showErrorMessage(description);
        }

        @Override public void onRequireEmail(Serializable extraInfo) {
            mView.showRequireEmailFragment(extraInfo);
        }

        @Override public void onCancel() {
            mView.hideLoader();
        }
    }
}
