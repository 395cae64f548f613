/*
 * A FrameLayout that shows promo news items in a looping view pager with a circle page indicator,
 * and serves as the view for CarouselPresenter. It starts invisible, injects its presenter and
 * brand, inflates its layout and binds the pager and indicator. Touches on the pager and clicks on
 * adapter items are passed on to every registered listener. onAttach and onDetach hand the view to
 * the presenter and take it back; in between, the presenter adds its listener, supplies data and
 * changes visibility.
 */
package com.sylerio.guacamole.news.carousel.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.global.guacamole.data.news.NewsContentItemDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.types.Logger;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.injection.InjectorProvider;
import com.sylerio.guacamole.news.carousel.adapters.CarouselAdapter;
import com.sylerio.guacamole.news.carousel.presenters.CarouselPresenter;
import com.sylerio.guacamole.news.views.NewsContentItemHelper;
import com.sylerio.guacamole.view.loopviewpager.LoopViewPager;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.LinkedList;
import java.util.List;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

public class CarouselView extends FrameLayout implements ICarouselView {

    private static final Logger LOG = Logger.FACTORY.create(CarouselView.class);

    @Inject
    CarouselPresenter mPresenter;
    @Inject
    Brand mBrand;

    @BindView(R.id.carousel_view_pager)
    LoopViewPager mCarouselViewPager;
    @BindView(R.id.carousel_page_indicator)
    CirclePageIndicator mCarouselPageIndicator;

    private CarouselAdapter mCarouselAdapter;
    private final List<CarouselViewListener> mListeners = new LinkedList<>();
    private boolean mHasAssignedAdapter = false;

    public CarouselView(Context context) {
        super(context);
        init();
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Injection, inflation and ButterKnife binding come first, because the lines after them use
     * mCarouselViewPager, which is set only once the layout has been inflated and bound.
     */
    private void init() {
        // Hide the view until we get some data
        setVisibility(INVISIBLE);
        InjectorProvider.getActivityBrandInjector().inject(this);
        inflate(getContext(), R.layout.carousel, this);
        ButterKnife.bind(this);

        // An item click is forwarded to each registered listener; with no listener registered, the
        // click does nothing.
        mCarouselAdapter = new CarouselAdapter((itemDTO, viewHolder) -> {
            StreamSupport.stream(mListeners).forEach(l -> l.onCarouselItemClicked(itemDTO, viewHolder));
        });
        mCarouselViewPager.setOnTouchListener((v, event) -> {
            // Every action except ACTION_UP and ACTION_CANCEL counts as pressed, including DOWN and MOVE.
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    StreamSupport.stream(mListeners)
                                 .forEach(CarouselViewListener::onCarouselReleased);
                    break;
                default:
                    StreamSupport.stream(mListeners)
                                 .forEach(CarouselViewListener::onCarouselPressed);
                    break;
            }
            // Keep event firing
            return false;
        });
    }

    @Override
    public void addListener(CarouselViewListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeListener(CarouselViewListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void setCarouselData(Iterable<NewsContentItemDTO> items) {
        // Only the first call installs the items, the adapter and the indicator; later calls
        // change nothing, so the carousel keeps showing the first items.
        if (!mHasAssignedAdapter) {
            mCarouselAdapter.setItems(items);
            // Items are set before the adapter is attached, and the indicator is linked
            // afterwards, so the pager and the indicator both start from the filled adapter.
            mCarouselViewPager.setAdapter(mCarouselAdapter);
            mCarouselPageIndicator.setViewPager(mCarouselViewPager);
            mHasAssignedAdapter = true;
        }
    }

    @Override
    public void openDetailsView(NewsContentItemDTO itemDTO, ISharedAnimationProvider viewHolder) {
        // The cast expects the view's context to be an Activity; any other context throws
        // ClassCastException here.
        Activity activity = (Activity) getContext();
        activity.startActivityForResult(
                NewsContentItemHelper.createIntent(getContext(), itemDTO, mBrand),
                45,
                null);
    }

    @Override
    public void goToNextCarouselPage() {
        mCarouselViewPager.goToNextPage();
    }

    /**
     * Callers must pair this with onDetach, because the presenter stops its scroller and
     * subscription only there.
     */
    public void onAttach() {
        mPresenter.onAttach(this);
    }

    public void onDetach() {
        mPresenter.onDetach(this);
    }
}
