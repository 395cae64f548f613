/*
 * Drives NewsModel and NewsFeedViewModel from a fixed list of news blocks served by an in-memory
 * NewsListApi. A MoreNewsListApi lambda records each request as path plus query and returns a
 * further list block only for news/more. The first test checks how the model sorts blocks by
 * display type. The others subscribe to the paged feed; the last one goes through FeedPresenter
 * with a hand-written view, so the wait after a loader event can be stepped with a TestScheduler.
 * IO work runs inline in every test.
 */
package com.sylerio.guacamole.news.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.global.guacamole.data.news.ContentType;
import com.global.guacamole.data.news.MoreNewsListApi;
import com.global.guacamole.data.news.NewsContentItemDTO;
import com.global.guacamole.data.news.NewsDisplayType;
import com.global.guacamole.data.news.NewsItemDTO;
import com.global.guacamole.data.news.NewsListApi;
import com.global.guacamole.data.news.NewsType;
import com.sylerio.guacamole.error.ErrorHandler;
import com.sylerio.guacamole.error.ErrorHandler_Factory;
import com.sylerio.guacamole.error.ErrorHandler_MembersInjector;
import com.sylerio.guacamole.news.feed.presenters.FeedPresenter;
import com.sylerio.guacamole.news.feed.views.FeedViewListener;
import com.sylerio.guacamole.news.feed.views.IFeedView;
import com.sylerio.guacamole.utils.uri.UrlParameterizer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.observers.TestSubscriber;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

/**
 * The news feed split by display type, and the news list paged through the more-news endpoint when
 * the list's loader shows.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsFeedTest {

    /**
     * Each more-news call, stored as path and query joined by a space, in call order.
     */
    private final List<String> mMoreNewsRequests = new ArrayList<>();
    private final MoreNewsListApi mMoreNewsApi = (path, query) -> {
        mMoreNewsRequests.add(path + " " + query);
        // Paths other than news/more emit a null block.
        return Observable.just(path.equals("news/more") ? block(NewsDisplayType.LIST, "", item("third")) : null);
    };

    @Before
    public void setUp() {
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    @Test
    public void feedIsSplitIntoPromoListAndFilmstrips() {
        NewsItemDTO promo = block(NewsDisplayType.PROMO, "", item("promo"));
        NewsItemDTO list = block(NewsDisplayType.LIST, "news/more?page=2", item("first"));
        NewsItemDTO sport = block(NewsDisplayType.FILMSTRIP, "", item("sport"));
        NewsItemDTO music = block(NewsDisplayType.FILMSTRIP, "", item("music"));
        // The blocks are given out of order. This shows that the filmstrips keep their input order
        // (sport before music), while the promo and list blocks are picked out wherever they sit.
        NewsModel model = newsModel(Arrays.asList(sport, promo, list, music));

        // getPromo and getList emit a wrapper that get() unwraps, while getFilmstrips emits the
        // list directly.
        assertEquals(promo, model.getPromo().toBlocking().first().get());
        assertEquals(list, model.getList().toBlocking().first().get());
        assertEquals(Arrays.asList(sport, music), model.getFilmstrips().toBlocking().first());
    }

    @Test
    public void feedWithoutListGivesOneEmptyLastPage() {
        // The feed has a promo block but no list block, so there is nothing to page through.
        NewsFeedViewModel feed = feed(Collections.singletonList(block(NewsDisplayType.PROMO, "", item("promo"))));
        TestSubscriber<List<NewsContentItemDTO>> pages = new TestSubscriber<>();

        // Called before getBatch, as in every paged test here. Unlike the gallery feed, it takes
        // no path.
        feed.setInitialPath();
        feed.getBatch().subscribe(pages);

        // The result is one empty batch followed by completion, rather than a stream with no
        // items.
        pages.assertValue(Collections.emptyList());
        pages.assertCompleted();
    }

    @Test
    public void loaderShownAtTheEndOfTheListRequestsTheNextPageOnce() {
        // Computation timers run on this TestScheduler, so the wait after a loader event passes
        // only when the test advances time. tearDown's reset clears this hook as well.
        TestScheduler time = new TestScheduler();
        RxJavaHooks.setOnComputationScheduler(scheduler -> time);
        NewsFeedViewModel feed = feed(Arrays.asList(block(NewsDisplayType.LIST, "news/more?page=2", item("first"))));
        feed.setInitialPath();
        List<String> view = new ArrayList<>();
        List<FeedViewListener> listeners = new ArrayList<>();
        // The ErrorHandler is built with a retry handler that passes errors through.
        ErrorHandler errorHandler = ErrorHandler_Factory.create(ErrorHandler_MembersInjector.create(() -> errors -> errors)).get();
        // Once attached, the presenter hands its listener to the view through addListener. The
        // test keeps that listener to raise loader events itself.
        new FeedPresenter<List<NewsContentItemDTO>>(feed, errors -> errors, errorHandler).onAttach(new IFeedView<List<NewsContentItemDTO>>() {
            @Override
            public void addData(List<NewsContentItemDTO> data) {
                // Records only the title of the first item in each batch.
                view.add(data.get(0).getTitle());
            }

            @Override
            public void stopLoading() {
                // Records stopLoading as end, which marks where the feed finished.
                view.add("end");
            }

            @Override
            public void addListener(FeedViewListener listener) {
                listeners.add(listener);
            }

            @Override
            public void removeListener(FeedViewListener listener) {
            }

            @Override
            public void onNetworkError() {
            }

            @Override
            public void onDataError() {
            }
        });
        // The first batch reaches the view only after the main looper is idled.
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList("first"), view);

        // Three loader events 100 ms apart keep restarting the wait, so 300 ms pass with no
        // request.
        for (int i = 0; i < 3; i++) {
            listeners.get(0).onListLoaderDisplayed();
            time.advanceTimeBy(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(mMoreNewsRequests.isEmpty());
        // 300 ms after the last event a single request goes out, for the list's more URI split
        // into path news/more and query {page=2}.
        time.advanceTimeBy(300, TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList("news/more {page=2}"), mMoreNewsRequests);
        // The third entry is end because the more-news block has an empty more URI, so paging
        // stops after it.
        assertEquals(Arrays.asList("first", "third", "end"), view);
    }

    /**
     * Builds the view model over a NewsModel that holds the given blocks.
     */
    private NewsFeedViewModel feed(List<NewsItemDTO> news) {
        NewsModel model = newsModel(news);
        return NewsFeedViewModel_Factory.create(NewsFeedViewModel_MembersInjector.create(() -> model)).get();
    }

    private NewsModel newsModel(List<NewsItemDTO> news) {
        // Observable.just serves the same blocks again on every subscription.
        NewsListApi newsListApi = () -> Observable.just(news);
        // Unlike in the gallery test, the NewsApi provider is null, while the more-news API and
        // the URL parameterizer are real providers.
        return NewsModel_Factory.create(
                NewsModel_MembersInjector.create(() -> null, () -> Observable.just(mMoreNewsApi),
                        UrlParameterizer::new, () -> errors -> errors),
                () -> Observable.just(newsListApi)).get();
    }

    static NewsItemDTO block(NewsDisplayType displayType, String moreUri, NewsContentItemDTO... items) {
        // The display type's name doubles as the block title. In these tests an empty moreUri
        // means there is no further page.
        return new NewsItemDTO(displayType, displayType.name(), Arrays.asList(items), moreUri);
    }

    static NewsContentItemDTO item(String title) {
        // The path is the title behind a slash, e.g. first gives /first.
        return new NewsContentItemDTO(ContentType.ARTICLE, NewsType.ARTICLE, title, "/" + title, null);
    }
}
