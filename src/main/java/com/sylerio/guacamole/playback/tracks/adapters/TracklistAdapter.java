/*
 * Feeds a RecyclerView list whose row 0 shows the current track and whose later rows show upcoming
 * tracks, with at most nine rows in all. Updates from the current-track and upcoming-tracks view
 * interfaces change mCurrentTrack and mUpcomingTracks and send precise insert, remove and change
 * notifications. Row p above zero maps to upcoming index p - 1. All binding happens in the payload
 * overload of onBindViewHolder. saveState and restoreState carry both pieces of state through a
 * Bundle.
 */
package com.sylerio.guacamole.playback.tracks.adapters;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.global.guacamole.playback.streams.StreamType;
import com.global.guacamole.playback.tracks.data.ITrackInfo;
import com.global.guacamole.playback.tracks.data.TrackInfo;
import com.global.guacamole.playback.tracks.views.ICurrentPlayingTrackView;
import com.global.guacamole.playback.tracks.views.IUpcomingTracksView;
import com.global.guacamole.types.Logger;
import com.global.guacamole.types.Mapper;
import com.global.guacamole.utils.algorithm.SequencesKt;
import com.global.guacamole.utils.algorithm.Step;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.utils.color.pickers.IColorPicker;
import com.sylerio.guacamole.view.universalimageview.UniversalImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import java8.lang.Iterables;

public class TracklistAdapter extends RecyclerView.Adapter<TracklistAdapter.ViewHolder> implements ICurrentPlayingTrackView, IUpcomingTracksView {
    private static final Logger LOG = Logger.FACTORY.create(TracklistAdapter.class);

    private static final Object SHOULD_SHOW_INFO = new Object();

    public static final int HERO_VIEW_TYPE = 0;
    public static final int LIVE_UPCOMING_VIEW_TYPE = 1;
    public static final int MYRADIO_UPCOMING_VIEW_TYPE = 2;

    /**
     * The row cap includes the hero row, so at most eight upcoming tracks are shown, although the
     * list can hold more.
     */
    private static final int MAX_TRACKS = 9;

    private static final String UPCOMING_TRACKS_STATE_KEY = "upcomingtracks";
    private static final String CURRENT_TRACK_STATE_KEY = "currenttrack";

    IColorPicker mColorPicker = IColorPicker.EMPTY;

    private final List<ITrackInfo> mUpcomingTracks = new ArrayList<>();

    private ITrackInfo mCurrentTrack = TrackInfo.EMPTY;

    /**
     * True when the current track was promoted from the head of the upcoming list; it is handed to
     * the hero holder on bind.
     */
    private boolean mFromUpcoming = false;

    private String mLabel = "";

    @Override
    public int getItemViewType(int position) {
        // Sources LIVE and MOOD get the live layout, and every other source gets the MyRadio
        // layout.
        if (position == 0) return HERO_VIEW_TYPE;

        final StreamType source = mUpcomingTracks.get(position - 1).getSource();
        final boolean isLive = source == StreamType.LIVE || source == StreamType.MOOD;
        return isLive ?
                LIVE_UPCOMING_VIEW_TYPE :
                MYRADIO_UPCOMING_VIEW_TYPE;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final Mapper<Integer, View> layoutViewMapper = layout ->
                LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);

