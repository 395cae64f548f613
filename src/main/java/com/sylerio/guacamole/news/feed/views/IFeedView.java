/*
 * Feed view contract: listener registration, full-screen errors, appending data and signalling
 * loading ended.
 */
package com.sylerio.guacamole.news.feed.views;

import com.global.guacamole.mvp.IListenableView;
import com.sylerio.guacamole.error.IFullscreenErrorView;

public interface IFeedView<T> extends IListenableView<FeedViewListener>, IFullscreenErrorView
{
    void addData(T data);

    void stopLoading();
}
