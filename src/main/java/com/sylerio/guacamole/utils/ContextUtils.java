/*
 * Helpers for theming: wrap a context in a style overlay, clone an inflater so views it inflates
 * pick up that style, and look up which resource a theme attribute points to.
 */
package com.sylerio.guacamole.utils;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.StyleRes;
import android.support.v7.view.ContextThemeWrapper;
import android.util.TypedValue;
import android.view.LayoutInflater;

public class ContextUtils {
    public static LayoutInflater createThemedLayoutInflater(Context context, LayoutInflater parentInflater, @StyleRes int styleId) {
        return parentInflater.cloneInContext(createStyledContext(context, styleId));
    }

    public static Context createStyledContext(Context context, @StyleRes int styleId) {
        return new ContextThemeWrapper(context, styleId);
    }

    /**
     * Returns 0 when the theme does not define the attribute, so callers must treat 0 as "not
     * set".
     */
    public static int getResourceIdFromTheme(Context context, @AttrRes int resourceAttr) {
        int resourceId = 0;
        TypedValue value = new TypedValue();
        // Passing true resolves references, so resourceId holds the final resource rather than an
        // intermediate attribute.
        if (context.getTheme().resolveAttribute(resourceAttr, value, true)) {
            resourceId = value.resourceId;
        }
        return resourceId;
    }
}
