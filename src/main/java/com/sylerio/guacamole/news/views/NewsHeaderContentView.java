/*
 * A vertical layout that inflates the header content: a carousel, a list of filmstrips and a
 * title. It acts as the adapter's header item and passes attach and detach calls down to the
 * carousel and the filmstrips.
 */
package com.sylerio.guacamole.news.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.lifecycle.IAttachableView;
import com.sylerio.guacamole.news.carousel.views.CarouselView;
import com.sylerio.guacamole.news.filmstrip.views.FilmstripsListView;

public class NewsHeaderContentView extends LinearLayout implements RecyclerArrayAdapter.ItemView, IAttachableView
{
    @BindView(R.id.carousel_view) CarouselView mCarouselView;
    @BindView(R.id.filmstrips_view) FilmstripsListView mFilmstripsView;
    @BindView(R.id.news_list_title) TextView mNewsListTitle;

    public NewsHeaderContentView(Context context)
    {
        super(context);
        init();
    }

    private void init()
    {
        setOrientation(LinearLayout.VERTICAL);
        inflate(getContext(), R.layout.news_header_content, this);
        // Binding must follow the inflate, because the bound ids exist only once the layout is
        // inflated into this view.
        ButterKnife.bind(this);
    }

    /**
     * The parent is ignored and this same instance is returned, so the adapter always shows this
     * one header object.
     */
    @Override
    public View onCreateView(ViewGroup parent)
    {
        return this;
    }

    /**
     * Left empty because the header's content is pushed in directly, for example through
     * setNewsListTitle, not rebound per position.
     */
    @Override
    public void onBindView(View headerView)
    {

    }

    @Override
    public void onAttach()
    {
        mCarouselView.onAttach();
        mFilmstripsView.onAttach();
    }

    @Override
    public void onDetach()
    {
        mCarouselView.onDetach();
        mFilmstripsView.onDetach();
    }

    /**
     * An empty title sets GONE, so the view takes no space; a null title would throw on isEmpty.
     */
    public void setNewsListTitle(String title)
    {
        mNewsListTitle.setVisibility(title.isEmpty() ? GONE : VISIBLE);
        mNewsListTitle.setText(title);
    }

}
