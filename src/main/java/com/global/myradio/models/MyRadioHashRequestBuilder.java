/*
 * Fills a prebuilt hash authentication request with ad user data and location through the model's
 * ad request populator, acting as an Rx BiFunction.
 */
package com.global.myradio.models;

import com.global.guacamole.data.AdUserData;
import com.global.guacamole.data.location.Location;
import com.global.guacamole.data.myradio.request.MyRadioHashAuthenticationRequestDTO;

import io.reactivex.rxjava3.functions.BiFunction;

public final class MyRadioHashRequestBuilder implements BiFunction {
    public final MyRadioAuthenticationModel model;
    public final MyRadioHashAuthenticationRequestDTO request;

    public MyRadioHashRequestBuilder(MyRadioAuthenticationModel model, MyRadioHashAuthenticationRequestDTO request) {
        this.model = model;
        this.request = request;
    }

    @Override // io.reactivex.rxjava3.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        AdUserData adUserData = (AdUserData) obj;
        Location location = (Location) obj2;
        // Unlike MyRadioAdRequestBuilder, this passes the same request object from the field on
        // every call. The populator's result is cast back to MyRadioHashAuthenticationRequestDTO.
        return (MyRadioHashAuthenticationRequestDTO) this.model.adRequestPopulator.populate(this.request, adUserData, location);
    }
}
