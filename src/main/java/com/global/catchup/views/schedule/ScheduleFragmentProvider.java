/*
 * Produces the values the schedule fragment computes on demand: its brand id and origin screen
 * from the fragment arguments, the list adapter tied to its intent subject, the error view from
 * the host activity, and a value built by w_2.Q from the brand id and the fragment's origin
 * provider. Several kinds read other delegates of the same fragment, so those must be readable
 * when invoke runs.
 */
package com.global.catchup.views.schedule;

import android.app.Activity;
import android.os.BaseBundle;

import com.global.catchup.R;
import com.global.error.ui.AbstractErrorView;

import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.jvm.functions.Function0;

import app.coroutines.w_2;

/**
 * Lazy initializers of {@link ScheduleFragment}, selected by {@code kind}.
 */
public final class ScheduleFragmentProvider implements Function0 {
    public final ScheduleFragment fragment;
    public final int kind;

    public ScheduleFragmentProvider(ScheduleFragment scheduleFragment, int i) {
        this.kind = i;
        this.fragment = scheduleFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ScheduleFragment.Companion companion = ScheduleFragment.Companion;
                // The brand id comes out of brandIdDelegate as a Number and is unboxed before the
                // call.
                return w_2.Q(((Number) this.fragment.brandIdDelegate.getValue()).intValue(), this.fragment.originProvider);
            case 1:
                return (String) this.fragment.originDelegate.getValue();
            case 2:
                ScheduleFragment.Companion companion2 = ScheduleFragment.Companion;
                return new ScheduleAdapter((PublishSubject) this.fragment.intentSubjectDelegate.getValue());
            case 3:
                ScheduleFragment.Companion companion3 = ScheduleFragment.Companion;
                BaseBundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    // getInt returns 0 when the bundle exists but brand_id is absent, so only a
                    // null bundle throws here.
                    return Integer.valueOf(arguments.getInt("brand_id"));
                }
                throw new IllegalArgumentException("BRAND_ID_KEY not found in ScheduleFragment arguments");
            case 4:
                ScheduleFragment.Companion companion4 = ScheduleFragment.Companion;
                BaseBundle arguments2 = this.fragment.getArguments();
                String string;
                // Unlike the brand id, a missing origin_screen key throws, just as a missing
                // bundle does.
                if (arguments2 == null || (string = arguments2.getString("origin_screen")) == null) {
                    throw new IllegalArgumentException("ORIGIN_KEY not found in ScheduleFragment arguments");
                }
                return string;
            default:
                ScheduleFragment.Companion companion5 = ScheduleFragment.Companion;
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    return (AbstractErrorView) activity.findViewById(R.id.error);
                }
                // Null while the fragment has no activity, so callers must cope with a missing
                // error view.
                return null;
        }
    }
}
