/*
 * Starts the content server, binds the audio service and opens the launch screen and then the
 * Capital brand screen. It finds the Icecast metadata model by reflection inside a new buffered
 * data source and subscribes to it. The subscription stores each stream title in a shared field,
 * and a polling loop on the test thread reads that field. The test starts live Capital and waits
 * for the first title, opens the location page from the drawer and taps a station row. It then
 * waits for the title to change to the second station.
 */
package com.sylerio.guacamole.playback.service;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;

import com.global.guacamole.models.brand.Brand;
import com.sylerio.guacamole.AppHost;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.StartApp;
import com.sylerio.guacamole.brand.BrandActivity;
import com.sylerio.guacamole.brand.host.views.BrandHostActivity;
import com.sylerio.guacamole.main.views.MainActivity;
import com.sylerio.guacamole.playback.players.datasource.BufferedDataSourceFactory;
import com.sylerio.guacamole.playback.players.models.IceCastMetadataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

/**
 * Live radio from the app's start, on the content server stand-in: a local station chosen on the
 * brand's Change location page while the radio plays is the stream the player then reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StartApp.SessionService.class, StartApp.SessionController.class})
public class LiveLocalStationTest {
    // Volatile because the metadata subscription may write it on another thread while the test
    // thread polls it in pumpUntil.
    private volatile String mStreamTitle;

    @Test
    public void aNewLocalStationWhileLiveRadioPlaysIsThePlayersStream() throws Exception {
        AppHost.startContentServer();
        AudioService service = AppHost.bindAudioService();
        Application application = RuntimeEnvironment.getApplication();
        // The package's launch intent runs the main screen's start-up as a real app start would,
        // before the brand screen is built.
        Robolectric.buildActivity(MainActivity.class, application.getPackageManager().getLaunchIntentForPackage(application.getPackageName())).setup();
        // This activity's views are the ones used later for the drawer menu and the localization
        // list.
        BrandHostActivity home = Robolectric.buildActivity(BrandHostActivity.class,
                new Intent(application, BrandHostActivity.class).putExtra(BrandActivity.BRAND_EXTRA_KEY, Brand.CAPITAL)).setup().get();
        // the stream's own metadata, as the player's data sources hand it on, names the station
        IceCastMetadataModel metadata = ReflectionHelpers.getField(ReflectionHelpers.getField(
                new BufferedDataSourceFactory(application).createDataSource(), "mDataSource"), "mIceCastMetadataModel");
        // The stored title keeps its surrounding single quotes, which is why the expected values
        // below are written as "'Capital London'".
        metadata.getMetadataMapObservable().subscribe(map -> mStreamTitle = map.get("StreamTitle"));
        // The subscription is made before playback starts, so the first title the stream sends is
        // not missed.
        service.mStreamMultiplexer.playLive(Brand.CAPITAL);
        pumpUntil(() -> "'Capital London'".equals(mStreamTitle));

        ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_location, 0);
        // RecyclerView's findViewHolderForAdapterPosition returns null for a row not yet laid out,
        // so the page is settled before the lookup.
        AppHost.settle();
        // below the header row: Capital London, then Capital Manchester
        ((RecyclerView) home.findViewById(R.id.localization_list)).findViewHolderForAdapterPosition(2).itemView.performClick();
        pumpUntil(() -> "'Capital Manchester'".equals(mStreamTitle));
    }

    // Runs up to 500 rounds, each idling the main looper and sleeping 20 ms, which is about 10
    // seconds. The final assert turns a timeout into a test failure rather than a silent return.
    private static void pumpUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
