/*
 * Stateless two-argument RxJava action in which the first argument must be the
 * SocialNetworkUrlLauncher and the second the SocialDTO it launches; both are cast, so swapping
 * them fails.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.data.services.SocialDTO;
import com.sylerio.guacamole.utils.SocialNetworkUrlLauncher;

import rx.functions.Action2;

final class LaunchSocial implements Action2 {
    private static final LaunchSocial ourInstance = new LaunchSocial();
    private LaunchSocial() {}
    public static Action2 lambdaFactory$() { return ourInstance; }

    @Override
    public void call(final Object o, final Object o2) {
        ((SocialNetworkUrlLauncher) o).launch((SocialDTO) o2);
    }
}
