/*
 * Maps the podcast data-access calls onto two Room tables, episodes and shows, which are linked by
 * episodes.FK_SHOW_ID = shows.PK_SHOW_ID. Writes go through two insertion adapters, one update
 * adapter and four shared statements, and each runs inside a database transaction so a thrown
 * exception rolls it back. Reads bind their arguments into a query up front and turn cursor rows
 * into entities or summary objects, using one shared ConvertersDb for dates, enums and category
 * lists. A synchronous read returns null on no match, a Maybe completes empty, a single-object
 * Single fails with EmptyResultSetException, and a list read returns an empty list.
 */
package com.global.db.dao.podcast;

import dbquery.QueryExecutor;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.global.db.ConvertersDb;
import com.global.db.DownloadState;
import com.global.db.EpisodeDownloadSummary;
import com.global.db.PodcastDownload;
import com.global.db.ShowDownload;
import com.global.db.ShowDownloadsSummary;
import com.global.guacamole.data.bff.navigation.LinkType;
import com.global.guacamole.download.CategoryItem;
import com.global.guacamole.download.ShowType;
import com.google.android.material.sidesheet.a_2;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import rxquery.RxQueries;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds the write helpers built once in the constructor and reuses them on every call. The shared
 * statements are acquired before each use and released in a finally block, so a failed write still
 * hands its statement back for the next caller.
 */
public final class PodcastsDao_Impl extends PodcastsDao {
  /**
   * Every read and write goes through this database: transactions begin and end on it, and each
   * query cursor is opened against it through QueryExecutor.
   */
  public final RoomDatabase database;

  /**
   * Writes a whole PodcastEpisodesEntity into episodes with INSERT OR REPLACE. An episode whose
   * key, or any other unique column, matches an existing row replaces that row instead of making
   * the insert fail.
   */
  public final EntityInsertionAdapter episodeInsertionAdapter;

  /**
   * One converter instance is shared by the three adapters and by every read. It maps Date to a
   * timestamp and back, DownloadState, ShowType and LinkType to integers and back, and category
   * lists to a string and back. Changing any of these mappings changes how rows that are already
   * stored read back.
   */
  public final ConvertersDb converters = new ConvertersDb();

  /**
   * Writes a whole PodcastShowsEntity into shows with INSERT OR REPLACE, so a conflicting show row
   * is replaced rather than rejected.
   */
  public final EntityInsertionAdapter showInsertionAdapter;

  /**
   * Rewrites all eleven columns of an existing show row, matched by PK_SHOW_ID. Only update(...)
   * uses it.
   */
  public final EntityDeletionOrUpdateAdapter showUpdateAdapter;

  /**
   * Shared statement that sets DOWNLOAD_STATE on the rows matching a DOWNLOAD_MANAGER_ID.
   * updateDownloadState acquires it, binds it, runs it and releases it.
   */
  public final SharedSQLiteStatement updateDownloadStateStatement;

  /**
   * Shared statement that sets the manager id, the state and the time of the rows matching an
   * EPISODE_ID. It serves updateDownloadId.
   */
  public final SharedSQLiteStatement updateDownloadIdStatement;

  /**
   * Shared statement that deletes the rows matching an EPISODE_ID. It serves deleteEpisode.
   */
  public final SharedSQLiteStatement deleteEpisodeStatement;

  /**
   * Shared statement that sets SEEN to 1 on every episode row whose FK_SHOW_ID matches its one
   * argument. It serves setAllPodcastEpisodesAsSeen.
   */
  public final SharedSQLiteStatement setAllEpisodesSeenStatement;

