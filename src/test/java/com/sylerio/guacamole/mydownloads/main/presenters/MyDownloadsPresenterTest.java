/*
 * Checks that MyDownloadsPresenter shows featured episodes with the brand of their default station
 * and opens a clicked one as a ScheduleEpisode. Global config comes from a HeraldApi proxy through
 * a real GlobalConfigModel and SharedPreferences-backed Preferences. The featured list comes from
 * a FeaturedEpisodesApi lambda. HeraldApi answers with RxJava 1 observables and
 * FeaturedEpisodesApi with RxJava 2 ones. The test polls the main looper until the first featured
 * list arrives, then clicks it through the registered listener.
 */
package com.sylerio.guacamole.mydownloads.main.presenters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.global.guacamole.data.HeraldApi;
import com.global.guacamole.data.menu.GlobalConfigHolderDTO;
import com.global.guacamole.data.mydownloads.FeaturedEpisodeDTO;
import com.global.guacamole.data.mydownloads.FeaturedEpisodesApi;
import com.global.guacamole.data.mydownloads.FeaturedEpisodesHolderDTO;
import com.global.guacamole.data.services.LocalizationDetailsDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.schedule.models.ScheduleEpisode;
import com.global.guacamole.storage.IPersistentStorageFactory;
import com.global.guacamole.storage.Preferences_Factory;
import com.global.guacamole.storage.Preferences_MembersInjector;
import com.google.gson.Gson;
import com.sylerio.guacamole.main.models.GlobalConfigModel_Factory;
import com.sylerio.guacamole.main.models.GlobalConfigModel_MembersInjector;
import com.sylerio.guacamole.mydownloads.main.views.IMyDownloadsView;
import com.sylerio.guacamole.mydownloads.main.views.MyDownloadsViewListener;
import com.sylerio.guacamole.mydownloads.models.DownloadedShow;
import com.sylerio.guacamole.mydownloads.models.FeaturedEpisode;
import com.sylerio.guacamole.mydownloads.models.MyDownloadsDatabaseModel;
import com.sylerio.guacamole.storage.PersistentStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import io.reactivex.Observable;

/**
 * The downloads screen: the downloaded shows, and the featured episodes with the brand of their
 * station, opened as schedule episodes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyDownloadsPresenterTest {

    @Test
    public void featuredEpisodesShowWithTheirStationsBrandAndOpenAsScheduleEpisodes() throws InterruptedException {
        final Context context = RuntimeEnvironment.getApplication();
        // Each storage name maps to private SharedPreferences under that name in the Robolectric
        // application.
        final IPersistentStorageFactory storage = name -> new PersistentStorage(context.getSharedPreferences(name, Context.MODE_PRIVATE));
        // globalConfig returns a config whose schedule feature has trending_url "featured". Every
        // other call treats args[0] as the theme. For example, station id "heart" yields details
        // with theme "heart", which the test expects to become Brand.HEART.
        final HeraldApi herald = (HeraldApi) Proxy.newProxyInstance(HeraldApi.class.getClassLoader(), new Class[]{HeraldApi.class},
                (proxy, method, args) -> method.getName().equals("globalConfig")
                        ? rx.Observable.just(new Gson().fromJson("{\"features\": {\"schedule\": {\"trending_url\": \"featured\"}}}", GlobalConfigHolderDTO.class))
                        : rx.Observable.just(new Gson().fromJson("{\"theme\": \"" + args[0] + "\"}", LocalizationDetailsDTO.class)));
        // The URL is ignored and two episodes come back: a complete one for show 3, and one marked
        // hidden with almost no fields.
        final FeaturedEpisodesApi featured = url -> Observable.just(new FeaturedEpisodesHolderDTO(Arrays.asList(
                FeaturedEpisodeDTO.builder().defaultStationId("heart").scheduleShowId(3).name("Breakfast").description("Best bits")
                        .airStartDate(new Date(1000)).airEndDate(new Date(2000)).showImageAssetId("square").showWideImageAssetId("wide").build(),
                FeaturedEpisodeDTO.builder().defaultStationId("lbc").name("Hidden").hidden(true).build())));

        // Both error handlers map every error to Observable.error, so a failure ends the stream
        // rather than being handled.
        final MyDownloadsPresenter presenter = MyDownloadsPresenter_Factory.create(MyDownloadsPresenter_MembersInjector.create(
                () -> new MyDownloadsDatabaseModel(context),
                () -> GlobalConfigModel_Factory.create(GlobalConfigModel_MembersInjector.create(() -> herald, () -> () -> errors -> errors.flatMap(Observable::error)),
                        () -> Preferences_Factory.create(Preferences_MembersInjector.create(Gson::new), () -> storage).get()).get(),
                () -> featured, () -> herald, () -> () -> errors -> errors.flatMap(Observable::error))).get();
        final List<List<FeaturedEpisode>> featuredShown = new ArrayList<>();
        final List<Object> opened = new ArrayList<>();
        final List<MyDownloadsViewListener> listeners = new ArrayList<>();
        presenter.onAttach(new IMyDownloadsView() {
            public void setDownloadedShows(List<DownloadedShow> shows) { }
            public void setFeaturedEpisodes(List<FeaturedEpisode> episodes) { featuredShown.add(episodes); }
            public void openShow(DownloadedShow show) { }
            // Adds the episode and then the brand, so opened holds the episode at index 0 and the
            // brand at index 1.
            public void openEpisode(ScheduleEpisode episode, Brand brand) { opened.add(episode); opened.add(brand); }
            public void addListener(MyDownloadsViewListener listener) { listeners.add(listener); }
            public void removeListener(MyDownloadsViewListener listener) { }
        });
        // Up to 500 rounds of idling the main looper and sleeping 10 ms, ending as soon as a
        // featured list has arrived.
        for (int i = 0; i < 500 && featuredShown.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // the hidden one is left out
        assertEquals(1, featuredShown.get(0).size());
        final FeaturedEpisode episode = featuredShown.get(0).get(0);
        // The brand comes from the theme the HeraldApi proxy returns for the default station id.
        assertEquals(Brand.HEART, episode.getBrand());
        listeners.get(0).onFeaturedEpisodeClicked(episode);
        final ScheduleEpisode scheduleEpisode = (ScheduleEpisode) opened.get(0);
        // A featured episode maps to a ScheduleEpisode as follows: scheduleShowId becomes showId,
        // airEndDate becomes getTo, and showWideImageAssetId becomes the wide image id.
        assertEquals(3, scheduleEpisode.getShowId());
        assertEquals(new Date(2000), scheduleEpisode.getTo());
        assertEquals("wide", scheduleEpisode.getEpisodeImageUrl().getWideImageId());
        assertEquals(Brand.HEART, opened.get(1));
    }
}
