package com.global.guacamole.utils.rx;

import rx.Scheduler;
import rx.schedulers.Schedulers;

public final class CustomSchedulers {

    private CustomSchedulers() {
    }

    /**
     * @return the scheduler that timed waits (retry back-off, polling, timers) run on
     */
    public static Scheduler delay() {
        return Schedulers.computation();
    }
}
