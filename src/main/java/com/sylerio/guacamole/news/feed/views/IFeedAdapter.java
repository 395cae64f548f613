/*
 * Adapter contract FeedFragment uses: item count, appending data, ending load-more, installing the
 * footer, plus state save and restore.
 */
package com.sylerio.guacamole.news.feed.views;

import android.view.View;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.SaveInstanceStateBehavior;

public interface IFeedAdapter<T> extends SaveInstanceStateBehavior.IRestoreable
{
    int getCount();

    void addData(T data);

    void stopMore();

    void setMore(View more, RecyclerArrayAdapter.OnMoreListener listener);
}
