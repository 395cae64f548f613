/*
 * Handles a broadcast naming one downloaded episode by removing its entry from MyDownloadsModel
 * and then deleting its file from storage. The constructor pulls the model from the main injector,
 * so the field is set before Android calls onReceive. Senders must put the show id, episode id and
 * file path into the intent under the three key constants.
 */
package com.sylerio.guacamole.mydownloads.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.global.guacamole.types.Logger;
import com.sylerio.guacamole.injection.InjectorProvider;
import com.sylerio.guacamole.mydownloads.models.MyDownloadsModel;

import java.io.File;

import javax.inject.Inject;

public class MyDownloadsExpireEpisodeBroadcastReceiver extends BroadcastReceiver {
    /**
     * Extra names that a sender must use when building the intent; onReceive reads exactly these
     * three.
     */
    public static final String SHOW_ID_KEY = "showid";
    public static final String EPISODE_ID_KEY = "episodeid";
    public static final String FILENAME_KEY = "filename";

    @Inject MyDownloadsModel mMyDownloadsModel;

    private static final Logger LOG = Logger.FACTORY.create(MyDownloadsExpireEpisodeBroadcastReceiver.class);

    public MyDownloadsExpireEpisodeBroadcastReceiver() {
        // Android creates receivers through this no-argument constructor, so injection happens
        // here rather than through a Dagger constructor.
        InjectorProvider.getMainInjector().inject(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String showId = intent.getStringExtra(SHOW_ID_KEY);
        String episodeId = intent.getStringExtra(EPISODE_ID_KEY);
        String fileName = intent.getStringExtra(FILENAME_KEY);
        LOG.e("Expiring " + showId + " " + episodeId + " " + fileName);
        mMyDownloadsModel.delete(showId, episodeId);

        // The model record is deleted first, so a missing filename extra, which makes new File
        // throw NullPointerException, still leaves the record removed.
        new File(fileName).delete();
    }
}
