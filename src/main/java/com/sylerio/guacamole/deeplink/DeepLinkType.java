/*
 * Kinds of deep-link action, each reported by one action class through getType.
 */
package com.sylerio.guacamole.deeplink;

public enum DeepLinkType {
    PAGE,
    ARTICLE,
    GALLERY
}
