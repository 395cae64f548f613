/*
 * Shows news items as rows; its ViewHolder also binds carousel pages. The superclass holds the
 * items. OnCreateViewHolder inflates a news_list_item row around a holder that carries the click
 * listener, OnBindViewHolder hands that holder the item at the position, and addData appends items
 * to the end. Each tap passes the item and its holder, so the receiver can reach the image through
 * getAnimationSharedView.
 */
package com.sylerio.guacamole.news.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.global.guacamole.data.news.NewsContentItemDTO;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.news.carousel.views.ISharedAnimationProvider;
import com.sylerio.guacamole.news.feed.views.IFeedAdapter;
import com.sylerio.guacamole.news.models.NewsProviders;
import com.sylerio.guacamole.types.OnViewHolderClickListener;
import com.sylerio.guacamole.view.universalimageview.UniversalImageView;
import com.sylerio.guacamole.views.recycler.RecyclerStateArrayAdapter;

import java.util.List;

/**
 * News items as rows of image, title and badge; a tap reports the item and its row.
 */
public class NewsListAdapter extends RecyclerStateArrayAdapter<NewsContentItemDTO> implements IFeedAdapter<List<NewsContentItemDTO>> {

    private final OnViewHolderClickListener<NewsContentItemDTO, ISharedAnimationProvider> mListener;

    public NewsListAdapter(Context context, OnViewHolderClickListener<NewsContentItemDTO, ISharedAnimationProvider> listener) {
        super(context);
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.news_list_item, parent, false), mListener);
    }

    @Override
    public void OnBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).setData(getItem(position));
    }

    @Override
    public void addData(List<NewsContentItemDTO> data) {
        // Appends rather than replaces, so passing in pages one after another grows the list.
        addAll(data);
    }

    /**
     * One news item view: any layout with an image, a title and a badge.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements ISharedAnimationProvider {

        private final UniversalImageView mImage;
        private final TextView mTitle;
        private final ImageView mBadge;
        private final OnViewHolderClickListener<NewsContentItemDTO, ISharedAnimationProvider> mListener;

        public ViewHolder(View itemView, OnViewHolderClickListener<NewsContentItemDTO, ISharedAnimationProvider> listener) {
            super(itemView);
            mImage = (UniversalImageView) itemView.findViewById(R.id.image);
            mTitle = (TextView) itemView.findViewById(R.id.title);
            mBadge = (ImageView) itemView.findViewById(R.id.badge);
            mListener = listener;
        }

        public void setData(NewsContentItemDTO item) {
            mTitle.setText(item.getTitle());
            // With no images the image is INVISIBLE and keeps its space, whereas a missing badge
            // below uses GONE and takes none.
            mImage.setVisibility(item.getImages() != null ? View.VISIBLE : View.INVISIBLE);
            if (item.getImages() != null) {
                mImage.setUrl(item.getImages().getFilmstripImageUrl());
            }
            // Types without a badge get 0, which hides the badge.
            int badge = NewsProviders.getBadgeResource(item.getNewsType());
            mBadge.setVisibility(badge == 0 ? View.GONE : View.VISIBLE);
            if (badge != 0) {
                mBadge.setImageResource(badge);
            }
            // Reset on every bind; the listener receives this holder together with the item it now
            // shows.
            itemView.setOnClickListener(view -> mListener.onItemClick(item, this));
        }

        @Override
        public View getAnimationSharedView() {
            // The image is handed out for the shared animation even when it is INVISIBLE for an
            // item without images.
            return mImage;
        }
    }
}
