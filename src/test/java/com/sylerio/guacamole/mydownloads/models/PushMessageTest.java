/*
 * Hands a Firebase topic message to whichever service the app's manifest declares for the
 * messaging event. It checks that a message flagged deleted for a stored episode removes both the
 * episode's database row and its file on disk. The service class is found by resolving the intent,
 * so the test follows the manifest's declaration.
 */
package com.sylerio.guacamole.mydownloads.models;

import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.sylerio.guacamole.storage.StorageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Date;

/**
 * A push message on a show's topic, handed to the app's messaging service as Firebase's receiver
 * hands it on, deletes the downloaded episode that it marks deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void aPushMarkingAnEpisodeDeletedRemovesItsDownload() throws Exception {
        final Application application = RuntimeEnvironment.getApplication();
        final MyDownloadsDatabaseModel database = new MyDownloadsDatabaseModel(application);
        final File file = File.createTempFile("episode", ".mp3");
        // ALREADY_STORED serves as the download id, and a real temp file lets the deletion be
        // checked on disk.
        database.putEpisodeToDownloads(MyDownloadsDatabaseTest.episode(StorageModel.ALREADY_STORED, 1, "e1", new Date(), file.getPath()));

        // The extras mirror a topic message: the sender topic plus string data fields, so
        // "deleted" arrives as the string "true".
        final Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "/topics/lbc_show1")
                .putExtra("showId", "show1").putExtra("episodeId", "e1").putExtra("deleted", "true");
        final String service = application.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(application.getPackageName()), 0).serviceInfo.name;
        // The service is created and then handleIntent receives the raw intent, which is the path
        // Firebase's receiver hands messages on.
        Robolectric.buildService(Class.forName(service).asSubclass(FirebaseMessagingService.class), push).create().get().handleIntent(push);

        assertFalse(database.getDownload("show1", "e1").isPresent());
        assertFalse(file.exists());
    }
}
