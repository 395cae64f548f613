/*
 * A Func1 with no state, shared as one static instance, that casts its input to SocialDTO and
 * returns its getTitle value.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.data.services.SocialDTO;

import rx.functions.Func1;

final class SocialTitle implements Func1 {
    private static final SocialTitle instance = new SocialTitle();

    private SocialTitle() {}

    public static Func1 create() { return instance; }

    @Override public Object call(Object social) {
        return ((SocialDTO)social).getTitle();
    }
}
