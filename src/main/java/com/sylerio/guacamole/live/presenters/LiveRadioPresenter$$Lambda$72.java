/*
 * Maps a ScheduleEpisode to the result of its getTextShortCode, as a java8.util Function; any
 * other argument type fails the cast with ClassCastException.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.schedule.models.ScheduleEpisode;

import java8.util.function.Function;

final class LiveRadioPresenter$$Lambda$72 implements Function {
    /**
     * Stateless, so a single instance is shared.
     */
    private static final LiveRadioPresenter$$Lambda$72 instance = new LiveRadioPresenter$$Lambda$72();

    private LiveRadioPresenter$$Lambda$72() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object obj) {
        return ((ScheduleEpisode) obj).getTextShortCode();
    }
}
