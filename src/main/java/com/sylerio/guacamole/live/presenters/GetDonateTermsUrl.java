/*
 * Stateless RxJava mapper from a MakeSomeNoiseDTO to its donate terms URL, so lambdaFactory$
 * returns one shared instance to every caller.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.data.services.MakeSomeNoiseDTO;

import rx.functions.Func1;

final class GetDonateTermsUrl implements Func1 {
    private static final GetDonateTermsUrl ourInstance = new GetDonateTermsUrl();
    private GetDonateTermsUrl() {}
    public static Func1 lambdaFactory$() { return ourInstance; }

    @Override
    public Object call(final Object o) {
        return ((MakeSomeNoiseDTO) o).getDonateTermsUrl();
    }
}
