/*
 * A Func1 with no state, so one static instance serves every caller; it casts its input to
 * SocialFeatureDTO and returns LiveRadioPresenter.isFacebookEnabled for it.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.data.services.SocialFeatureDTO;

import rx.functions.Func1;

final class FacebookEnabled implements Func1 {
    private final static FacebookEnabled instance = new FacebookEnabled();

    private FacebookEnabled() {}

    public static Func1 create() { return instance; }

    @Override public Object call(Object social) {
        return LiveRadioPresenter.isFacebookEnabled((SocialFeatureDTO) social);
    }
}
