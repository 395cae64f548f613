/*
 * Adapts a SettingsHandler to an RxJava Consumer, so each item given to accept is passed straight
 * to the handler's invoke with no filtering or conversion.
 */
package com.global.videos.platform;

import com.global.user.settings.SettingsHandler;

import io.reactivex.functions.Consumer;

public final class SettingsConsumer implements Consumer {
    public final SettingsHandler handler;

    public SettingsConsumer(SettingsHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object obj) {
        ScarletBrandHubSocketController.Companion companion = ScarletBrandHubSocketController.Companion;
        this.handler.invoke(obj);
    }
}
