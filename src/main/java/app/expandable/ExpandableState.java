/*
 * Mutable expanded flag and int state, starting at false and 0, for an ExpandableWidget stored as
 * a View; the constructor's cast throws ClassCastException unless the widget is also a View.
 */
package app.expandable;

import android.view.View;

import com.google.android.material.expandable.ExpandableWidget;

public final class ExpandableState {
    public boolean expanded;
    public int state = 0;
    public final View view;

    public ExpandableState(ExpandableWidget expandableWidget) {
        this.expanded = false;
        this.view = (View) expandableWidget;
    }
}
