/*
 * An OkHttp interceptor that lets callers skip the cache for one request: a request with a
 * "no-cache" header is resent with FORCE_NETWORK cache control, and other requests pass through
 * unchanged.
 */
package com.global.guacamole.utils.okhttp;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheInterceptor implements Interceptor {
    /**
     * Only the header's presence is checked, so the value "1" does not matter.
     */
    public static final String NOCACHE_HEADER = "no-cache: 1";
    private static final String NOCACHE_HEADER_KEY = "no-cache";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        // The marker header is removed before sending, so the server never sees it.
        if (original.header(NOCACHE_HEADER_KEY) != null)
            return chain.proceed(original.newBuilder().
                    cacheControl(CacheControl.FORCE_NETWORK).
                    removeHeader(NOCACHE_HEADER_KEY).build());
        else
            return chain.proceed(original);
    }
}
