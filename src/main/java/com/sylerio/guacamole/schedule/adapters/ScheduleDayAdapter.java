/*
 * Binds ScheduleEpisodeItems to schedule_day_row rows. setCurrentEpisode and setOnAirNowState each
 * store a value and rebind every row. onBindViewHolder combines the two values to choose, for the
 * current episode's row only, between the listen-live button and the on-air label. Clicks go to
 * the single OnScheduleDayClickListener given to the constructor.
 */
package com.sylerio.guacamole.schedule.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.global.guacamole.schedule.models.ScheduleEpisode;
import com.global.guacamole.utils.DateUtils;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.schedule.views.ListenAgainState;
import com.sylerio.guacamole.schedule.views.OnScheduleDayClickListener;
import com.sylerio.guacamole.schedule.views.ScheduleEpisodeItem;
import com.sylerio.guacamole.view.RecyclerListStateAdapter;

/**
 * One row per episode of the day. The episode on air offers to listen live, unless the brand's
 * live stream is already playing; episodes that can be listened to again say so.
 */
public class ScheduleDayAdapter extends RecyclerListStateAdapter<ScheduleDayAdapter.ViewHolder, ScheduleEpisodeItem> {

    private final OnScheduleDayClickListener mOnClickListener;
    private ScheduleEpisode mCurrentEpisode;
    /**
     * True hides the listen-live button on the current row and shows the on-air label in its
     * place.
     */
    private boolean mOnAirNowState;

    public ScheduleDayAdapter(OnScheduleDayClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public void setCurrentEpisode(ScheduleEpisode currentEpisode) {
        mCurrentEpisode = currentEpisode;
        // A full rebind is needed because both the old and the new current rows change.
        notifyDataSetChanged();
    }

    public void setOnAirNowState(boolean onAirNowState) {
        mOnAirNowState = onAirNowState;
        notifyDataSetChanged();
    }

    /** An episode's row is bound again when its listen-again state arrives (items equal by episode). */
    @Override
    protected boolean shouldUpdate(ScheduleEpisodeItem item, ScheduleEpisodeItem updatedItem) {
        return item.getListenAgainState() != updatedItem.getListenAgainState();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.schedule_day_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ScheduleEpisodeItem item = get(position);
        final boolean isCurrent = item.getEpisode().equals(mCurrentEpisode);
        // Example: the current row with mOnAirNowState false shows only the listen-live button,
        // and with true shows only the on-air label. Every other row shows neither.
        holder.bind(item, isCurrent && !mOnAirNowState, isCurrent && mOnAirNowState, mOnClickListener);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTime;
        final TextView mTitle;
        final View mListenAgain;
        final View mListenLive;
        final View mOnAir;

        ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused for each row it binds.
            mTime = (TextView) itemView.findViewById(R.id.episode_time);
            mTitle = (TextView) itemView.findViewById(R.id.episode_title);
            mListenAgain = itemView.findViewById(R.id.listen_again_available);
            mListenLive = itemView.findViewById(R.id.listen_live_button);
            mOnAir = itemView.findViewById(R.id.on_air_now);
        }

        void bind(final ScheduleEpisodeItem item, boolean canListenLive, boolean isOnAirNow,
                  final OnScheduleDayClickListener listener) {
            final ScheduleEpisode episode = item.getEpisode();
            // The time range is written in 12-hour form.
            mTime.setText(DateUtils.formatTimeRange12Hr(episode.getFrom(), episode.getTo()));
            mTitle.setText(episode.getTitle());
            mListenAgain.setVisibility(item.getListenAgainState() == ListenAgainState.AVAILABLE ? View.VISIBLE : View.GONE);
            mListenLive.setVisibility(canListenLive ? View.VISIBLE : View.GONE);
            mOnAir.setVisibility(isOnAirNow ? View.VISIBLE : View.GONE);
            // Listeners are set again on every bind, so a recycled row reports its new episode.
            itemView.setOnClickListener(view -> listener.onEpisodeClicked(episode));
            // Set even while the button is hidden.
            mListenLive.setOnClickListener(view -> listener.onListenLiveClicked());
        }
    }
}
