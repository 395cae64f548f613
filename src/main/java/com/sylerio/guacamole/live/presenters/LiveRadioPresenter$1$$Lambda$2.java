/*
 * Mapper that reads getFacebook from a SocialDTO; with no captured state, one shared instance is
 * returned by every lambdaFactory$ call, and non-SocialDTO input fails the cast.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.data.services.SocialDTO;
import com.global.guacamole.types.Mapper;

final class LiveRadioPresenter$1$$Lambda$2 implements Mapper {
    private static final LiveRadioPresenter$1$$Lambda$2 instance = new LiveRadioPresenter$1$$Lambda$2();

    private LiveRadioPresenter$1$$Lambda$2() {
    }

    public static Mapper lambdaFactory$() {
        return instance;
    }

    public Object map(Object obj) {
        return ((SocialDTO) obj).getFacebook();
    }
}
