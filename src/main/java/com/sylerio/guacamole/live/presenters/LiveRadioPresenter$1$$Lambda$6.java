/*
 * Mapper that reads getDonate10Shortcode from a MakeSomeNoiseDTO; being stateless, it is returned
 * as one shared instance, and any other input type fails the cast.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.data.services.MakeSomeNoiseDTO;
import com.global.guacamole.types.Mapper;

final class LiveRadioPresenter$1$$Lambda$6 implements Mapper {
    private static final LiveRadioPresenter$1$$Lambda$6 instance = new LiveRadioPresenter$1$$Lambda$6();

    private LiveRadioPresenter$1$$Lambda$6() {
    }

    public static Mapper lambdaFactory$() {
        return instance;
    }

    public Object map(Object obj) {
        return ((MakeSomeNoiseDTO) obj).getDonate10Shortcode();
    }
}
