/*
 * Creates IHandler instances: the no-argument form binds to the calling thread's looper, and the
 * other binds to the looper given.
 */
package com.sylerio.guacamole.utils.handler;

import android.os.Looper;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HandlerFactory {

    @Inject
    public HandlerFactory(){}

    public IHandler createHandler(){
        return new HandlerProxy();
    }

    public IHandler createHandler(Looper looper){
        return new HandlerProxy(looper);
    }

}
