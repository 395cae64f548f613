/*
 * Shows featured episodes in the same my_downloads_row layout and
 * DownloadedShowsAdapter.ViewHolder as the downloaded shows, with the description in the subtitle
 * where that adapter shows a count. A tap passes the bound episode to the listener from the
 * constructor.
 */
package com.sylerio.guacamole.mydownloads.main.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.mydownloads.models.FeaturedEpisode;
import com.sylerio.guacamole.types.OnItemClickListener;
import com.sylerio.guacamole.view.RecyclerListStateAdapter;

/**
 * One row per featured episode: its show's image, its name and its description.
 */
public class FeaturedEpisodesAdapter extends RecyclerListStateAdapter<DownloadedShowsAdapter.ViewHolder, FeaturedEpisode> {

    private final OnItemClickListener<FeaturedEpisode> mOnItemClickListener;

    public FeaturedEpisodesAdapter(OnItemClickListener<FeaturedEpisode> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public DownloadedShowsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DownloadedShowsAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_downloads_row, parent, false));
    }

    @Override
    public void onBindViewHolder(DownloadedShowsAdapter.ViewHolder holder, int position) {
        final FeaturedEpisode episode = get(position);
        holder.mImage.setUrl(episode.getEpisodeImageUrl().getImageId());
        holder.mTitle.setText(episode.getName());
        holder.mSubtitle.setText(episode.getDescription());
        // Replaced on each bind, so a reused row reports the episode it now shows.
        holder.itemView.setOnClickListener(view -> mOnItemClickListener.onItemClick(episode));
    }
}
