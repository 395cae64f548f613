/*
 * Accumulates string parameters in one private Bundle through chained setters and hands out copies
 * from build().
 */
package com.sylerio.guacamole.analytics.data;

import android.os.Bundle;

/**
 * Parameters of an article or gallery event; unset values are left out of the bundle.
 */
public class ArticleTrackingBuilder {
    private final Bundle mBundle = new Bundle();

    public ArticleTrackingBuilder setUrl(final String url) {
        return put("url", url);
    }

    public ArticleTrackingBuilder setType(final String type) {
        return put("type", type);
    }

    public ArticleTrackingBuilder setBrand(final String brand) {
        return put("brand", brand);
    }

    public ArticleTrackingBuilder setSharingTimestamp(final String timestamp) {
        return put("sharing_timestamp", timestamp);
    }

    public ArticleTrackingBuilder setSharingPlatform(final String platform) {
        return put("sharing_platform", platform);
    }

    /**
     * Returns a copy, so setters called after build() leave bundles already handed out unchanged.
     */
    public Bundle build() {
        return new Bundle(mBundle);
    }

    /**
     * Every setter goes through here: a second call under the same key overwrites the first, and
     * returning this allows chaining.
     */
    private ArticleTrackingBuilder put(final String key, final String value) {
        mBundle.putString(key, value);
        return this;
    }
}
