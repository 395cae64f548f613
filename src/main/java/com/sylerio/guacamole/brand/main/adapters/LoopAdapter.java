/*
 * Wraps another PagerAdapter and repeats its pages so a ViewPager can scroll a long way in either
 * direction. Every position is reduced modulo the wrapped count before it is passed on, while
 * whole-pager calls such as saving state and the update brackets go straight through unchanged. A
 * change in the wrapped adapter is relayed so the pager re-reads the multiplied count.
 */
package com.sylerio.guacamole.brand.main.adapters;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class LoopAdapter extends PagerAdapter {

    // Multiplier on the wrapped adapter's count so the pager appears to loop.
    private static final int LOOPS = 1000;

    private final PagerAdapter mPagerAdapter;

    public LoopAdapter(final PagerAdapter pagerAdapter) {
        mPagerAdapter = pagerAdapter;

        // Without this relay the pager would keep the old multiplied count after the wrapped
        // adapter's data changes.
        mPagerAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();

                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getCount() {
        // With 3 wrapped pages this reports 3000; with none it reports 0.
        return mPagerAdapter.getCount() * LOOPS;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        return mPagerAdapter.instantiateItem(container, toAdapterPosition(position));
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        mPagerAdapter.destroyItem(container, toAdapterPosition(position), object);
    }

    @Override
    public void setPrimaryItem(final ViewGroup container, final int position, final Object object) {
        mPagerAdapter.setPrimaryItem(container, toAdapterPosition(position), object);
    }

    @Override
    public void finishUpdate(final ViewGroup container) {
        mPagerAdapter.finishUpdate(container);
    }

    @Override
    public void startUpdate(final ViewGroup container) {
        mPagerAdapter.startUpdate(container);
    }

    @Override
    public Parcelable saveState() {
        return mPagerAdapter.saveState();
    }

    @Override
    public int getItemPosition(final Object object) {
        return mPagerAdapter.getItemPosition(object);
    }

    @Override
    public void restoreState(final Parcelable state, final ClassLoader loader) {
        mPagerAdapter.restoreState(state, loader);
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        return mPagerAdapter.isViewFromObject(view, object);
    }

    /**
     * Maps a looped position to the wrapped one: with 3 pages, position 1234 gives 1234 % 3 = 1. A
     * zero count returns 0 to avoid division by zero.
     */
    private int toAdapterPosition(final int position) {
        final int count = mPagerAdapter.getCount();

        return count == 0 ? 0 : position % mPagerAdapter.getCount();
    }
}
