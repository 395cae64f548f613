/*
 * Closes the sign-in view once the user is signed in. On attach it subscribes that view to
 * SIGNED_IN states from SignInUserModel, and on detach it disposes the subscription kept for that
 * view.
 */
package com.sylerio.guacamole.signin.presenters;

import com.global.guacamole.mvp.IPresenter;
import com.sylerio.guacamole.injection.scope.ForegroundScope;
import com.sylerio.guacamole.signin.models.SignInState;
import com.sylerio.guacamole.signin.models.SignInUserModel;
import com.sylerio.guacamole.signin.views.ISignInView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ForegroundScope
public class SignInPresenter implements IPresenter<ISignInView> {

    @Inject SignInUserModel mSignInUserModel;

    private final Map<ISignInView, Disposable> mViewSubscriptions = new HashMap<>();

    @Inject SignInPresenter() {
    }

    @Override public void onAttach(ISignInView view) {
        mViewSubscriptions.put(view, new CompositeDisposable(mSignInUserModel.getSignInStateObservable()
                .filter(signInState -> signInState == SignInState.SIGNED_IN)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> view.dismissLoginView())));
    }

    @Override public void onDetach(ISignInView view) {
        // Requires a prior onAttach for this view; otherwise remove returns null and dispose
        // throws.
        mViewSubscriptions.remove(view).dispose();
    }
}
