/*
 * Mapper that reads getDonate20Shortcode from a MakeSomeNoiseDTO; with no captured state,
 * lambdaFactory$ always returns the same instance, and other input types fail the cast.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.data.services.MakeSomeNoiseDTO;
import com.global.guacamole.types.Mapper;

final class LiveRadioPresenter$1$$Lambda$7 implements Mapper {
    private static final LiveRadioPresenter$1$$Lambda$7 instance = new LiveRadioPresenter$1$$Lambda$7();

    private LiveRadioPresenter$1$$Lambda$7() {
    }

    public static Mapper lambdaFactory$() {
        return instance;
    }

    public Object map(Object obj) {
        return ((MakeSomeNoiseDTO) obj).getDonate20Shortcode();
    }
}
