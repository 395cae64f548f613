/*
 * Stateless RxJava mapper that pulls the features out of a LocalizationDetailsDTO; lambdaFactory$
 * returns the single shared instance.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.data.services.LocalizationDetailsDTO;

import rx.functions.Func1;

final class GetFeatures implements Func1 {
    private static final GetFeatures ourInstance = new GetFeatures();
    private GetFeatures() {}
    public static Func1 lambdaFactory$() { return ourInstance; }

    @Override
    public Object call(final Object o) {
        // Any input that is not a LocalizationDetailsDTO fails here with ClassCastException.
        return ((LocalizationDetailsDTO) o).getFeatures();
    }
}