        switch (viewType) {
            case HERO_VIEW_TYPE:
                return new HeroViewHolder(
                        layoutViewMapper.map(R.layout.hero_track_item)
                );
            case LIVE_UPCOMING_VIEW_TYPE:
                return new TracklistAdapter.UpcomingTrackViewHolder(
                        layoutViewMapper.map(R.layout.upcoming_track_item),
                        mColorPicker
                );
            case MYRADIO_UPCOMING_VIEW_TYPE:
                return new TracklistAdapter.UpcomingTrackViewHolder(
                        layoutViewMapper.map(R.layout.myradio_track_item),
                        mColorPicker
                );
        }
        throw new RuntimeException("No layout found for viewtype " + viewType);
    }

    /**
     * Left empty because this class overrides the three-argument overload, which RecyclerView
     * calls, with the real binding.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(final TracklistAdapter.ViewHolder holder, final int position, final List<Object> payload) {
        if (position == 0) {
            holder.bind(mCurrentTrack);

            HeroViewHolder heroViewHolder = (HeroViewHolder) holder;
            heroViewHolder.setIsFromUpcoming(mFromUpcoming);
            heroViewHolder.setLabel(mLabel);
        } else {
            ((UpcomingTrackViewHolder) holder).mColorPicker = mColorPicker;
            holder.bind(mUpcomingTracks.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // One hero row plus the upcoming tracks, capped. For example, 12 upcoming tracks give
        // min(13, 9) = 9 rows, and an empty list gives 1 row.
        return Math.min(mUpcomingTracks.size() + 1, MAX_TRACKS);
    }

    public void setColorPicker(final IColorPicker colorPicker) {
        mColorPicker = colorPicker;

        notifyDataSetChanged();
    }

    @Override
    public void setCurrentTrack(final ITrackInfo currentTrack) {
        // Same track: the hero is refreshed in place. A track equal to the head of the upcoming
        // list: that track is promoted. Any other track replaces the hero outright.
        if (currentTrack.equals(mCurrentTrack)) {
            updateCurrentTrack(currentTrack);
        } else if (!mUpcomingTracks.isEmpty() && mUpcomingTracks.get(0).equals(currentTrack)) {
            removeCurrentTrack();
        } else {
            changeCurrentTrack(currentTrack);
        }
    }

    @Override
    public void setUpcomingTracks(final List<ITrackInfo> upcomingTracks) {
        // Apply the diff between the old and new lists step by step so that each change is animated
        final List<Step> steps = SequencesKt.findLongestSubsequence(mUpcomingTracks, upcomingTracks);

        // ADD inserts at oldIndex and advances both indices. REMOVE drops the track at oldIndex
        // and advances neither. KEEP overwrites at oldIndex and advances both. So oldIndex always
        // points into the partly updated mUpcomingTracks.
        int oldIndex = 0, newIndex = 0;

        for (Step step : steps) {
            switch (step) {
                case ADD:
                    addTrackAt(oldIndex++, upcomingTracks.get(newIndex++));
                    break;
                case REMOVE:
                    removeTrackAt(oldIndex);
                    break;
                case KEEP:
                    updateTrackAt(oldIndex++, upcomingTracks.get(newIndex++));
                    break;
            }
        }
    }

    public void setHeroLabel(final String label) {
        if (!mLabel.equals(label)) {
            this.mLabel = label;
            notifyItemChanged(0);
        }
    }

    public Bundle saveState() {
        Bundle state = new Bundle();

        if (mCurrentTrack != null) {
            state.putSerializable(CURRENT_TRACK_STATE_KEY, mCurrentTrack);
        }

        state.putSerializable(UPCOMING_TRACKS_STATE_KEY, (Serializable) mUpcomingTracks);

        return state;
    }

    /**
     * Appends the saved upcoming tracks to the current list one at a time through addTrackAt, so
     * the cap and notifications follow the same rules as live updates.
     */
    public void restoreState(final Bundle state) {
        if (state.containsKey(CURRENT_TRACK_STATE_KEY)) {
            setCurrentTrack((ITrackInfo) state.getSerializable(CURRENT_TRACK_STATE_KEY));
        }

        Iterables.forEach((List<ITrackInfo>) state.getSerializable(UPCOMING_TRACKS_STATE_KEY),
                (upcomingTrack) -> addTrackAt(mUpcomingTracks.size(), upcomingTrack));
    }

    private void updateCurrentTrack(@NonNull final ITrackInfo track) {
        mCurrentTrack = track;
        notifyItemChanged(0);
    }

    /**
     * Promotes the head of the upcoming list. Removing row 0 lets the old row 1 slide up as the
     * hero. If eight or more tracks remain, a hidden track now fits under the cap. For example, 10
     * upcoming become 9 after removal, and 9 >= 8, so row 8 is inserted.
     */
    private void removeCurrentTrack() {
        mFromUpcoming = true;

        mCurrentTrack = mUpcomingTracks.remove(0);
        notifyItemRemoved(0);
        if (mUpcomingTracks.size() >= MAX_TRACKS - 1) notifyItemInserted(MAX_TRACKS - 1);
    }

    /**
     * Removes and then inserts row 0, instead of changing it, so the hero is animated as a
     * replacement.
     */
    private void changeCurrentTrack(@NonNull final ITrackInfo track) {
        mFromUpcoming = false;

        mCurrentTrack = track;
        notifyItemRemoved(0);
        notifyItemInserted(0);
    }

    /**
     * Tracks past the cap are stored but not announced. If an insert pushes the track count to the
     * cap or beyond, row 9 falls off. For example, with 8 upcoming tracks, inserting at 3
     * announces row 4; the size becomes 9, so row 9 is removed.
     */
    private void addTrackAt(final int position, @NonNull final ITrackInfo track) {
        mUpcomingTracks.add(position, track);
        if (position + 1 < MAX_TRACKS) {
            notifyItemInserted(position + 1);
            if (mUpcomingTracks.size() >= MAX_TRACKS) notifyItemRemoved(MAX_TRACKS);
        }
    }

    /**
     * Mirrors addTrackAt. Removing a visible track frees a row, so if eight or more remain, the
     * track now at upcoming index 7 appears as row 8.
     */
    private void removeTrackAt(final int position) {
        mUpcomingTracks.remove(position);
        if (position + 1 < MAX_TRACKS) {
            notifyItemRemoved(position + 1);
            if (mUpcomingTracks.size() >= MAX_TRACKS - 1) notifyItemInserted(MAX_TRACKS - 1);
        }
    }

    private void updateTrackAt(final int position, @NonNull final ITrackInfo track) {
        mUpcomingTracks.set(position, track);
        notifyItemChanged(position + 1);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container)
        ViewGroup mContainerLayout;

        @BindView(R.id.details)
        ViewGroup mDetailsLayout;

        @BindView(R.id.title)
        TextView mTitleView;

        @BindView(R.id.subtitle)
        TextView mSubtitleView;

        @BindView(R.id.image)
        UniversalImageView mImageView;

        ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        void bind(ITrackInfo track) {
            // Resets any color a picker set for a previous track, since holders are reused.
            mContainerLayout.setBackgroundColor(0);

            mTitleView.setText(track.getTitle());
            mSubtitleView.setText(track.getSubtitle());

            mImageView.setUrl(track.getImageThumbnailUrl());
        }

        void showTrackDetails() {
        }
    }

    public static class HeroViewHolder extends ViewHolder {
        private boolean mIsFromUpcoming;

        @BindView(R.id.live_label)
        TextView mLiveLabelView;

        HeroViewHolder(View itemView) {
            super(itemView);
        }

        public void setDetailsAlpha(final float alpha) {
            mDetailsLayout.setAlpha(alpha);
        }

        /**
         * Fades the details back to full opacity from whatever setDetailsAlpha left.
         */
        public void updateDetailsVisibility() {
            mDetailsLayout.animate().alpha(1).start();
        }

        public boolean isFromUpcoming() {
            return mIsFromUpcoming;
        }

        void setLabel(final String label) {
            mLiveLabelView.setVisibility(label == null || label.isEmpty() ? View.GONE : View.VISIBLE);

            mLiveLabelView.setText(label);
        }

        void setIsFromUpcoming(final boolean isFromUpcoming) {
            mIsFromUpcoming = isFromUpcoming;
        }
    }

    public static class UpcomingTrackViewHolder extends ViewHolder {
        private IColorPicker mColorPicker;

        @BindView(R.id.upnext)
        TextView mUpNextLabelView;

        UpcomingTrackViewHolder(View itemView, IColorPicker colorPicker) {
            super(itemView);

            mColorPicker = colorPicker;
        }

        public void updateUpNextVisibility() {
            mUpNextLabelView.animate().alpha(getUpnextAlpha()).start();
        }

        private float getUpnextAlpha() {
            // Only adapter position 1, the first upcoming row, shows the up-next label; every
            // other position gives 0.
            return getAdapterPosition() == 1 ? 1f : 0f;
        }

        @Override
        void bind(final ITrackInfo track) {
            // Set before super.bind starts loading the image. When the image loads, the container
            // takes the color picked from getImageUrl(0) and the bitmap, or 0 when no color is
            // picked. mColorPicker is read at callback time, so a picker swapped in by
            // onBindViewHolder is used.
            mImageView.setSuccessListener((bitmap) -> {
                mContainerLayout.setBackgroundColor(mColorPicker
                        .pickColor(track.getImageThumbnailUrl().getImageUrl(0), bitmap)
                        .orElse(0));
            });

            super.bind(track);

            mUpNextLabelView.setAlpha(getUpnextAlpha());
        }
    }
}
