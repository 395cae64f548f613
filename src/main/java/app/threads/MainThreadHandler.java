/*
 * Executor base holding a volatile Handler slot, a lock object and a fixed four-thread pool from
 * ThreadFactoryImpl(1); createHandler picks HandlerCompat from API 28 and reflection below it.
 */
package app.threads;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import compat.HandlerCompat;
import concurrency.ThreadFactoryImpl;

public class MainThreadHandler extends ExecutorBase {
    public volatile Handler handler;
    public final Object lock = new Object();
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new ThreadFactoryImpl(1));

    // Creates an asynchronous handler; older platforms reach the hidden constructor by reflection.
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerCompat.createAsyncHandler(looper);
        }
        try {
            // Arguments are the looper, no callback, and true for the async flag.
            return (Handler) Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE}).newInstance(new Object[]{looper, null, true});
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            // A missing, inaccessible or failing constructor falls back to a plain Handler on the
            // same looper, which may not be asynchronous.
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
