/*
 * Installs Android implementations into shared hooks: logging goes to Android Log, and the
 * scheduler proxy gets main-thread providers for both RxJava 1 and RxJava 2. wire must run before
 * anything logs or asks the proxy for a scheduler.
 */
package com.sylerio.guacamole;

import com.global.android.AndroidSchedulersProxy;
import com.global.guacamole.types.Logger;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;

class AndroidWiring {

    static void wire()
    {
        // Guacamole Logging to Android Log
        Logger.FACTORY.setLoggerFactory(new AndroidLoggerFactory());

        // AndroidSchedulersProxy
        AndroidSchedulersProxy.sMainThreadProvider = new Func0<Scheduler>() {
            @Override
            public Scheduler call() {
                return AndroidSchedulers.mainThread();
            }
        };

        // A second provider is needed because io.reactivex schedulers are a different type from rx
        // schedulers.
        AndroidSchedulersProxy.sMainThreadProvider2 = new Func0<io.reactivex.Scheduler>() {
            @Override
            public io.reactivex.Scheduler call() {
                return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
            }
        };
    }

}
