/*
 * ViewPager whose goToNextPage steps one page forward and wraps from the last page back to the
 * first.
 */
package com.sylerio.guacamole.view.loopviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A ViewPager whose next page after the last one is the first.
 */
public class LoopViewPager extends ViewPager implements IScrollablePager {

    public LoopViewPager(Context context) {
        super(context);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void goToNextPage() {
        if (getAdapter() != null && getAdapter().getCount() > 0) {
            int next = (getCurrentItem() + 1) % getAdapter().getCount();
            // A wrap back to page 0 jumps without a smooth scroll. With 3 pages at item 2, next is
            // (2 + 1) % 3 = 0, so the pager snaps to 0 instead of scrolling back across every
            // page.
            setCurrentItem(next, next != 0);
        }
    }
}
