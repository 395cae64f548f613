/*
 * Stateless java8.util Function, not an Rx one, that reads the telephone value from a
 * ScheduleEpisode; lambdaFactory$ returns the one shared instance.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.schedule.models.ScheduleEpisode;

import java8.util.function.Function;

final class GetTelephone implements Function {
    private static final GetTelephone ourInstance = new GetTelephone();
    private GetTelephone() {}
    public static Function lambdaFactory$() { return ourInstance; }

    @Override
    public Object apply(final Object o) {
        return ((ScheduleEpisode) o).getTelephone();
    }
}
