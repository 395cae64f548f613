/*
 * Combines three upstream values into the parameters for a MyRadio call. Types 0 and 1 take an
 * API, a session id and a station id and fill the RequestParameters of the expiry or the
 * replenishing service. Other types pair the API with a DaxRequestDTO, which
 * MyRadioAuthenticateFunction's default branch reads as first and second.
 */
package com.global.myradio.models;

import android.util.Pair;

import com.global.guacamole.data.bff.adverts.DaxRequestDTO;
import com.global.guacamole.data.myradio.MyRadioApi;

import io.reactivex.rxjava3.functions.Function3;

public final class MyRadioRequestFactory implements Function3 {
    // Selects which request parameters are built.
    public final int type;

    public MyRadioRequestFactory(int type) {
        this.type = type;
    }

    @Override // io.reactivex.rxjava3.functions.Function3
    public final Object apply(Object obj, Object obj2, Object obj3) {
        switch (this.type) {
            case 0:
                MyRadioApi myRadioApi = (MyRadioApi) obj;
                String str = (String) obj2;
                // Unboxing means a null station id throws NullPointerException here.
                int intValue = ((Integer) obj3).intValue();
                MyRadioExpiryService.RequestParameters requestParameters = new MyRadioExpiryService.RequestParameters();
                requestParameters.api = myRadioApi;
                requestParameters.sessionId = str;
                requestParameters.stationId = intValue;
                return requestParameters;
            case 1:
                MyRadioApi myRadioApi2 = (MyRadioApi) obj;
                String str2 = (String) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                MyRadioKeepPlaylistReplenishedService.RequestParameters requestParameters2 = new MyRadioKeepPlaylistReplenishedService.RequestParameters();
                requestParameters2.api = myRadioApi2;
                requestParameters2.sessionId = str2;
                requestParameters2.stationId = intValue2;
                return requestParameters2;
            // The second value is ignored; only the API and the ad request from the third value
            // reach the Pair.
            default:
                MyRadioApi myRadioApi3 = (MyRadioApi) obj;
                DaxRequestDTO daxRequestDTO = (DaxRequestDTO) obj3;
                return new Pair(myRadioApi3, daxRequestDTO);
        }
    }
}
