/*
 * Feed view callbacks: list scrolled, or load-more footer shown.
 */
package com.sylerio.guacamole.news.feed.views;

public interface FeedViewListener
{
    void onScroll();
    void onListLoaderDisplayed();
}
