/*
 * Holds one downloaded episode as an immutable record, built either through the Lombok builder or
 * from a database cursor row. It can be turned into a ListenAgainEpisode for the rest of the app.
 * Lombok generates toString, equals and hashCode over the fields. The cursor constructor reads
 * columns by name, so the query must select every column it names.
 */
package com.sylerio.guacamole.mydownloads.models;

import android.database.Cursor;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.playback.listenagain.models.ListenAgainEpisode;
import com.global.guacamole.schedule.models.EpisodeImageUrl;

import java.util.Date;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class DownloadEpisodeDAO {
  private final long mDownloadId;
  private final Brand mBrand;
  private final int mScheduleShowId;
  private final String mListenAgainShowId;
  private final String mListenAgainEpisodeId;
  private final Date mFrom;
  private final String mTitle;
  private final EpisodeImageUrl mEpisodeImageUrl;
  private final String mFilepath;
  private final long mDuration;
  private final long mLengthInBytes;
  private final boolean mCompleted;
  private final String mRemoteFileUrl;

  /**
   * Lombok generates a static builder() with setters named after these parameters (downloadId,
   * brand and so on); setters left uncalled give 0, false or null.
   */
  @Builder()
  public DownloadEpisodeDAO(long downloadId, Brand brand, int scheduleShowId, String listenAgainShowId,
                            String listenAgainEpisodeId, Date from, String title,
                            EpisodeImageUrl episodeImageUrl, String filepath, long duration,
                            long lengthInBytes, boolean completed, String remoteFileUrl) {
    mDownloadId = downloadId;
    mBrand = brand;
    mScheduleShowId = scheduleShowId;
    mListenAgainShowId = listenAgainShowId;
    mListenAgainEpisodeId = listenAgainEpisodeId;
    mFrom = from;
    mTitle = title;
    mEpisodeImageUrl = episodeImageUrl;
    mFilepath = filepath;
    mDuration = duration;
    mLengthInBytes = lengthInBytes;
    mCompleted = completed;
    mRemoteFileUrl = remoteFileUrl;
  }

  public long getDownloadId() {
    return mDownloadId;
  }

  public Brand getBrand() {
    return mBrand;
  }

  public int getScheduleShowId() {
    return mScheduleShowId;
  }

  public String getListenAgainShowId() {
    return mListenAgainShowId;
  }

  public String getListenAgainEpisodeId() {
    return mListenAgainEpisodeId;
  }

  public Date getFrom() {
    return mFrom;
  }

  public String getTitle() {
    return mTitle;
  }

  public EpisodeImageUrl getEpisodeImageUrl() {
    return mEpisodeImageUrl;
  }

  public String getFilepath() {
    return mFilepath;
  }

  public long getDuration() {
    return mDuration;
  }

  public long getLengthInBytes() {
    return mLengthInBytes;
  }

  public boolean isCompleted() {
    return mCompleted;
  }

  public String getRemoteFileUrl() {
    return mRemoteFileUrl;
  }

  /**
   * Reads the cursor's current row, so the caller must first move the cursor onto a row that holds
   * every column named below.
   */
  public DownloadEpisodeDAO(Cursor episodeCursor) {
    mDownloadId = episodeCursor.getLong(episodeCursor.getColumnIndex("DOWNLOAD_ID"));
    mScheduleShowId = episodeCursor.getInt(episodeCursor.getColumnIndex("SCHEDULE_SHOW_ID"));
    mListenAgainShowId = episodeCursor.getString(episodeCursor.getColumnIndex("LISTEN_AGAIN_SHOW_ID"));
    mListenAgainEpisodeId = episodeCursor.getString(episodeCursor.getColumnIndex("LISTEN_AGAIN_EPISODE_ID"));
    mTitle = episodeCursor.getString(episodeCursor.getColumnIndex("TITLE"));
    // START is read as milliseconds since the epoch, which is how Date(long) interprets it.
    mFrom = new Date(episodeCursor.getLong(episodeCursor.getColumnIndex("START")));
    mFilepath = episodeCursor.getString(episodeCursor.getColumnIndex("FILEPATH"));
    mRemoteFileUrl = episodeCursor.getString(episodeCursor.getColumnIndex("REMOTE_URL"));
    // BRAND must hold text that Brand.valueOf parses back into a Brand.
    mBrand = Brand.valueOf(episodeCursor.getString(episodeCursor.getColumnIndex("BRAND")));
    mDuration = episodeCursor.getLong(episodeCursor.getColumnIndex("DURATION"));
    mLengthInBytes = episodeCursor.getLong(episodeCursor.getColumnIndex("SIZE"));
    // The image reference is stored as two columns, IMAGE_ID and WIDE_IMAGE_ID, and is rebuilt
    // here in that argument order.
    mEpisodeImageUrl = new EpisodeImageUrl(
            episodeCursor.getString(episodeCursor.getColumnIndex("IMAGE_ID")),
            episodeCursor.getString(episodeCursor.getColumnIndex("WIDE_IMAGE_ID")));
    // COMPLETED is stored as an integer, and only a positive value means true: 1 gives true, while
    // 0 or any negative gives false.
    mCompleted = episodeCursor.getInt(episodeCursor.getColumnIndex("COMPLETED")) > 0;
  }

  /**
   * ListenAgainEpisode takes the episode id before the show id, which is the reverse of this
   * class's field order. mDownloadId and mCompleted are not passed on, so the result carries
   * neither.
   */
  public ListenAgainEpisode toListenAgainEpisode() {
    return new ListenAgainEpisode(mListenAgainEpisodeId, mListenAgainShowId, mScheduleShowId,
            mFrom, mTitle, mEpisodeImageUrl, mFilepath, mDuration, mLengthInBytes,
            mRemoteFileUrl, mBrand);
  }
}
