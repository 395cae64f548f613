/*
 * Stores catch-up episodes and their shows in two SQLite tables through Room, and reads them back
 * as plain values or as RxJava Maybe, Single and Flowable streams. The constructor builds, against
 * one RoomDatabase, the insert, delete and update statements that the write methods reuse on every
 * call; every write method here runs between beginTransaction and endTransaction and commits only
 * after setTransactionSuccessful. Read methods bind their SQL arguments first and defer the cursor
 * work to a Callable, which turns each row into a CatchupEpisodeEntity, CatchupEpisodeWithExtras,
 * CatchupDownload or EpisodeDownloadSummary. Dates, download states and show types cross the
 * database boundary only through one shared ConvertersDb, so the encodings the binders write must
 * be the ones the readers decode.
 */
package com.global.db.dao.catchup;

import common.DataClassHelper;

import alvolor.RxQueries;

import logging.CrashLogger;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.global.db.CatchupDownload;
import com.global.db.ConvertersDb;
import com.global.db.DownloadState;
import com.global.db.EpisodeDownloadSummary;
import com.global.guacamole.download.ShowType;
import com.google.android.material.sidesheet.a_2;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import reporting.CrashReportStore;

/**
 * Implements CatchupEpisodesDao over the catchup_episodes and catchup_shows tables; queries that
 * need show data join the two on SHOW_ID with an inner join, so an episode without a matching show
 * row is absent from those results.
 */
