/*
 * Gives a ViewPager one inflated carousel_item page per news item, binding each page through
 * NewsListAdapter.ViewHolder so pages show and report taps like list rows. setItems replaces the
 * whole list, after which every page is rebuilt.
 */
package com.sylerio.guacamole.news.carousel.adapters;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.global.guacamole.data.news.NewsContentItemDTO;
import com.global.guacamole.utils.stream.StreamUtils;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.news.adapters.NewsListAdapter;
import com.sylerio.guacamole.news.carousel.views.ISharedAnimationProvider;
import com.sylerio.guacamole.types.OnViewHolderClickListener;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;

/**
 * One carousel page per promo item.
 */
public class CarouselAdapter extends PagerAdapter {

    private final OnViewHolderClickListener<NewsContentItemDTO, ISharedAnimationProvider> mListener;
    private List<NewsContentItemDTO> mItems = new ArrayList<>();

    public CarouselAdapter(OnViewHolderClickListener<NewsContentItemDTO, ISharedAnimationProvider> listener) {
        mListener = listener;
    }

    public void setItems(Iterable<NewsContentItemDTO> items) {
        // Collects into a new list, so later changes to the source reach the pager only through
        // another setItems call.
        mItems = StreamUtils.stream(items).collect(Collectors.toList());
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every existing page as stale, so after notifyDataSetChanged all
        // pages are destroyed and rebuilt from the new items.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(container.getContext()).inflate(R.layout.carousel_item, container, false);
        // The holder is not stored; the click listener it sets on the page keeps it alive for as
        // long as the page exists.
        new NewsListAdapter.ViewHolder(page, mListener).setData(mItems.get(position));
        container.addView(page);
        // The page serves as its own key, which isViewFromObject compares by identity and
        // destroyItem removes.
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
