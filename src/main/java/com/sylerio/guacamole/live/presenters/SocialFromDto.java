/*
 * A Func1 with no state, shared as one static instance, that casts its input to SocialDTO and
 * returns the result of LiveRadioPresenter.socialFromDto for it.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.data.services.SocialDTO;

import rx.functions.Func1;

final class SocialFromDto implements Func1 {
    private static final SocialFromDto instance = new SocialFromDto();

    private SocialFromDto() {}

    public static Func1 create() { return instance; }

    @Override public Object call(Object socialDto) {
        return LiveRadioPresenter.socialFromDto((SocialDTO)socialDto);
    }
}
