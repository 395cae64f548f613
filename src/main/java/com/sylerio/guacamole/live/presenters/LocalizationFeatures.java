/*
 * A Func1 with no state, shared through one static instance, that casts its input to
 * LocalizationDetailsDTO and returns its getFeatures value unchanged.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.data.services.LocalizationDetailsDTO;

import rx.functions.Func1;

final class LocalizationFeatures implements rx.functions.Func1 {
    private static final LocalizationFeatures instance = new LocalizationFeatures();

    private LocalizationFeatures() {}

    public static Func1 create() { return instance; }

    @Override public Object call(Object localizationDetails) {
        return ((LocalizationDetailsDTO)localizationDetails).getFeatures();
    }
}
