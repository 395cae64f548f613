/*
 * Stores the signed-in flag in preferences and publishes it as a stream of SignInState values.
 * signIn and signOut save the flag and push the new state into a behavior subject. Each new
 * subscription first re-reads the saved flag and pushes it, so observers start from the stored
 * state. A signed-out state is split by the time since onboarding finished.
 */
package com.sylerio.guacamole.signin.models;

import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.storage.Preferences;
import com.sylerio.guacamole.injection.scope.ForegroundScope;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

@ForegroundScope
public class SignInUserModel {

    /**
     * One hour in milliseconds: 60 * 60 * 1000 = 3,600,000.
     */
    private static final long ONBOARDING_PERIOD = 60 * 60 * 1000;

    private final BehaviorSubject<SignInState> mSignInSubject;
    private final Observable<SignInState> mSignInStateObservable;

    @Inject
    IRemoteSignOut mRemoteSignOut;

    @Inject
    IStreamMultiplexer mStreamMultiplexer;

    @Inject
    Preferences mPreferences;

    @Inject
    SignInUserModel() {
        mSignInSubject = BehaviorSubject.create();
        // The lambda reads mPreferences only when someone subscribes, because field injection runs
        // after this constructor and the field is still null here. Each subscription also pushes
        // the state to every existing subscriber.
        mSignInStateObservable = mSignInSubject
                .doOnSubscribe(subscription -> mSignInSubject.onNext(mPreferences.getSignInState().get() ? SignInState.SIGNED_IN : signOutState()));
    }

    public Observable<SignInState> getSignInStateObservable() {
        return mSignInStateObservable;
    }

    /**
     * Playback is stopped before the stored flag is cleared and the remote sign-out runs, and the
     * new state is emitted last.
     */
    public void signOut() {
        mStreamMultiplexer.stop();
        mPreferences.getSignInState().set(false);
        mRemoteSignOut.signOut();
        mSignInSubject.onNext(signOutState());
    }

    public void signIn() {
        mPreferences.getSignInState().set(true);
        mSignInSubject.onNext(SignInState.SIGNED_IN);
    }

    /**
     * For example, onboarding finished 30 minutes ago gives 1,800,000 ms, not above 3,600,000, so
     * TRIAL_PERIOD_SIGNED_OUT; two hours ago gives 7,200,000, so SIGNED_OUT.
     */
    private SignInState signOutState() {
        return System.currentTimeMillis() - mPreferences.getOnboardingFinishedTimestamp().get() > ONBOARDING_PERIOD ? SignInState.SIGNED_OUT : SignInState.TRIAL_PERIOD_SIGNED_OUT;
    }
}
