/*
 * Stateless Rx combiner that pairs a SocialNetworkUrlLauncher (first) with a SocialDTO (second) in
 * a kotlin Pair, the same order in which LaunchSocial takes its two arguments.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.data.services.SocialDTO;
import com.sylerio.guacamole.utils.SocialNetworkUrlLauncher;

import kotlin.Pair;

import rx.functions.Func2;

final class ToSocialPair implements Func2 {
    private static final ToSocialPair ourInstance = new ToSocialPair();
    private ToSocialPair() {}
    public static Func2 lambdaFactory$() { return ourInstance; }

    @Override
    public Object call(final Object o, final Object o2) {
        return new Pair<>((SocialNetworkUrlLauncher) o, (SocialDTO) o2);
    }
}