public final class CatchupEpisodesDao_Impl implements CatchupEpisodesDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against; it also
   * provides the transaction calls that wrap each write.
   */
  public final RoomDatabase __db;

  /**
   * Created once in the constructor and reused by insert(CatchupEpisodeEntity) and saveEpisodes;
   * it writes all thirteen episode columns and replaces a conflicting row.
   */
  public final EntityInsertionAdapter<CatchupEpisodeEntity> __insertionAdapterOfCatchupEpisodeEntity;

  /**
   * Writes show rows with INSERT OR IGNORE, so a show that conflicts with an existing row is left
   * exactly as it was.
   */
  public final EntityInsertionAdapter<CatchupShowEntity> __insertionAdapterOfCatchupShowEntity;

  /**
   * Used only by deleteEpisode; it matches rows by EPISODE_ID and binds no other field of the
   * entity it is given.
   */
  public final EntityDeletionOrUpdateAdapter<CatchupEpisodeEntity> __deletionAdapterOfCatchupEpisodeEntity;

  /**
   * Shared UPDATE for updateDownloadState; each call acquires it, binds fresh arguments and
   * releases it again.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateDownloadState;

  /**
   * Shared UPDATE for updateDownloadId, acquired and released per call the same way as the
   * download-state statement.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateDownloadId;

  /**
   * One converter instance used by every binder and every reader in this class; it is constructed
   * here directly, and getRequiredConverters reports no converters for Room to supply.
   */
  public final ConvertersDb __convertersDb = new ConvertersDb();

  public CatchupEpisodesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The bind method below must follow the column order in createQuery: placeholder n receives
    // the nth listed column, from EPISODE_ID at 1 to AUTODOWNLOAD at 13. Adding or moving a column
    // means changing both the SQL and every index here.
    this.__insertionAdapterOfCatchupEpisodeEntity = new EntityInsertionAdapter<CatchupEpisodeEntity>(__db) {
      @Override
      public String createQuery() {
        // On a primary-key or unique-constraint conflict SQLite deletes the clashing row and
        // inserts this one, so saving an episode that already exists overwrites every column,
        // including download state, file path and seen flag, with the entity's current values.
        return "INSERT OR REPLACE INTO `catchup_episodes` (`EPISODE_ID`,`SHOW_ID`,`START_DATE`,`END_DATE`,`FILE_URL`,`FILEPATH`,`DOWNLOAD_MANAGER_ID`,`DOWNLOAD_STATE`,`DOWNLOAD_DATE`,`SEEN`,`UNIVERSAL_LINK`,`SHARE_URL`,`AUTODOWNLOAD`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CatchupEpisodeEntity value) {
        // Nullable strings bind SQL NULL rather than an empty string, so a null id, URL or path
        // reads back as null in the query methods.
        if (value.getEpisodeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEpisodeId());
        }
        if (value.getShowId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShowId());
        }
        // Dates pass through dateToTimestamp and a null Long is stored as NULL. The readers in
        // this class throw IllegalStateException when converting the stored START_DATE gives null,
        // so an episode saved without a usable start date can make later loads that reach its row
        // fail.
        final Long _tmp = __convertersDb.dateToTimestamp(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1 = __convertersDb.dateToTimestamp(value.getEndDate());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getFileRemoteUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileRemoteUrl());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFilePath());
        }
        // Bound as a number with no null branch; this stored value is what updateDownloadState and
        // loadByDownloadId match against in their WHERE clauses.
        stmt.bindLong(7, value.getDownloadManagerId());
        // The enum is stored as the int that downloadStateToTnt returns; every reader decodes it
        // with intToDownloadState, so these two conversions must stay inverse of each other for a
        // state to survive a save and load.
        stmt.bindLong(8, __convertersDb.downloadStateToTnt(value.getDownloadState()));
        final Long _tmp_2 = __convertersDb.dateToTimestamp(value.getDownloadDate());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        // Seen is a three-state Boolean: null binds NULL, true binds 1 and false binds 0. The
        // readers map NULL back to null and any non-zero value to true, so all three states
        // round-trip.
        final Integer _tmp_3;
        if (value.getSeen() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getSeen() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        if (value.getUniversalLink() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUniversalLink());
        }
        if (value.getShareUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShareUrl());
        }
        // AUTODOWNLOAD comes from a primitive boolean, so it is always stored as 1 or 0 and never
        // as NULL.
        stmt.bindLong(13, value.getAutoDownload() ? 1L : 0L);
      }
    };
    // Show binder: its twelve placeholders follow the column list in createQuery in order, from
    // SHOW_ID at 1 to AUTODOWNLOAD at 12.
    this.__insertionAdapterOfCatchupShowEntity = new EntityInsertionAdapter<CatchupShowEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE keeps a conflicting show untouched, so a later insert carrying a new
        // title, image, theme or subscription flag for the same show does not change the stored
        // row; the statement then inserts nothing.
        return "INSERT OR IGNORE INTO `catchup_shows` (`SHOW_ID`,`TITLE`,`DESCRIPTION`,`IMAGE_URL`,`IMAGE_WITH_BACKGROUND_URL`,`BRAND_ID`,`BRAND_NAME`,`THEME`,`STATION_ID`,`STATION_NAME`,`IS_SUBSCRIBED`,`AUTODOWNLOAD`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CatchupShowEntity value) {
        if (value.getShowId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShowId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        if (value.getImageWithBackgroundUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageWithBackgroundUrl());
        }
        // BRAND_ID and STATION_ID are bound directly as numbers with no null branch, unlike the
        // text columns around them.
        stmt.bindLong(6, value.getBrandId());
        if (value.getBrandName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBrandName());
        }
        if (value.getTheme() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTheme());
        }
        stmt.bindLong(9, value.getStationId());
        if (value.getStationName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStationName());
        }
        // Both flags are stored as 1 for true and 0 for false; the episode readers turn
        // AUTODOWNLOAD back into a boolean with a non-zero test.
        stmt.bindLong(11, value.isSubscribed() ? 1L : 0L);
        stmt.bindLong(12, value.getAutoDownload() ? 1L : 0L);
      }
    };
    // Only the episode id is bound. A null id binds NULL, and because NULL never compares equal in
    // SQL, deleting such an entity removes no row.
    this.__deletionAdapterOfCatchupEpisodeEntity = new EntityDeletionOrUpdateAdapter<CatchupEpisodeEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `catchup_episodes` WHERE `EPISODE_ID` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CatchupEpisodeEntity value) {
        if (value.getEpisodeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEpisodeId());
        }
      }
    };
    // Selects rows by DOWNLOAD_MANAGER_ID rather than by episode, so every episode carrying that
    // download id is updated, and none when no row has it.
    this.__preparedStmtOfUpdateDownloadState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE catchup_episodes SET DOWNLOAD_STATE = ? WHERE DOWNLOAD_MANAGER_ID == ?";
        return _query;
      }
    };
    // Sets three download columns on one episode chosen by EPISODE_ID; updateDownloadId must bind
    // in the same placeholder order: download id, state, date, then episode id.
    this.__preparedStmtOfUpdateDownloadId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE catchup_episodes SET DOWNLOAD_MANAGER_ID = ?, DOWNLOAD_STATE = ?, DOWNLOAD_DATE = ? WHERE EPISODE_ID == ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list; the ConvertersDb this class uses is the instance it creates in its own
   * field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns the row id from insertAndReturnId. assertNotSuspendingTransaction is checked before
   * the transaction opens; if the insert throws, setTransactionSuccessful is skipped and
   * endTransaction rolls the write back, so no partial row is left.
   */
  @Override
  public long insert(final CatchupEpisodeEntity catchupEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCatchupEpisodeEntity.insertAndReturnId(catchupEvent);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose EPISODE_ID equals the entity's id inside its own transaction; an id with
   * no stored row is not an error, the delete simply affects nothing.
   */
  @Override
  public void deleteEpisode(final CatchupEpisodeEntity show) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCatchupEpisodeEntity.handle(show);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's default insert inside one transaction. Transactions begun by the methods
   * it calls nest inside this one, so whatever it writes through this DAO commits together when
   * this outer transaction ends successfully, or rolls back together if the delegate throws.
   */
  @Override
  public void insert(final CatchupShowEntity show, final CatchupEpisodeEntity catchupEvent) {
    __db.beginTransaction();
    try {
      CatchupEpisodesDao.DefaultImpls.insert(CatchupEpisodesDao_Impl.this, show, catchupEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the new row id, or -1 when INSERT OR IGNORE skipped the row because the show conflicts
   * with one already stored.
   */
  @Override
  public long insert(final CatchupShowEntity show) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCatchupShowEntity.insertAndReturnId(show);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction and returns one row id per element, in list order; if
   * any element fails, the transaction is not marked successful and all of the list's inserts roll
   * back.
   */
  @Override
  public List<Long> saveEpisodes(final List<CatchupEpisodeEntity> episodes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfCatchupEpisodeEntity.insertAndReturnIdsList(episodes);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Builds a lazy Maybe: the SQL and its single argument are bound now, and the query runs on each
   * subscription. Maybe.fromCallable completes empty when the callable returns null, so an unknown
   * download id gives an empty Maybe rather than an error.
   */
  @Override
  public Maybe<CatchupDownload> loadByDownloadId(final long downloadId) {
    // Selects the constant 1 as SHOW_TYPE, so every result carries whatever ShowType intToShowType
    // maps 1 to. Columns are read later by position, so the nth entry of this SELECT list is
    // cursor index n minus one.
    final String _sql = "\n"
            + "        SELECT catchup_episodes.SHOW_ID, catchup_episodes.EPISODE_ID, catchup_episodes.DOWNLOAD_STATE, 1 AS SHOW_TYPE, catchup_shows.TITLE, catchup_shows.BRAND_ID, catchup_shows.BRAND_NAME, catchup_shows.THEME, catchup_episodes.FILEPATH, catchup_shows.IMAGE_URL, catchup_episodes.UNIVERSAL_LINK, catchup_episodes.SHARE_URL, catchup_episodes.AUTODOWNLOAD\n"
            + "        FROM catchup_episodes\n"
            + "        INNER JOIN catchup_shows ON catchup_episodes.SHOW_ID=catchup_shows.SHOW_ID\n"
            + "        WHERE DOWNLOAD_MANAGER_ID==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, _sql);
    int _argIndex = 1;
    // The download id is bound once here, so every subscription to the returned Maybe re-runs the
    // query with this same value.
    _statement.bindLong(_argIndex, downloadId);
    return Maybe.fromCallable(new Callable<CatchupDownload>() {
      @Override
      public CatchupDownload call() throws Exception {
        // The cursor comes from CrashLogger.query with this DAO's database and the bound
        // statement; the finally block below closes it however the row conversion ends.
        final Cursor _cursor = CrashLogger.query(__db, _statement);
        try {
          final CatchupDownload _result;
          // Only the first row is read; when several episodes share the same download id, the rest
          // are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpShowId;
            if (_cursor.isNull(0)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getString(0);
            }
            final String _tmpEpisodeId;
            if (_cursor.isNull(1)) {
              _tmpEpisodeId = null;
            } else {
              _tmpEpisodeId = _cursor.getString(1);
            }
            final DownloadState _tmpDownloadState;
            final int _tmp;
            // DOWNLOAD_STATE is read by fixed position 2 and decoded with the same converter the
            // binders encode with; reordering the SELECT list means renumbering every read in this
            // callable.
            _tmp = _cursor.getInt(2);
            _tmpDownloadState = __convertersDb.intToDownloadState(_tmp);
            // the selected SHOW_TYPE column (index 3) is converted with intToShowType
            final ShowType _tmpShowType;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(3);
            _tmpShowType = __convertersDb.intToShowType(_tmp_2);
            final String _tmpTitle;
            if (_cursor.isNull(4)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(4);
            }
            final int _tmpBrandId;
            // BRAND_ID is read as a primitive int at position 5 with no null branch.
            _tmpBrandId = _cursor.getInt(5);
            final String _tmpBrandName;
            if (_cursor.isNull(6)) {
              _tmpBrandName = null;
            } else {
              _tmpBrandName = _cursor.getString(6);
            }
            final String _tmpTheme;
            if (_cursor.isNull(7)) {
              _tmpTheme = null;
            } else {
              _tmpTheme = _cursor.getString(7);
            }
            final String _tmpFilepath;
            if (_cursor.isNull(8)) {
              _tmpFilepath = null;
            } else {
              _tmpFilepath = _cursor.getString(8);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(9)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(9);
            }
            final String _tmpUniversalLink;
            if (_cursor.isNull(10)) {
              _tmpUniversalLink = null;
            } else {
              _tmpUniversalLink = _cursor.getString(10);
            }
            final boolean _tmpAutoDownload;
            final int _tmp_1;
            // Position 12 holds AUTODOWNLOAD; any non-zero stored value becomes true.
            _tmp_1 = _cursor.getInt(12);
            _tmpAutoDownload = _tmp_1 != 0;
            // CatchupDownload takes its twelve values positionally, so this argument order has to
            // match its constructor exactly.
            _result = new CatchupDownload(_tmpShowId,_tmpEpisodeId,_tmpDownloadState,_tmpShowType,_tmpTitle,_tmpBrandId,_tmpBrandName,_tmpTheme,_tmpFilepath,_tmpImageUrl,_tmpUniversalLink,_tmpAutoDownload);
          } else {
            // No matching row: returning null here is what makes the Maybe complete empty.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The JVM calls finalize at most once, when the garbage collector reclaims this callable, so
      // the bound statement stays in place across every run of call() and d is reached only at
      // that point.
      @Override
      public final void finalize() {
        _statement.d();
      }
    });
  }

  /**
   * Single that fails with EmptyResultSetException, whose message includes the SQL, when no
   * episode has the given id. A null id binds NULL, which never satisfies ==, so a null id always
   * ends in that failure.
   */
  @Override
  public Single<CatchupEpisodeEntity> loadEpisodeById(final String id) {
    final String _sql = "SELECT * FROM catchup_episodes WHERE EPISODE_ID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, _sql);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxQueries.createSingle(new Callable<CatchupEpisodeEntity>() {
      @Override
      public CatchupEpisodeEntity call() throws Exception {
        final Cursor _cursor = CrashLogger.query(__db, _statement);
        try {
          final int _cursorIndexOfEpisodeId = a_2.C(_cursor, "EPISODE_ID");
          final int _cursorIndexOfShowId = a_2.C(_cursor, "SHOW_ID");
          final int _cursorIndexOfStartDate = a_2.C(_cursor, "START_DATE");
          final int _cursorIndexOfEndDate = a_2.C(_cursor, "END_DATE");
          final int _cursorIndexOfFileUrl = a_2.C(_cursor, "FILE_URL");
          final int _cursorIndexOfFilepath = a_2.C(_cursor, "FILEPATH");
          final int _cursorIndexOfDownloadManagerId = a_2.C(_cursor, "DOWNLOAD_MANAGER_ID");
          final int _cursorIndexOfDownloadState = a_2.C(_cursor, "DOWNLOAD_STATE");
          final int _cursorIndexOfDownloadDate = a_2.C(_cursor, "DOWNLOAD_DATE");
          final int _cursorIndexOfSeen = a_2.C(_cursor, "SEEN");
          final int _cursorIndexOfUniversalLink = a_2.C(_cursor, "UNIVERSAL_LINK");
          final int _cursorIndexOfShareUrl = a_2.C(_cursor, "SHARE_URL");
          final int _cursorIndexOfAutoDownload = a_2.C(_cursor, "AUTODOWNLOAD");
          final CatchupEpisodeEntity _result;
          // Only the first row is converted; any later row with the same id is ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpEpisodeId;
            if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
              _tmpEpisodeId = null;
            } else {
              _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId);
            }
            final String _tmpShowId;
            if (_cursor.isNull(_cursorIndexOfShowId)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            }
            final Date _tmpStartDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartDate);
            }
            // START_DATE is required: if the converter yields null, the callable throws
            // IllegalStateException and the Single fails instead of emitting an entity with no
            // start date.
            final Date _tmp_1 = __convertersDb.fromTimestamp(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            } else {
              _tmpStartDate = _tmp_1;
            }
            final Date _tmpEndDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            // END_DATE may stay null, unlike the start date, and is passed on as null.
            _tmpEndDate = __convertersDb.fromTimestamp(_tmp_2);
            final String _tmpFileUrl;
            if (_cursor.isNull(_cursorIndexOfFileUrl)) {
              _tmpFileUrl = null;
            } else {
              _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            }
            final String _tmpFilepath;
            if (_cursor.isNull(_cursorIndexOfFilepath)) {
              _tmpFilepath = null;
            } else {
              _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
            }
            final long _tmpDownloadManagerId;
            _tmpDownloadManagerId = _cursor.getLong(_cursorIndexOfDownloadManagerId);
            final DownloadState _tmpDownloadState;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDownloadState);
            _tmpDownloadState = __convertersDb.intToDownloadState(_tmp_3);
            final Date _tmpDownloadDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDownloadDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfDownloadDate);
            }
            // DOWNLOAD_DATE is nullable too; an episode never downloaded keeps a null date.
            _tmpDownloadDate = __convertersDb.fromTimestamp(_tmp_4);
            final Boolean _tmpSeen;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSeen)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfSeen);
            }
            // A NULL SEEN column gives a null Boolean, keeping the unknown state the binder
            // stored.
            if (_tmp_5 == null) {
              _tmpSeen = null;
            } else {
              _tmpSeen = _tmp_5 != 0;
            }
            final String _tmpUniversalLink;
            if (_cursor.isNull(_cursorIndexOfUniversalLink)) {
              _tmpUniversalLink = null;
            } else {
              _tmpUniversalLink = _cursor.getString(_cursorIndexOfUniversalLink);
            }
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final boolean _tmpAutoDownload;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfAutoDownload);
            _tmpAutoDownload = _tmp_6 != 0;
            _result = new CatchupEpisodeEntity(_tmpEpisodeId,_tmpShowId,_tmpStartDate,_tmpEndDate,_tmpFileUrl,_tmpFilepath,_tmpDownloadManagerId,_tmpDownloadState,_tmpDownloadDate,_tmpSeen,_tmpUniversalLink,_tmpShareUrl,_tmpAutoDownload);
          } else {
            _result = null;
          }
          // Reached only when moveToFirst found no row, since a found row always yields a non-null
          // entity.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        _statement.d();
      }
    });
  }

  /**
   * Same query as loadEpisodeById but as a Flowable of lists: no matching row gives an empty list
   * instead of an error. The callable is handed to RxQueries.createFlowable together with
   * catchup_episodes, the one table the SQL reads.
   */
  @Override
  public Flowable<List<CatchupEpisodeEntity>> loadByEpisodeIdAsFlowableList(final String id) {
    final String _sql = "SELECT * FROM catchup_episodes WHERE EPISODE_ID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, _sql);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Bound once, so each run of the callable below queries the same id.
      _statement.bindString(_argIndex, id);
    }
    return RxQueries.createFlowable(__db, new String[]{"catchup_episodes"}, new Callable<List<CatchupEpisodeEntity>>() {
      @Override
      public List<CatchupEpisodeEntity> call() throws Exception {
        final Cursor _cursor = CrashLogger.query(__db, _statement);
        try {
          final int _cursorIndexOfEpisodeId = a_2.C(_cursor, "EPISODE_ID");
          final int _cursorIndexOfShowId = a_2.C(_cursor, "SHOW_ID");
          final int _cursorIndexOfStartDate = a_2.C(_cursor, "START_DATE");
          final int _cursorIndexOfEndDate = a_2.C(_cursor, "END_DATE");
          final int _cursorIndexOfFileUrl = a_2.C(_cursor, "FILE_URL");
          final int _cursorIndexOfFilepath = a_2.C(_cursor, "FILEPATH");
          final int _cursorIndexOfDownloadManagerId = a_2.C(_cursor, "DOWNLOAD_MANAGER_ID");
          final int _cursorIndexOfDownloadState = a_2.C(_cursor, "DOWNLOAD_STATE");
          final int _cursorIndexOfDownloadDate = a_2.C(_cursor, "DOWNLOAD_DATE");
          final int _cursorIndexOfSeen = a_2.C(_cursor, "SEEN");
          final int _cursorIndexOfUniversalLink = a_2.C(_cursor, "UNIVERSAL_LINK");
          final int _cursorIndexOfShareUrl = a_2.C(_cursor, "SHARE_URL");
          final int _cursorIndexOfAutoDownload = a_2.C(_cursor, "AUTODOWNLOAD");
          // getCount sizes the list to the row count before the loop fills it.
          final List<CatchupEpisodeEntity> _result = new ArrayList<CatchupEpisodeEntity>(_cursor.getCount());
          // A fresh cursor sits before the first row, so moveToNext visits each row, the first
          // included, exactly once.
          while (_cursor.moveToNext()) {
            final CatchupEpisodeEntity _item;
            final String _tmpEpisodeId;
            if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
              _tmpEpisodeId = null;
            } else {
              _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId);
            }
            final String _tmpShowId;
            if (_cursor.isNull(_cursorIndexOfShowId)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            }
            final Date _tmpStartDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartDate);
            }
            // The same start-date rule as in the single read applies per row: one row whose start
            // date converts to null fails the whole list.
            final Date _tmp_1 = __convertersDb.fromTimestamp(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            } else {
              _tmpStartDate = _tmp_1;
            }
            final Date _tmpEndDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __convertersDb.fromTimestamp(_tmp_2);
            final String _tmpFileUrl;
            if (_cursor.isNull(_cursorIndexOfFileUrl)) {
              _tmpFileUrl = null;
            } else {
              _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            }
            final String _tmpFilepath;
            if (_cursor.isNull(_cursorIndexOfFilepath)) {
              _tmpFilepath = null;
            } else {
              _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
            }
            final long _tmpDownloadManagerId;
            _tmpDownloadManagerId = _cursor.getLong(_cursorIndexOfDownloadManagerId);
            final DownloadState _tmpDownloadState;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDownloadState);
            _tmpDownloadState = __convertersDb.intToDownloadState(_tmp_3);
            final Date _tmpDownloadDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDownloadDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfDownloadDate);
            }
            _tmpDownloadDate = __convertersDb.fromTimestamp(_tmp_4);
            final Boolean _tmpSeen;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSeen)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfSeen);
            }
            if (_tmp_5 == null) {
              _tmpSeen = null;
            } else {
              _tmpSeen = _tmp_5 != 0;
            }
            final String _tmpUniversalLink;
            if (_cursor.isNull(_cursorIndexOfUniversalLink)) {
              _tmpUniversalLink = null;
            } else {
              _tmpUniversalLink = _cursor.getString(_cursorIndexOfUniversalLink);
            }
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final boolean _tmpAutoDownload;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfAutoDownload);
            _tmpAutoDownload = _tmp_6 != 0;
            _item = new CatchupEpisodeEntity(_tmpEpisodeId,_tmpShowId,_tmpStartDate,_tmpEndDate,_tmpFileUrl,_tmpFilepath,_tmpDownloadManagerId,_tmpDownloadState,_tmpDownloadDate,_tmpSeen,_tmpUniversalLink,_tmpShareUrl,_tmpAutoDownload);
            // Rows are added in the order the cursor returns them; the SQL has no ORDER BY.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        _statement.d();
      }
    });
  }

  /**
   * Returns every stored episode whose id appears in ids, as a single list; ids with no stored row
   * are simply absent from the result.
   */
  @Override
  public Single<List<CatchupEpisodeEntity>> loadByEpisodesIds(final List<String> ids) {
    final StringBuilder _stringBuilder = DataClassHelper.newStringBuilder("SELECT * FROM catchup_episodes WHERE EPISODE_ID IN (");
    // The SQL is built per call because the number of placeholders depends on the list size.
    final int _inputSize = ids.size();
    CrashReportStore.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals ids.size(): for three ids, three arguments are bound at positions
    // 1, 2 and 3 in list order.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(_argCount, _sql);
    int _argIndex = 1;
    // A null id binds NULL, which IN never matches, so it adds no row. A duplicated id still
    // returns its row once, because IN only tests membership.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return RxQueries.createSingle(new Callable<List<CatchupEpisodeEntity>>() {
      @Override
      public List<CatchupEpisodeEntity> call() throws Exception {
        final Cursor _cursor = CrashLogger.query(__db, _statement);
        try {
          final int _cursorIndexOfEpisodeId = a_2.C(_cursor, "EPISODE_ID");
          final int _cursorIndexOfShowId = a_2.C(_cursor, "SHOW_ID");
          final int _cursorIndexOfStartDate = a_2.C(_cursor, "START_DATE");
          final int _cursorIndexOfEndDate = a_2.C(_cursor, "END_DATE");
          final int _cursorIndexOfFileUrl = a_2.C(_cursor, "FILE_URL");
          final int _cursorIndexOfFilepath = a_2.C(_cursor, "FILEPATH");
          final int _cursorIndexOfDownloadManagerId = a_2.C(_cursor, "DOWNLOAD_MANAGER_ID");
          final int _cursorIndexOfDownloadState = a_2.C(_cursor, "DOWNLOAD_STATE");
          final int _cursorIndexOfDownloadDate = a_2.C(_cursor, "DOWNLOAD_DATE");
          final int _cursorIndexOfSeen = a_2.C(_cursor, "SEEN");
          final int _cursorIndexOfUniversalLink = a_2.C(_cursor, "UNIVERSAL_LINK");
          final int _cursorIndexOfShareUrl = a_2.C(_cursor, "SHARE_URL");
          final int _cursorIndexOfAutoDownload = a_2.C(_cursor, "AUTODOWNLOAD");
          // Result order follows the cursor, not the order of ids, since the SQL has no ORDER BY.
          final List<CatchupEpisodeEntity> _result = new ArrayList<CatchupEpisodeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CatchupEpisodeEntity _item_1;
            final String _tmpEpisodeId;
            if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
              _tmpEpisodeId = null;
            } else {
              _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId);
            }
            final String _tmpShowId;
            if (_cursor.isNull(_cursorIndexOfShowId)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            }
            final Date _tmpStartDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartDate);
            }
            // One row whose start date converts to null fails the whole Single with
            // IllegalStateException.
            final Date _tmp_1 = __convertersDb.fromTimestamp(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            } else {
              _tmpStartDate = _tmp_1;
            }
            final Date _tmpEndDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __convertersDb.fromTimestamp(_tmp_2);
            final String _tmpFileUrl;
            if (_cursor.isNull(_cursorIndexOfFileUrl)) {
              _tmpFileUrl = null;
            } else {
              _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            }
            final String _tmpFilepath;
            if (_cursor.isNull(_cursorIndexOfFilepath)) {
              _tmpFilepath = null;
            } else {
              _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
            }
            final long _tmpDownloadManagerId;
            _tmpDownloadManagerId = _cursor.getLong(_cursorIndexOfDownloadManagerId);
            final DownloadState _tmpDownloadState;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDownloadState);
            _tmpDownloadState = __convertersDb.intToDownloadState(_tmp_3);
            final Date _tmpDownloadDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDownloadDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfDownloadDate);
            }
            _tmpDownloadDate = __convertersDb.fromTimestamp(_tmp_4);
            final Boolean _tmpSeen;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSeen)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfSeen);
            }
            if (_tmp_5 == null) {
              _tmpSeen = null;
            } else {
              _tmpSeen = _tmp_5 != 0;
            }
            final String _tmpUniversalLink;
            if (_cursor.isNull(_cursorIndexOfUniversalLink)) {
              _tmpUniversalLink = null;
            } else {
              _tmpUniversalLink = _cursor.getString(_cursorIndexOfUniversalLink);
            }
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final boolean _tmpAutoDownload;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfAutoDownload);
            _tmpAutoDownload = _tmp_6 != 0;
            _item_1 = new CatchupEpisodeEntity(_tmpEpisodeId,_tmpShowId,_tmpStartDate,_tmpEndDate,_tmpFileUrl,_tmpFilepath,_tmpDownloadManagerId,_tmpDownloadState,_tmpDownloadDate,_tmpSeen,_tmpUniversalLink,_tmpShareUrl,_tmpAutoDownload);
            _result.add(_item_1);
          }
          // Returns an empty list, not null, when none of the ids match.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        _statement.d();
      }
    });
  }

  /**
   * Lists one show's episodes that are still inside a window of days after their start, each
   * joined with its show's brand, theme, images and description. The Flowable is created with both
   * table names the SQL reads.
   */
  @Override
  public Flowable<List<CatchupEpisodeWithExtras>> loadEpisodesByShowId(final String id,
      final int days) {
    // START_DATE/1000 divides the stored integer down to unix seconds, and '+' || days || ' day'
    // builds a modifier such as '+7 day'. With START_DATE 1,700,000,000,000 and days 7, the
    // episode stays listed while now is before 1,700,000,000 + 604,800 seconds. GROUP BY
    // EPISODE_ID keeps one row per episode.
    final String _sql = "\n"
            + "        SELECT catchup_episodes.EPISODE_ID, catchup_episodes.SHOW_ID, catchup_episodes.START_DATE, catchup_episodes.END_DATE, catchup_episodes.FILE_URL, catchup_episodes.FILEPATH, catchup_episodes.DOWNLOAD_MANAGER_ID, catchup_episodes.DOWNLOAD_STATE, catchup_episodes.DOWNLOAD_DATE, catchup_shows.BRAND_ID, catchup_shows.BRAND_NAME, catchup_shows.THEME, catchup_shows.IMAGE_URL, catchup_shows.IMAGE_WITH_BACKGROUND_URL, catchup_shows.DESCRIPTION, catchup_episodes.UNIVERSAL_LINK, catchup_episodes.SHARE_URL, catchup_episodes.AUTODOWNLOAD\n"
            + "            FROM catchup_episodes\n"
            + "            INNER JOIN catchup_shows ON catchup_shows.SHOW_ID=catchup_episodes.SHOW_ID\n"
            + "            WHERE catchup_episodes.SHOW_ID == ? AND datetime('now') < datetime(START_DATE/1000, 'unixepoch', '+' || ? || ' day')\n"
            + "            GROUP BY catchup_episodes.EPISODE_ID\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(2, _sql);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    // days is bound as an integer; SQLite's || turns it into text when building the day modifier.
    _statement.bindLong(_argIndex, days);
    return RxQueries.createFlowable(__db, new String[]{"catchup_episodes","catchup_shows"}, new Callable<List<CatchupEpisodeWithExtras>>() {
      @Override
      public List<CatchupEpisodeWithExtras> call() throws Exception {
        final Cursor _cursor = CrashLogger.query(__db, _statement);
        try {
          // The list is sized to the row count; with no episode in the window the result is empty,
          // not null.
          final List<CatchupEpisodeWithExtras> _result = new ArrayList<CatchupEpisodeWithExtras>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CatchupEpisodeWithExtras _item;
            final String _tmpEpisodeId;
            // Columns are read by position: index n is the nth entry of the SELECT list counting
            // from 0, so the SQL column order and these indices must change together.
            if (_cursor.isNull(0)) {
              _tmpEpisodeId = null;
            } else {
              _tmpEpisodeId = _cursor.getString(0);
            }
            final String _tmpShowId;
            if (_cursor.isNull(1)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getString(1);
            }
            final Date _tmpStartDate;
            final Long _tmp;
            if (_cursor.isNull(2)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(2);
            }
            // An episode whose start date converts to null fails the whole list with
            // IllegalStateException.
            final Date _tmp_1 = __convertersDb.fromTimestamp(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            } else {
              _tmpStartDate = _tmp_1;
            }
            final Date _tmpEndDate;
            final Long _tmp_2;
            if (_cursor.isNull(3)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(3);
            }
            _tmpEndDate = __convertersDb.fromTimestamp(_tmp_2);
            final String _tmpFileUrl;
            if (_cursor.isNull(4)) {
              _tmpFileUrl = null;
            } else {
              _tmpFileUrl = _cursor.getString(4);
            }
            final String _tmpFilepath;
            if (_cursor.isNull(5)) {
              _tmpFilepath = null;
            } else {
              _tmpFilepath = _cursor.getString(5);
            }
            final long _tmpDownloadManagerId;
            _tmpDownloadManagerId = _cursor.getLong(6);
            final DownloadState _tmpDownloadState;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(7);
            _tmpDownloadState = __convertersDb.intToDownloadState(_tmp_3);
            final Date _tmpDownloadDate;
            final Long _tmp_4;
            if (_cursor.isNull(8)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(8);
            }
            _tmpDownloadDate = __convertersDb.fromTimestamp(_tmp_4);
            final int _tmpBrandId;
            // BRAND_ID at position 9 is the first of the show columns from the join; it is read as
            // a primitive int with no null branch.
            _tmpBrandId = _cursor.getInt(9);
            final String _tmpBrandName;
            if (_cursor.isNull(10)) {
              _tmpBrandName = null;
            } else {
              _tmpBrandName = _cursor.getString(10);
            }
            final String _tmpTheme;
            if (_cursor.isNull(11)) {
              _tmpTheme = null;
            } else {
              _tmpTheme = _cursor.getString(11);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(12)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(12);
            }
            final String _tmpImageWithBackgroundUrl;
            if (_cursor.isNull(13)) {
              _tmpImageWithBackgroundUrl = null;
            } else {
              _tmpImageWithBackgroundUrl = _cursor.getString(13);
            }
            final String _tmpDescription;
            if (_cursor.isNull(14)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(14);
            }
            final String _tmpUniversalLink;
            if (_cursor.isNull(15)) {
              _tmpUniversalLink = null;
            } else {
              _tmpUniversalLink = _cursor.getString(15);
            }
            final String _tmpShareUrl;
            if (_cursor.isNull(16)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(16);
            }
            // CatchupEpisodeWithExtras takes seventeen positional values, taken from positions 0
            // to 16 in SELECT order.
            _item = new CatchupEpisodeWithExtras(_tmpEpisodeId,_tmpShowId,_tmpStartDate,_tmpEndDate,_tmpFileUrl,_tmpFilepath,_tmpDownloadManagerId,_tmpDownloadState,_tmpDownloadDate,_tmpBrandId,_tmpBrandName,_tmpTheme,_tmpImageUrl,_tmpImageWithBackgroundUrl,_tmpDescription,_tmpUniversalLink,_tmpShareUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        _statement.d();
      }
    });
  }

  /**
   * Returns every episode, across all shows and with no join, whose start plus max days already
   * lies in the past. datetime works to the second, so in the exact boundary second an episode
   * satisfies neither this > nor the < in loadEpisodesByShowId.
   */
  @Override
  public Single<List<CatchupEpisodeEntity>> loadExpiredEpisodes(final int max) {
    // With max 30 the modifier is '+30 day': an episode with START_DATE 1,700,000,000,000 counts
    // as expired once now passes 1,700,000,000 + 2,592,000 seconds.
    final String _sql = "\n"
            + "        SELECT * FROM catchup_episodes\n"
            + "            WHERE datetime('now') > datetime(START_DATE/1000, 'unixepoch', '+' || ? || ' day')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, max);
    return RxQueries.createSingle(new Callable<List<CatchupEpisodeEntity>>() {
      @Override
      public List<CatchupEpisodeEntity> call() throws Exception {
        final Cursor _cursor = CrashLogger.query(__db, _statement);
        try {
          final int _cursorIndexOfEpisodeId = a_2.C(_cursor, "EPISODE_ID");
          final int _cursorIndexOfShowId = a_2.C(_cursor, "SHOW_ID");
          final int _cursorIndexOfStartDate = a_2.C(_cursor, "START_DATE");
          final int _cursorIndexOfEndDate = a_2.C(_cursor, "END_DATE");
          final int _cursorIndexOfFileUrl = a_2.C(_cursor, "FILE_URL");
          final int _cursorIndexOfFilepath = a_2.C(_cursor, "FILEPATH");
          final int _cursorIndexOfDownloadManagerId = a_2.C(_cursor, "DOWNLOAD_MANAGER_ID");
          final int _cursorIndexOfDownloadState = a_2.C(_cursor, "DOWNLOAD_STATE");
          final int _cursorIndexOfDownloadDate = a_2.C(_cursor, "DOWNLOAD_DATE");
          final int _cursorIndexOfSeen = a_2.C(_cursor, "SEEN");
          final int _cursorIndexOfUniversalLink = a_2.C(_cursor, "UNIVERSAL_LINK");
          final int _cursorIndexOfShareUrl = a_2.C(_cursor, "SHARE_URL");
          final int _cursorIndexOfAutoDownload = a_2.C(_cursor, "AUTODOWNLOAD");
          // The callable returns an empty list, not null, when nothing has expired.
          final List<CatchupEpisodeEntity> _result = new ArrayList<CatchupEpisodeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CatchupEpisodeEntity _item;
            final String _tmpEpisodeId;
            if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
              _tmpEpisodeId = null;
            } else {
              _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId);
            }
            final String _tmpShowId;
            if (_cursor.isNull(_cursorIndexOfShowId)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            }
            final Date _tmpStartDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartDate);
            }
            // A single expired row whose start date converts to null fails the whole Single.
            final Date _tmp_1 = __convertersDb.fromTimestamp(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            } else {
              _tmpStartDate = _tmp_1;
            }
            final Date _tmpEndDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __convertersDb.fromTimestamp(_tmp_2);
            final String _tmpFileUrl;
            if (_cursor.isNull(_cursorIndexOfFileUrl)) {
              _tmpFileUrl = null;
            } else {
              _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            }
            final String _tmpFilepath;
            if (_cursor.isNull(_cursorIndexOfFilepath)) {
              _tmpFilepath = null;
            } else {
              _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
            }
            final long _tmpDownloadManagerId;
            _tmpDownloadManagerId = _cursor.getLong(_cursorIndexOfDownloadManagerId);
            final DownloadState _tmpDownloadState;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDownloadState);
            _tmpDownloadState = __convertersDb.intToDownloadState(_tmp_3);
            final Date _tmpDownloadDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDownloadDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfDownloadDate);
            }
            _tmpDownloadDate = __convertersDb.fromTimestamp(_tmp_4);
            final Boolean _tmpSeen;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSeen)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfSeen);
            }
            if (_tmp_5 == null) {
              _tmpSeen = null;
            } else {
              _tmpSeen = _tmp_5 != 0;
            }
            final String _tmpUniversalLink;
            if (_cursor.isNull(_cursorIndexOfUniversalLink)) {
              _tmpUniversalLink = null;
            } else {
              _tmpUniversalLink = _cursor.getString(_cursorIndexOfUniversalLink);
            }
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final boolean _tmpAutoDownload;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfAutoDownload);
            _tmpAutoDownload = _tmp_6 != 0;
            _item = new CatchupEpisodeEntity(_tmpEpisodeId,_tmpShowId,_tmpStartDate,_tmpEndDate,_tmpFileUrl,_tmpFilepath,_tmpDownloadManagerId,_tmpDownloadState,_tmpDownloadDate,_tmpSeen,_tmpUniversalLink,_tmpShareUrl,_tmpAutoDownload);
            _result.add(_item);
          }
          // Rows come back in cursor order, since the SQL has no ORDER BY.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        _statement.d();
      }
    });
  }

  /**
   * Converts the enum with downloadStateToTnt, the same encoding the entity binder uses, and
   * writes it to every episode whose DOWNLOAD_MANAGER_ID equals downloadId. The statement is
   * acquired before the transaction and released in finally after endTransaction, so the shared
   * statement is handed back even when the update throws.
   */
  @Override
  public void updateDownloadState(final long downloadId, final DownloadState downloadState) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadState.acquire();
    int _argIndex = 1;
    // Arguments are bound before the transaction opens; position 1 is the new state and position 2
    // the download id, following the SET-then-WHERE order of the SQL.
    _stmt.bindLong(_argIndex, __convertersDb.downloadStateToTnt(downloadState));
    _argIndex = 2;
    _stmt.bindLong(_argIndex, downloadId);
    __db.beginTransaction();
    try {
      // executes the prepared UPDATE
      _stmt.Y();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is not handed back while the transaction is
      // still open.
      __preparedStmtOfUpdateDownloadState.release(_stmt);
    }
  }

  /**
   * downloadState arrives as a raw int and is stored without conversion, so callers must pass the
   * value downloadStateToTnt would produce for the state they mean, or intToDownloadState will
   * decode a different state. A null id binds NULL and updates no row.
   */
  @Override
  public void updateDownloadId(final String id, final long downloadId,
      final int downloadState, final Date downloadDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, downloadId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, downloadState);
    _argIndex = 3;
    // A null downloadDate binds NULL and so clears the episode's DOWNLOAD_DATE.
    final Long _tmp = __convertersDb.dateToTimestamp(downloadDate);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 4;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // The update runs in its own transaction; if it throws, nothing is marked successful and the
    // three columns keep their old values together.
    __db.beginTransaction();
    try {
      // executes the prepared UPDATE
      _stmt.Y();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadId.release(_stmt);
    }
  }

  /**
   * downloadState is compared raw with the stored integer, so it must use the downloadStateToTnt
   * encoding. The constant 1 AS SHOW_TYPE gives every summary the same ShowType, and FILE_URL is
   * renamed REMOTE_URL. The Flowable is created with both joined table names.
   */
  @Override
  public Flowable<List<EpisodeDownloadSummary>> loadEpisodeDownloadSummaryByDownloadState(
      final int downloadState) {
    final String _sql = "\n"
            + "        SELECT catchup_episodes.EPISODE_ID, catchup_episodes.DOWNLOAD_MANAGER_ID, catchup_shows.TITLE, catchup_episodes.FILE_URL AS REMOTE_URL, catchup_episodes.FILEPATH, 1 AS SHOW_TYPE\n"
            + "        FROM catchup_episodes\n"
            + "        INNER JOIN catchup_shows ON catchup_episodes.SHOW_ID=catchup_shows.SHOW_ID\n"
            + "        WHERE catchup_episodes.DOWNLOAD_STATE == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, _sql);
    int _argIndex = 1;
    // Bound once, so every run of the callable below filters on this same state.
    _statement.bindLong(_argIndex, downloadState);
    return RxQueries.createFlowable(__db, new String[]{"catchup_episodes","catchup_shows"}, new Callable<List<EpisodeDownloadSummary>>() {
      @Override
      public List<EpisodeDownloadSummary> call() throws Exception {
        final Cursor _cursor = CrashLogger.query(__db, _statement);
        try {
          // Sized to the row count; no episode in that state gives an empty list.
          final List<EpisodeDownloadSummary> _result = new ArrayList<EpisodeDownloadSummary>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EpisodeDownloadSummary _item;
            final String _tmpEpisodeId;
            if (_cursor.isNull(0)) {
              _tmpEpisodeId = null;
            } else {
              _tmpEpisodeId = _cursor.getString(0);
            }
            final long _tmpDownloadId;
            // DOWNLOAD_MANAGER_ID at position 1 is read as a primitive long with no null branch.
            _tmpDownloadId = _cursor.getLong(1);
            final String _tmpTitle;
            if (_cursor.isNull(2)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(2);
            }
            final String _tmpRemoteUrl;
            if (_cursor.isNull(3)) {
              _tmpRemoteUrl = null;
            } else {
              _tmpRemoteUrl = _cursor.getString(3);
            }
            final String _tmpFilePath;
            if (_cursor.isNull(4)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(4);
            }
            final ShowType _tmpType;
            final int _tmp;
            _tmp = _cursor.getInt(5);
            // Position 5 is the constant SHOW_TYPE column, so this conversion yields the same
            // ShowType for every row.
            _tmpType = __convertersDb.intToShowType(_tmp);
            // EpisodeDownloadSummary takes its six values positionally, in the SELECT order of the
            // SQL above.
            _item = new EpisodeDownloadSummary(_tmpEpisodeId,_tmpDownloadId,_tmpTitle,_tmpRemoteUrl,_tmpFilePath,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        _statement.d();
      }
    });
  }
}
