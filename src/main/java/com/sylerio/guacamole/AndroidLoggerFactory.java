/*
 * Adapts the library's logger interface to Android's Log class. create returns an anonymous logger
 * bound to the given tag, and each level method passes the tag, message and throwable to the
 * matching Log call. The one-argument overloads call their two-argument forms with a null
 * throwable, so each level's messages end up in the same Log call.
 */
package com.sylerio.guacamole;

import android.util.Log;

import com.global.guacamole.types.ILogger;
import com.global.guacamole.types.ILoggerFactory;

import org.jetbrains.annotations.NotNull;

class AndroidLoggerFactory implements ILoggerFactory
{
    /**
     * Each call builds a new logger object. The tag is captured by the anonymous class and used
     * unchanged for every message it logs.
     */
    @Override
    public ILogger create(final String tag)
    {
        return new ILogger()
        {
            @Override
            public void v(@NotNull String message, Throwable throwable)
            {
                Log.v(tag, message, throwable);
            }

            @Override
            public void d(@NotNull String message, Throwable throwable)
            {
                Log.d(tag, message, throwable);
            }

            @Override
            public void i(@NotNull String message, Throwable throwable)
            {
                Log.i(tag, message, throwable);
            }

            @Override
            public void wtf(@NotNull String message, Throwable throwable)
            {
                Log.wtf(tag, message, throwable);
            }

            @Override
            public void w(@NotNull String message, Throwable throwable)
            {
                Log.w(tag, message, throwable);
            }

            @Override
            public void e(@NotNull String message, Throwable throwable)
            {
                Log.e(tag, message, throwable);
            }

            // Passing a null throwable makes Log record only the message, with no stack trace.
            @Override
            public void v(@NotNull String message)
            {
                v(message, null);
            }

            @Override
            public void d(@NotNull String message)
            {
                d(message, null);
            }

            @Override
            public void i(@NotNull String message)
            {
                i(message, null);
            }

            @Override
            public void wtf(@NotNull String message)
            {
                wtf(message, null);
            }

            @Override
            public void w(@NotNull String message)
            {
                w(message, null);
            }

            @Override
            public void e(@NotNull String message)
            {
                e(message, null);
            }
        };
    }
}
