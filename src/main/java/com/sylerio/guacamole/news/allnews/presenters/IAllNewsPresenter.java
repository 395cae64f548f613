/*
 * Exposes the single call that sets the feed URL for the all-news screen.
 */
package com.sylerio.guacamole.news.allnews.presenters;

public interface IAllNewsPresenter
{
    public void setFeedUrl(String url);
}
