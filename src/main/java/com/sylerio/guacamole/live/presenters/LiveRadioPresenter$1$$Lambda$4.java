/*
 * Mapper that reads getInstagram from a SocialDTO; being stateless, it is shared as one instance
 * through lambdaFactory$, and other input types fail the cast.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.data.services.SocialDTO;
import com.global.guacamole.types.Mapper;

final class LiveRadioPresenter$1$$Lambda$4 implements Mapper {
    private static final LiveRadioPresenter$1$$Lambda$4 instance = new LiveRadioPresenter$1$$Lambda$4();

    private LiveRadioPresenter$1$$Lambda$4() {
    }

    public static Mapper lambdaFactory$() {
        return instance;
    }

    public Object map(Object obj) {
        return ((SocialDTO) obj).getInstagram();
    }
}
