/*
 * Window insets listener that keeps a view clear of the top inset by adding that inset to a base
 * height and to a base top padding, then returns the insets unchanged.
 */
package app.io;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.d0_2;

public final class WindowInsetsHeightPaddingListener implements OnApplyWindowInsetsListener {
    public final int height;
    public final Object target;
    public final int topPadding;

    public WindowInsetsHeightPaddingListener(View view, int height, int topPadding) {
        this.height = height;
        this.target = view;
        this.topPadding = topPadding;
    }

    // Grows the target's height (when set) and top padding by the top inset of type mask 7
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public d0_2 n(d0_2 insets, View view) {
        int top = insets.a.g(7).b;
        View targetView = (View) this.target;
        int height = this.height;
        // A negative height leaves the layout height alone; e.g. height 56 with a top inset of 24
        // sets 80.
        if (height >= 0) {
            targetView.getLayoutParams().height = height + top;
            // Setting the layout params again makes the view request a new layout, so the changed
            // height takes effect.
            targetView.setLayoutParams(targetView.getLayoutParams());
        }
        // The padding is rebuilt from topPadding on every call, so repeated insets do not add up.
        targetView.setPadding(targetView.getPaddingLeft(), this.topPadding + top, targetView.getPaddingRight(), targetView.getPaddingBottom());
        return insets;
    }

    public WindowInsetsHeightPaddingListener(byte[] bytes, int height, int topPadding) {
        this.target = bytes;
        this.height = height;
        this.topPadding = topPadding;
    }
}
