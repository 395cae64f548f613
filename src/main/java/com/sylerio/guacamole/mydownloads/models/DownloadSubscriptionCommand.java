/*
 * Handles one incoming show-subscription message by removing the matching downloaded episode or
 * starting its download. create() builds an instance and fills its injected fields from the main
 * injector; execute() depends on those fields, and the package-private constructor leaves them
 * unset. execute() first looks the episode up among existing downloads. A deleted subscription
 * removes a download that is present. A new subscription starts a download only when no download
 * exists, storage write permission is granted and the show is found in the subscriptions database.
 */
package com.sylerio.guacamole.mydownloads.models;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.global.guacamole.data.mydownloads.SubscriptionDTO;
import com.global.guacamole.playback.listenagain.models.ListenAgainEpisode;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.time.TimeUtils;
import com.sylerio.guacamole.analytics.swrve.Analytics;
import com.sylerio.guacamole.injection.InjectorProvider;
import com.sylerio.guacamole.main.models.GlobalConfigModel;

import java.util.Date;

import java8.util.Optional;

import javax.inject.Inject;

public class DownloadSubscriptionCommand {

  private static final Logger LOG = Logger.FACTORY.create(DownloadSubscriptionCommand.class);

  @Inject
  MyDownloadsModel mMyDownloadsModel;
  @Inject
  ShowSubscriptionsDatabaseModel mSubscriptionsDatabaseModel;
  @Inject
  GlobalConfigModel mGlobalConfigModel;
  @Inject
  Analytics mAnalytics;
  @Inject
  Context mContext;

  public static DownloadSubscriptionCommand create() {
    final DownloadSubscriptionCommand downloadSubscriptionCommand = new DownloadSubscriptionCommand();
    InjectorProvider.getMainInjector().inject(downloadSubscriptionCommand);
    return downloadSubscriptionCommand;
  }

  DownloadSubscriptionCommand() {}

  /**
   * Two cases do nothing: a subscription that is not deleted but already downloaded, and a deleted
   * one that was never downloaded.
   */
  public void execute(SubscriptionDTO subscription) {
    Optional<ListenAgainEpisode> downloadedEpisode = mMyDownloadsModel.getListenAgainEpisode(
            subscription.getListenAgainShowId(), subscription.getListenAgainEpisodeId());

    if (subscription.isDeleted()) {
      if (downloadedEpisode.isPresent()) {
        mMyDownloadsModel.delete(downloadedEpisode.get());
      }
    } else {
      if (!downloadedEpisode.isPresent()) {
        String storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        int hasStoragePerm = ContextCompat.checkSelfPermission(mContext, storagePermission);
        // Without write permission the download is skipped, logged and reported to analytics;
        // nothing here retries it.
        if (hasStoragePerm != PackageManager.PERMISSION_GRANTED) {
          LOG.e("Storage permission not granted");
          mAnalytics.logPermissionNotGranted(this.getClass().getSimpleName(), storagePermission);
          return;
        }

        Optional<ShowSubscriptionDAO> subscribedShowOptional = mSubscriptionsDatabaseModel.getShow(
                subscription.getListenAgainShowId());

        // A message for a show missing from the local subscriptions table is reported as an
        // exception and then dropped.
        if (!subscribedShowOptional.isPresent()) {
          Analytics.logException(new Exception("Episode not found in database but "
                  + "subscription to show topic has arrived."));
          return;
        }

        String fileServerUrl = mGlobalConfigModel.getFeatures().getMyDownloads().getFileServerUrl();
        long durationInMs = TimeUtils.parseTimeToMs(subscription.getDuration());

        ShowSubscriptionDAO subscribedShow = subscribedShowOptional.get();
        // Schedule id, title, image and brand come from the stored show, while ids, start time,
        // file name, size and duration come from the message. The local file path is the bare
        // audio file name. The remote URL joins the configured base and the file name with no
        // separator, so the base must already end in a slash: a base ending in audio/ and the file
        // ep.mp3 give audio/ep.mp3.
        ListenAgainEpisode episode = new ListenAgainEpisode(
                subscription.getListenAgainEpisodeId(), subscription.getListenAgainShowId(),
                subscribedShow.getScheduleShowId(), new Date(subscription.getFrom()),
                subscribedShow.getTitle(), subscribedShow.getEpisodeImageUrl(),
                subscription.getAudioFilename(), durationInMs, subscription.getLengthInBytes(),
                fileServerUrl + subscription.getAudioFilename(), subscribedShow.getBrand());

        mMyDownloadsModel.download(episode);
      }
    }
  }
}
