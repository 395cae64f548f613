/*
 * Keeps downloaded listen-again episodes in step between the storage layer, which fetches and
 * deletes files, and the downloads database, which records each episode's download id, file path
 * and completion flag. Starting a download writes a fresh record. Lookups turn stored records back
 * into episodes. Status streams follow database changes and ask storage for progress only while a
 * record is not marked complete. Deletion looks up the stored record first, so its storage entry
 * and database row are removed together. Both collaborators are field-injected, so no method can
 * run before injection.
 */
package com.sylerio.guacamole.mydownloads.models;

import android.app.DownloadManager;

import com.global.guacamole.playback.listenagain.models.ListenAgainEpisode;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.rx2.RxMappersKt;
import com.sylerio.guacamole.storage.DownloadingStatus;
import com.sylerio.guacamole.storage.StorageModel;

import io.reactivex.Observable;

import java.io.File;
import java.util.Date;
import java.util.List;

import java8.util.Optional;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.Pair;

@Singleton
public class MyDownloadsModel {

    private static final Logger LOG = Logger.FACTORY.create(MyDownloadsModel.class);

    @Inject StorageModel mStorageModel;
    @Inject MyDownloadsDatabaseModel mMyDownloadsDatabaseModel;


    @Inject
    public MyDownloadsModel(){ }

    /**
     * Clears any earlier record for the same schedule show and start time before downloading, so a
     * repeat download replaces that record rather than adding another. The storage call returns
     * the download id and target path. An id of -1 stores the record as already completed, so
     * getDownloadStatus then skips the storage model and only checks that the file exists.
     */
    public void download(ListenAgainEpisode episodeToDownload) {
        mMyDownloadsDatabaseModel.remove(episodeToDownload.getScheduleShowId(),episodeToDownload.getFrom());
        Pair<Long, String> downloadIdFilepathPair = mStorageModel.downloadFile(episodeToDownload.getFileUrl(),
                episodeToDownload.getFilename(), episodeToDownload.getTitle());
        mMyDownloadsDatabaseModel.putEpisodeToDownloads(DownloadEpisodeDAO.builder()
                .downloadId(downloadIdFilepathPair.getFirst())
                .filepath(downloadIdFilepathPair.getSecond())
                .brand(episodeToDownload.getBrand())
                .scheduleShowId(episodeToDownload.getScheduleShowId())
                .listenAgainShowId(episodeToDownload.getShowId())
                .listenAgainEpisodeId(episodeToDownload.getId())
                .from(episodeToDownload.getFrom())
                .title(episodeToDownload.getTitle())
                .episodeImageUrl(episodeToDownload.getEpisodeImageUrl())
                .lengthInBytes(episodeToDownload.getLengthInBytes())
                .duration(episodeToDownload.getDuration())
                .remoteFileUrl(episodeToDownload.getFileUrl())
                .completed(downloadIdFilepathPair.getFirst() == -1L)
                .build());
    }

    public Observable<Optional<ListenAgainEpisode>> getListenAgainEpisodeObservable(int scheduleShowId, Date from) {
        return mMyDownloadsDatabaseModel.getDownloadObservable(scheduleShowId, from)
                .map(RxMappersKt.mapOptional(DownloadEpisodeDAO::toListenAgainEpisode));
    }

    public Optional<ListenAgainEpisode> getListenAgainEpisode(String listenAgainShowId, String listenAgainEpisodeId) {
        return mMyDownloadsDatabaseModel.getDownload(listenAgainShowId, listenAgainEpisodeId)
                .map(DownloadEpisodeDAO::toListenAgainEpisode);
    }

    /**
     * Emits true only when a status is present and its code equals
     * DownloadManager.STATUS_SUCCESSFUL; a missing record or any other state gives false.
     */
    public Observable<Boolean> isComplete(int scheduleShowId, Date from) {
        return getDownloadStatus(scheduleShowId, from)
                .map(downloadingStatusOptional -> downloadingStatusOptional.isPresent() && downloadingStatusOptional.get().getDownloadStatus() == DownloadManager.STATUS_SUCCESSFUL);
    }

    public Observable<Optional<DownloadingStatus>> getDownloadStatus(int scheduleShowId, Date from) {
        // switchMap drops the status stream of the previous database emission whenever the record
        // changes, so only the current record's progress is followed; no record yields a single
        // empty status.
        return mMyDownloadsDatabaseModel.getDownloadObservable(scheduleShowId, from)
                .switchMap(downloadEpisodeDAO -> downloadEpisodeDAO
                        .map(this::getDownloadStatus)
                        .orElse(Observable.just(Optional.empty())));
    }

    public Observable<Optional<DownloadingStatus>> getDownloadStatus(DownloadEpisodeDAO episode) {
        Observable<Optional<DownloadingStatus>> status;
        // A record marked completed whose file is gone is deleted from storage and database at
        // call time rather than on subscription, and is reported as absent.
        if (episode.isCompleted()  && !new File(episode.getFilepath()).exists()) {
            delete(episode.getListenAgainShowId(),episode.getListenAgainEpisodeId());
            status = Observable.just(Optional.empty());
        } else {
            // Completed records report COMPLETE without asking storage; the others follow the
            // storage model's progress for their download id and path.
            status = episode.isCompleted()
                    ? Observable.just(Optional.of(DownloadingStatus.COMPLETE))
                    : mStorageModel.getDownloadingStatus(episode.getDownloadId(), episode.getFilepath()).map(Optional::of);
        }
        return status;
    }

    public Observable<List<DownloadEpisodeDAO>> getEpisodes(int scheduleShowId) {
        return mMyDownloadsDatabaseModel.getEpisodes(scheduleShowId);
    }

    public void cancel(ListenAgainEpisode episodeToCancel) {
        delete(episodeToCancel);
    }

    public void delete(ListenAgainEpisode episodeToDelete) {
        delete(episodeToDelete.getShowId(), episodeToDelete.getId());
    }

    /**
     * Does nothing when no record exists for the ids. Otherwise the record's download id and path
     * drive the storage removal, which is why the lookup must come before the database row is
     * removed.
     */
    public void delete(String listenAgainShowId, String listenAgainEpisodeId) {
        mMyDownloadsDatabaseModel.getDownload(listenAgainShowId, listenAgainEpisodeId)
                .ifPresent(downloadEpisodeDAO -> {
                    mStorageModel.deleteFromDownloads(downloadEpisodeDAO.getDownloadId(), downloadEpisodeDAO.getFilepath());
                    mMyDownloadsDatabaseModel.remove(listenAgainShowId, listenAgainEpisodeId);
                });
    }

}
