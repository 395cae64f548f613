/*
 * Mapper that reads getDonate5Shortcode from a MakeSomeNoiseDTO; it captures nothing, so one
 * shared instance serves every caller, and other input types throw ClassCastException.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.data.services.MakeSomeNoiseDTO;
import com.global.guacamole.types.Mapper;

final class LiveRadioPresenter$1$$Lambda$5 implements Mapper {
    private static final LiveRadioPresenter$1$$Lambda$5 instance = new LiveRadioPresenter$1$$Lambda$5();

    private LiveRadioPresenter$1$$Lambda$5() {
    }

    public static Mapper lambdaFactory$() {
        return instance;
    }

    public Object map(Object obj) {
        return ((MakeSomeNoiseDTO) obj).getDonate5Shortcode();
    }
}