  /**
   * Builds every write helper against the given database; none of them touches the database until
   * a write method runs. The adapters' bind methods read the converters field, which its field
   * initializer has already set before this body runs, and bind is only called later, when a row
   * is written.
   */
  public PodcastsDao_Impl(RoomDatabase __db) {
    this.database = __db;
    // The episode adapter is an anonymous subclass: createQuery supplies the INSERT text and bind
    // fills its 25 placeholders from one entity.
    this.episodeInsertionAdapter = new EntityInsertionAdapter<PodcastEpisodesEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound key of 0 into NULL, so an entity whose key is still unset is
        // not stored with a literal 0 key. Any other key is kept. For example, an entity with key
        // 42 is written as row 42 and, through OR REPLACE, replaces an existing row 42.
        return "INSERT OR REPLACE INTO `episodes` (`PK_EPISODE_ID`,`FK_SHOW_ID`,`EPISODE_ID`,`HREF`,`AIRTIME`,`TITLE`,`AUTHOR`,`DESCRIPTION`,`EXPLICIT`,`SIZE`,`DURATION`,`PUB_DATE`,`EXT_PUB_DATE`,`REMOTE_URL`,`DOWNLOAD_MANAGER_ID`,`DOWNLOAD_STATE`,`DOWNLOAD_TIME`,`FILEPATH`,`IMAGE_URL`,`UNIVERSAL_LINK`,`SHARE_URL`,`SEEN`,`NEXT_CONTENT_LINK_HREF`,`NEXT_CONTENT_LINK_TYPE`,`AUTODOWNLOAD`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder n takes column n of the list above, so the 25 binds must stay in exactly that
      // order. Adding a column means adding a placeholder and a bind here, plus a matching read in
      // each episode reader further down.
      @Override
      public void bind(SupportSQLiteStatement stmt, PodcastEpisodesEntity value) {
        stmt.bindLong(1, value.getPkEpisodeId());
        stmt.bindLong(2, value.getFkShowId());
        // Nullable strings bind SQL NULL, not an empty string. The readers' isNull checks then
        // turn NULL back into null, so a missing value keeps its null on the way back.
        if (value.getEpisodeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEpisodeId());
        }
        if (value.getHref() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHref());
        }
        Long _tmp;
        // The Date is stored as whatever Long the converter returns, and NULL when it returns
        // null. Every reader throws IllegalStateException whenever converting this column back
        // yields a null Date. AIRTIME and DOWNLOAD_TIME therefore have to hold values that convert
        // back to a non-null Date for any read of the row to succeed.
        _tmp = PodcastsDao_Impl.this.converters.dateToTimestamp(value.getAirtime());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAuthor());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        final int _tmp_1;
        // Booleans are stored as 1 or 0. The readers treat any nonzero value as true, so a stored
        // 2 would also read back as true.
        _tmp_1 = value.isExplicit() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        // SIZE and DURATION are primitive longs, so they are bound on every write and never NULL.
        stmt.bindLong(10, value.getSize());
        stmt.bindLong(11, value.getDuration());
        if (value.getPubDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPubDate());
        }
        if (value.getExtPubDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtPubDate());
        }
        if (value.getRemoteUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRemoteUrl());
        }
        // The download manager id is a primitive long and is always bound. loadByDownloadId and
        // updateDownloadState find episodes by this value, so it must be set before either can
        // match the row.
        stmt.bindLong(15, value.getDownloadManagerId());
        // DOWNLOAD_STATE is stored as the integer from downloadStateToTnt. updateDownloadState
        // writes through the same mapping, while loadEpisodeDownloadSummaryByDownloadState and the
        // DOWNLOAD_STATE != 0 filter compare against this stored integer directly.
        stmt.bindLong(16, PodcastsDao_Impl.this.converters.downloadStateToTnt(value.getDownloadState()));
        Long _tmp_2;
        // DOWNLOAD_TIME follows the same path as AIRTIME: a null Long from the converter binds
        // NULL.
        _tmp_2 = PodcastsDao_Impl.this.converters.dateToTimestamp(value.getDownloadTime());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_2);
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFilePath());
        }
        if (value.getEpisodeImage() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEpisodeImage());
        }
        if (value.getUniversalLink() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUniversalLink());
        }
        if (value.getShareUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getShareUrl());
        }
        // SEEN is written as 1 or 0. setAllPodcastEpisodesAsSeen later flips it to 1, and the
        // subscribed-shows query counts the rows still at 0.
        final int _tmp_3;
        _tmp_3 = value.getSeen() ? 1 : 0;
        stmt.bindLong(22, _tmp_3);
        if (value.getNextContentLinkHref() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getNextContentLinkHref());
        }
        // The link type is stored as the integer from linkTypeToInt. The readers turn it back with
        // intToLinkType without a null check.
        stmt.bindLong(24, PodcastsDao_Impl.this.converters.linkTypeToInt(value.getNextContentLinkType()));
        final int _tmp_4;
        _tmp_4 = value.getAutoDownload() ? 1 : 0;
        stmt.bindLong(25, _tmp_4);
      }
    };
    // The show adapter follows the same pattern as the episode adapter, with 11 placeholders in
    // column-list order.
    this.showInsertionAdapter = new EntityInsertionAdapter<PodcastShowsEntity>(__db) {
      @Override
      public String createQuery() {
        // PK_SHOW_ID goes through nullif(?, 0) like the episode key: a 0 key is written as NULL,
        // and any other key replaces the row that holds it.
        return "INSERT OR REPLACE INTO `shows` (`PK_SHOW_ID`,`SCHEDULE_SHOW_ID`,`SHOW_ID`,`HREF`,`TITLE`,`AUTHOR`,`SHOW_TYPE`,`IMAGE_URL`,`DESCRIPTION`,`CATEGORIES`,`IS_SUBSCRIBED`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      // The bind order must match the column list: 1 key, 2 schedule id, 3 show id, 4 href, 5
      // title, 6 author, 7 type, 8 image, 9 description, 10 categories, 11 subscribed flag.
      @Override
      public void bind(SupportSQLiteStatement stmt, PodcastShowsEntity value) {
        stmt.bindLong(1, value.getPkId());
        stmt.bindLong(2, value.getScheduleShowId());
        if (value.getShowId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShowId());
        }
        if (value.getHref() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHref());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAuthor());
        }
        // SHOW_TYPE is stored as the integer from showTypeToTnt.
        // loadShowDownloadsSummaryAsFlowable converts its argument with the same method before
        // comparing, so the two sides stay in step.
        stmt.bindLong(7, PodcastsDao_Impl.this.converters.showTypeToTnt(value.getShowType()));
        if (value.getEpisodeImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEpisodeImage());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        // A null category list is stored as NULL without calling the converter. Otherwise the list
        // is turned into one string. On read, the stored string, or null for NULL, is passed back
        // to toCategoryItemListFromString.
        String _tmp;
        if (value.getCategories() == null) {
          _tmp = null;
        } else {
          final List<CategoryItem> _tmp_1 = value.getCategories();
          _tmp = PodcastsDao_Impl.this.converters.fromListOfCategoryItems(_tmp_1);
        }
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final int _tmp_2;
        _tmp_2 = value.isSubscribed() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
      }
    };
    // The update adapter reuses the insert binding order for its SET columns and adds the key once
    // more for the WHERE clause.
    this.showUpdateAdapter = new EntityDeletionOrUpdateAdapter<PodcastShowsEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement with an exception. That
        // exception escapes update(...) before setTransactionSuccessful, so the whole batch is
        // rolled back.
        return "UPDATE OR ABORT `shows` SET `PK_SHOW_ID` = ?,`SCHEDULE_SHOW_ID` = ?,`SHOW_ID` = ?,`HREF` = ?,`TITLE` = ?,`AUTHOR` = ?,`SHOW_TYPE` = ?,`IMAGE_URL` = ?,`DESCRIPTION` = ?,`CATEGORIES` = ?,`IS_SUBSCRIBED` = ? WHERE `PK_SHOW_ID` = ?";
      }

      // Indexes 1 to 11 fill the SET list in the same order and with the same null and converter
      // handling as the show insert.
      @Override
      public void bind(SupportSQLiteStatement stmt, PodcastShowsEntity value) {
        stmt.bindLong(1, value.getPkId());
        stmt.bindLong(2, value.getScheduleShowId());
        if (value.getShowId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShowId());
        }
        if (value.getHref() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHref());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAuthor());
        }
        stmt.bindLong(7, PodcastsDao_Impl.this.converters.showTypeToTnt(value.getShowType()));
        if (value.getEpisodeImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEpisodeImage());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        String _tmp;
        if (value.getCategories() == null) {
          _tmp = null;
        } else {
          final List<CategoryItem> _tmp_1 = value.getCategories();
          _tmp = PodcastsDao_Impl.this.converters.fromListOfCategoryItems(_tmp_1);
        }
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final int _tmp_2;
        _tmp_2 = value.isSubscribed() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        // The WHERE key is the same pkId that index 1 writes, so the row keeps its key. A show
        // whose key is not in the table matches no row and adds 0 to the count.
        stmt.bindLong(12, value.getPkId());
      }
    };
    // The four shared statements are created here but compile no SQL yet; each is only used inside
    // its own write method.
    this.updateDownloadStateStatement = new UpdateDownloadStateStatement(__db);
    this.updateDownloadIdStatement = new UpdateDownloadIdStatement(__db);
    this.deleteEpisodeStatement = new DeleteEpisodeStatement(__db);
    this.setAllEpisodesSeenStatement = new SetAllEpisodesSeenStatement(__db);
  }

  /**
   * Returns an empty list, which says this DAO needs no converter supplied from outside; it
   * creates its own ConvertersDb in the converters field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts or replaces one episode and returns the row id reported for the written row.
   */
  @Override
  public long insert(PodcastEpisodesEntity episode) {
    // Room's check that the calling thread is not inside a suspending transaction; it throws
    // rather than letting this blocking write run there.
    database.assertNotSuspendingTransaction();
    // The begin, setTransactionSuccessful and end pattern used by every write in this class: an
    // exception from bind or insert skips setTransactionSuccessful, so endTransaction in finally
    // rolls the write back.
    database.beginTransaction();
    try {
      // insertAndReturnId reports the row id of the written row. With OR REPLACE this is the id of
      // the replacing row.
      long _result = episodeInsertionAdapter.insertAndReturnId(episode);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Same as the episode insert but for shows, through showInsertionAdapter.
   */
  @Override
  public long insert(PodcastShowsEntity show) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      long _result = showInsertionAdapter.insertAndReturnId(show);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Runs the inherited insert(show, episode) inside one transaction, so its writes commit
   * together, or are all rolled back if it throws.
   */
  @Override
  public void insert(PodcastShowsEntity show, PodcastEpisodesEntity episode) {
    database.beginTransaction();
    try {
      super.insert(show, episode);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Updates any number of shows in one transaction and returns how many rows changed in total.
   */
  @Override
  public int update(PodcastShowsEntity... shows) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handleMultiple runs the update for each show and sums the changed-row counts. For example,
      // three shows of which two exist in the table give 2, and an empty array gives 0.
      int _total = showUpdateAdapter.handleMultiple(shows);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Wraps the inherited setAllEpisodesAsSeen in a transaction, as insert(show, episode) does.
   */
  @Override
  public void setAllEpisodesAsSeen(String showId) {
    database.beginTransaction();
    try {
      super.setAllEpisodesAsSeen(showId);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns a Completable that does nothing until it is subscribed. Each subscription runs the
   * update again and completes, or emits the exception, once it finishes.
   */
  @Override
  public Completable setAllPodcastEpisodesAsSeen(String showId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired inside call(), so every subscription gets its own acquire and
        // release pair instead of sharing a binding made at assembly time.
        final SupportSQLiteStatement _stmt = setAllEpisodesSeenStatement.acquire();
        // The id is bound into the FK_SHOW_ID comparison. A null id binds NULL, and FK_SHOW_ID ==
        // NULL is never true in SQL, so no row is updated and the Completable still completes.
        if (showId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, showId);
        }
        database.beginTransaction();
        try {
          // The number of rows changed is not used: marking a show with no episodes also completes
          // normally.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
          // Released after endTransaction in the same finally block, so the statement is handed
          // back even when the update throws.
          setAllEpisodesSeenStatement.release(_stmt);
        }
        // A Completable ignores the callable's value; returning null only signals completion.
        return null;
      }
    });
  }

  /**
   * Stores the download manager id, the state and the time on the episode with the given
   * EPISODE_ID. It returns nothing and does not report whether any row matched.
   */
  @Override
  public void updateDownloadId(String episodeId, long downloadManagerId,
      int state, Date downloadDate) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateDownloadIdStatement.acquire();
    // The binds follow the placeholder order of UpdateDownloadIdStatement: 1 manager id, 2 state,
    // 3 time, and 4 the episode id in the WHERE clause.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, downloadManagerId);
    _argIndex = 2;
    // The state is bound as the caller's raw int, without downloadStateToTnt, so callers must pass
    // the integer form that the episode adapter stores.
    _stmt.bindLong(_argIndex, state);
    _argIndex = 3;
    final Long _tmp;
    _tmp = converters.dateToTimestamp(downloadDate);
    // A null Long from the converter writes NULL into DOWNLOAD_TIME. The episode readers then
    // throw IllegalStateException if that column converts back to a null Date.
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 4;
    // A null episode id binds NULL, which matches no row, so the update changes nothing.
    if (episodeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, episodeId);
    }
    database.beginTransaction();
    try {
      // The changed-row count is discarded, so an unknown episode id is not reported to the
      // caller.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateDownloadIdStatement.release(_stmt);
    }
  }

  /**
   * Sets the state of every episode with the given manager id and returns how many rows changed.
   * For example, two episodes sharing manager id 7 give 2, and an id that no episode holds gives
   * 0.
   */
  @Override
  public int updateDownloadState(long downloadManagerId, DownloadState downloadState) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateDownloadStateStatement.acquire();
    int _argIndex = 1;
    // The state is converted with downloadStateToTnt, the same mapping the episode adapter writes,
    // so a later read through intToDownloadState returns the value set here.
    _stmt.bindLong(_argIndex, converters.downloadStateToTnt(downloadState));
    _argIndex = 2;
    _stmt.bindLong(_argIndex, downloadManagerId);
    database.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the UPDATE changed. That count becomes the
      // method's result only after the transaction is marked successful.
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      updateDownloadStateStatement.release(_stmt);
    }
  }

  /**
   * Deletes every episode row whose EPISODE_ID equals the argument, and runs synchronously on the
   * calling thread.
   */
  @Override
  public void deleteEpisode(String episodeId) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteEpisodeStatement.acquire();
    // A null id binds NULL, and EPISODE_ID == NULL matches nothing, so the delete removes no row.
    if (episodeId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, episodeId);
    }
    database.beginTransaction();
    try {
      // If no row matches, the delete simply changes nothing. No error is raised and the empty
      // transaction still commits.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteEpisodeStatement.release(_stmt);
    }
  }

  /**
   * Wraps the inherited insertOrUpdate in a transaction, so whatever it reads and writes commits
   * as one unit.
   */
  @Override
  public void insertOrUpdate(PodcastShowsEntity show) {
    database.beginTransaction();
    try {
      super.insertOrUpdate(show);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Looks up the episode and its show by download manager id and returns a Maybe that is empty
   * when no joined row matches.
   */
  @Override
  public Maybe<PodcastDownload> loadByDownloadId(long managerId) {
    // The inner join drops episodes whose FK_SHOW_ID matches no show, so such an episode is not
    // found even when its DOWNLOAD_MANAGER_ID matches.
    final String _sql = "SELECT shows.SHOW_ID, shows.AUTHOR, episodes.EPISODE_ID, shows.TITLE, shows.IMAGE_URL, shows.HREF, episodes.DURATION, episodes.NEXT_CONTENT_LINK_HREF, episodes.NEXT_CONTENT_LINK_TYPE, episodes.AUTODOWNLOAD\n"
            + "            FROM episodes\n"
            + "            INNER JOIN shows ON episodes.FK_SHOW_ID=shows.PK_SHOW_ID\n"
            + "            WHERE DOWNLOAD_MANAGER_ID==?";
    // The query is created and bound at call time, not at subscription. Every subscription to the
    // returned Maybe reruns this same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, managerId);
    // Maybe.fromCallable completes empty when call() returns null, which is what happens when the
    // cursor has no row.
    return Maybe.fromCallable(new Callable<PodcastDownload>() {
      @Override
      public PodcastDownload call() throws Exception {
        final Cursor _cursor = QueryExecutor.query(database, _statement);
        try {
          final PodcastDownload _result;
          // Only the first row is mapped. The fields are read by position in SELECT-list order: 0
          // SHOW_ID, 1 show AUTHOR, 2 EPISODE_ID, 3 show TITLE, 4 show IMAGE_URL, 5 show HREF, 6
          // DURATION and 9 AUTODOWNLOAD. Reordering the SELECT list means changing these indexes
          // to match.
          if(_cursor.moveToFirst()) {
            final String _tmpShowId;
            if (_cursor.isNull(0)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getString(0);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(1)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(1);
            }
            final String _tmpEpisodeId;
            if (_cursor.isNull(2)) {
              _tmpEpisodeId = null;
            } else {
              _tmpEpisodeId = _cursor.getString(2);
            }
            final String _tmpTitle;
            if (_cursor.isNull(3)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(3);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(4)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(4);
            }
            final String _tmpHref;
            if (_cursor.isNull(5)) {
              _tmpHref = null;
            } else {
              _tmpHref = _cursor.getString(5);
            }
            final long _tmpDuration;
            // DURATION is read as a primitive long; on Android's SQLite cursor a NULL value reads
            // as 0.
            _tmpDuration = _cursor.getLong(6);
            final boolean _tmpAutoDownload;
            final int _tmp;
            // Index 9 is the tenth selected column, AUTODOWNLOAD; any nonzero value becomes true.
            _tmp = _cursor.getInt(9);
            _tmpAutoDownload = _tmp != 0;
            _result = new PodcastDownload(_tmpShowId,_tmpAuthor,_tmpEpisodeId,_tmpTitle,_tmpImageUrl,_tmpHref,_tmpDuration,_tmpAutoDownload);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so a mapping exception does not leave it open.
          _cursor.close();
        }
      }

      // call() does not call d on the bound query; only this finalize hook does, when the callable
      // object is finalized.
      @Override
      public final void finalize() {
        _statement.d();
      }
    });
  }

  /**
   * Synchronous lookup of one episode by EPISODE_ID. It runs the query on the calling thread and
   * returns null when nothing matches.
   */
  @Override
  public PodcastEpisodesEntity loadByEpisodeId(String episodeId) {
    // SELECT * yields every episode column. Each field below is read through its own
    // _cursorIndexOf variable rather than a fixed position, so the table's column order does not
    // need to match the read order.
    final String _sql = "SELECT * FROM episodes WHERE EPISODE_ID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, _sql);
    int _argIndex = 1;
    if (episodeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, episodeId);
    }
    // The check runs after binding but before the query, so a call from a suspending transaction
    // fails before any cursor is opened.
    database.assertNotSuspendingTransaction();
    // The cursor is opened right away on the calling thread, unlike the reactive loaders, which
    // open theirs inside call().
    final Cursor _cursor = QueryExecutor.query(database, _statement);
    try {
      final int _cursorIndexOfPkEpisodeId = a_2.C(_cursor, "PK_EPISODE_ID");
      final int _cursorIndexOfFkShowId = a_2.C(_cursor, "FK_SHOW_ID");
      final int _cursorIndexOfEpisodeId = a_2.C(_cursor, "EPISODE_ID");
      final int _cursorIndexOfHref = a_2.C(_cursor, "HREF");
      final int _cursorIndexOfAirtime = a_2.C(_cursor, "AIRTIME");
      final int _cursorIndexOfTitle = a_2.C(_cursor, "TITLE");
      final int _cursorIndexOfAuthor = a_2.C(_cursor, "AUTHOR");
      final int _cursorIndexOfDescription = a_2.C(_cursor, "DESCRIPTION");
      final int _cursorIndexOfExplicit = a_2.C(_cursor, "EXPLICIT");
      final int _cursorIndexOfSize = a_2.C(_cursor, "SIZE");
      final int _cursorIndexOfDuration = a_2.C(_cursor, "DURATION");
      final int _cursorIndexOfPubDate = a_2.C(_cursor, "PUB_DATE");
      final int _cursorIndexOfExtPubDate = a_2.C(_cursor, "EXT_PUB_DATE");
      final int _cursorIndexOfRemoteUrl = a_2.C(_cursor, "REMOTE_URL");
      final int _cursorIndexOfDownloadManagerId = a_2.C(_cursor, "DOWNLOAD_MANAGER_ID");
      final int _cursorIndexOfDownloadState = a_2.C(_cursor, "DOWNLOAD_STATE");
      final int _cursorIndexOfDownloadTime = a_2.C(_cursor, "DOWNLOAD_TIME");
      final int _cursorIndexOfFilePath = a_2.C(_cursor, "FILEPATH");
      final int _cursorIndexOfEpisodeImage = a_2.C(_cursor, "IMAGE_URL");
      final int _cursorIndexOfUniversalLink = a_2.C(_cursor, "UNIVERSAL_LINK");
      final int _cursorIndexOfShareUrl = a_2.C(_cursor, "SHARE_URL");
      final int _cursorIndexOfSeen = a_2.C(_cursor, "SEEN");
      final int _cursorIndexOfNextContentLinkHref = a_2.C(_cursor, "NEXT_CONTENT_LINK_HREF");
      final int _cursorIndexOfNextContentLinkType = a_2.C(_cursor, "NEXT_CONTENT_LINK_TYPE");
      final int _cursorIndexOfAutoDownload = a_2.C(_cursor, "AUTODOWNLOAD");
      final PodcastEpisodesEntity _result;
      // moveToFirst is false on an empty result, and the method then returns null. If several rows
      // share the EPISODE_ID, only the first one the cursor yields is returned.
      if(_cursor.moveToFirst()) {
        final long _tmpPkEpisodeId;
        _tmpPkEpisodeId = _cursor.getLong(_cursorIndexOfPkEpisodeId);
        final long _tmpFkShowId;
        _tmpFkShowId = _cursor.getLong(_cursorIndexOfFkShowId);
        final String _tmpEpisodeId;
        if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
          _tmpEpisodeId = null;
        } else {
          _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId);
        }
        final String _tmpHref;
        if (_cursor.isNull(_cursorIndexOfHref)) {
          _tmpHref = null;
        } else {
          _tmpHref = _cursor.getString(_cursorIndexOfHref);
        }
        final Date _tmpAirtime;
        final Long _tmp;
        // AIRTIME is read as a boxed Long, so a NULL column stays null instead of becoming 0
        // before it reaches the converter.
        if (_cursor.isNull(_cursorIndexOfAirtime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAirtime);
        }
        // Whenever fromTimestamp yields null, the next check throws IllegalStateException. Because
        // this happens inside try, the cursor is still closed and d still runs in finally.
        _tmpAirtime = converters.fromTimestamp(_tmp);
        if (_tmpAirtime == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean _tmpExplicit;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfExplicit);
        _tmpExplicit = _tmp_1 != 0;
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final String _tmpPubDate;
        if (_cursor.isNull(_cursorIndexOfPubDate)) {
          _tmpPubDate = null;
        } else {
          _tmpPubDate = _cursor.getString(_cursorIndexOfPubDate);
        }
        final String _tmpExtPubDate;
        if (_cursor.isNull(_cursorIndexOfExtPubDate)) {
          _tmpExtPubDate = null;
        } else {
          _tmpExtPubDate = _cursor.getString(_cursorIndexOfExtPubDate);
        }
        final String _tmpRemoteUrl;
        if (_cursor.isNull(_cursorIndexOfRemoteUrl)) {
          _tmpRemoteUrl = null;
        } else {
          _tmpRemoteUrl = _cursor.getString(_cursorIndexOfRemoteUrl);
        }
        final long _tmpDownloadManagerId;
        _tmpDownloadManagerId = _cursor.getLong(_cursorIndexOfDownloadManagerId);
        final DownloadState _tmpDownloadState;
        // DownloadState is rebuilt from the stored integer with no null check; a NULL column reads
        // as 0 through getInt before it is converted.
        _tmpDownloadState = converters.intToDownloadState(_cursor.getInt(_cursorIndexOfDownloadState));
        final Date _tmpDownloadTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDownloadTime);
        }
        // DOWNLOAD_TIME follows the AIRTIME rule: a null Date from the converter aborts the whole
        // read.
        _tmpDownloadTime = converters.fromTimestamp(_tmp_2);
        if (_tmpDownloadTime == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpEpisodeImage;
        if (_cursor.isNull(_cursorIndexOfEpisodeImage)) {
          _tmpEpisodeImage = null;
        } else {
          _tmpEpisodeImage = _cursor.getString(_cursorIndexOfEpisodeImage);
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
        final boolean _tmpSeen;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSeen);
        _tmpSeen = _tmp_3 != 0;
        final String _tmpNextContentLinkHref;
        if (_cursor.isNull(_cursorIndexOfNextContentLinkHref)) {
          _tmpNextContentLinkHref = null;
        } else {
          _tmpNextContentLinkHref = _cursor.getString(_cursorIndexOfNextContentLinkHref);
        }
        final LinkType _tmpNextContentLinkType;
        // The link type is rebuilt from its stored integer, read with getInt, so a NULL column is
        // converted as 0.
        _tmpNextContentLinkType = converters.intToLinkType(_cursor.getInt(_cursorIndexOfNextContentLinkType));
        final boolean _tmpAutoDownload;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAutoDownload);
        _tmpAutoDownload = _tmp_4 != 0;
        // The 25 constructor arguments follow the column list of the insert adapter. Keep them
        // aligned with the entity constructor when adding a field.
        _result = new PodcastEpisodesEntity(_tmpPkEpisodeId,_tmpFkShowId,_tmpEpisodeId,_tmpHref,_tmpAirtime,_tmpTitle,_tmpAuthor,_tmpDescription,_tmpExplicit,_tmpSize,_tmpDuration,_tmpPubDate,_tmpExtPubDate,_tmpRemoteUrl,_tmpDownloadManagerId,_tmpDownloadState,_tmpDownloadTime,_tmpFilePath,_tmpEpisodeImage,_tmpUniversalLink,_tmpShareUrl,_tmpSeen,_tmpNextContentLinkHref,_tmpNextContentLinkType,_tmpAutoDownload);
      } else {
        _result = null;
      }
      // Returns the mapped entity, or null when no row matched.
      return _result;
    } finally {
      // Both clean-up steps sit in finally. Here d is called right after the synchronous read,
      // while the reactive loaders leave it to finalize.
      _cursor.close();
      _statement.d();
    }
  }

  /**
   * Returns a Flowable of every episode with the given EPISODE_ID. It maps all matching rows
   * rather than only the first, and emits an empty list when none match.
   */
  @Override
  public Flowable<List<PodcastEpisodesEntity>> loadByEpisodeIdAsFlowableList(String episodeId) {
    final String _sql = "SELECT * FROM episodes WHERE EPISODE_ID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, _sql);
    int _argIndex = 1;
    if (episodeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, episodeId);
    }
    // Only the episodes table is named, because it is the only table this query reads.
    return RxQueries.createFlowable(database, new String[] {"episodes"}, new Callable<List<PodcastEpisodesEntity>>() {
      @Override
      public List<PodcastEpisodesEntity> call() throws Exception {
        final Cursor _cursor = QueryExecutor.query(database, _statement);
        try {
          final int _cursorIndexOfPkEpisodeId = a_2.C(_cursor, "PK_EPISODE_ID");
          final int _cursorIndexOfFkShowId = a_2.C(_cursor, "FK_SHOW_ID");
          final int _cursorIndexOfEpisodeId = a_2.C(_cursor, "EPISODE_ID");
          final int _cursorIndexOfHref = a_2.C(_cursor, "HREF");
          final int _cursorIndexOfAirtime = a_2.C(_cursor, "AIRTIME");
          final int _cursorIndexOfTitle = a_2.C(_cursor, "TITLE");
          final int _cursorIndexOfAuthor = a_2.C(_cursor, "AUTHOR");
          final int _cursorIndexOfDescription = a_2.C(_cursor, "DESCRIPTION");
          final int _cursorIndexOfExplicit = a_2.C(_cursor, "EXPLICIT");
          final int _cursorIndexOfSize = a_2.C(_cursor, "SIZE");
          final int _cursorIndexOfDuration = a_2.C(_cursor, "DURATION");
          final int _cursorIndexOfPubDate = a_2.C(_cursor, "PUB_DATE");
          final int _cursorIndexOfExtPubDate = a_2.C(_cursor, "EXT_PUB_DATE");
          final int _cursorIndexOfRemoteUrl = a_2.C(_cursor, "REMOTE_URL");
          final int _cursorIndexOfDownloadManagerId = a_2.C(_cursor, "DOWNLOAD_MANAGER_ID");
          final int _cursorIndexOfDownloadState = a_2.C(_cursor, "DOWNLOAD_STATE");
          final int _cursorIndexOfDownloadTime = a_2.C(_cursor, "DOWNLOAD_TIME");
          final int _cursorIndexOfFilePath = a_2.C(_cursor, "FILEPATH");
          final int _cursorIndexOfEpisodeImage = a_2.C(_cursor, "IMAGE_URL");
          final int _cursorIndexOfUniversalLink = a_2.C(_cursor, "UNIVERSAL_LINK");
          final int _cursorIndexOfShareUrl = a_2.C(_cursor, "SHARE_URL");
          final int _cursorIndexOfSeen = a_2.C(_cursor, "SEEN");
          final int _cursorIndexOfNextContentLinkHref = a_2.C(_cursor, "NEXT_CONTENT_LINK_HREF");
          final int _cursorIndexOfNextContentLinkType = a_2.C(_cursor, "NEXT_CONTENT_LINK_TYPE");
          final int _cursorIndexOfAutoDownload = a_2.C(_cursor, "AUTODOWNLOAD");
          // The list is presized to the cursor's row count. It stays empty when nothing matches,
          // for example when the id is null.
          final List<PodcastEpisodesEntity> _result = new ArrayList<PodcastEpisodesEntity>(_cursor.getCount());
          // A fresh cursor starts before the first row, so moveToNext visits every row exactly
          // once, in the order SQLite returns them.
          while(_cursor.moveToNext()) {
            final PodcastEpisodesEntity _item;
            final long _tmpPkEpisodeId;
            _tmpPkEpisodeId = _cursor.getLong(_cursorIndexOfPkEpisodeId);
            final long _tmpFkShowId;
            _tmpFkShowId = _cursor.getLong(_cursorIndexOfFkShowId);
            final String _tmpEpisodeId;
            if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
              _tmpEpisodeId = null;
            } else {
              _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId);
            }
            final String _tmpHref;
            if (_cursor.isNull(_cursorIndexOfHref)) {
              _tmpHref = null;
            } else {
              _tmpHref = _cursor.getString(_cursorIndexOfHref);
            }
            final Date _tmpAirtime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAirtime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAirtime);
            }
            _tmpAirtime = converters.fromTimestamp(_tmp);
            // One row whose airtime converts to a null Date throws, which fails the whole emission
            // rather than skipping that row.
            if (_tmpAirtime == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpExplicit;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfExplicit);
            _tmpExplicit = _tmp_1 != 0;
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final String _tmpPubDate;
            if (_cursor.isNull(_cursorIndexOfPubDate)) {
              _tmpPubDate = null;
            } else {
              _tmpPubDate = _cursor.getString(_cursorIndexOfPubDate);
            }
            final String _tmpExtPubDate;
            if (_cursor.isNull(_cursorIndexOfExtPubDate)) {
              _tmpExtPubDate = null;
            } else {
              _tmpExtPubDate = _cursor.getString(_cursorIndexOfExtPubDate);
            }
            final String _tmpRemoteUrl;
            if (_cursor.isNull(_cursorIndexOfRemoteUrl)) {
              _tmpRemoteUrl = null;
            } else {
              _tmpRemoteUrl = _cursor.getString(_cursorIndexOfRemoteUrl);
            }
            final long _tmpDownloadManagerId;
            _tmpDownloadManagerId = _cursor.getLong(_cursorIndexOfDownloadManagerId);
            final DownloadState _tmpDownloadState;
            _tmpDownloadState = converters.intToDownloadState(_cursor.getInt(_cursorIndexOfDownloadState));
            final Date _tmpDownloadTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDownloadTime);
            }
            _tmpDownloadTime = converters.fromTimestamp(_tmp_2);
            if (_tmpDownloadTime == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            }
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            final String _tmpEpisodeImage;
            if (_cursor.isNull(_cursorIndexOfEpisodeImage)) {
              _tmpEpisodeImage = null;
            } else {
              _tmpEpisodeImage = _cursor.getString(_cursorIndexOfEpisodeImage);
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
            final boolean _tmpSeen;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSeen);
            _tmpSeen = _tmp_3 != 0;
            final String _tmpNextContentLinkHref;
            if (_cursor.isNull(_cursorIndexOfNextContentLinkHref)) {
              _tmpNextContentLinkHref = null;
            } else {
              _tmpNextContentLinkHref = _cursor.getString(_cursorIndexOfNextContentLinkHref);
            }
            final LinkType _tmpNextContentLinkType;
            _tmpNextContentLinkType = converters.intToLinkType(_cursor.getInt(_cursorIndexOfNextContentLinkType));
            final boolean _tmpAutoDownload;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAutoDownload);
            _tmpAutoDownload = _tmp_4 != 0;
            // Each row becomes a new entity with the same 25-argument mapping as loadByEpisodeId.
            _item = new PodcastEpisodesEntity(_tmpPkEpisodeId,_tmpFkShowId,_tmpEpisodeId,_tmpHref,_tmpAirtime,_tmpTitle,_tmpAuthor,_tmpDescription,_tmpExplicit,_tmpSize,_tmpDuration,_tmpPubDate,_tmpExtPubDate,_tmpRemoteUrl,_tmpDownloadManagerId,_tmpDownloadState,_tmpDownloadTime,_tmpFilePath,_tmpEpisodeImage,_tmpUniversalLink,_tmpShareUrl,_tmpSeen,_tmpNextContentLinkHref,_tmpNextContentLinkType,_tmpAutoDownload);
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
   * Single-object version of the episode lookup: it emits the first matching episode, or fails
   * when there is none.
   */
  @Override
  public Single<PodcastEpisodesEntity> loadEpisodeById(String episodeId) {
    final String _sql = "SELECT * FROM episodes WHERE EPISODE_ID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, _sql);
    int _argIndex = 1;
    if (episodeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, episodeId);
    }
    // The bound query is reused by every subscription; each subscription runs call() and opens a
    // new cursor.
    return RxQueries.createSingle(new Callable<PodcastEpisodesEntity>() {
      @Override
      public PodcastEpisodesEntity call() throws Exception {
        final Cursor _cursor = QueryExecutor.query(database, _statement);
        try {
          final int _cursorIndexOfPkEpisodeId = a_2.C(_cursor, "PK_EPISODE_ID");
          final int _cursorIndexOfFkShowId = a_2.C(_cursor, "FK_SHOW_ID");
          final int _cursorIndexOfEpisodeId = a_2.C(_cursor, "EPISODE_ID");
          final int _cursorIndexOfHref = a_2.C(_cursor, "HREF");
          final int _cursorIndexOfAirtime = a_2.C(_cursor, "AIRTIME");
          final int _cursorIndexOfTitle = a_2.C(_cursor, "TITLE");
          final int _cursorIndexOfAuthor = a_2.C(_cursor, "AUTHOR");
          final int _cursorIndexOfDescription = a_2.C(_cursor, "DESCRIPTION");
          final int _cursorIndexOfExplicit = a_2.C(_cursor, "EXPLICIT");
          final int _cursorIndexOfSize = a_2.C(_cursor, "SIZE");
          final int _cursorIndexOfDuration = a_2.C(_cursor, "DURATION");
          final int _cursorIndexOfPubDate = a_2.C(_cursor, "PUB_DATE");
          final int _cursorIndexOfExtPubDate = a_2.C(_cursor, "EXT_PUB_DATE");
          final int _cursorIndexOfRemoteUrl = a_2.C(_cursor, "REMOTE_URL");
          final int _cursorIndexOfDownloadManagerId = a_2.C(_cursor, "DOWNLOAD_MANAGER_ID");
          final int _cursorIndexOfDownloadState = a_2.C(_cursor, "DOWNLOAD_STATE");
          final int _cursorIndexOfDownloadTime = a_2.C(_cursor, "DOWNLOAD_TIME");
          final int _cursorIndexOfFilePath = a_2.C(_cursor, "FILEPATH");
          final int _cursorIndexOfEpisodeImage = a_2.C(_cursor, "IMAGE_URL");
          final int _cursorIndexOfUniversalLink = a_2.C(_cursor, "UNIVERSAL_LINK");
          final int _cursorIndexOfShareUrl = a_2.C(_cursor, "SHARE_URL");
          final int _cursorIndexOfSeen = a_2.C(_cursor, "SEEN");
          final int _cursorIndexOfNextContentLinkHref = a_2.C(_cursor, "NEXT_CONTENT_LINK_HREF");
          final int _cursorIndexOfNextContentLinkType = a_2.C(_cursor, "NEXT_CONTENT_LINK_TYPE");
          final int _cursorIndexOfAutoDownload = a_2.C(_cursor, "AUTODOWNLOAD");
          final PodcastEpisodesEntity _result;
          // As in loadByEpisodeId, only the first row is mapped; further rows with the same
          // EPISODE_ID are ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpPkEpisodeId;
            _tmpPkEpisodeId = _cursor.getLong(_cursorIndexOfPkEpisodeId);
            final long _tmpFkShowId;
            _tmpFkShowId = _cursor.getLong(_cursorIndexOfFkShowId);
            final String _tmpEpisodeId;
            if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
              _tmpEpisodeId = null;
            } else {
              _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId);
            }
            final String _tmpHref;
            if (_cursor.isNull(_cursorIndexOfHref)) {
              _tmpHref = null;
            } else {
              _tmpHref = _cursor.getString(_cursorIndexOfHref);
            }
            final Date _tmpAirtime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAirtime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAirtime);
            }
            _tmpAirtime = converters.fromTimestamp(_tmp);
            if (_tmpAirtime == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpExplicit;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfExplicit);
            _tmpExplicit = _tmp_1 != 0;
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final String _tmpPubDate;
            if (_cursor.isNull(_cursorIndexOfPubDate)) {
              _tmpPubDate = null;
            } else {
              _tmpPubDate = _cursor.getString(_cursorIndexOfPubDate);
            }
            final String _tmpExtPubDate;
            if (_cursor.isNull(_cursorIndexOfExtPubDate)) {
              _tmpExtPubDate = null;
            } else {
              _tmpExtPubDate = _cursor.getString(_cursorIndexOfExtPubDate);
            }
            final String _tmpRemoteUrl;
            if (_cursor.isNull(_cursorIndexOfRemoteUrl)) {
              _tmpRemoteUrl = null;
            } else {
              _tmpRemoteUrl = _cursor.getString(_cursorIndexOfRemoteUrl);
            }
            final long _tmpDownloadManagerId;
            _tmpDownloadManagerId = _cursor.getLong(_cursorIndexOfDownloadManagerId);
            final DownloadState _tmpDownloadState;
            _tmpDownloadState = converters.intToDownloadState(_cursor.getInt(_cursorIndexOfDownloadState));
            final Date _tmpDownloadTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDownloadTime);
            }
            _tmpDownloadTime = converters.fromTimestamp(_tmp_2);
            if (_tmpDownloadTime == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            }
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            final String _tmpEpisodeImage;
            if (_cursor.isNull(_cursorIndexOfEpisodeImage)) {
              _tmpEpisodeImage = null;
            } else {
              _tmpEpisodeImage = _cursor.getString(_cursorIndexOfEpisodeImage);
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
            final boolean _tmpSeen;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSeen);
            _tmpSeen = _tmp_3 != 0;
            final String _tmpNextContentLinkHref;
            if (_cursor.isNull(_cursorIndexOfNextContentLinkHref)) {
              _tmpNextContentLinkHref = null;
            } else {
              _tmpNextContentLinkHref = _cursor.getString(_cursorIndexOfNextContentLinkHref);
            }
            final LinkType _tmpNextContentLinkType;
            _tmpNextContentLinkType = converters.intToLinkType(_cursor.getInt(_cursorIndexOfNextContentLinkType));
            final boolean _tmpAutoDownload;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAutoDownload);
            _tmpAutoDownload = _tmp_4 != 0;
            _result = new PodcastEpisodesEntity(_tmpPkEpisodeId,_tmpFkShowId,_tmpEpisodeId,_tmpHref,_tmpAirtime,_tmpTitle,_tmpAuthor,_tmpDescription,_tmpExplicit,_tmpSize,_tmpDuration,_tmpPubDate,_tmpExtPubDate,_tmpRemoteUrl,_tmpDownloadManagerId,_tmpDownloadState,_tmpDownloadTime,_tmpFilePath,_tmpEpisodeImage,_tmpUniversalLink,_tmpShareUrl,_tmpSeen,_tmpNextContentLinkHref,_tmpNextContentLinkType,_tmpAutoDownload);
          } else {
            _result = null;
          }
          // No row turns into an EmptyResultSetException whose message carries the SQL text, so
          // the Single reports an error instead of emitting null. A null id therefore always ends
          // in this exception.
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
   * Streams a short summary of each episode whose stored DOWNLOAD_STATE equals the given integer,
   * joined with its show's type.
   */
  @Override
  public Flowable<List<EpisodeDownloadSummary>> loadEpisodeDownloadSummaryByDownloadState(
      int downloadState) {
    // The inner join leaves out episodes without a matching show. The state is compared directly
    // to the stored integer, so callers pass the downloadStateToTnt form of a state.
    final String _sql = "\n"
            + "        SELECT episodes.EPISODE_ID, episodes.DOWNLOAD_MANAGER_ID, episodes.TITLE, episodes.REMOTE_URL, episodes.FILEPATH, shows.SHOW_TYPE, episodes.NEXT_CONTENT_LINK_HREF, episodes.NEXT_CONTENT_LINK_TYPE, episodes.AUTODOWNLOAD\n"
            + "        FROM episodes\n"
            + "        INNER JOIN shows ON episodes.FK_SHOW_ID=shows.PK_SHOW_ID\n"
            + "        WHERE episodes.DOWNLOAD_STATE == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, _sql);
    int _argIndex = 1;
    // The raw int is bound as is, with no converter, which is unlike updateDownloadState.
    _statement.bindLong(_argIndex, downloadState);
    // Both joined tables are named, because this query reads from both.
    return RxQueries.createFlowable(database, new String[] {"episodes", "shows"}, new Callable<List<EpisodeDownloadSummary>>() {
      @Override
      public List<EpisodeDownloadSummary> call() throws Exception {
        final Cursor _cursor = QueryExecutor.query(database, _statement);
        try {
          final List<EpisodeDownloadSummary> _result = new ArrayList<EpisodeDownloadSummary>(_cursor.getCount());
          // The columns are read by position in SELECT-list order: 0 EPISODE_ID, 1
          // DOWNLOAD_MANAGER_ID, 2 TITLE, 3 REMOTE_URL, 4 FILEPATH, 5 SHOW_TYPE. Inserting a
          // column earlier in the SELECT list shifts every one of these indexes.
          while(_cursor.moveToNext()) {
            final EpisodeDownloadSummary _item;
            final String _tmpEpisodeId;
            if (_cursor.isNull(0)) {
              _tmpEpisodeId = null;
            } else {
              _tmpEpisodeId = _cursor.getString(0);
            }
            final long _tmpDownloadManagerId;
            _tmpDownloadManagerId = _cursor.getLong(1);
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
            // The show type comes from the joined show row and is rebuilt from its stored integer
            // with intToShowType.
            final ShowType _tmpShowType;
            final int _tmp;
            _tmp = _cursor.getInt(5);
            _tmpShowType = converters.intToShowType(_tmp);
            // Each summary takes six values, in the order episode id, manager id, title, remote
            // url, file path, show type.
            _item = new EpisodeDownloadSummary(_tmpEpisodeId,_tmpDownloadManagerId,_tmpTitle,_tmpRemoteUrl,_tmpFilePath,_tmpShowType);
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
   * Loads every episode of the show with the given HREF and pairs each one with its show. The
   * result is a Single list that is empty, not an error, when nothing matches.
   */
  @Override
  public Single<List<ShowDownload>> loadShowAndEpisodesByShowHref(String showHref) {
    // The show columns are renamed with a SHOW_ prefix because episodes.* also brings HREF, TITLE,
    // AUTHOR, DESCRIPTION and IMAGE_URL. Without the aliases, the show and episode values would
    // share one column name in the cursor.
    final String _sql = "SELECT\n"
            + "                        PK_SHOW_ID as SHOW_PK_SHOW_ID,\n"
            + "                        SCHEDULE_SHOW_ID as SHOW_SCHEDULE_SHOW_ID,\n"
            + "                        SHOW_ID as SHOW_SHOW_ID,\n"
            + "                        shows.HREF as SHOW_HREF,\n"
            + "                        shows.TITLE AS SHOW_TITLE,\n"
            + "                        shows.AUTHOR AS SHOW_AUTHOR,\n"
            + "                        SHOW_TYPE as SHOW_SHOW_TYPE,\n"
            + "                        shows.IMAGE_URL AS SHOW_IMAGE_URL,\n"
            + "                        UNIVERSAL_LINK AS SHOW_UNIVERSAL_LINK,\n"
            + "                        shows.DESCRIPTION as SHOW_DESCRIPTION,\n"
            + "                        shows.IS_SUBSCRIBED as SHOW_IS_SUBSCRIBED,\n"
            + "                        CATEGORIES SHOW_CATEGORIES,\n"
            + "                        episodes.*\n"
            + "            FROM episodes\n"
            + "            INNER JOIN shows ON episodes.FK_SHOW_ID=shows.PK_SHOW_ID\n"
            + "        WHERE shows.HREF == ?";
    // The href is bound once here; a null href binds NULL and matches no show.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, _sql);
    int _argIndex = 1;
    if (showHref == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, showHref);
    }
    // Unlike the single-object Single loaders, this one never throws EmptyResultSetException: with
    // no rows it emits an empty list.
    return RxQueries.createSingle(new Callable<List<ShowDownload>>() {
      @Override
      public List<ShowDownload> call() throws Exception {
        final Cursor _cursor = QueryExecutor.query(database, _statement);
        try {
          // The show fields are read through the SHOW_-prefixed names and the episode fields
          // through the plain names that episodes.* produces.
          final int _cursorIndexOfShowPkShowId = a_2.C(_cursor, "SHOW_PK_SHOW_ID");
          final int _cursorIndexOfShowScheduleShowId = a_2.C(_cursor, "SHOW_SCHEDULE_SHOW_ID");
          final int _cursorIndexOfShowShowId = a_2.C(_cursor, "SHOW_SHOW_ID");
          final int _cursorIndexOfShowHref = a_2.C(_cursor, "SHOW_HREF");
          final int _cursorIndexOfShowTitle = a_2.C(_cursor, "SHOW_TITLE");
          final int _cursorIndexOfShowAuthor = a_2.C(_cursor, "SHOW_AUTHOR");
          final int _cursorIndexOfShowShowType = a_2.C(_cursor, "SHOW_SHOW_TYPE");
          final int _cursorIndexOfShowImageUrl = a_2.C(_cursor, "SHOW_IMAGE_URL");
          final int _cursorIndexOfShowDescription = a_2.C(_cursor, "SHOW_DESCRIPTION");
          final int _cursorIndexOfShowSubscribed = a_2.C(_cursor, "SHOW_IS_SUBSCRIBED");
          final int _cursorIndexOfShowCategories = a_2.C(_cursor, "SHOW_CATEGORIES");
          // The episode columns come from episodes.*, so PK_EPISODE_ID and the fields after it
          // hold episode values even where the names match show columns.
          final int _cursorIndexOfPkEpisodeId = a_2.C(_cursor, "PK_EPISODE_ID");
          final int _cursorIndexOfFkShowId = a_2.C(_cursor, "FK_SHOW_ID");
          final int _cursorIndexOfEpisodeId = a_2.C(_cursor, "EPISODE_ID");
          final int _cursorIndexOfHref = a_2.C(_cursor, "HREF");
          final int _cursorIndexOfAirtime = a_2.C(_cursor, "AIRTIME");
          final int _cursorIndexOfTitle = a_2.C(_cursor, "TITLE");
          final int _cursorIndexOfAuthor = a_2.C(_cursor, "AUTHOR");
          final int _cursorIndexOfDescription = a_2.C(_cursor, "DESCRIPTION");
          final int _cursorIndexOfExplicit = a_2.C(_cursor, "EXPLICIT");
          final int _cursorIndexOfSize = a_2.C(_cursor, "SIZE");
          final int _cursorIndexOfDuration = a_2.C(_cursor, "DURATION");
          final int _cursorIndexOfPubDate = a_2.C(_cursor, "PUB_DATE");
          final int _cursorIndexOfExtPubDate = a_2.C(_cursor, "EXT_PUB_DATE");
          final int _cursorIndexOfRemoteUrl = a_2.C(_cursor, "REMOTE_URL");
          final int _cursorIndexOfDownloadManagerId = a_2.C(_cursor, "DOWNLOAD_MANAGER_ID");
          final int _cursorIndexOfDownloadState = a_2.C(_cursor, "DOWNLOAD_STATE");
          final int _cursorIndexOfDownloadTime = a_2.C(_cursor, "DOWNLOAD_TIME");
          final int _cursorIndexOfFilePath = a_2.C(_cursor, "FILEPATH");
          final int _cursorIndexOfEpisodeImage = a_2.C(_cursor, "IMAGE_URL");
          final int _cursorIndexOfUniversalLink = a_2.C(_cursor, "UNIVERSAL_LINK");
          final int _cursorIndexOfShareUrl = a_2.C(_cursor, "SHARE_URL");
          final int _cursorIndexOfSeen = a_2.C(_cursor, "SEEN");
          final int _cursorIndexOfNextContentLinkHref = a_2.C(_cursor, "NEXT_CONTENT_LINK_HREF");
          final int _cursorIndexOfNextContentLinkType = a_2.C(_cursor, "NEXT_CONTENT_LINK_TYPE");
          final int _cursorIndexOfAutoDownload = a_2.C(_cursor, "AUTODOWNLOAD");
          final List<ShowDownload> _result = new ArrayList<ShowDownload>(_cursor.getCount());
          // Each joined row produces one ShowDownload. A show with four episodes gives four
          // entries, each with its own show object built from the same show columns.
          while(_cursor.moveToNext()) {
            final ShowDownload _item;
            final PodcastShowsEntity _tmpShow;
            final long _tmpPkId;
            // The show key is read from SHOW_PK_SHOW_ID and the schedule id is read as an int.
            _tmpPkId = _cursor.getLong(_cursorIndexOfShowPkShowId);
            final int _tmpScheduleShowId;
            _tmpScheduleShowId = _cursor.getInt(_cursorIndexOfShowScheduleShowId);
            final String _tmpShowId;
            if (_cursor.isNull(_cursorIndexOfShowShowId)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getString(_cursorIndexOfShowShowId);
            }
            final String _tmpHref;
            if (_cursor.isNull(_cursorIndexOfShowHref)) {
              _tmpHref = null;
            } else {
              _tmpHref = _cursor.getString(_cursorIndexOfShowHref);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfShowTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfShowTitle);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfShowAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfShowAuthor);
            }
            final ShowType _tmpShowType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowShowType);
            _tmpShowType = converters.intToShowType(_tmp);
            final String _tmpEpisodeImage;
            if (_cursor.isNull(_cursorIndexOfShowImageUrl)) {
              _tmpEpisodeImage = null;
            } else {
              _tmpEpisodeImage = _cursor.getString(_cursorIndexOfShowImageUrl);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfShowDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfShowDescription);
            }
            final boolean _tmpSubscribed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowSubscribed);
            _tmpSubscribed = _tmp_1 != 0;
            final List<CategoryItem> _tmpCategories;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShowCategories)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfShowCategories);
            }
            // The stored categories string, or null for NULL, is handed to the converter, which
            // builds the show's category list.
            _tmpCategories = converters.toCategoryItemListFromString(_tmp_2);
            // A new PodcastShowsEntity is created for every row; show objects are not shared
            // between the entries of the list.
            _tmpShow = new PodcastShowsEntity(_tmpPkId,_tmpScheduleShowId,_tmpShowId,_tmpHref,_tmpTitle,_tmpAuthor,_tmpShowType,_tmpEpisodeImage,_tmpDescription,_tmpCategories,_tmpSubscribed);
            final PodcastEpisodesEntity _tmpEpisode;
            final long _tmpPkEpisodeId;
            _tmpPkEpisodeId = _cursor.getLong(_cursorIndexOfPkEpisodeId);
            final long _tmpFkShowId;
            _tmpFkShowId = _cursor.getLong(_cursorIndexOfFkShowId);
            final String _tmpEpisodeId;
            if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
              _tmpEpisodeId = null;
            } else {
              _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId);
            }
            final String _tmpHref_1;
            if (_cursor.isNull(_cursorIndexOfHref)) {
              _tmpHref_1 = null;
            } else {
              _tmpHref_1 = _cursor.getString(_cursorIndexOfHref);
            }
            final Date _tmpAirtime;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAirtime)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfAirtime);
            }
            _tmpAirtime = converters.fromTimestamp(_tmp_3);
            if (_tmpAirtime == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            }
            final String _tmpTitle_1;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle_1 = null;
            } else {
              _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAuthor_1;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor_1 = null;
            } else {
              _tmpAuthor_1 = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpDescription_1;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription_1 = null;
            } else {
              _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpExplicit;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfExplicit);
            _tmpExplicit = _tmp_4 != 0;
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final String _tmpPubDate;
            if (_cursor.isNull(_cursorIndexOfPubDate)) {
              _tmpPubDate = null;
            } else {
              _tmpPubDate = _cursor.getString(_cursorIndexOfPubDate);
            }
            final String _tmpExtPubDate;
            if (_cursor.isNull(_cursorIndexOfExtPubDate)) {
              _tmpExtPubDate = null;
            } else {
              _tmpExtPubDate = _cursor.getString(_cursorIndexOfExtPubDate);
            }
            final String _tmpRemoteUrl;
            if (_cursor.isNull(_cursorIndexOfRemoteUrl)) {
              _tmpRemoteUrl = null;
            } else {
              _tmpRemoteUrl = _cursor.getString(_cursorIndexOfRemoteUrl);
            }
            final long _tmpDownloadManagerId;
            _tmpDownloadManagerId = _cursor.getLong(_cursorIndexOfDownloadManagerId);
            final DownloadState _tmpDownloadState;
            _tmpDownloadState = converters.intToDownloadState(_cursor.getInt(_cursorIndexOfDownloadState));
            final Date _tmpDownloadTime;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfDownloadTime);
            }
            // The episode's download time uses the same non-null Date rule as the other episode
            // readers; one failing row fails the whole Single.
            _tmpDownloadTime = converters.fromTimestamp(_tmp_5);
            if (_tmpDownloadTime == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            }
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            final String _tmpEpisodeImage_1;
            if (_cursor.isNull(_cursorIndexOfEpisodeImage)) {
              _tmpEpisodeImage_1 = null;
            } else {
              _tmpEpisodeImage_1 = _cursor.getString(_cursorIndexOfEpisodeImage);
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
            final boolean _tmpSeen;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfSeen);
            _tmpSeen = _tmp_6 != 0;
            final String _tmpNextContentLinkHref;
            if (_cursor.isNull(_cursorIndexOfNextContentLinkHref)) {
              _tmpNextContentLinkHref = null;
            } else {
              _tmpNextContentLinkHref = _cursor.getString(_cursorIndexOfNextContentLinkHref);
            }
            final LinkType _tmpNextContentLinkType;
            _tmpNextContentLinkType = converters.intToLinkType(_cursor.getInt(_cursorIndexOfNextContentLinkType));
            final boolean _tmpAutoDownload;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfAutoDownload);
            _tmpAutoDownload = _tmp_7 != 0;
            _tmpEpisode = new PodcastEpisodesEntity(_tmpPkEpisodeId,_tmpFkShowId,_tmpEpisodeId,_tmpHref_1,_tmpAirtime,_tmpTitle_1,_tmpAuthor_1,_tmpDescription_1,_tmpExplicit,_tmpSize,_tmpDuration,_tmpPubDate,_tmpExtPubDate,_tmpRemoteUrl,_tmpDownloadManagerId,_tmpDownloadState,_tmpDownloadTime,_tmpFilePath,_tmpEpisodeImage_1,_tmpUniversalLink,_tmpShareUrl,_tmpSeen,_tmpNextContentLinkHref,_tmpNextContentLinkType,_tmpAutoDownload);
            // Pairs the show built from this row with the episode built from the same row.
            _item = new ShowDownload(_tmpShow,_tmpEpisode);
            _result.add(_item);
          }
          // Returns the list in cursor order, with one entry per joined row.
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
   * Finds the show that owns the episode with the given EPISODE_ID, through the join from shows to
   * episodes.
   */
  @Override
  public Single<PodcastShowsEntity> loadShowByEpisodeId(String episodeId) {
    // The join matches the show whose PK_SHOW_ID equals the episode's FK_SHOW_ID. No row comes
    // back if the episode is missing or no show has that key.
    final String _sql = "SELECT *\n"
            + "        FROM shows\n"
            + "        INNER JOIN episodes ON episodes.FK_SHOW_ID=shows.PK_SHOW_ID\n"
            + "        WHERE episodes.EPISODE_ID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, _sql);
    int _argIndex = 1;
    if (episodeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, episodeId);
    }
    // It is a Single, so call() must produce a show; the empty case is turned into an exception
    // below.
    return RxQueries.createSingle(new Callable<PodcastShowsEntity>() {
      @Override
      public PodcastShowsEntity call() throws Exception {
        final Cursor _cursor = QueryExecutor.query(database, _statement);
        try {
          final int _cursorIndexOfPkId = a_2.C(_cursor, "PK_SHOW_ID");
          final int _cursorIndexOfScheduleShowId = a_2.C(_cursor, "SCHEDULE_SHOW_ID");
          final int _cursorIndexOfShowId = a_2.C(_cursor, "SHOW_ID");
          final int _cursorIndexOfHref = a_2.C(_cursor, "HREF");
          final int _cursorIndexOfTitle = a_2.C(_cursor, "TITLE");
          final int _cursorIndexOfAuthor = a_2.C(_cursor, "AUTHOR");
          final int _cursorIndexOfShowType = a_2.C(_cursor, "SHOW_TYPE");
          final int _cursorIndexOfEpisodeImage = a_2.C(_cursor, "IMAGE_URL");
          final int _cursorIndexOfDescription = a_2.C(_cursor, "DESCRIPTION");
          final int _cursorIndexOfCategories = a_2.C(_cursor, "CATEGORIES");
          final int _cursorIndexOfSubscribed = a_2.C(_cursor, "IS_SUBSCRIBED");
          final PodcastShowsEntity _result;
          // Only the first joined row is mapped into a show; the episode columns in the row are
          // not read into any object.
          if(_cursor.moveToFirst()) {
            final long _tmpPkId;
            _tmpPkId = _cursor.getLong(_cursorIndexOfPkId);
            final int _tmpScheduleShowId;
            _tmpScheduleShowId = _cursor.getInt(_cursorIndexOfScheduleShowId);
            final String _tmpShowId;
            if (_cursor.isNull(_cursorIndexOfShowId)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            }
            final String _tmpHref;
            if (_cursor.isNull(_cursorIndexOfHref)) {
              _tmpHref = null;
            } else {
              _tmpHref = _cursor.getString(_cursorIndexOfHref);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final ShowType _tmpShowType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowType);
            _tmpShowType = converters.intToShowType(_tmp);
            final String _tmpEpisodeImage;
            if (_cursor.isNull(_cursorIndexOfEpisodeImage)) {
              _tmpEpisodeImage = null;
            } else {
              _tmpEpisodeImage = _cursor.getString(_cursorIndexOfEpisodeImage);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<CategoryItem> _tmpCategories;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCategories);
            }
            _tmpCategories = converters.toCategoryItemListFromString(_tmp_1);
            final boolean _tmpSubscribed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSubscribed);
            _tmpSubscribed = _tmp_2 != 0;
            _result = new PodcastShowsEntity(_tmpPkId,_tmpScheduleShowId,_tmpShowId,_tmpHref,_tmpTitle,_tmpAuthor,_tmpShowType,_tmpEpisodeImage,_tmpDescription,_tmpCategories,_tmpSubscribed);
          } else {
            _result = null;
          }
          // An unknown episode id, or an episode whose show is missing, makes the Single fail with
          // EmptyResultSetException.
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
   * Looks up a show by its HREF and returns a Maybe that completes empty when no show matches.
   */
  @Override
  public Maybe<PodcastShowsEntity> loadShowByHref(String showHref) {
    // Only the first show with this HREF is mapped. A null href binds NULL and matches nothing.
    final String _sql = "SELECT * FROM shows WHERE HREF == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, _sql);
    int _argIndex = 1;
    if (showHref == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, showHref);
    }
    // No table list is passed here: Maybe.fromCallable runs the query once for each subscription
    // and then completes.
    return Maybe.fromCallable(new Callable<PodcastShowsEntity>() {
      @Override
      public PodcastShowsEntity call() throws Exception {
        final Cursor _cursor = QueryExecutor.query(database, _statement);
        try {
          final int _cursorIndexOfPkId = a_2.C(_cursor, "PK_SHOW_ID");
          final int _cursorIndexOfScheduleShowId = a_2.C(_cursor, "SCHEDULE_SHOW_ID");
          final int _cursorIndexOfShowId = a_2.C(_cursor, "SHOW_ID");
          final int _cursorIndexOfHref = a_2.C(_cursor, "HREF");
          final int _cursorIndexOfTitle = a_2.C(_cursor, "TITLE");
          final int _cursorIndexOfAuthor = a_2.C(_cursor, "AUTHOR");
          final int _cursorIndexOfShowType = a_2.C(_cursor, "SHOW_TYPE");
          final int _cursorIndexOfEpisodeImage = a_2.C(_cursor, "IMAGE_URL");
          final int _cursorIndexOfDescription = a_2.C(_cursor, "DESCRIPTION");
          final int _cursorIndexOfCategories = a_2.C(_cursor, "CATEGORIES");
          final int _cursorIndexOfSubscribed = a_2.C(_cursor, "IS_SUBSCRIBED");
          final PodcastShowsEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpPkId;
            _tmpPkId = _cursor.getLong(_cursorIndexOfPkId);
            final int _tmpScheduleShowId;
            _tmpScheduleShowId = _cursor.getInt(_cursorIndexOfScheduleShowId);
            final String _tmpShowId;
            if (_cursor.isNull(_cursorIndexOfShowId)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            }
            final String _tmpHref;
            if (_cursor.isNull(_cursorIndexOfHref)) {
              _tmpHref = null;
            } else {
              _tmpHref = _cursor.getString(_cursorIndexOfHref);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final ShowType _tmpShowType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowType);
            _tmpShowType = converters.intToShowType(_tmp);
            final String _tmpEpisodeImage;
            if (_cursor.isNull(_cursorIndexOfEpisodeImage)) {
              _tmpEpisodeImage = null;
            } else {
              _tmpEpisodeImage = _cursor.getString(_cursorIndexOfEpisodeImage);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<CategoryItem> _tmpCategories;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCategories);
            }
            _tmpCategories = converters.toCategoryItemListFromString(_tmp_1);
            final boolean _tmpSubscribed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSubscribed);
            _tmpSubscribed = _tmp_2 != 0;
            _result = new PodcastShowsEntity(_tmpPkId,_tmpScheduleShowId,_tmpShowId,_tmpHref,_tmpTitle,_tmpAuthor,_tmpShowType,_tmpEpisodeImage,_tmpDescription,_tmpCategories,_tmpSubscribed);
          } else {
            _result = null;
          }
          // Returning null leads Maybe.fromCallable to complete empty instead of emitting.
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
   * Looks up a show by SHOW_ID as a Single, which fails with EmptyResultSetException when no show
   * matches.
   */
  @Override
  public Single<PodcastShowsEntity> loadShowById(String showId) {
    // SHOW_ID is the show's string id, not the PK_SHOW_ID key that episodes refer to through
    // FK_SHOW_ID.
    final String _sql = "SELECT * FROM shows WHERE SHOW_ID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, _sql);
    int _argIndex = 1;
    if (showId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, showId);
    }
    return RxQueries.createSingle(new Callable<PodcastShowsEntity>() {
      @Override
      public PodcastShowsEntity call() throws Exception {
        final Cursor _cursor = QueryExecutor.query(database, _statement);
        try {
          final int _cursorIndexOfPkId = a_2.C(_cursor, "PK_SHOW_ID");
          final int _cursorIndexOfScheduleShowId = a_2.C(_cursor, "SCHEDULE_SHOW_ID");
          final int _cursorIndexOfShowId = a_2.C(_cursor, "SHOW_ID");
          final int _cursorIndexOfHref = a_2.C(_cursor, "HREF");
          final int _cursorIndexOfTitle = a_2.C(_cursor, "TITLE");
          final int _cursorIndexOfAuthor = a_2.C(_cursor, "AUTHOR");
          final int _cursorIndexOfShowType = a_2.C(_cursor, "SHOW_TYPE");
          final int _cursorIndexOfEpisodeImage = a_2.C(_cursor, "IMAGE_URL");
          final int _cursorIndexOfDescription = a_2.C(_cursor, "DESCRIPTION");
          final int _cursorIndexOfCategories = a_2.C(_cursor, "CATEGORIES");
          final int _cursorIndexOfSubscribed = a_2.C(_cursor, "IS_SUBSCRIBED");
          final PodcastShowsEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpPkId;
            _tmpPkId = _cursor.getLong(_cursorIndexOfPkId);
            final int _tmpScheduleShowId;
            _tmpScheduleShowId = _cursor.getInt(_cursorIndexOfScheduleShowId);
            final String _tmpShowId;
            if (_cursor.isNull(_cursorIndexOfShowId)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            }
            final String _tmpHref;
            if (_cursor.isNull(_cursorIndexOfHref)) {
              _tmpHref = null;
            } else {
              _tmpHref = _cursor.getString(_cursorIndexOfHref);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final ShowType _tmpShowType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowType);
            _tmpShowType = converters.intToShowType(_tmp);
            final String _tmpEpisodeImage;
            if (_cursor.isNull(_cursorIndexOfEpisodeImage)) {
              _tmpEpisodeImage = null;
            } else {
              _tmpEpisodeImage = _cursor.getString(_cursorIndexOfEpisodeImage);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<CategoryItem> _tmpCategories;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCategories);
            }
            _tmpCategories = converters.toCategoryItemListFromString(_tmp_1);
            final boolean _tmpSubscribed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSubscribed);
            _tmpSubscribed = _tmp_2 != 0;
            _result = new PodcastShowsEntity(_tmpPkId,_tmpScheduleShowId,_tmpShowId,_tmpHref,_tmpTitle,_tmpAuthor,_tmpShowType,_tmpEpisodeImage,_tmpDescription,_tmpCategories,_tmpSubscribed);
          } else {
            _result = null;
          }
          // The same empty-result rule as the other single-object Single loaders: no row means an
          // error, never a null emission.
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
   * Streams one summary for each show of the given type that has at least one episode whose stored
   * DOWNLOAD_STATE is not 0. Newer shows come first, ranked by their latest such airtime.
   */
  @Override
  public Flowable<List<ShowDownloadsSummary>> loadShowDownloadsSummaryAsFlowable(
      ShowType showType) {
    // The join keeps only episodes with DOWNLOAD_STATE != 0, and the rows are grouped by SHOW_ID.
    // COUNT(*) is the number of such episodes, and MAX(AIRTIME) is the newest of their airtimes.
    // For example, airtimes 100, 200 and 300 where only the 300 row has state 0 give a count of 2
    // and a latest airtime of 200. Show rows that share a SHOW_ID fold into one summary.
    final String _sql = "\n"
            + "        SELECT shows.SHOW_ID, shows.SCHEDULE_SHOW_ID, shows.TITLE, shows.AUTHOR, shows.IMAGE_URL, COUNT(*) AS DOWNLOADS_COUNT, MAX (AIRTIME) AS LATEST_AIRTIME, 0 AS EPISODES_COUNT\n"
            + "        FROM shows\n"
            + "        INNER JOIN episodes ON episodes.FK_SHOW_ID=shows.PK_SHOW_ID\n"
            + "        WHERE SHOW_TYPE == ? AND episodes.DOWNLOAD_STATE != 0\n"
            + "        GROUP BY shows.SHOW_ID\n"
            + "        ORDER BY LATEST_AIRTIME DESC;\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, _sql);
    int _argIndex = 1;
    // The argument goes through showTypeToTnt, the same mapping the show adapters use to write
    // SHOW_TYPE.
    _statement.bindLong(_argIndex, converters.showTypeToTnt(showType));
    // Both tables are named, because the summary reads shows and episodes.
    return RxQueries.createFlowable(database, new String[] {"shows","episodes"}, new Callable<List<ShowDownloadsSummary>>() {
      @Override
      public List<ShowDownloadsSummary> call() throws Exception {
        final Cursor _cursor = QueryExecutor.query(database, _statement);
        try {
          // The columns are read by position: 0 SHOW_ID, 1 SCHEDULE_SHOW_ID, 2 TITLE, 3 AUTHOR, 4
          // IMAGE_URL, 5 DOWNLOADS_COUNT, 6 LATEST_AIRTIME, 7 EPISODES_COUNT.
          final List<ShowDownloadsSummary> _result = new ArrayList<ShowDownloadsSummary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ShowDownloadsSummary _item;
            final String _tmpShowId;
            if (_cursor.isNull(0)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getString(0);
            }
            final int _tmpScheduleShowId;
            _tmpScheduleShowId = _cursor.getInt(1);
            final String _tmpShowTitle;
            if (_cursor.isNull(2)) {
              _tmpShowTitle = null;
            } else {
              _tmpShowTitle = _cursor.getString(2);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(3)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(3);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(4)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(4);
            }
            final int _tmpEpisodesDownloaded;
            // Index 5 is DOWNLOADS_COUNT, the number of the show's episodes that passed the
            // DOWNLOAD_STATE filter; it is at least 1, because the inner join drops shows with
            // none.
            _tmpEpisodesDownloaded = _cursor.getInt(5);
            final Date _tmpLatestAirtime;
            final Long _tmp;
            if (_cursor.isNull(6)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(6);
            }
            // LATEST_AIRTIME goes through the same converter. A result that converts to a null
            // Date throws IllegalStateException and fails the emission.
            _tmpLatestAirtime = converters.fromTimestamp(_tmp);
            if (_tmpLatestAirtime == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            }
            final int _tmpEpisodesCount;
            // Index 7 comes from the constant 0 AS EPISODES_COUNT in the SQL, so this field is 0
            // for every summary.
            _tmpEpisodesCount = _cursor.getInt(7);
            // The constructor order differs from the SELECT order: the schedule id comes first and
            // the image url comes after the latest airtime. Check both lists when changing either
            // one.
            _item = new ShowDownloadsSummary(_tmpScheduleShowId,_tmpShowId,_tmpShowTitle,_tmpAuthor,_tmpEpisodesDownloaded,_tmpLatestAirtime,_tmpImageUrl,_tmpEpisodesCount);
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
   * Streams every subscribed show together with the number of its episodes whose SEEN is 0.
   */
  @Override
  public Flowable<List<PodcastShowsSummary>> loadSubscribedShowsAsFlowable() {
    // The first branch counts, for each subscribed show, its episodes with SEEN = 0; the second
    // gives every subscribed show a 0. The outer GROUP BY with MAX keeps the larger value. For
    // example, show A with 3 unseen episodes yields rows (A, 3) and (A, 0), so 3 wins. Show B with
    // every episode seen yields only (B, 0). Shows that are not subscribed appear in neither
    // branch.
    final String _sql = "\n                SELECT PK_SHOW_ID, SCHEDULE_SHOW_ID, SHOW_ID, HREF, TITLE, AUTHOR, SHOW_TYPE, IMAGE_URL, DESCRIPTION, CATEGORIES, IS_SUBSCRIBED, MAX(EPISODES_COUNT) AS EPISODES_COUNT FROM\n                (\n                SELECT shows.PK_SHOW_ID, shows.SCHEDULE_SHOW_ID, shows.SHOW_ID, shows.HREF, shows.TITLE, shows.AUTHOR, shows.SHOW_TYPE, shows.IMAGE_URL, shows.DESCRIPTION, shows.CATEGORIES, shows.IS_SUBSCRIBED, COUNT(*) AS EPISODES_COUNT\n                    FROM episodes\n                    INNER JOIN shows ON shows.PK_SHOW_ID=episodes.FK_SHOW_ID\n                    WHERE episodes.SEEN = 0 AND shows.IS_SUBSCRIBED = 1\n                    GROUP BY shows.PK_SHOW_ID\n                UNION\n                    SELECT shows.PK_SHOW_ID, shows.SCHEDULE_SHOW_ID, shows.SHOW_ID, shows.HREF, shows.TITLE, shows.AUTHOR, shows.SHOW_TYPE, shows.IMAGE_URL, shows.DESCRIPTION, shows.CATEGORIES, shows.IS_SUBSCRIBED, 0 AS EPISODES_COUNT\n                    FROM shows\n                    WHERE IS_SUBSCRIBED == 1\n                )\n                GROUP BY PK_SHOW_ID\n            ";
    // The query has no placeholders, so nothing is bound before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(0, _sql);
    return RxQueries.createFlowable(database, new String[] {"episodes", "shows"}, new Callable<List<PodcastShowsSummary>>() {
      @Override
      public List<PodcastShowsSummary> call() throws Exception {
        final Cursor _cursor = QueryExecutor.query(database, _statement);
        try {
          final List<PodcastShowsSummary> _result = new ArrayList<PodcastShowsSummary>(_cursor.getCount());
          // The columns are read by position in the outer SELECT order, with index 11 holding the
          // MAX(EPISODES_COUNT) result.
          while(_cursor.moveToNext()) {
            final PodcastShowsSummary _item;
            final long _tmpPkId;
            _tmpPkId = _cursor.getLong(0);
            final int _tmpScheduleShowId;
            _tmpScheduleShowId = _cursor.getInt(1);
            final String _tmpShowId;
            if (_cursor.isNull(2)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getString(2);
            }
            final String _tmpHref;
            if (_cursor.isNull(3)) {
              _tmpHref = null;
            } else {
              _tmpHref = _cursor.getString(3);
            }
            final String _tmpTitle;
            if (_cursor.isNull(4)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(4);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(5)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(5);
            }
            final ShowType _tmpShowType;
            final int _tmp;
            _tmp = _cursor.getInt(6);
            _tmpShowType = converters.intToShowType(_tmp);
            final String _tmpEpisodeImage;
            if (_cursor.isNull(7)) {
              _tmpEpisodeImage = null;
            } else {
              _tmpEpisodeImage = _cursor.getString(7);
            }
            final String _tmpDescription;
            if (_cursor.isNull(8)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(8);
            }
            final List<CategoryItem> _tmpCategories;
            final String _tmp_1;
            if (_cursor.isNull(9)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(9);
            }
            _tmpCategories = converters.toCategoryItemListFromString(_tmp_1);
            final boolean _tmpSubscribed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(10);
            _tmpSubscribed = _tmp_2 != 0;
            final int _tmpNewEpisodesCount;
            // Index 11 is the unseen-episode count from the union, and 0 for a subscribed show
            // with no unseen episodes.
            _tmpNewEpisodesCount = _cursor.getInt(11);
            // The count is passed last, after the eleven show fields, which follow the same order
            // as PodcastShowsEntity.
            _item = new PodcastShowsSummary(_tmpPkId,_tmpScheduleShowId,_tmpShowId,_tmpHref,_tmpTitle,_tmpAuthor,_tmpShowType,_tmpEpisodeImage,_tmpDescription,_tmpCategories,_tmpSubscribed,_tmpNewEpisodesCount);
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
   * Returns an Observable of the show with the given HREF, built through RxQueries with the shows
   * table named.
   */
  @Override
  public Observable<PodcastShowsEntity> showByHref(String href) {
    // Same lookup as loadShowByHref: only the first show with this HREF is mapped, and a null href
    // matches nothing.
    final String _sql = "SELECT * FROM shows WHERE HREF == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, _sql);
    int _argIndex = 1;
    if (href == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, href);
    }
    // Only shows is named, because the query does not read episodes.
    return RxQueries.createObservable(database, new String[] {"shows"}, new Callable<PodcastShowsEntity>() {
      @Override
      public PodcastShowsEntity call() throws Exception {
        final Cursor _cursor = QueryExecutor.query(database, _statement);
        try {
          final int _cursorIndexOfPkId = a_2.C(_cursor, "PK_SHOW_ID");
          final int _cursorIndexOfScheduleShowId = a_2.C(_cursor, "SCHEDULE_SHOW_ID");
          final int _cursorIndexOfShowId = a_2.C(_cursor, "SHOW_ID");
          final int _cursorIndexOfHref = a_2.C(_cursor, "HREF");
          final int _cursorIndexOfTitle = a_2.C(_cursor, "TITLE");
          final int _cursorIndexOfAuthor = a_2.C(_cursor, "AUTHOR");
          final int _cursorIndexOfShowType = a_2.C(_cursor, "SHOW_TYPE");
          final int _cursorIndexOfEpisodeImage = a_2.C(_cursor, "IMAGE_URL");
          final int _cursorIndexOfDescription = a_2.C(_cursor, "DESCRIPTION");
          final int _cursorIndexOfCategories = a_2.C(_cursor, "CATEGORIES");
          final int _cursorIndexOfSubscribed = a_2.C(_cursor, "IS_SUBSCRIBED");
          final PodcastShowsEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpPkId;
            _tmpPkId = _cursor.getLong(_cursorIndexOfPkId);
            final int _tmpScheduleShowId;
            _tmpScheduleShowId = _cursor.getInt(_cursorIndexOfScheduleShowId);
            final String _tmpShowId;
            if (_cursor.isNull(_cursorIndexOfShowId)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            }
            final String _tmpHref;
            if (_cursor.isNull(_cursorIndexOfHref)) {
              _tmpHref = null;
            } else {
              _tmpHref = _cursor.getString(_cursorIndexOfHref);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final ShowType _tmpShowType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowType);
            _tmpShowType = converters.intToShowType(_tmp);
            final String _tmpEpisodeImage;
            if (_cursor.isNull(_cursorIndexOfEpisodeImage)) {
              _tmpEpisodeImage = null;
            } else {
              _tmpEpisodeImage = _cursor.getString(_cursorIndexOfEpisodeImage);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<CategoryItem> _tmpCategories;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCategories);
            }
            _tmpCategories = converters.toCategoryItemListFromString(_tmp_1);
            final boolean _tmpSubscribed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSubscribed);
            _tmpSubscribed = _tmp_2 != 0;
            _result = new PodcastShowsEntity(_tmpPkId,_tmpScheduleShowId,_tmpShowId,_tmpHref,_tmpTitle,_tmpAuthor,_tmpShowType,_tmpEpisodeImage,_tmpDescription,_tmpCategories,_tmpSubscribed);
          } else {
            _result = null;
          }
          // call() returns null when no show has this HREF.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in the other reactive loaders, d on the bound query is called only from this finalize
      // hook, not from call().
      @Override
      public final void finalize() {
        _statement.d();
      }
    });
  }
}
