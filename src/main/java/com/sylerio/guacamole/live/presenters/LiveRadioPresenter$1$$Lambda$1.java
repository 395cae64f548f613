/*
 * Mapper that reads getTwitter from a SocialDTO; it captures nothing, so lambdaFactory$ returns
 * one shared instance, and other input types fail the cast.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.data.services.SocialDTO;
import com.global.guacamole.types.Mapper;

final class LiveRadioPresenter$1$$Lambda$1 implements Mapper {
    private static final LiveRadioPresenter$1$$Lambda$1 instance = new LiveRadioPresenter$1$$Lambda$1();

    private LiveRadioPresenter$1$$Lambda$1() {
    }

    public static Mapper lambdaFactory$() {
        return instance;
    }

    public Object map(Object obj) {
        return ((SocialDTO) obj).getTwitter();
    }
}
