/*
 * Presents the news items of one filmstrip in a RecyclerView. It inflates filmstrip_item for each
 * item and reuses the news list's ViewHolder, which gets the click listener when it is created.
 * The items are added once, in the constructor, and binding only hands the holder the item at its
 * position.
 */
package com.sylerio.guacamole.news.filmstrip.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.global.guacamole.data.news.NewsContentItemDTO;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.news.adapters.NewsListAdapter;
import com.sylerio.guacamole.news.carousel.views.ISharedAnimationProvider;
import com.sylerio.guacamole.types.OnViewHolderClickListener;
import com.sylerio.guacamole.view.RecyclerListAdapter;

import java.util.List;

/**
 * The items of one filmstrip, side by side.
 */
public class FilmstripAdapter extends RecyclerListAdapter<NewsListAdapter.ViewHolder, NewsContentItemDTO> {

    /**
     * Shared by every holder, typed with the item first and the shared-animation provider second.
     */
    private final OnViewHolderClickListener<NewsContentItemDTO, ISharedAnimationProvider> mListener;

    public FilmstripAdapter(OnViewHolderClickListener<NewsContentItemDTO, ISharedAnimationProvider> listener, List<NewsContentItemDTO> items) {
        mListener = listener;
        addAll(items);
    }

    @Override
    public NewsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewsListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.filmstrip_item, parent, false), mListener);
    }

    @Override
    public void onBindViewHolder(NewsListAdapter.ViewHolder holder, int position) {
        holder.setData(get(position));
    }
}
