/*
 * A Func1 with no state, shared as one static instance; it casts its input to SocialFeatureDTO and
 * returns what LiveRadioPresenter.isTwitterEnabled reports for it.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.data.services.SocialFeatureDTO;

import rx.functions.Func1;

final class TwitterEnabled implements Func1 {
    private final static TwitterEnabled instance = new TwitterEnabled();

    private TwitterEnabled() {}

    public static Func1 create() { return instance; }

    @Override public Object call(Object social) {
        return LiveRadioPresenter.isTwitterEnabled((SocialFeatureDTO) social);
    }
}
