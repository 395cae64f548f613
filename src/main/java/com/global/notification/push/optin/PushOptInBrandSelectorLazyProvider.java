/*
 * Supplies one of two values for the brand selector activity, chosen by kind. Kind 0 resolves the
 * activity's message bus Lazy, and every other kind looks up the error view by a fixed id.
 */
package com.global.notification.push.optin;

import com.global.error.ui.AbstractErrorView;
import com.global.guacamole.messages.IMessageBus;
import com.global.logger.api.android_logger.Logger;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class PushOptInBrandSelectorLazyProvider implements Function0 {
    public final int kind;
    public final PushOptInBrandSelectorActivity activity;

    public PushOptInBrandSelectorLazyProvider(PushOptInBrandSelectorActivity pushOptInBrandSelectorActivity, int i) {
        this.kind = i;
        this.activity = pushOptInBrandSelectorActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        PushOptInBrandSelectorActivity pushOptInBrandSelectorActivity = this.activity;
        return switch (i) {
            case 0 -> {
                Logger logger = PushOptInBrandSelectorActivity.logger;
                // messageBus is held as a Lazy, so the first call creates the bus and later calls
                // return the cached instance.
                yield (IMessageBus) ((Lazy) pushOptInBrandSelectorActivity.messageBus).getValue();
            }
            default -> {
                Logger logger = PushOptInBrandSelectorActivity.logger;
                // findViewById returns null until a content view containing this id is set, so
                // this must run after that.
                yield (AbstractErrorView) pushOptInBrandSelectorActivity.findViewById(2131362358);
            }
        };
    }
}
