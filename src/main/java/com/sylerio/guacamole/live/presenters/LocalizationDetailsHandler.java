/*
 * A Func1 that keeps one LiveRadioPresenter and, for each LocalizationDetailsDTO, returns the
 * result of the static handleLocalizationDetails. The presenter is passed in explicitly because
 * that method is static and takes it as a parameter.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.data.services.LocalizationDetailsDTO;

import rx.functions.Func1;

final class LocalizationDetailsHandler implements Func1 {
    private final LiveRadioPresenter presenter;

    private LocalizationDetailsHandler(LiveRadioPresenter presenter) {
        this.presenter = presenter;
    }

    public static Func1 create(LiveRadioPresenter presenter) { return new LocalizationDetailsHandler(presenter); }

    @Override public Object call(Object localizationDetails) {
        return LiveRadioPresenter.handleLocalizationDetails(presenter, (LocalizationDetailsDTO)localizationDetails);
    }
}
