/*
 * A Func1 with no state, shared through one static instance, that casts its input to SocialDTO and
 * returns its getFacebook value.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.data.services.SocialDTO;

import rx.functions.Func1;

final class SocialFacebook implements Func1 {
    private final static SocialFacebook instance = new SocialFacebook();

    private SocialFacebook() {}

    public static Func1 create() { return instance; }

    @Override public Object call(Object social) {
        return ((SocialDTO)social).getFacebook();
    }
}
