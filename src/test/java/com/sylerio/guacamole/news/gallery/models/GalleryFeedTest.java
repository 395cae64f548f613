/*
 * Runs GalleryViewModel against an in-memory NewsApi that serves two galleries: red, which points
 * on to blue, and blue, whose related path is empty. Each getGallery call records its path in
 * mRequests. A reflective analytics proxy records each logGalleryView path in mViewsLogged, so the
 * test can check that fetches and view logs match one for one. The IO scheduler is swapped for an
 * immediate one around each test, so batches arrive synchronously inside subscribe and
 * requestNextBatch.
 */
package com.sylerio.guacamole.news.gallery.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.global.guacamole.data.news.ArticleDTO;
import com.global.guacamole.data.news.GalleryDTO;
import com.global.guacamole.data.news.GalleryPageDTO;
import com.global.guacamole.data.news.NewsApi;
import com.global.guacamole.models.brand.Brand;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.news.gallery.adapters.GalleryItem;
import com.sylerio.guacamole.news.models.NewsModel;
import com.sylerio.guacamole.news.models.NewsModel_Factory;
import com.sylerio.guacamole.news.models.NewsModel_MembersInjector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.observers.TestSubscriber;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/**
 * A gallery is a header row and one row per picture; the next gallery is fetched on request until
 * one names no related gallery.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryFeedTest {

    private final List<String> mRequests = new ArrayList<>();
    private final List<String> mViewsLogged = new ArrayList<>();

    private final NewsApi mNewsApi = new NewsApi() {
        @Override
        public Observable<ArticleDTO> article(String path) {
            // Galleries never load articles here, so any call to this method fails the test.
            throw new UnsupportedOperationException();
        }

        @Override
        public Observable<GalleryDTO> getGallery(String path) {
            mRequests.add(path);
            // Any path other than galleries/red yields the blue gallery, whose empty related path
            // is what ends the paging.
            return path.equals("galleries/red")
                    ? Observable.just(new GalleryDTO("Red", Arrays.asList(page("/rose"), page("/poppy")), "galleries/blue"))
                    : Observable.just(new GalleryDTO("Blue", Arrays.asList(page("/sky")), ""));
        }
    };

    @Before
    public void setUp() {
        // Without this hook the fetch would run on an IO thread, and the assertions right after
        // subscribe could find no batch yet.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    }

    @After
    public void tearDown() {
        // Clears the hook so the immediate scheduler does not carry over into other tests.
        RxJavaHooks.reset();
    }

    @Test
    public void galleriesArePagedUntilNoRelatedGallery() {
        // The generated factory and injector are given providers by hand: a fresh NewsModel, the
        // recording analytics proxy and a fixed brand.
        GalleryViewModel feed = GalleryViewModel_Factory.create(GalleryViewModel_MembersInjector.create(
                this::newsModel, this::analytics, () -> Brand.HEART)).get();
        TestSubscriber<List<GalleryItem>> pages = new TestSubscriber<>();
        feed.setInitialPath("galleries/red");
        feed.getBatch().subscribe(pages);

        // Red has two pages, so its batch has 3 rows: the header at index 0, then /rose and
        // /poppy, each slug joined onto the gallery path, e.g. galleries/red + /poppy gives
        // galleries/red/poppy.
        List<GalleryItem> red = pages.getOnNextEvents().get(0);
        assertEquals(3, red.size());
        assertTrue(red.get(0).isGalleryHeader());
        assertNull(red.get(0).pageDTO);
        assertEquals("galleries/red", red.get(0).getPath());
        assertEquals("galleries/red/poppy", red.get(2).getPath());
        assertEquals("Red", red.get(2).gallery.getTitle());
        // Red names a related gallery, so the stream stays open for another batch.
        pages.assertNotCompleted();

        // Fetches blue synchronously. Its one page sits at row 1 after the header, and its empty
        // related path completes the stream.
        feed.requestNextBatch();
        assertEquals("galleries/blue/sky", pages.getOnNextEvents().get(1).get(1).getPath());
        pages.assertCompleted();
        assertEquals(Arrays.asList("galleries/red", "galleries/blue"), mRequests);
        // Each fetched gallery is logged as a view exactly once, in fetch order.
        assertEquals(mRequests, mViewsLogged);
    }

    private NewsModel newsModel() {
        // The NewsApi provider serves the fake. The other providers give empty streams or null,
        // and the retry handler returns the error stream unchanged.
        return NewsModel_Factory.create(
                NewsModel_MembersInjector.create(() -> Observable.just(mNewsApi), Observable::empty, () -> null,
                        () -> errors -> errors),
                Observable::empty).get();
    }

    private IForegroundAnalytics analytics() {
        return (IForegroundAnalytics) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IForegroundAnalytics.class}, (proxy, method, args) -> {
                    // Calls to any other analytics method are ignored and answered with null.
                    if (method.getName().equals("logGalleryView")) {
                        mViewsLogged.add((String) args[0]);
                    }
                    return null;
                });
    }

    private static GalleryPageDTO page(String slug) {
        // The slug minus its first character becomes the page's second field, e.g. /rose gives
        // rose, so every slug passed in must start with a slash.
        return new GalleryPageDTO(slug, slug.substring(1), "", null);
    }
}
