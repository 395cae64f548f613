/*
 * Mapper that reads getSnapchat from a SocialDTO; it captures nothing, so the same instance is
 * always handed out, and other input types throw ClassCastException.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.data.services.SocialDTO;
import com.global.guacamole.types.Mapper;

final class LiveRadioPresenter$1$$Lambda$3 implements Mapper {
    private static final LiveRadioPresenter$1$$Lambda$3 instance = new LiveRadioPresenter$1$$Lambda$3();

    private LiveRadioPresenter$1$$Lambda$3() {
    }

    public static Mapper lambdaFactory$() {
        return instance;
    }

    public Object map(Object obj) {
        return ((SocialDTO) obj).getSnapchat();
    }
}
