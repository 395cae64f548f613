/*
 * An RxJava Action that, when run, disposes whatever Disposable the given controller holds in its
 * disposable field at that moment.
 */
package com.global.videos.platform;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;

public final class SocketDisposer implements Action {
    public final ScarletBrandHubSocketController controller;

    public SocketDisposer(ScarletBrandHubSocketController scarletBrandHubSocketController) {
        this.controller = scarletBrandHubSocketController;
    }

    @Override
    public final void run() {
        // The field is read at run time, not at construction, so a subscription stored later is
        // still reached; a null field makes run do nothing.
        Disposable disposable = this.controller.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
