/*
 * Runs MyDownloadsShowPresenter over a real downloads database seeded with two completed episodes
 * of show 5. Collaborators whose effects the test does not check come from the ignoring proxy, and
 * the stream observable reports StreamStatus.EMPTY. The presenter delivers episode lists
 * asynchronously, so awaitShown idles the main looper and sleeps until a condition on the latest
 * list holds. The test then drives the listener the presenter registered through swipe, undo,
 * swipe and confirm. File existence and the database row are checked to see when a delete has
 * really happened.
 */
package com.sylerio.guacamole.mydownloads.listing.presenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.playback.streams.StreamStatus;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.mydownloads.listing.views.IMyDownloadsShowView;
import com.sylerio.guacamole.mydownloads.listing.views.MyDownloadsEpisodeItem;
import com.sylerio.guacamole.mydownloads.listing.views.MyDownloadsShowViewListener;
import com.sylerio.guacamole.mydownloads.models.DownloadEpisodeDAO;
import com.sylerio.guacamole.mydownloads.models.DownloadedShow;
import com.sylerio.guacamole.mydownloads.models.MyDownloadsDatabaseModel;
import com.sylerio.guacamole.mydownloads.models.MyDownloadsModel;
import com.sylerio.guacamole.mydownloads.models.MyDownloadsModel_Factory;
import com.sylerio.guacamole.mydownloads.models.MyDownloadsModel_MembersInjector;
import com.sylerio.guacamole.storage.StorageModel;
import com.sylerio.guacamole.storage.StorageModel_Factory;
import com.sylerio.guacamole.storage.StorageModel_MembersInjector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import rx.Observable;

/**
 * A show's downloaded episodes: listed with their state, and deleted once swiped out unless the
 * delete is undone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyDownloadsShowPresenterTest {
    /**
     * Each setEpisodes call is appended, so the newest list is always the last element.
     */
    private final List<List<MyDownloadsEpisodeItem>> mShown = new ArrayList<>();

    /**
     * Builds a proxy of the given interface that returns null from every method.
     */
    @SuppressWarnings("unchecked")
    private static <T> T ignoring(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> null);
    }

    /**
     * Polls at most 500 times with a 10 ms sleep, about five seconds, idling the main looper each
     * round. On timeout it returns quietly, so a following assertion reports the failure, and
     * where none follows the test just carries on.
     */
    private void awaitShown(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Needs at least one list in mShown, otherwise get(-1) throws; that is why the first condition
     * checks isEmpty before calling this. An item whose view type is VIEW_TYPE_DOWNLOADED gets "
     * downloaded" after its id.
     */
    private List<String> lastShownIds() {
        final List<String> ids = new ArrayList<>();
        for (MyDownloadsEpisodeItem item : mShown.get(mShown.size() - 1)) {
            ids.add(item.getEpisode().getListenAgainEpisodeId() + (item.getViewType() == MyDownloadsEpisodeItem.VIEW_TYPE_DOWNLOADED ? " downloaded" : ""));
        }
        return ids;
    }

    @Test
    public void swipedOutEpisodeIsDeletedUnlessTheDeleteIsUndone() throws IOException, InterruptedException {
        final Context context = RuntimeEnvironment.getApplication();
        final MyDownloadsDatabaseModel database = new MyDownloadsDatabaseModel(context);
        // A real file, so the test can observe whether deletion removed it.
        final File file = File.createTempFile("episode", ".mp3");
        // Episode a points at the temp file and starts at 2000 ms. Episode b starts at 1000 ms and
        // points at a path with no file. Both are marked ALREADY_STORED and completed.
        for (String id : new String[]{"a", "b"}) {
            database.putEpisodeToDownloads(DownloadEpisodeDAO.builder().downloadId(StorageModel.ALREADY_STORED).scheduleShowId(5)
                    .brand(com.global.guacamole.models.brand.Brand.GOLD).listenAgainShowId("show5").listenAgainEpisodeId(id)
                    .from(new Date(id.equals("a") ? 2000 : 1000)).title(id).filepath(id.equals("a") ? file.getPath() : "/gone.mp3")
                    .episodeImageUrl(new com.global.guacamole.schedule.models.EpisodeImageUrl("square", "wide")).remoteFileUrl("https://files.example/" + id)
                    .completed(true).build());
        }
        final StorageModel storage = StorageModel_Factory.create(StorageModel_MembersInjector.create(() -> null)).get();
        final MyDownloadsModel downloads = MyDownloadsModel_Factory.create(MyDownloadsModel_MembersInjector.create(() -> storage, () -> database)).get();
        // The stream observable is a lambda emitting StreamStatus.EMPTY once.
        final MyDownloadsShowPresenter presenter = MyDownloadsShowPresenter_Factory.create(MyDownloadsShowPresenter_MembersInjector.create(
                () -> downloads, () -> ignoring(IStreamMultiplexer.class), () -> ignoring(IForegroundAnalytics.class),
                () -> (IStreamObservable) () -> Observable.just(StreamStatus.EMPTY))).get();
        final List<MyDownloadsShowViewListener> listeners = new ArrayList<>();
        presenter.onAttach(new IMyDownloadsShowView() {
            // Show id 5 matches the scheduleShowId of both seeded episodes.
            public DownloadedShow getShow() { return new DownloadedShow(5, "Show", com.global.guacamole.models.brand.Brand.GOLD, null, 2); }
            public void setEpisodes(List<MyDownloadsEpisodeItem> episodes) { mShown.add(episodes); }
            public void showDeleteUndo(MyDownloadsEpisodeItem episodeItem) { }
            public void showDownloadInProgress() { }
            public void addListener(MyDownloadsShowViewListener listener) { listeners.add(listener); }
            public void removeListener(MyDownloadsShowViewListener listener) { }
        });

        // the episode whose file is gone is dropped from the downloads
        awaitShown(() -> !mShown.isEmpty() && lastShownIds().equals(java.util.Collections.singletonList("a downloaded")));
        // Only a is left, and it is shown as downloaded.
        assertEquals(java.util.Collections.singletonList("a downloaded"), lastShownIds());
        final MyDownloadsEpisodeItem item = mShown.get(mShown.size() - 1).get(0);

        // A swipe only hides the item. After undo it reappears, and its file must still exist.
        listeners.get(0).onEpisodeItemSwipedOut(item);
        awaitShown(() -> lastShownIds().isEmpty());
        listeners.get(0).onDeleteEpisodeUndo(item);
        awaitShown(() -> !lastShownIds().isEmpty());
        assertTrue(file.exists());

        listeners.get(0).onEpisodeItemSwipedOut(item);
        // Confirming is expected to delete the file and the row by the time the call returns,
        // which is why no wait comes before the assertions.
        listeners.get(0).onDeleteEpisodeConfirmed(item);
        assertFalse(file.exists());
        assertFalse(database.getDownload("show5", "a").isPresent());
    }
}
