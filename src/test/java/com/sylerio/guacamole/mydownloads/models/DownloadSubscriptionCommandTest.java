/*
 * Exercises DownloadSubscriptionCommand against real Robolectric databases for downloads and show
 * subscriptions. command() builds a fresh object graph each time: Preferences holding a file
 * server URL, GlobalConfigModel, DownloadManagerHelper, StorageModel and MyDownloadsModel,
 * injected into a no-argument command. push() builds the SubscriptionDTO a push carries for show1.
 * Tests set up permission and subscription state first, then execute one push and inspect the
 * downloads table and the file.
 */
package com.sylerio.guacamole.mydownloads.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;

import com.global.guacamole.data.menu.GlobalFeaturesDTO;
import com.global.guacamole.data.mydownloads.SubscriptionDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.schedule.models.EpisodeImageUrl;
import com.global.guacamole.storage.IPersistentStorageFactory;
import com.global.guacamole.storage.Preferences;
import com.global.guacamole.storage.Preferences_Factory;
import com.global.guacamole.storage.Preferences_MembersInjector;
import com.google.gson.Gson;
import com.sylerio.guacamole.analytics.swrve.Analytics;
import com.sylerio.guacamole.main.models.GlobalConfigModel;
import com.sylerio.guacamole.main.models.GlobalConfigModel_Factory;
import com.sylerio.guacamole.main.models.GlobalConfigModel_MembersInjector;
import com.sylerio.guacamole.storage.DownloadManagerHelper;
import com.sylerio.guacamole.storage.DownloadManagerHelper_Factory;
import com.sylerio.guacamole.storage.DownloadManagerHelper_MembersInjector;
import com.sylerio.guacamole.storage.PersistentStorage;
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
import java.util.Date;

/**
 * A push on a show's topic downloads the new episode of a subscribed show, or deletes the one
 * the push marks deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadSubscriptionCommandTest {
    /**
     * The command is expected to join this URL with the push's audioFilename, so "e1.mp3" gives
     * FILE_SERVER + "e1.mp3".
     */
    private static final String FILE_SERVER = "https://files.example/episodes/";
    private final Context mContext = RuntimeEnvironment.getApplication();
    private final MyDownloadsDatabaseModel mDatabase = new MyDownloadsDatabaseModel(mContext);
    private final ShowSubscriptionsDatabaseModel mSubscriptions = new ShowSubscriptionsDatabaseModel(mContext);

    /**
     * The global features must be written to Preferences before GlobalConfigModel is built from
     * them. The model gets null for both injected members, so the test relies only on the stored
     * features.
     */
    private DownloadSubscriptionCommand command() {
        final IPersistentStorageFactory storageFactory = name -> new PersistentStorage(mContext.getSharedPreferences(name, Context.MODE_PRIVATE));
        final Preferences preferences = Preferences_Factory.create(Preferences_MembersInjector.create(Gson::new), () -> storageFactory).get();
        preferences.getGlobalFeatures().set(new Gson().fromJson("{\"my_downloads\": {\"file_server_url\": \"" + FILE_SERVER + "\"}}", GlobalFeaturesDTO.class));
        final GlobalConfigModel globalConfig = GlobalConfigModel_Factory.create(GlobalConfigModel_MembersInjector.create(() -> null, () -> null), () -> preferences).get();
        final DownloadManagerHelper downloadManagerHelper = DownloadManagerHelper_Factory.create(
                DownloadManagerHelper_MembersInjector.create(() -> preferences), () -> mContext).get();
        final StorageModel storage = StorageModel_Factory.create(StorageModel_MembersInjector.create(() -> downloadManagerHelper)).get();
        final MyDownloadsModel downloads = MyDownloadsModel_Factory.create(MyDownloadsModel_MembersInjector.create(() -> storage, () -> mDatabase)).get();

        final DownloadSubscriptionCommand command = new DownloadSubscriptionCommand();
        // The command is created with its no-argument constructor, so its dependencies are set by
        // the members injector instead.
        DownloadSubscriptionCommand_MembersInjector.create(() -> mContext, () -> globalConfig, () -> downloads,
                () -> mSubscriptions, () -> new Analytics(mContext)).injectMembers(command);
        return command;
    }

    /**
     * Parsed from JSON. The duration "01:00:00" is what the download test expects to become
     * 3600000 ms.
     */
    private static SubscriptionDTO push(String episodeId, boolean deleted) {
        return new Gson().fromJson("{\"stationId\": \"lbc\", \"showId\": \"show1\", \"episodeId\": \"" + episodeId + "\","
                + " \"airDate\": 1500000000000, \"audioFilename\": \"" + episodeId + ".mp3\", \"deleted\": " + deleted + ","
                + " \"lengthInBytes\": 1000, \"duration\": \"01:00:00\"}", SubscriptionDTO.class);
    }

    @Test
    public void newEpisodeOfASubscribedShowIsDownloaded() {
        // Granting storage permission is one of the two conditions the command needs to store a
        // download.
        shadowOf((Application) mContext).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The subscription supplies the schedule show id 12 and the title that the stored download
        // is expected to copy.
        mSubscriptions.subscribe("show1", 12, Brand.LBC, "Nick Ferrari", new EpisodeImageUrl("square", "wide"));

        command().execute(push("e1", false));

        final DownloadEpisodeDAO download = mDatabase.getDownload("show1", "e1").get();
        assertEquals(FILE_SERVER + "e1.mp3", download.getRemoteFileUrl());
        assertEquals(12, download.getScheduleShowId());
        assertEquals("Nick Ferrari", download.getTitle());
        // One hour is 3600 s, which is 3600000 ms.
        assertEquals(3600000, download.getDuration());
        // The row is expected to be marked not completed straight after execute.
        assertFalse(download.isCompleted());
    }

    @Test
    public void nothingIsDownloadedWithoutStoragePermissionOrSubscription() {
        mSubscriptions.subscribe("show1", 12, Brand.LBC, "Nick Ferrari", new EpisodeImageUrl("square", "wide"));
        // Subscribed but without permission, so nothing is stored.
        command().execute(push("e1", false));
        assertFalse(mDatabase.getDownload("show1", "e1").isPresent());

        shadowOf((Application) mContext).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        mSubscriptions.unsubscribe("show1");
        // Permission is granted but the show is unsubscribed, so nothing is stored either.
        command().execute(push("e1", false));
        assertFalse(mDatabase.getDownload("show1", "e1").isPresent());
    }

    @Test
    public void episodeMarkedDeletedIsRemovedWithItsFile() throws IOException {
        final File file = File.createTempFile("episode", ".mp3");
        // No subscription or permission is set up here, so removal of a deleted episode is
        // expected without either.
        mDatabase.putEpisodeToDownloads(MyDownloadsDatabaseTest.episode(StorageModel.ALREADY_STORED, 1, "e1", new Date(), file.getPath()));
        assertTrue(mDatabase.getDownload("show1", "e1").isPresent());

        command().execute(push("e1", true));

        assertFalse(mDatabase.getDownload("show1", "e1").isPresent());
        // Both the row and the file on disk must be gone.
        assertFalse(file.exists());
    }
}
