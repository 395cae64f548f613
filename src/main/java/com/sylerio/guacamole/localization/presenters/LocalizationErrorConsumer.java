/*
 * RxJava consumer that turns a failure into one of two fullscreen error states on the view; which
 * state is shown is fixed by the errorType given at construction.
 */
package com.sylerio.guacamole.localization.presenters;

import com.global.corecontracts.error.IFullscreenErrorView;
import com.global.logger.api.android_logger.Logger;
import com.sylerio.guacamole.localization.views.ILocalizationView;

import io.reactivex.rxjava3.functions.Consumer;

public final class LocalizationErrorConsumer implements Consumer {
    public final int errorType;
    public final ILocalizationView view;

    public LocalizationErrorConsumer(ILocalizationView view, int errorType) {
        this.errorType = errorType;
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        IFullscreenErrorView view = this.view;
        int errorType = this.errorType;
        // The value must be a Throwable; any other type fails this cast with ClassCastException
        // before the view is touched.
        Throwable error = (Throwable) obj;

        // Types 0 and 2 show the network error, while type 1 and any other value show the data
        // error.
        switch (errorType) {
            case 0:
                Logger localizationLog = LocalizationPresenter.logger;
                view.onNetworkError();
                break;
            case 1:
                localizationLog = LocalizationPresenter.logger;
                view.onDataError();
                break;
            case 2:
                view.onNetworkError();
                break;
            default:
                view.onDataError();
                break;
        }
    }
}
