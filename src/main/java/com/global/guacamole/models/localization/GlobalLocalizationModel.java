/*
 * A fixed localization model with no real localization choice. It emits one empty details object,
 * reports brand and localization ids of 0, and rejects any attempt to set an id.
 */
package com.global.guacamole.models.localization;

import com.global.guacamole.data.services.LocalizationDetailsDTO;

import rx.Observable;

public class GlobalLocalizationModel implements ILocalizationModel {

    @Override
    public Observable<LocalizationDetailsDTO> getDetailsObservable() {
        return Observable.just(new LocalizationDetailsDTO());
    }

    @Override
    public void setLocalizationId(final int id) {
        throw new RuntimeException("Not supported");
    }

    @Override
    public Observable<Integer> getBrandId() {
        return Observable.just(0);
    }

    @Override
    public Observable<Integer> getCurrentLocalizationIdObservable() {
        return Observable.just(0);
    }
}
