/*
 * Supplies one of three values for the main opt-in activity, chosen by kind. Kind 0 builds
 * analytics params for the app brand, kind 1 looks up the error view, and any other kind resolves
 * the message bus Lazy.
 */
package com.global.notification.push.optin;

import com.global.error.ui.AbstractErrorView;
import com.global.guacamole.brand.BrandProvider;
import com.global.guacamole.messages.IMessageBus;
import com.global.logger.api.android_logger.Logger;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import app.coroutines.AnalyticsParamsBuilder;

public final class PushOptInMainLazyProvider implements Function0 {
    public final int kind;
    public final PushOptInMainActivity activity;

    public PushOptInMainLazyProvider(PushOptInMainActivity pushOptInMainActivity, int i) {
        this.kind = i;
        this.activity = pushOptInMainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        PushOptInMainActivity pushOptInMainActivity = this.activity;
        return switch (i) {
            case 0 -> {
                Logger logger = PushOptInMainActivity.logger;
                // The brandProvider Lazy is resolved here, so the brand is read when this value is
                // requested, not when the provider is built.
                yield AnalyticsParamsBuilder.forBrand(((BrandProvider) ((Lazy) pushOptInMainActivity.brandProvider).getValue()).getAppBrand());
            }
            case 1 -> {
                Logger logger = PushOptInMainActivity.logger;
                // Returns null if no content view containing this id has been set yet.
                yield (AbstractErrorView) pushOptInMainActivity.findViewById(2131362358);
            }
            default -> {
                Logger logger = PushOptInMainActivity.logger;
                yield (IMessageBus) ((Lazy) pushOptInMainActivity.messageBus).getValue();
            }
        };
    }
}
