/*
 * Tests two behaviours of the sign-in gate presenter under Robolectric, using a hand-written view
 * that records each call it gets as a string in mShown. setUp builds real Preferences over
 * Robolectric's SharedPreferences and sets the presenter's fields directly from Dagger factory
 * outputs. Each test writes preference values first, then attaches the view, and compares the
 * recorded calls, in order, with an expected list.
 */
package com.sylerio.guacamole.signin.presenters;

import android.app.Activity;
import android.content.Context;

import com.global.guacamole.data.signin.SignInLinksDTO;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.storage.Preferences;
import com.global.guacamole.storage.Preferences_Factory;
import com.sylerio.guacamole.main.models.GlobalConfigModel_Factory;
import com.sylerio.guacamole.signin.models.SignInUserModel_Factory;
import com.sylerio.guacamole.signin.models.SignInUserModel_MembersInjector;
import com.sylerio.guacamole.signin.views.ISignInGateView;
import com.sylerio.guacamole.signin.views.SignInGateViewListener;
import com.sylerio.guacamole.storage.PersistentStorage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dagger.internal.MembersInjectors;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SignInGatePresenterTest {

    /**
     * Never cleared, so within one test it holds the calls from every attach in sequence.
     */
    private final List<String> mShown = new ArrayList<>();
    /**
     * Set by addListener during onAttach; tests call it to act as the user pressing a control.
     */
    private SignInGateViewListener mListener;
    private final ISignInGateView mView = new ISignInGateView() {
        @Override public void addListener(SignInGateViewListener listener) { mListener = listener; }

        @Override public void removeListener(SignInGateViewListener listener) { mListener = null; }

        @Override public void showRequireEmailFragment(Serializable extraInfo) { mShown.add("require email " + extraInfo); }

        // Records nothing, so the links the presenter sets never appear in the expectations.
        @Override public void setSignInLinks(SignInLinksDTO links) { }

        @Override public void hideLoader() { mShown.add("hide loader"); }

        @Override public void showErrorMessage(String errorMessage) { mShown.add("error " + errorMessage); }

        @Override public void hideCloseVisibility() { mShown.add("hide close"); }
    };
    private Preferences mPreferences;
    private SignInGatePresenter mPresenter;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // Each preference file name maps to a PersistentStorage over a private SharedPreferences
        // of the Robolectric application, so values set in a test are read back by the presenter.
        mPreferences = Preferences_Factory.create(MembersInjectors.noOp(),
                () -> name -> new PersistentStorage(context.getSharedPreferences(name, Context.MODE_PRIVATE))).get();
        // A dynamic proxy answers every call on the player with null.
        IStreamMultiplexer player = (IStreamMultiplexer) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{IStreamMultiplexer.class}, (proxy, method, args) -> null);
        mPresenter = new SignInGatePresenter();
        mPresenter.mPreferences = mPreferences;
        mPresenter.mGlobalConfigModel = GlobalConfigModel_Factory.create(MembersInjectors.noOp(), () -> mPreferences).get();
        // The members injector gets three providers: a no-op lambda, the proxy player and the
        // shared preferences.
        mPresenter.mSignInUserModel = SignInUserModel_Factory.create(SignInUserModel_MembersInjector.create(
                () -> () -> { }, () -> player, () -> mPreferences)).get();
    }

    @Test
    public void theGateCanBeClosedOnlyDuringTheTrialHour() {
        // A finish time of now counts as inside the first hour, and the test expects no view call
        // on attach.
        mPreferences.getOnboardingFinishedTimestamp().set(System.currentTimeMillis());
        mPresenter.onAttach(mView);
        mPresenter.onDetach(mView);
        assertEquals(Arrays.asList(), mShown);

        // Two hours ago (2 * 60 * 60 * 1000 = 7,200,000 ms) falls outside that hour; because
        // mShown was empty before, the single entry shows the close control was hidden on this
        // attach only.
        mPreferences.getOnboardingFinishedTimestamp().set(System.currentTimeMillis() - 2 * 60 * 60 * 1000);
        mPresenter.onAttach(mView);
        assertEquals(Arrays.asList("hide close"), mShown);
    }

    @Test
    public void eachSocialSignInOutcomeReachesTheGate() {
        // The fake login runs its three outcomes synchronously and in this order, so the recorded
        // order can be asserted directly.
        mPresenter.mSocialLogin = (activity, provider, callback) -> {
            callback.onFailedSignIn("no " + provider);
            callback.onRequireEmail("token");
            callback.onCancel();
        };
        // The sign-in state is set before attach so that the presenter reads it then.
        mPreferences.getSignInState().set(true);
        mPresenter.onAttach(mView);

        mListener.login(new Activity(), "twitter");

        // Each callback maps to one view call: failure to an error with the provider in its text,
        // the email requirement to the token, and cancel to hiding the loader.
        assertEquals(Arrays.asList("error no twitter", "require email token", "hide loader"), mShown);
    }
}
