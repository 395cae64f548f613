/*
 * Lays out gallery rows in a RecyclerView, where each GalleryItem names its own view type: type 0
 * inflates the header layout, any other type the page layout, and one holder class binds both.
 * More rows are appended through addData. A tap on a page row passes its holder, whose picture is
 * the shared animation view, and the page's item to the listener.
 */
package com.sylerio.guacamole.news.gallery.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.global.guacamole.data.news.GalleryDTO;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.news.carousel.views.ISharedAnimationProvider;
import com.sylerio.guacamole.news.feed.views.IFeedAdapter;
import com.sylerio.guacamole.news.gallery.models.GalleryImageUrlProvider;
import com.sylerio.guacamole.types.OnViewHolderClickListener;
import com.sylerio.guacamole.view.universalimageview.UniversalImageView;
import com.sylerio.guacamole.views.recycler.RecyclerStateArrayAdapter;

import java.util.List;

/**
 * Gallery rows: a header with the gallery's title, then one row per page with its picture, title
 * and place in the gallery. A tap on a page reports its row and the page.
 */
public class GalleryAdapter extends RecyclerStateArrayAdapter<GalleryItem> implements IFeedAdapter<List<GalleryItem>> {

    private final OnViewHolderClickListener<ISharedAnimationProvider, GalleryItem> mListener;

    public GalleryAdapter(Context context, OnViewHolderClickListener<ISharedAnimationProvider, GalleryItem> listener) {
        super(context);
        mListener = listener;
    }

    public GalleryDTO getGallery(int position) {
        return getItem(position).gallery;
    }

    @Override
    public int getViewType(int position) {
        // The type comes from the item, not from its position, so a header can sit anywhere in the
        // list.
        return getItem(position).mViewType;
    }

    @Override
    public RecyclerView.ViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Only 0 picks the header layout; every other value, including an unexpected one, gets the
        // page layout.
        int layout = viewType == 0 ? R.layout.gallery_header_item : R.layout.gallery_page_item;
        return new ViewHolder(LayoutInflater.from(getContext()).inflate(layout, parent, false));
    }

    @Override
    public void OnBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).setData(getItem(position));
    }

    @Override
    public void addData(List<GalleryItem> data) {
        // Appends the batch after the rows already held.
        addAll(data);
    }

    private class ViewHolder extends RecyclerView.ViewHolder implements ISharedAnimationProvider {

        private final TextView mTitle;
        private final UniversalImageView mImage;
        private final TextView mPageNumber;

        ViewHolder(View itemView) {
            super(itemView);
            mTitle = (TextView) itemView.findViewById(R.id.title);
            mImage = (UniversalImageView) itemView.findViewById(R.id.image);
            mPageNumber = (TextView) itemView.findViewById(R.id.page_number);
        }

        void setData(GalleryItem item) {
            // A header only sets its title and returns, so it gets no click listener and never
            // reads the image or page number views, which the header layout is therefore not
            // required to have.
            if (item.isGalleryHeader()) {
                mTitle.setText(item.gallery.getTitle());
                return;
            }
            mTitle.setText(item.pageDTO.getTitle());
            mImage.setUrl(GalleryImageUrlProvider.getUrl(getContext(), item.pageDTO.getImageUrl()));
            // Index and count fill the gallery_page_number string as stored, with no offset added.
            mPageNumber.setText(getContext().getString(R.string.gallery_page_number, item.mPageIndex, item.mPageCount));
            // Set again on every bind, so a recycled holder reports the item it now shows.
            itemView.setOnClickListener(view -> mListener.onItemClick(this, item));
        }

        @Override
        public View getAnimationSharedView() {
            return mImage;
        }
    }
}
