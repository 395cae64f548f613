/*
 * Builds an EpisodePresenter from generated factories with real preferences, download, storage and
 * subscription models backed by the Robolectric application. Its localization answers every call
 * with listen-again details, and its API returns one episode e1 of show s1 with a one-hour audio
 * file. A hand-written view records what the presenter shows and keeps the listener the presenter
 * registers. Attaching starts loading, and the test polls the main looper until the duration
 * appears. It then checks the shown flags, clicks download through the captured listener, and
 * waits until the downloads database holds the episode.
 */
package com.sylerio.guacamole.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.global.guacamole.data.listenagain.ListenAgainApi;
import com.global.guacamole.data.listenagain.ListenAgainAssetFileDTO;
import com.global.guacamole.data.listenagain.ListenAgainAudioAssetDTO;
import com.global.guacamole.data.listenagain.ListenAgainEpisodeDTO;
import com.global.guacamole.data.listenagain.ListenAgainEpisodesDTO;
import com.global.guacamole.data.services.LocalizationDetailsDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.schedule.models.ScheduleEpisode;
import com.global.guacamole.storage.IPersistentStorageFactory;
import com.global.guacamole.storage.Preferences;
import com.global.guacamole.storage.Preferences_Factory;
import com.global.guacamole.storage.Preferences_MembersInjector;
import com.google.gson.Gson;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.listenagain.models.ListenAgainModel_Factory;
import com.sylerio.guacamole.listenagain.models.ListenAgainModel_MembersInjector;
import com.sylerio.guacamole.mydownloads.models.DownloadEpisodeDAO;
import com.sylerio.guacamole.mydownloads.models.MyDownloadsDatabaseModel;
import com.sylerio.guacamole.mydownloads.models.MyDownloadsModel;
import com.sylerio.guacamole.mydownloads.models.MyDownloadsModel_Factory;
import com.sylerio.guacamole.mydownloads.models.MyDownloadsModel_MembersInjector;
import com.sylerio.guacamole.mydownloads.models.ShowSubscriptionsDatabaseModel;
import com.sylerio.guacamole.mydownloads.models.ShowSubscriptionsModel;
import com.sylerio.guacamole.mydownloads.models.ShowSubscriptionsModel_Factory;
import com.sylerio.guacamole.mydownloads.models.ShowSubscriptionsModel_MembersInjector;
import com.sylerio.guacamole.schedule.presenters.EpisodePresenter;
import com.sylerio.guacamole.schedule.presenters.EpisodePresenter_Factory;
import com.sylerio.guacamole.schedule.presenters.EpisodePresenter_MembersInjector;
import com.sylerio.guacamole.schedule.views.EpisodeViewListener;
import com.sylerio.guacamole.schedule.views.IEpisodeView;
import com.sylerio.guacamole.storage.DownloadManagerHelper;
import com.sylerio.guacamole.storage.DownloadManagerHelper_Factory;
import com.sylerio.guacamole.storage.DownloadManagerHelper_MembersInjector;
import com.sylerio.guacamole.storage.DownloadingStatus;
import com.sylerio.guacamole.storage.PersistentStorage;
import com.sylerio.guacamole.storage.StorageModel;
import com.sylerio.guacamole.storage.StorageModel_Factory;
import com.sylerio.guacamole.storage.StorageModel_MembersInjector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import rx.Observable;
import rx.functions.Action0;

