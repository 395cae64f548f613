/*
 * A Func1 with no state, shared through one static instance, that casts its input to SocialDTO and
 * returns its getSnapchat value.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.data.services.SocialDTO;

import rx.functions.Func1;

final class SocialSnapchat implements Func1 {
    private final static SocialSnapchat instance = new SocialSnapchat();

    private SocialSnapchat() {}

    public static Func1 create() { return instance; }

    @Override public Object call(Object social) {
        return ((SocialDTO)social).getSnapchat();
    }
}
