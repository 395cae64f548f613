package com.sylerio.guacamole.utils;

import android.content.Context;
import android.support.annotation.StringRes;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads string resources for classes that hold no Context of their own.
 */
@Singleton
public class ResourceProvider {

    @Inject
    Context mContext;

    @Inject
    public ResourceProvider() {
    }

    public String getString(@StringRes final int resId) {
        return mContext.getString(resId);
    }

    public String getString(@StringRes final int resId, final Object... formatArgs) {
        return mContext.getString(resId, formatArgs);
    }
}
