/*
 * Turns a URI's query string into a name-to-value map; a parameter repeated in the query keeps
 * only its first value.
 */
package com.sylerio.guacamole.utils.uri;

import android.net.Uri;

import java.util.Map;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class UriUtils
{
    public static Map<String, String> getUriParams(Uri uri)
    {
        return StreamSupport.stream(uri.getQueryParameterNames()).collect(Collectors.toMap(n -> n, uri::getQueryParameter));
    }
}
