package com.global.android;

import rx.Scheduler;
import rx.functions.Func0;

/**
 * Scheduler factory proxy, which helps to decouple Guacamole from RX & Android packages
 * (so that consuming projects are not forced to include Android sources)
 */

public class AndroidSchedulersProxy {

    /**
     * Android main thread scheduler provider. Needs to be set from outside so that
     * AndroidSchedulersProxy would be decoupled from RX & Android
     */
    public static Func0<Scheduler> sMainThreadProvider;
    /**
     * Same role as sMainThreadProvider, but for RxJava 2; only mainThread2() reads it.
     */
    public static Func0<io.reactivex.Scheduler> sMainThreadProvider2;

    /**
     * @return Android main thread scheduler
     */
    public static Scheduler mainThread() {
        // Throws NullPointerException if sMainThreadProvider was never assigned, so set it before
        // the first call.
        return sMainThreadProvider.call();
    }

    public static io.reactivex.Scheduler mainThread2() {
        return sMainThreadProvider2.call();
    }

}
