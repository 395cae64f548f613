package com.sylerio.guacamole.myradio.models;

import com.global.guacamole.data.myradio.response.MyRadioResponseDTO;

import rx.Observable;

/**
 * Validates {@link com.global.guacamole.data.myradio.response.MyRadioResponseDTO} objects.
 */
public interface IMyRadioResponseValidator {
    <T extends MyRadioResponseDTO> Observable<T> validateResponse(T response);
}
