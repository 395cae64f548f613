/*
 * Holds its own copy of the station list and builds pages from it on demand for a ViewPager.
 * instantiateItem inflates the layout from getItemLayout(), fills it through bind() and adds it to
 * the container; subclasses change the look by overriding those two hooks.
 */
package com.sylerio.guacamole.brand.main.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.global.guacamole.data.services.BrandServiceDTO;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.types.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per station: its name and tag line. A tap on a page reports that page's station.
 */
public class StationPickerAdapter extends PagerAdapter {
    private final Context mContext;
    private final OnItemClickListener<BrandServiceDTO> mOnItemClickListener;
    private final List<BrandServiceDTO> mStations = new ArrayList<>();

    public StationPickerAdapter(final Context context, final OnItemClickListener<BrandServiceDTO> onItemClickListener) {
        mContext = context;
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Copies the list, so later changes to the caller's list don't reach the pages; together with
     * POSITION_NONE below, notifyDataSetChanged makes the pager rebuild every page.
     */
    public void setData(final List<BrandServiceDTO> stations) {
        mStations.clear();
        mStations.addAll(stations);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mStations.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        final BrandServiceDTO station = mStations.get(position);
        // Inflated with attachToRoot false because the view is added to the container below;
        // attaching it here as well would fail, since the view would already have a parent.
        final View view = LayoutInflater.from(mContext).inflate(getItemLayout(), container, false);
        bind(view, station);
        // The listener keeps the station object this page was built with, not its position.
        view.setOnClickListener(v -> mOnItemClickListener.onItemClick(station));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        // The key returned by instantiateItem is the page view itself, so identity is enough.
        return view == object;
    }

    @Override
    public int getItemPosition(final Object object) {
        // Pages are rebuilt whenever the stations change
        return POSITION_NONE;
    }

    protected int getItemLayout() {
        return R.layout.station_picker_item;
    }

    protected void bind(final View view, final BrandServiceDTO station) {
        ((TextView) view.findViewById(R.id.name)).setText(station.getName());
        ((TextView) view.findViewById(R.id.tag_line)).setText(station.getTagLine());
    }
}
