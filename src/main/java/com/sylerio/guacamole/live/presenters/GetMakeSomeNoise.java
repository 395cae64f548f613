/*
 * Stateless RxJava mapper from a FeatureListDTO to its make-some-noise section; since it holds no
 * state, lambdaFactory$ shares one instance.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.data.services.FeatureListDTO;

import rx.functions.Func1;

final class GetMakeSomeNoise implements Func1 {
    private static final GetMakeSomeNoise ourInstance = new GetMakeSomeNoise();
    private GetMakeSomeNoise() {}
    public static Func1 lambdaFactory$() { return ourInstance; }

    @Override
    public Object call(final Object o) {
        return ((FeatureListDTO) o).getMakeSomeNoise();
    }
}
