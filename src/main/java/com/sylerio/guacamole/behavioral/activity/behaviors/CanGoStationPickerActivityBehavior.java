/*
 * Menu-item behavior that unwinds the activity stack back to the station picker. A click sets
 * result 9843 and finishes the activity. Any activity carrying this behavior that then receives
 * 9843 in onActivityResult does the same, so the close passes down the stack one activity at a
 * time.
 */
package com.sylerio.guacamole.behavioral.activity.behaviors;

import android.content.Intent;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.activity.IBehaviorActivity;

public class CanGoStationPickerActivityBehavior extends MenuItemActivityBehavior {

    public CanGoStationPickerActivityBehavior() {
        super(R.id.go_to_station_picker);
    }

    @Override
    public boolean onActivityResult(IBehaviorActivity activity, int requestCode, int resultCode, Intent data) {
        boolean handled = false;
        // 9843 is the result code that asks each activity in the stack to close until the station picker
        if (resultCode == 9843) {
            goToStationPicker(activity);
            handled = true;
        }

        return handled;
    }

    @Override
    public void onClick(IBehaviorActivity activity) {
        goToStationPicker(activity);
    }

    private void goToStationPicker(IBehaviorActivity activity) {
        // The result is set before finish so that the activity underneath receives 9843.
        activity.setResult(9843);
        activity.finish();
    }
}
