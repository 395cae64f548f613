/*
 * Combines ad user data and a location into a new DaxRequestDTO, and the authentication model's ad
 * request populator fills in its fields. The populated request is the BiFunction's result.
 */
package com.global.myradio.models;

import com.global.guacamole.data.AdUserData;
import com.global.guacamole.data.bff.adverts.DaxRequestDTO;
import com.global.guacamole.data.location.Location;

import io.reactivex.rxjava3.functions.BiFunction;

public final class MyRadioAdRequestBuilder implements BiFunction {
    public final MyRadioAuthenticationModel model;

    public MyRadioAdRequestBuilder(MyRadioAuthenticationModel model) {
        this.model = model;
    }

    @Override // io.reactivex.rxjava3.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // The casts need the first input to be AdUserData and the second a Location; any other
        // order or type throws ClassCastException.
        AdUserData adUserData = (AdUserData) obj;
        Location location = (Location) obj2;
        MyRadioAuthenticationModel myRadioAuthenticationModel = this.model;
        // Each call starts from a new empty DTO rather than reusing one across emissions.
        DaxRequestDTO daxRequestDTO = new DaxRequestDTO();
        return myRadioAuthenticationModel.adRequestPopulator.populate(daxRequestDTO, adUserData, location);
    }
}