/**
 * An episode of the schedule that the listen again service holds: it can be played again and
 * downloaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EpisodePresenterTest {

    /**
     * Every method of the proxy returns null, so it suits only interfaces whose used methods
     * return objects or nothing; a primitive return type would fail on unboxing the null.
     */
    @SuppressWarnings("unchecked")
    private static <T> T ignoring(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> null);
    }

    /**
     * Up to 500 rounds of 10 ms, about 5 seconds. It does not assert, so the checks after each
     * call decide the outcome.
     */
    private static void awaitOnMainThread(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void listenAgainEpisodeShowsItsDurationAndIsDownloadedOnRequest() throws InterruptedException {
        final Context context = RuntimeEnvironment.getApplication();
        // Id 12 and this start date are the same values the API's episode carries as
        // scheduleShowId and airedStartDate.
        final ScheduleEpisode episode = new ScheduleEpisode(12, "Breakfast", "", new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)),
                new Date(), "square", "wide", "", "");
        final LocalizationDetailsDTO details = new Gson().fromJson("{\"features\": {\"listen_again\": {\"enabled\": true,"
                + " \"stationid\": \"heart\", \"file_server_url\": \"https://files.example/\"}}}", LocalizationDetailsDTO.class);
        // Every method returns the same details observable whatever its declared type, so only
        // calls that expect that observable get a fitting value.
        final ILocalizationModel localization = (ILocalizationModel) Proxy.newProxyInstance(ILocalizationModel.class.getClassLoader(),
                new Class[]{ILocalizationModel.class}, (proxy, method, args) -> Observable.just(details));
        // The station id and date range are ignored, and the same single episode is returned for
        // any request.
        final ListenAgainApi api = (stationId, start, end) -> Observable.just(new ListenAgainEpisodesDTO(Collections.singletonList(
                ListenAgainEpisodeDTO.builder().id("e1").showId("s1").scheduleShowId(12).airedStartDate(episode.getFrom()).title("Breakfast")
                        .audioAsset(new ListenAgainAudioAssetDTO(ListenAgainAssetFileDTO.builder().filename("e1.mp3").duration("01:00:00").build()))
                        .build())));
        // Each storage name maps to its own private shared preferences file in the test
        // application.
        final IPersistentStorageFactory storageFactory = name -> new PersistentStorage(context.getSharedPreferences(name, Context.MODE_PRIVATE));
        final Preferences preferences = Preferences_Factory.create(Preferences_MembersInjector.create(Gson::new), () -> storageFactory).get();
        final DownloadManagerHelper downloadManager = DownloadManagerHelper_Factory.create(
                DownloadManagerHelper_MembersInjector.create(() -> preferences), () -> context).get();
        final StorageModel storage = StorageModel_Factory.create(StorageModel_MembersInjector.create(() -> downloadManager)).get();
        final MyDownloadsDatabaseModel database = new MyDownloadsDatabaseModel(context);
        final MyDownloadsModel downloads = MyDownloadsModel_Factory.create(MyDownloadsModel_MembersInjector.create(() -> storage, () -> database)).get();
        final ShowSubscriptionsModel subscriptions = ShowSubscriptionsModel_Factory.create(ShowSubscriptionsModel_MembersInjector.create(
                () -> new ShowSubscriptionsDatabaseModel(context))).get();

        // Suppliers follow the generated injector's parameter order. The stream observable always
        // reports EMPTY, and the error lambda turns each incoming error into an error signal of
        // the returned stream.
        final EpisodePresenter presenter = EpisodePresenter_Factory.create(EpisodePresenter_MembersInjector.create(
                () -> Brand.HEART,
                () -> ListenAgainModel_Factory.create(ListenAgainModel_MembersInjector.create(() -> localization,
                        () -> io.reactivex.Observable.just(api), () -> Brand.HEART)).get(),
                () -> ignoring(IStreamMultiplexer.class),
                () -> (IStreamObservable) () -> Observable.just(StreamStatus.EMPTY),
                () -> () -> errors -> errors.flatMap(io.reactivex.Observable::error),
                () -> downloads, () -> context, () -> ignoring(IForegroundAnalytics.class), () -> subscriptions)).get();
        final List<String> shown = new ArrayList<>();
        final List<EpisodeViewListener> listeners = new ArrayList<>();
        presenter.onAttach(new IEpisodeView() {
            public ScheduleEpisode getEpisode() { return episode; }
            public void setDuration(String duration) { shown.add("duration " + duration); }
            public void setFileSize(String size) { }
            public void setExpiryDate(String expiry) { }
            public void setPlayButtonVisibility(boolean show) { }
            public void setDownloadsEnabled(boolean enabled) { shown.add("downloads " + enabled); }
            public void setDownloadStatus(DownloadingStatus status) { }
            public void resetDownload() { }
            public void setSubscription(boolean subscribed) { }
            public void setListenAgainEnabled(boolean enabled) { shown.add("listen again " + enabled); }
            public void setDownloadError() { }
            public void showDownloadManagerError() { }
            public void setDownloadCanBeDeleted(boolean canBeDeleted) { }
            // The permission callback runs at once, so a download click goes straight on without a
            // prompt.
            public void requestPermission(String permission, int requestCode, Action0 granted) { granted.call(); }
            // The presenter registers its listener here on attach; index 0 is that listener.
            public void addListener(EpisodeViewListener listener) { listeners.add(listener); }
            public void removeListener(EpisodeViewListener listener) { }
        });
        awaitOnMainThread(() -> shown.contains("duration 1:00:00"));

        assertTrue(shown.contains("listen again true"));
        assertTrue(shown.contains("duration 1:00:00"));
        // the download section stays hidden whatever listen again allows
        assertFalse(shown.contains("downloads true"));

        listeners.get(0).onDownloadClicked();
        // The row is keyed by show id s1 and episode id e1 from the API's episode.
        awaitOnMainThread(() -> database.getDownload("s1", "e1").isPresent());
        final DownloadEpisodeDAO download = database.getDownload("s1", "e1").get();
        assertEquals("https://files.example/e1.mp3", download.getRemoteFileUrl());
        assertEquals(12, download.getScheduleShowId());
    }
}
