/*
 * Contract for localization models: streams for localization details, the current localization id
 * and the brand id, plus a setter that changes the id.
 */
package com.global.guacamole.models.localization;

import com.global.guacamole.data.services.LocalizationDetailsDTO;

import rx.Observable;

public interface ILocalizationModel {

    Observable<LocalizationDetailsDTO> getDetailsObservable();

    void setLocalizationId(int id);

    Observable<Integer> getCurrentLocalizationIdObservable();

    Observable<Integer> getBrandId();
}
