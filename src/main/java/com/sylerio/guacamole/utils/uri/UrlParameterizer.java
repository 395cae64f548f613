package com.sylerio.guacamole.utils.uri;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Splits a relative URL into its path and its query parameters, for APIs that take them apart.
 * Both stay encoded as they were.
 */
public class UrlParameterizer {

    @Inject
    public UrlParameterizer() {
    }

    /**
     * "news/more?page=2&size=10" gives the path "news/more" and {page=2, size=10}; a parameter
     * without "=" gets an empty value.
     */
    public UrlParameters fromPath(String url) {
        int queryStart = url.indexOf('?');
        Map<String, String> queryMap = new LinkedHashMap<>();
        if (queryStart >= 0) {
            for (String parameter : url.substring(queryStart + 1).split("&")) {
                if (!parameter.isEmpty()) {
                    int equals = parameter.indexOf('=');
                    queryMap.put(equals < 0 ? parameter : parameter.substring(0, equals),
                            equals < 0 ? "" : parameter.substring(equals + 1));
                }
            }
        }
        return new UrlParameters(queryStart < 0 ? url : url.substring(0, queryStart), queryMap);
    }
}
