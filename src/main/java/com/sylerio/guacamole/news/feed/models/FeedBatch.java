/*
 * Pairs one page of feed data with the path of the next page.
 */
package com.sylerio.guacamole.news.feed.models;

import lombok.Data;

@Data
public final class FeedBatch<T> {
    private final String nextBatchPath;
    private final T data;
}
