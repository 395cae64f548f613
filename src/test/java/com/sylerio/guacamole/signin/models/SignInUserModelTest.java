/*
 * Tests SignInUserModel with its fields set directly: Preferences over private SharedPreferences,
 * a remote sign-out that logs to mCalls, and an IStreamMultiplexer proxy that logs the name of
 * every method called on it to mCalls. mStates collects each SignInState the model's observable
 * emits after subscription, so the tests can check both the side effects of signOut and their
 * order.
 */
package com.sylerio.guacamole.signin.models;

import android.content.Context;

import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.storage.Preferences;
import com.global.guacamole.storage.Preferences_Factory;
import com.sylerio.guacamole.storage.PersistentStorage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dagger.internal.MembersInjectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class SignInUserModelTest {

    private final List<String> mCalls = new ArrayList<>();
    private final List<SignInState> mStates = new ArrayList<>();
    private Preferences mPreferences;
    private SignInUserModel mModel;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        mPreferences = Preferences_Factory.create(MembersInjectors.noOp(),
                () -> name -> new PersistentStorage(context.getSharedPreferences(name, Context.MODE_PRIVATE))).get();
        mModel = new SignInUserModel();
        mModel.mPreferences = mPreferences;
        mModel.mRemoteSignOut = () -> mCalls.add("remote sign-out");
        mModel.mStreamMultiplexer = (IStreamMultiplexer) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{IStreamMultiplexer.class}, (proxy, method, args) -> mCalls.add(method.getName()));
    }

    @Test
    public void signingOutStopsPlaybackAndClearsTheUser() {
        mModel.signIn();
        // Subscribing after signIn, the first state received is SIGNED_IN, which shows the
        // observable emits the current state at subscription.
        mModel.getSignInStateObservable().subscribe(mStates::add);

        mModel.signOut();

        assertFalse(mPreferences.getSignInState().get());
        // Playback is stopped before the remote sign-out is called, and no other player method is
        // called.
        assertEquals(Arrays.asList("stop", "remote sign-out"), mCalls);
        assertEquals(Arrays.asList(SignInState.SIGNED_IN, SignInState.SIGNED_OUT), mStates);
    }

    @Test
    public void theFirstHourAfterOnboardingIsATrialWhenSignedOut() {
        long now = System.currentTimeMillis();
        // 59 minutes ago is inside the first hour, so subscribing yields TRIAL_PERIOD_SIGNED_OUT.
        mPreferences.getOnboardingFinishedTimestamp().set(now - 59 * 60 * 1000);
        mModel.getSignInStateObservable().subscribe(mStates::add);
        // Moved to 61 minutes ago before signOut, so the state emitted on sign-out is plain
        // SIGNED_OUT.
        mPreferences.getOnboardingFinishedTimestamp().set(now - 61 * 60 * 1000);
        mModel.signOut();

        assertEquals(Arrays.asList(SignInState.TRIAL_PERIOD_SIGNED_OUT, SignInState.SIGNED_OUT), mStates);
    }
}
