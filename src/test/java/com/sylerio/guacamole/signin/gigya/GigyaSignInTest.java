/*
 * Exercises the Gigya sign-in classes on Robolectric, checking the stored sign-in state and the
 * messages reported to a SocialSignInListener. setUp wires the objects by hand: a ResourceProvider
 * over the application context and a GigyaInstanceFacade over the SDK with an error code
 * converter. It adds a remote sign-out on that facade, Preferences over private SharedPreferences,
 * and a SignInUserModel built from the remote sign-out, a player proxy that does nothing and the
 * preferences. The listener logs failures and cancels into mFailures in call order and keeps the
 * extra info of the last email request in mExtraInfo.
 */
package com.sylerio.guacamole.signin.gigya;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.widget.TextView;

import com.gigya.socialize.GSObject;
import com.gigya.socialize.GSResponse;
import com.gigya.socialize.GSResponseListener;
import com.gigya.socialize.android.GSAPI;
import com.gigya.socialize.android.GSLoginRequest;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.storage.Preferences;
import com.global.guacamole.storage.Preferences_Factory;
import com.sylerio.guacamole.AppHost;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.signin.models.SignInUserModel;
import com.sylerio.guacamole.signin.models.SignInUserModel_Factory;
import com.sylerio.guacamole.signin.models.SignInUserModel_MembersInjector;
import com.sylerio.guacamole.signin.presenters.SocialSignInListener;
import com.sylerio.guacamole.signin.views.SignInActivity;
import com.sylerio.guacamole.storage.PersistentStorage;
import com.sylerio.guacamole.utils.ResourceProvider;
import com.sylerio.guacamole.utils.ResourceProvider_MembersInjector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dagger.internal.MembersInjectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GigyaSignInTest {

    private final Context mContext = RuntimeEnvironment.getApplication();
    private final GSAPI mGsapi = new GSAPI();
    /**
     * Cancels are logged here as the word "cancelled", next to failure descriptions, so a test can
     * check the order of both.
     */
    private final List<String> mFailures = new ArrayList<>();
    /**
     * Set by onRequireEmail and handed back to provideEmail, so the email given completes the same
     * pending login.
     */
    private Serializable mExtraInfo;
    private final SocialSignInListener mListener = new SocialSignInListener() {
        @Override public void onFailedSignIn(String description) { mFailures.add(description); }

        @Override public void onRequireEmail(Serializable extraInfo) { mExtraInfo = extraInfo; }

        @Override public void onCancel() { mFailures.add("cancelled"); }
    };
    private ResourceProvider mResources;
    private GigyaInstanceFacade mFacade;
    private Preferences mPreferences;
    private SignInUserModel mUserModel;

    @Before
    public void setUp() {
        mResources = new ResourceProvider();
        ResourceProvider_MembersInjector.create(() -> mContext).injectMembers(mResources);
        mFacade = facadeOver(mGsapi);
        GigyaRemoteSignOut remoteSignOut = new GigyaRemoteSignOut();
        remoteSignOut.mGigyaApiInstance = mFacade;
        // The noOp members injector leaves Preferences with only its storage factory.
        mPreferences = Preferences_Factory.create(MembersInjectors.noOp(),
                () -> name -> new PersistentStorage(mContext.getSharedPreferences(name, Context.MODE_PRIVATE))).get();
        IStreamMultiplexer player = (IStreamMultiplexer) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{IStreamMultiplexer.class}, (proxy, method, args) -> null);
        mUserModel = SignInUserModel_Factory.create(SignInUserModel_MembersInjector.create(
                () -> remoteSignOut, () -> player, () -> mPreferences)).get();
    }

    /**
     * Builds a facade over any GSAPI. The converter takes mResources, so setUp must create that
     * first; the error code test calls this again for each SDK it builds.
     */
    private GigyaInstanceFacade facadeOver(GSAPI sdk) {
        GigyaErrorCodeConverter converter = new GigyaErrorCodeConverter();
        converter.mResourceProvider = mResources;
        GigyaInstanceFacade facade = new GigyaInstanceFacade(mContext, sdk);
        facade.mGigyaErrorCodeConverter = converter;
        return facade;
    }

    @Test
    public void anAccountRegisteredOnTheRegisterPageSignsInWithItsEmailAndPasswordOnly() throws Exception {
        String email = AppHost.registerAccount("secret");
        GigyaSignInWithEmail signIn = new GigyaSignInWithEmail();
        GigyaSignInWithEmail_MembersInjector.create(() -> mFacade, () -> mUserModel, () -> mResources).injectMembers(signIn);

        // First a wrong password, then the right password with a prefixed email that does not
        // match the account. Each adds a failure.
        signIn.signIn("wrong", email, mListener);
        signIn.signIn("secret", "someone-" + email, mListener);
        // Neither failed attempt changed the stored sign-in state.
        assertFalse(mPreferences.getSignInState().get());
        signIn.signIn("secret", email, mListener);

        assertTrue(mPreferences.getSignInState().get());
        // Both failures carry the same message, so a wrong email and a wrong password are reported
        // alike.
        assertEquals(Arrays.asList("Incorrect email or password", "Incorrect email or password"), mFailures);
    }

    @Test
    public void theEmailScreenShowsAFailedSignInUnderTheEmail() throws Exception {
        String email = AppHost.registerAccount("secret");
        SignInActivity screen = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // The screen is used as a listener would use it: pick email sign-in, fill both fields,
        // then press sign in.
        screen.findViewById(R.id.email_signin).performClick();
        AppHost.settle();
        ((TextView) screen.findViewById(R.id.email_input)).setText(email);
        ((TextView) screen.findViewById(R.id.password_input)).setText("wrong");
        screen.findViewById(R.id.sign_in).performClick();
        AppHost.settle();

        // The failure is shown on the email field's layout, and the password layout has no error.
        assertEquals("Incorrect email or password", ((TextInputLayout) screen.findViewById(R.id.email_input_layout)).getError());
        assertEquals(null, ((TextInputLayout) screen.findViewById(R.id.password_input_layout)).getError());
    }

    @Test
    public void socialSignInAsksForTheEmailThatTheProviderDidNotGive() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        GigyaSocialLogin socialLogin = new GigyaSocialLogin();
        GigyaSocialLogin_MembersInjector.create(() -> mFacade, () -> mUserModel).injectMembers(socialLogin);
        GigyaProvideEmail provideEmail = new GigyaProvideEmail();
        GigyaProvideEmail_MembersInjector.create(() -> mFacade, () -> mUserModel).injectMembers(provideEmail);

        // The "facebook" login is expected to ask for an email, which the listener keeps in
        // mExtraInfo.
        socialLogin.login(activity, "facebook", mListener);
        // An invalid address fails with the message checked at the end and leaves the user signed
        // out.
        provideEmail.provideEmail("not an email", mListener, mExtraInfo);
        assertFalse(mPreferences.getSignInState().get());
        provideEmail.provideEmail("listener@example.com", mListener, mExtraInfo);
        assertTrue(mPreferences.getSignInState().get());

        // the account now stands: the provider's next login signs in at once
        mUserModel.signOut();
        // Cleared before the second login, so the null check below shows that no new email request
        // came.
        mExtraInfo = null;
        socialLogin.login(activity, "facebook", mListener);
        assertTrue(mPreferences.getSignInState().get());
        assertEquals(null, mExtraInfo);
        // Across the whole test, only the invalid address failed.
        assertEquals(Arrays.asList("Please enter a valid email address"), mFailures);
    }

    @Test
    public void aCancelledOrFailedProviderLoginIsReported() {
        // For each code, a GSAPI subclass answers login at once with a GSResponse carrying that
        // code, so the listener is called before login returns. Each code gets a new facade.
        for (int errorCode : new int[]{200001, 206001, 500026}) {
            GSAPI sdk = new GSAPI() {
                @Override
                public GSLoginRequest login(Activity activity, GSObject params, GSResponseListener listener, Object context) {
                    listener.onGSResponse("login", new GSResponse(errorCode, new GSObject()), context);
                    return null;
                }
            };
            GigyaSocialLogin socialLogin = new GigyaSocialLogin();
            GigyaSocialLogin_MembersInjector.create(() -> facadeOver(sdk), () -> mUserModel).injectMembers(socialLogin);
            socialLogin.login(Robolectric.buildActivity(Activity.class).get(), "facebook", mListener);
        }

        // The messages come in the order of the codes in the array, and the first is reported as a
        // cancel.
        assertEquals(Arrays.asList("cancelled", "Something went wrong. Please try again.",
                "We can't reach Facebook right now. Please try again later."), mFailures);
        // None of these responses led to an email request.
        assertEquals(null, mExtraInfo);
    }

    @Test
    public void eachGigyaErrorCodeLeadsToItsMessage() {
        // toMessage takes a provider name or null together with an error code. These cases check
        // the text each pair maps to.
        assertEquals("Incorrect email or password", mFacade.toMessage(null, 400002));
        assertEquals("Incorrect email or password", mFacade.toMessage("twitter", 403042));
        assertEquals("Please enter a valid email address", mFacade.toMessage(null, 400006));
        assertEquals("Please check your internet connection and try again", mFacade.toMessage(null, 500026));
        assertEquals("Something went wrong. Please try again.", mFacade.toMessage("facebook", 403043));
    }
}
