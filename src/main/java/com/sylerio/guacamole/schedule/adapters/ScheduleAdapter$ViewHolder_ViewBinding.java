/*
 * Fills the four view fields of a schedule row holder by resource id when constructed, and nulls
 * them on unbind. ButterKnife's required lookups fail with the quoted field name if an id is
 * missing from the inflated row or has the wrong type.
 */
package com.sylerio.guacamole.schedule.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;

public class ScheduleAdapter$ViewHolder_ViewBinding<T extends ScheduleAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ScheduleAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.dayRow = Utils.findRequiredView(source, R.id.dayRow, "field 'dayRow'");
    target.ordinalDay = Utils.findRequiredViewAsType(source, R.id.ordinal_day, "field 'ordinalDay'", TextView.class);
    target.dayName = Utils.findRequiredViewAsType(source, R.id.day_name, "field 'dayName'", TextView.class);
    target.currentDayIndicator = Utils.findRequiredView(source, R.id.current_day_indicator, "field 'currentDayIndicator'");
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dayRow = null;
    target.ordinalDay = null;
    target.dayName = null;
    target.currentDayIndicator = null;

    this.target = null;
  }
}
