/*
 * Computes the values the schedule-day fragment holds on demand from its arguments, its host
 * activity and its other delegates, and the kind picks which one invoke returns. Kinds 3 to 6 read
 * brand data, station id, date and origin screen from the argument bundle and throw
 * IllegalArgumentException when any of them is absent. Kinds 7 to 9 read those values back through
 * the fragment's delegates. Kind 1 hands the brand data and three provider fields to w_2.Q, and
 * kind 2 builds the list adapter on the fragment's intent subject.
 */
package com.global.catchup.views.scheduleday;

import android.app.Activity;
import android.os.Bundle;

import com.global.catchup.R;
import com.global.error.ui.AbstractErrorView;
import com.global.guacamole.brand.BrandData;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Date;

import kotlin.jvm.functions.Function0;

import app.coroutines.w_2;

/**
 * Lazy initializers and value providers of {@link ScheduleDayFragment}, selected by {@code kind}.
 */
public final class ScheduleDayProvider implements Function0 {
    public final ScheduleDayFragment fragment;
    public final int kind;

    public ScheduleDayProvider(ScheduleDayFragment scheduleDayFragment, int i) {
        this.kind = i;
        this.fragment = scheduleDayFragment;
    }

    @Override
    public final Object invoke() {
        Integer num;
        BrandData brandData;
        Date date;
        // Starts as null so that a missing bundle in kind 6 falls through to the throw.
        String str2 = null;
        switch (this.kind) {
            case 0:
                ScheduleDayFragment.Companion companion = ScheduleDayFragment.Companion;
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    // Null while the fragment has no activity.
                    return (AbstractErrorView) activity.findViewById(R.id.error);
                }
                return null;
            case 1:
                ScheduleDayFragment.Companion companion2 = ScheduleDayFragment.Companion;
                BrandData brandData2 = (BrandData) this.fragment.brandDataDelegate.getValue();
                ScheduleDayFragment scheduleDayFragment = this.fragment;
                ScheduleDayProvider dateProvider = scheduleDayFragment.dateProvider;
                ScheduleDayProvider originProvider = scheduleDayFragment.originProvider;
                // The station id, date and origin providers are passed as objects, not invoked, so
                // the brand data is the only argument this kind reads right away.
                return w_2.Q(new Object[]{brandData2, scheduleDayFragment.stationIdProvider, dateProvider, originProvider});
            case 2:
                ScheduleDayFragment.Companion companion3 = ScheduleDayFragment.Companion;
                return new ScheduleDayAdapter((PublishSubject) this.fragment.intentSubjectDelegate.getValue());
            case 3:
                ScheduleDayFragment.Companion companion4 = ScheduleDayFragment.Companion;
                Bundle arguments = this.fragment.getArguments();
                // getSerializable yields null for a missing bundle and for a missing key alike,
                // and both cases end in the throw below; a stored value of another type fails the
                // cast instead.
                brandData = (BrandData) (arguments != null ? arguments.getSerializable("brand_data") : null);
                if (brandData != null) {
                    return brandData;
                }
                throw new IllegalArgumentException("BRAND_DATA_KEY not found in ScheduleDayFragment arguments");
            case 4:
                ScheduleDayFragment.Companion companion5 = ScheduleDayFragment.Companion;
                Bundle arguments2 = this.fragment.getArguments();
                // The station id is read as a Serializable Integer, so a missing key throws here
                // instead of giving 0 as getInt would.
                num = (Integer) (arguments2 != null ? arguments2.getSerializable("station_id") : null);
                if (num != null) {
                    return num;
                }
                throw new IllegalArgumentException("BRAND_STATION_ID_EXTRA_KEY not found in ScheduleDayFragment arguments");
            case 5:
                ScheduleDayFragment.Companion companion6 = ScheduleDayFragment.Companion;
                Bundle arguments3 = this.fragment.getArguments();
                date = (Date) (arguments3 != null ? arguments3.getSerializable("date_key") : null);
                if (date != null) {
                    return date;
                }
                throw new IllegalArgumentException("DATE_KEY not found in ScheduleDayFragment arguments");
            case 6:
                ScheduleDayFragment.Companion companion7 = ScheduleDayFragment.Companion;
                Bundle arguments4 = this.fragment.getArguments();
                if (arguments4 != null) {
                    str2 = arguments4.getString("origin_screen");
                }
                if (str2 != null) {
                    return str2;
                }
                throw new IllegalArgumentException("ORIGIN_KEY not found in ScheduleDayFragment arguments");
            case 7:
                // Converts the delegate's Number to an Integer; a null value would throw when
                // unboxed.
                return Integer.valueOf(((Number) this.fragment.stationIdDelegate.getValue()).intValue());
            case 8:
                ScheduleDayFragment.Companion companion8 = ScheduleDayFragment.Companion;
                return (Date) this.fragment.dateDelegate.getValue();
            default:
                return (String) this.fragment.originDelegate.getValue();
        }
    }
}
