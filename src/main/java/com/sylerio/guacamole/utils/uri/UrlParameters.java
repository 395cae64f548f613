package com.sylerio.guacamole.utils.uri;

import java.util.Map;

import lombok.Value;

/**
 * A URL path and the parameters of its query.
 */
@Value
public class UrlParameters {
    String path;
    Map<String, String> queryMap;
}
