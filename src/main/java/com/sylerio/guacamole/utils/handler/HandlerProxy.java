/*
 * An android Handler typed as IHandler. Handler's own public methods satisfy the interface, and
 * each constructor forwards to Handler.
 */
package com.sylerio.guacamole.utils.handler;

import android.os.Handler;
import android.os.Looper;

public class HandlerProxy extends Handler implements IHandler{
    public HandlerProxy(){}
    public HandlerProxy(Callback callback){super(callback);}
    public HandlerProxy(Looper looper){super(looper);}
    public HandlerProxy(Looper looper, Callback callback){super(looper,callback);}
}
