/*
 * Builds one-entry bundles. A String value binds to the string overload, since String is more
 * specific than Serializable.
 */
package com.sylerio.guacamole.utils.data;

import com.sylerio.guacamole.types.android.BundleProxy;

import java.io.Serializable;

public class BundleUtils {

    public static BundleProxy createSingleton(String key, String value) {
        return BundleProxy.builder().string(key,value).build();
    }

    public static BundleProxy createSingleton(String key, Serializable value) {
        return BundleProxy.builder().serializable(key,value).build();
    }

}
