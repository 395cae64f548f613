/*
 * Drives a news carousel view. On attach it registers a listener on the view, starts a page
 * auto-scroller whose callback moves the view to its next page, and subscribes to the model's
 * promo stream. When a promo value is present the carousel is filled with its content and shown;
 * when it is absent the carousel is hidden. Presses and releases reported by the view stop and
 * restart the scroller, and item clicks are handed back to the view to open details. onAttach must
 * run before onDetach, because onDetach uses the scroller and subscription that onAttach creates.
 */
package com.sylerio.guacamole.news.carousel.presenters;

import android.view.View;

import com.global.guacamole.data.news.NewsContentItemDTO;
import com.global.guacamole.data.news.NewsItemDTO;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.types.Logger;
import com.sylerio.guacamole.error.rx.RetryHandler;
import com.sylerio.guacamole.news.carousel.views.CarouselViewListener;
import com.sylerio.guacamole.news.carousel.views.ICarouselView;
import com.sylerio.guacamole.news.carousel.views.ISharedAnimationProvider;
import com.sylerio.guacamole.news.models.NewsModel;
import com.sylerio.guacamole.view.loopviewpager.PageAutoScroller;

import java8.util.Optional;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class CarouselPresenter implements IPresenter<ICarouselView> {

    private static final Logger LOG = Logger.FACTORY.create(CarouselPresenter.class);

    /**
     * One listener instance is kept, so onDetach removes exactly the object that onAttach added.
     */
    private final CarouselViewListener mViewListener = new CarouselViewListener() {

        @Override
        public void onCarouselPressed() {
            mPageAutoScroller.stop();
        }

        @Override
        public void onCarouselReleased() {
            mPageAutoScroller.start();
        }

        @Override
        public void onCarouselItemClicked(NewsContentItemDTO itemDTO, ISharedAnimationProvider imageProvider) {
            mView.openDetailsView(itemDTO, imageProvider);
        }
    };

    @Inject
    NewsModel mNewsModel;
    @Inject
    RetryHandler mRetryHandler;

    private Subscription mPromoSubscription;
    /**
     * It starts as the no-op EMPTY view and is reset to it on detach, so calls made later go to a
     * view that does nothing rather than to a stale one.
     */
    private ICarouselView mView = ICarouselView.EMPTY;
    private PageAutoScroller mPageAutoScroller;

    @Inject
    CarouselPresenter() {
        // Use dependency injection
    }

    @Override
    public void onAttach(ICarouselView view) {
        mView = view;
        mView.addListener(mViewListener);

        // The lambda reads mView each time it runs, so after detach it reaches EMPTY and not the
        // old view.
        mPageAutoScroller = new PageAutoScroller(() -> mView.goToNextCarouselPage());
        mPageAutoScroller.start();
        // retryWhen resubscribes through the retry handler when errors occur, and observeOn
        // delivers results on the main thread because they touch views. An empty Optional sets
        // INVISIBLE, which unlike GONE keeps the carousel's layout space.
        mPromoSubscription = mNewsModel.getPromo()
                                       .retryWhen(mRetryHandler)
                                       .observeOn(AndroidSchedulers.mainThread())
                                       .subscribe(promoNewsItemDTO -> promoNewsItemDTO.ifPresentOrElse(newsItemDTO -> {
                                           mView.setCarouselData(newsItemDTO.getContent());
                                           mView.setVisibility(View.VISIBLE);
                                       }, () -> mView.setVisibility(View.INVISIBLE)));
    }

    @Override
    public void onDetach(ICarouselView view) {
        // The scroller is stopped and the subscription cancelled before EMPTY is swapped in, so
        // neither of them keeps driving the detached view.
        mPageAutoScroller.stop();
        mPromoSubscription.unsubscribe();
        mView.removeListener(mViewListener);
        mView = ICarouselView.EMPTY;
    }
}
