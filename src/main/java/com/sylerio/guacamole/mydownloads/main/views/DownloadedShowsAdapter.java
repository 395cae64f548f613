/*
 * Binds each DownloadedShow to a row of image, title and a plural-aware episode count, and hands a
 * tapped row's show to the listener given at construction. The items live in the superclass and
 * are read here with get(position).
 */
package com.sylerio.guacamole.mydownloads.main.views;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.mydownloads.models.DownloadedShow;
import com.sylerio.guacamole.types.OnItemClickListener;
import com.sylerio.guacamole.view.RecyclerListStateAdapter;
import com.sylerio.guacamole.view.universalimageview.UniversalImageView;

/**
 * One row per show with downloads: its image, title and number of downloaded episodes.
 */
public class DownloadedShowsAdapter extends RecyclerListStateAdapter<DownloadedShowsAdapter.ViewHolder, DownloadedShow> {

    private final OnItemClickListener<DownloadedShow> mOnItemClickListener;

    public DownloadedShowsAdapter(OnItemClickListener<DownloadedShow> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_downloads_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DownloadedShow show = get(position);
        holder.mImage.setUrl(show.getEpisodeImageUrl().getImageId());
        holder.mTitle.setText(show.getTitle());
        // The count is passed twice, once to pick the plural form and once as the format argument;
        // in English, 1 picks the singular text and 3 the plural text with 3 filled in.
        holder.mSubtitle.setText(holder.itemView.getResources()
                .getQuantityString(R.plurals.my_downloads_episode_count, show.getEpisodeCount(), show.getEpisodeCount()));
        // Set on every bind, so a recycled row reports the show it now displays rather than the
        // one it held before.
        holder.itemView.setOnClickListener(view -> mOnItemClickListener.onItemClick(show));
    }

    /**
     * Package-private and static so FeaturedEpisodesAdapter can reuse it with the same row layout;
     * the three views are looked up once per created row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final UniversalImageView mImage;
        final TextView mTitle;
        final TextView mSubtitle;

        ViewHolder(View itemView) {
            super(itemView);
            mImage = (UniversalImageView) itemView.findViewById(R.id.my_downloads_image);
            mTitle = (TextView) itemView.findViewById(R.id.my_downloads_title);
            mSubtitle = (TextView) itemView.findViewById(R.id.my_downloads_subtitle);
        }
    }
}
