/*
 * Hosts the sign-in flow in one activity. It starts with the gate fragment in a shared content
 * container and stacks the require-email or email sign-in fragments over it, with a loader and a
 * full-screen error view above them. SignInPresenter is handed to PresenterBehavior through a
 * provider because injection happens in onCreate, after the constructor has added the behaviors. A
 * back press goes first to a visible error view, then to the top fragment if it implements
 * OnBackListener, and only then to the default handling.
 */
package com.sylerio.guacamole.signin.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.activity.BehaviorActivity;
import com.sylerio.guacamole.behavioral.activity.behaviors.BackToolbarActivityBehavior;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.PresenterBehavior;
import com.sylerio.guacamole.error.FullscreenErrorView;
import com.sylerio.guacamole.injection.InjectorProvider;
import com.sylerio.guacamole.signin.presenters.SignInPresenter;

import java.io.Serializable;

import javax.inject.Inject;
import javax.inject.Provider;

public class SignInActivity extends BehaviorActivity implements ISignInView, ISignInViewHost {
    @Inject
    SignInPresenter mPresenter;

    @BindView(R.id.progressbar)
    View mLoader;
    @BindView(R.id.error_screen)
    FullscreenErrorView mErrorView;

    /**
     * Bundle key for the loader's visibility. It is written in onSaveInstanceState and read in
     * onCreate when the activity is recreated.
     */
    private static final String LOADING_VISIBLE_KEY = "loading_key";
    private static final int SIGNIN_CONTENT_ID = R.id.signin_content;

    public SignInActivity() {
        addBehavior(new BackToolbarActivityBehavior());

        // The provider reads the field when it is called. mPresenter is still null at this point
        // and is set by the injector in onCreate.
        addBehavior(new PresenterBehavior(this, new Provider() {
            @Override
            public Object get() {
                return mPresenter;
            }
        }));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectorProvider.getForegroundInjector().inject(this);

        setContentView(R.layout.signin_activity);
        setTitle(getString(R.string.sign_in));
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // Binding must follow setContentView because it looks up progressbar and error_screen in
        // the inflated layout. mLoader and mErrorView are null until then.
        ButterKnife.bind(this);

        // On a fresh start the gate fragment is added. On recreation the fragment manager restores
        // the fragments itself, so only the loader visibility is restored from the bundle.
        if (savedInstanceState == null) {
            showGateFragment();
        } else {
            setLoadingBarVisibilityFrom(savedInstanceState.getBoolean(LOADING_VISIBLE_KEY));
        }
    }

    @Override
    public void onBackPressed() {
        // The order matters. A visible error is hidden and the press is consumed without asking
        // the fragment. Otherwise the top fragment may consume it, and only after that does the
        // default pop the back stack or finish.
        if (errorShowing() || backPressHandledBy(getTopFragment())) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onClose() {
        // Closing works exactly like a back press, so it also dismisses an open error or lets the
        // top fragment step in first.
        onBackPressed();
    }

    @Override
    public void showLoader() {
        mLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        mLoader.setVisibility(View.GONE);
    }

    @Override
    public void dismissLoginView() {
        hideLoader();
        // Result code reported to the caller after a successful sign-in
        setResult(9852);
        finish();
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        hideLoader();
        // The back arrow is shown with the error so that it can be dismissed; errorShowing turns
        // the arrow off again when it hides the error.
        showBackAction(true);
        mErrorView.show(getString(R.string.signin_error), errorMessage);
    }

    @Override
    public void showRequireEmailFragment(Serializable extraInfo) {
        hideLoader();
        showEmailFragment(createRequireEmailFragmentWith(extraInfo));
    }

    @Override
    public void showSignInWithEmailFragment() {
        showEmailFragment(new SignInWithEmailFragment());
    }

    @Override
    public void showBackAction(boolean showBackAction) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(showBackAction);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the loader's visibility is saved. For example, a loader that is showing during a
        // rotation is shown again in the new instance.
        outState.putBoolean(LOADING_VISIBLE_KEY, mLoader.getVisibility() == View.VISIBLE);
        super.onSaveInstanceState(outState);
    }

    /**
     * Email steps are added over the current fragment rather than replacing it, and they go on the
     * back stack. A back press therefore returns to the previous step with the reverse animation.
     */
    private void showEmailFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.enter, R.anim.exit)
                .add(SIGNIN_CONTENT_ID, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * The gate is the base fragment and is kept off the back stack, so a back press on it falls
     * through to finishing the activity.
     */
    private void showGateFragment() {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.enter, R.anim.exit)
                .add(SIGNIN_CONTENT_ID, new SignInGateFragment())
                .commit();
    }

    private void setLoadingBarVisibilityFrom(boolean visible) {
        if (visible) {
            showLoader();
        } else {
            hideLoader();
        }
    }

    /**
     * A visible error is hidden and the back arrow turned off as a side effect, which is how a
     * back press dismisses the error.
     */
    private boolean errorShowing() {
        if (mErrorView.getVisibility() == View.VISIBLE) {
            showBackAction(false);
            mErrorView.hide();
            return true;
        }

        return false;
    }

    /**
     * Because fragments are added rather than replaced, this returns the most recently added
     * fragment in the container, the one on top.
     */
    private Fragment getTopFragment() {
        return getSupportFragmentManager().findFragmentById(SIGNIN_CONTENT_ID);
    }

    private boolean backPressHandledBy(Fragment fragment) {
        // A null fragment, or one that is not an OnBackListener, counts as not handled.
        return fragment instanceof OnBackListener &&
                ((OnBackListener) fragment).onBackPressed();
    }

    private Fragment createRequireEmailFragmentWith(Serializable extraInfo) {
        Bundle args = new Bundle();
        // The extra data travels as a fragment argument under this key, so it survives recreation
        // of the fragment.
        args.putSerializable("extra_info", extraInfo);
        return Fragment.instantiate(this, SignInRequireEmailFragment.class.getName(), args);
    }
}
