/*
 * Binds the foreground component's interfaces to their concrete classes, each instance kept once
 * per ForegroundScope. GSAPI is built here with its no-argument constructor. Every other method
 * takes its implementation from the graph and returns it unchanged, so those classes must
 * themselves be injectable.
 */
package com.sylerio.guacamole.injection.modules;

import com.gigya.socialize.android.GSAPI;
import com.global.guacamole.messages.IMessageBus;
import com.sylerio.guacamole.analytics.ForegroundAnalytics;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.injection.scope.ForegroundScope;
import com.sylerio.guacamole.playback.service.AudioGateway;
import com.sylerio.guacamole.playback.service.AudioServiceBinder;
import com.sylerio.guacamole.playback.service.IServiceMessageSender;
import com.sylerio.guacamole.signin.gigya.GigyaProvideEmail;
import com.sylerio.guacamole.signin.gigya.GigyaRemoteSignOut;
import com.sylerio.guacamole.signin.gigya.GigyaSignInWithEmail;
import com.sylerio.guacamole.signin.gigya.GigyaSocialLogin;
import com.sylerio.guacamole.signin.models.IRemoteSignOut;
import com.sylerio.guacamole.signin.presenters.IProvideEmail;
import com.sylerio.guacamole.signin.presenters.ISignInWithEmail;
import com.sylerio.guacamole.signin.presenters.ISocialLogin;

import dagger.Module;
import dagger.Provides;

/**
 * Foreground bindings: the screens' analytics, the audio service's messages as seen from the
 * screens (through the AudioGateway), and the Gigya sign-in facades behind their interfaces.
 */
@Module
public class ForegroundModule {

    @Provides
    @ForegroundScope
    IForegroundAnalytics provideAnalytics(ForegroundAnalytics analytics) {
        return analytics;
    }

    /**
     * Messages to the audio service go through AudioServiceBinder, while IMessageBus is bound to
     * AudioGateway below.
     */
    @Provides
    @ForegroundScope
    IServiceMessageSender provideServiceMessageSender(AudioServiceBinder audioServiceBinder) {
        return audioServiceBinder;
    }

    @Provides
    @ForegroundScope
    IMessageBus provideMessageBus(AudioGateway audioGateway) {
        return audioGateway;
    }

    /**
     * This instance is created here rather than taken from the graph, so the scope annotation is
     * what keeps a single GSAPI per foreground component.
     */
    @Provides
    @ForegroundScope
    GSAPI provideGSAPI() {
        return new GSAPI();
    }

    /**
     * These four methods are the only place where the sign-in interfaces are tied to Gigya
     * classes, so another sign-in backend needs changes here and not in the code that injects the
     * interfaces.
     */
    @Provides
    @ForegroundScope
    IRemoteSignOut provideRemoteSignOut(GigyaRemoteSignOut gigyaRemoteSignOut) {
        return gigyaRemoteSignOut;
    }

    @Provides
    @ForegroundScope
    ISocialLogin provideSocialLogin(GigyaSocialLogin gigyaSocialLogin) {
        return gigyaSocialLogin;
    }

    @Provides
    @ForegroundScope
    ISignInWithEmail provideSignInWithEmail(GigyaSignInWithEmail gigyaSignInWithEmail) {
        return gigyaSignInWithEmail;
    }

    @Provides
    @ForegroundScope
    IProvideEmail provideProvideEmail(GigyaProvideEmail gigyaProvideEmail) {
        return gigyaProvideEmail;
    }
}
