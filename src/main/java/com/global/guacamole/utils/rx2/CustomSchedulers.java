package com.global.guacamole.utils.rx2;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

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
