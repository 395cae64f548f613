/*
 * On each click, sends a DateClicked intent carrying the date given at construction to the view
 * holder's intent subject, so one listener stands for one date.
 */
package com.global.catchup.views.schedule;

import android.view.View;

import java.util.Date;

public final class DateClickListener implements View.OnClickListener {
    public final Date date;
    public final DateViewHolder viewHolder;

    public DateClickListener(DateViewHolder dateViewHolder, Date date2) {
        this.viewHolder = dateViewHolder;
        this.date = date2;
    }

    @Override
    public final void onClick(View view) {
        this.viewHolder.intentSubject.onNext(new ScheduleIntent.DateClicked(this.date));
    }
}
