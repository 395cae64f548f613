/*
 * Supplies the settings activity's message bus on demand. Each invoke reads the activity's Kotlin
 * Lazy messageBus, so the bus is built on the first request and the same instance is returned
 * afterwards.
 */
package com.global.catchup.views.settings;

import com.global.guacamole.messages.IMessageBus;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class CatchUpMessageBusProvider implements Function0 {
    public final CatchUpSettingsActivity activity;

    public CatchUpMessageBusProvider(CatchUpSettingsActivity catchUpSettingsActivity) {
        this.activity = catchUpSettingsActivity;
    }

    @Override
    public final Object invoke() {
         return (IMessageBus) ((Lazy) activity.messageBus).getValue();
    }
}
