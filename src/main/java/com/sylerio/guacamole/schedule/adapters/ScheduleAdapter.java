/*
 * Shows a list of dates as schedule rows. Each row is inflated from schedule_row, and the holder
 * then gets its fields from ButterKnife. On bind the holder gets the day of month and weekday
 * text, colours chosen by whether the date is past, today or future at the moment of binding, and
 * a click handler that passes the date and the holder to the listener given to the adapter's
 * constructor.
 */
package com.sylerio.guacamole.schedule.adapters;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.global.guacamole.TestShunter;
import com.global.guacamole.utils.DateUtils;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.news.carousel.views.ISharedAnimationProvider;
import com.sylerio.guacamole.types.OnViewHolderClickListener;
import com.sylerio.guacamole.utils.color.ColorUtils;
import com.sylerio.guacamole.view.RecyclerListStateAdapter;

import java.util.Date;

public class ScheduleAdapter extends RecyclerListStateAdapter<ScheduleAdapter.ViewHolder, Date> {

    /**
     * EEEE is the full weekday name pattern and d the unpadded day of month; the trailing space in
     * d is part of the pattern handed to the formatter.
     */
    private static final String DAY_NAME_FORMAT = "EEEE";
    private static final String DAY_OF_MONTH_FORMAT = "d ";

    private final OnViewHolderClickListener<Date, ISharedAnimationProvider> mOnItemClickListener;

    public ScheduleAdapter(OnViewHolderClickListener<Date, ISharedAnimationProvider> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        notifyDataSetChanged();
    }

    @Override
    public ScheduleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.schedule_row, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ScheduleAdapter.ViewHolder holder, int position) {
        Date date = get(position);
        holder.bind(date, mOnItemClickListener);
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements ISharedAnimationProvider {

        @BindView(R.id.dayRow)
        View dayRow;

        @BindView(R.id.ordinal_day)
        TextView ordinalDay;

        @BindView(R.id.day_name)
        TextView dayName;

        @BindView(R.id.current_day_indicator)
        View currentDayIndicator;


        ViewHolder(View itemView) {
            super(itemView);
            // Must run after super so itemView is set; it fills the @BindView fields that bind and
            // setRowColors read.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public View getAnimationSharedView() {
            // No view is offered for a shared-element animation, so listeners receiving this
            // holder get null from it.
            return null;
        }

        public void bind(final Date date, final OnViewHolderClickListener<Date, ISharedAnimationProvider> listener) {
            ordinalDay.setText(DateUtils.formatDateWithDayOrdinalIndicator(date, DAY_OF_MONTH_FORMAT));

            dayName.setText(DateUtils.formatDateWithDayOrdinalIndicator(date, DAY_NAME_FORMAT));

            // Today is taken on each bind, so only rows that are bound again after midnight change
            // category; rows already on screen keep their colours.
            Date today = new Date();

            // Checks run future first, then same day, else past; for example a date of tomorrow
            // takes the future background with textColorPrimary, and yesterday takes colorPrimary
            // with the inverse text colour.
            if (DateUtils.isAfterDay(date, today)) {
                // This branch passes a colour resource for the background, while the others
                // resolve theme attributes; the text argument is always a theme attribute,
                // resolved in setRowColors.
                setRowColors(ContextCompat.getColor(dayRow.getContext(), R.color.schedule_future_background), android.R.attr.textColorPrimary);
                // Content descriptions marking future, present or past are set only under
                // instrumentation tests, so tests can tell the row kinds apart.
                if (TestShunter.isInInstrumentationTest()) {
                    itemView.setContentDescription(itemView.getContext().getString(R.string.schedule_future));
                }
            } else if (DateUtils.isSameDay(date, today)) {
                setRowColors(ColorUtils.getColorFromTheme(dayRow.getContext(),
                        R.attr.colorAccent), R.attr.textColorAccent);
                if (TestShunter.isInInstrumentationTest()) {
                    itemView.setContentDescription(itemView.getContext().getString(R.string.schedule_present));
                }
            } else {
                setRowColors(ColorUtils.getColorFromTheme(dayRow.getContext(),
                        R.attr.colorPrimary), android.R.attr.textColorPrimaryInverse);
                if (TestShunter.isInInstrumentationTest()) {
                    itemView.setContentDescription(itemView.getContext().getString(R.string.schedule_past));
                }
            }

            // Uses DateUtils.isToday rather than the today value above; INVISIBLE keeps the
            // indicator's space so rows stay the same width.
            currentDayIndicator.setVisibility(DateUtils.isToday(date) ? View.VISIBLE : View.INVISIBLE);
            // Each bind replaces the click listener, so a recycled holder reports the date it was
            // last bound to.
            itemView.setOnClickListener(view -> listener.onItemClick(date, this));
        }

        /**
         * textColor is a theme attribute id, not a colour, and both text views get the same
         * resolved colour.
         */
        private void setRowColors(int background, int textColor) {
            dayRow.setBackgroundColor(background);
            ordinalDay.setTextColor(ColorUtils.getColorFromTheme(dayRow.getContext(), textColor));
            dayName.setTextColor(ColorUtils.getColorFromTheme(dayRow.getContext(), textColor));
        }
    }
}
