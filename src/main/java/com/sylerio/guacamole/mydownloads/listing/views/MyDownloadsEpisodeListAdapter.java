/*
 * Shows the episode rows handed in by set, each with title, date and a state line chosen by the
 * item's view type, and routes a tap to the listener method for that state. The adapter holds its
 * own list, so set replaces every row and remove drops one row without a full refresh. All view
 * types inflate the same row layout.
 */
package com.sylerio.guacamole.mydownloads.listing.views;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.global.guacamole.utils.DateUtils;
import com.sylerio.guacamole.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per episode; a tap is reported by the row's kind: downloading, downloaded or playing.
 */
public class MyDownloadsEpisodeListAdapter extends RecyclerView.Adapter<MyDownloadsEpisodeListAdapter.ViewHolder> {

    private static final String DATE_FORMAT = "EEEE d MMMM";

    private final MyDownloadsShowViewListener mListener;
    private final List<MyDownloadsEpisodeItem> mItems = new ArrayList<>();

    public MyDownloadsEpisodeListAdapter(MyDownloadsShowViewListener listener) {
        mListener = listener;
    }

    /**
     * Copies the items, so later changes to the caller's list do not reach the adapter, then
     * redraws every row.
     */
    public void set(List<MyDownloadsEpisodeItem> items) {
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    public MyDownloadsEpisodeItem get(int position) {
        return mItems.get(position);
    }

    /**
     * Removes the row at once with a removal animation; the next set call from the presenter
     * replaces the whole list anyway.
     */
    public void remove(int position) {
        mItems.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type chooses only the state text and the tap handler; onCreateViewHolder
        // ignores it.
        return mItems.get(position).getViewType();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_downloads_episode_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MyDownloadsEpisodeItem item = mItems.get(position);
        holder.mTitle.setText(item.getEpisode().getTitle());
        holder.mDate.setText(DateUtils.formatDateWithDayOrdinalIndicator(item.getEpisode().getFrom(), DATE_FORMAT));
        // Holders are reused, so each bind must set the click listener again for the item now
        // shown.
        switch (item.getViewType()) {
            case MyDownloadsEpisodeItem.VIEW_TYPE_PLAYING:
                holder.mState.setText(R.string.my_downloads_playing);
                holder.itemView.setOnClickListener(view -> mListener.onPlayingItemClicked(item));
                break;
            case MyDownloadsEpisodeItem.VIEW_TYPE_DOWNLOADED:
                holder.mState.setText(R.string.download_progress_complete);
                holder.itemView.setOnClickListener(view -> mListener.onDownloadedItemClicked(item));
                break;
            default:
                // Any type other than playing or downloaded falls here; the status's progress is
                // passed as the download_progress string's format argument.
                holder.mState.setText(holder.itemView.getContext().getString(R.string.download_progress, item.getStatus().getProgress()));
                holder.itemView.setOnClickListener(view -> mListener.onDownloadingItemClicked(item));
                break;
        }
    }

    /**
     * Finds the row's three text views once, so binding does no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTitle;
        final TextView mDate;
        final TextView mState;

        ViewHolder(View itemView) {
            super(itemView);
            mTitle = (TextView) itemView.findViewById(R.id.episode_title);
            mDate = (TextView) itemView.findViewById(R.id.episode_date);
            mState = (TextView) itemView.findViewById(R.id.episode_state);
        }
    }
}
