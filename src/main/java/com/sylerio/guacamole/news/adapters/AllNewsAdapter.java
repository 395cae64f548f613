package com.sylerio.guacamole.news.adapters;

import android.content.Context;

import com.global.guacamole.data.news.NewsContentItemDTO;
import com.sylerio.guacamole.news.carousel.views.ISharedAnimationProvider;
import com.sylerio.guacamole.types.OnViewHolderClickListener;

/**
 * All the items of one news block, as rows of the news list.
 */
public class AllNewsAdapter extends NewsListAdapter {

    public AllNewsAdapter(Context context, OnViewHolderClickListener<NewsContentItemDTO, ISharedAnimationProvider> listener) {
        super(context, listener);
    }
}
