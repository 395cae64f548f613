/*
 * Creates, opens, checks and empties a Room database that holds eight tables: radio subscriptions
 * and positions, shows and episodes, revisions, catch-up shows and episodes, and sync history.
 * Room calls createOpenHelper to build the SQLite helper. Its delegate creates the tables on a
 * first install, turns on foreign keys on each open, and after a migration compares the live
 * schema with the expected one, table by table. The invalidation tracker watches the same eight
 * table names, and clearAllTables empties them inside one transaction. Each DAO is built lazily
 * around this database and shared from then on.
 */
package com.global.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.migration.Migration
import com.global.db.dao.EpisodePositionsDao
import com.global.db.dao.EpisodePositionsDao_Impl
import com.global.db.dao.RevisionsDao
import com.global.db.dao.RevisionsDao_Impl
import com.global.db.dao.catchup.CatchupEpisodesDao
import com.global.db.dao.catchup.CatchupEpisodesDao_Impl
import com.global.db.dao.catchup.CatchupShowsDao
import com.global.db.dao.catchup.CatchupShowsDao_Impl
import com.global.db.dao.legacy.MyLibraryDao
import com.global.db.dao.legacy.MyLibraryDao_Impl
import com.global.db.dao.legacy.RadioShowSubscriptionsDao
import com.global.db.dao.legacy.RadioShowSubscriptionsDao_Impl
import com.global.db.dao.podcast.PodcastsDao
import com.global.db.dao.podcast.PodcastsDao_Impl
import com.global.event_sync.platform.SyncHistoryDao
import com.global.event_sync.platform.SyncHistoryDao_Impl
import dbutil.CrashLogger

/**
 * Implements the abstract database type by filling in each hook Room calls. These hooks cover
 * building the open helper, the invalidation tracker, clearing data, type-converter and
 * auto-migration lookups, and the DAO getters. Every DAO receives this instance, so each one runs
 * against the same helper and tracker.
 */
public class GlobalPlayerDb_Impl : GlobalPlayerDb() {
  /**
   * Each DAO is built on first use and then reused. Kotlin's default lazy is synchronized, so two
   * threads that ask at the same moment still get a single instance. Every implementation receives
   * this database as its only constructor argument.
   */
  private val radioShowSubscriptionsDaoInstance by lazy {
    RadioShowSubscriptionsDao_Impl(this)
  }

  private val podcastsDaoInstance by lazy {
    PodcastsDao_Impl(this)
  }

  private val episodePositionsDaoInstance by lazy {
    EpisodePositionsDao_Impl(this)
  }

  private val myLibraryDaoInstance by lazy {
    MyLibraryDao_Impl(this)
  }

  private val revisionsDaoInstance by lazy {
    RevisionsDao_Impl(this)
  }

  private val catchupShowsDaoInstance by lazy {
    CatchupShowsDao_Impl(this)
  }

  private val catchupEpisodesDaoInstance by lazy {
    CatchupEpisodesDao_Impl(this)
  }

  /**
   * The sync-history DAO follows the same lazy pattern, although its interface comes from a
   * different package than the other DAOs.
   */
  private val syncHistoryDaoInstance by lazy {
    SyncHistoryDao_Impl(this)
  }

  /**
   * Builds the SQLite open helper. A RoomOpenHelper wraps the delegate below and is given the
   * schema version, the identity hash and an older hash that Room also accepts. When the database
   * is opened, Room compares the stored hash with these values to decide whether the schema
   * changed without a version bump.
   */
  public final override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Schema version 26
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(26) {
        // Runs only when the database file is new. It must produce exactly the tables, columns,
        // keys and indices that onValidateSchema expects, or a later validation will fail.
        public override fun createAllTables(db: SupportSQLiteDatabase) {
            // SHOW_ID is the text primary key, so a second row with the same show id conflicts,
            // and the DAO's conflict strategy decides what happens to it. EPISODE_ID is the only
            // nullable column in this table.
            db.execSQL("CREATE TABLE IF NOT EXISTS `radio_subscriptions` (`SHOW_ID` TEXT NOT NULL, `EPISODE_ID` TEXT, `SCHEDULE_SHOW_ID` INTEGER NOT NULL, `BRAND` TEXT NOT NULL, `TITLE` TEXT NOT NULL, `IMAGE_URL` TEXT NOT NULL, PRIMARY KEY(`SHOW_ID`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `radio_positions` (`EPISODE_ID` TEXT NOT NULL, `EPISODE_POSITION` INTEGER NOT NULL, `EPISODE_DURATION` INTEGER NOT NULL, `LAST_TIME_LISTENED` INTEGER NOT NULL, PRIMARY KEY(`EPISODE_ID`))")
            // AUTOINCREMENT means a deleted PK_SHOW_ID is never handed out again. SHOW_ID is an
            // ordinary indexed text column here and is not unique, so two rows may share it.
            db.execSQL("CREATE TABLE IF NOT EXISTS `shows` (`PK_SHOW_ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `SCHEDULE_SHOW_ID` INTEGER NOT NULL, `SHOW_ID` TEXT NOT NULL, `HREF` TEXT, `TITLE` TEXT NOT NULL, `AUTHOR` TEXT, `SHOW_TYPE` INTEGER NOT NULL, `IMAGE_URL` TEXT NOT NULL, `DESCRIPTION` TEXT, `CATEGORIES` TEXT, `IS_SUBSCRIBED` INTEGER NOT NULL)")
            // Both indices on shows are non-unique. Their names and columns must match the
            // TableInfo.Index entries in onValidateSchema.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_shows_SCHEDULE_SHOW_ID` ON `shows` (`SCHEDULE_SHOW_ID`)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_shows_SHOW_ID` ON `shows` (`SHOW_ID`)")
            // The episodes table points at shows through FK_SHOW_ID with ON DELETE CASCADE.
            // Deleting a show row therefore removes its episodes, but only on a connection where
            // foreign keys are on (see onOpen). An insert that leaves out NEXT_CONTENT_LINK_TYPE
            // gets the stored default of 5.
            db.execSQL("CREATE TABLE IF NOT EXISTS `episodes` (`PK_EPISODE_ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `FK_SHOW_ID` INTEGER NOT NULL, `EPISODE_ID` TEXT NOT NULL, `HREF` TEXT, `AIRTIME` INTEGER NOT NULL, `TITLE` TEXT NOT NULL, `AUTHOR` TEXT, `DESCRIPTION` TEXT, `EXPLICIT` INTEGER NOT NULL, `SIZE` INTEGER NOT NULL, `DURATION` INTEGER NOT NULL, `PUB_DATE` TEXT, `EXT_PUB_DATE` TEXT, `REMOTE_URL` TEXT NOT NULL, `DOWNLOAD_MANAGER_ID` INTEGER NOT NULL, `DOWNLOAD_STATE` INTEGER NOT NULL, `DOWNLOAD_TIME` INTEGER NOT NULL, `FILEPATH` TEXT NOT NULL, `IMAGE_URL` TEXT NOT NULL, `UNIVERSAL_LINK` TEXT NOT NULL, `SHARE_URL` TEXT NOT NULL, `SEEN` INTEGER NOT NULL, `NEXT_CONTENT_LINK_HREF` TEXT, `NEXT_CONTENT_LINK_TYPE` INTEGER NOT NULL DEFAULT 5, `AUTODOWNLOAD` INTEGER NOT NULL, FOREIGN KEY(`FK_SHOW_ID`) REFERENCES `shows`(`PK_SHOW_ID`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            // The index on the child key column lets SQLite find a show's episodes for the cascade
            // without scanning the whole table.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_episodes_FK_SHOW_ID` ON `episodes` (`FK_SHOW_ID`)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_episodes_DOWNLOAD_MANAGER_ID` ON `episodes` (`DOWNLOAD_MANAGER_ID`)")
            // The revisions table keeps one row per TYPE because TYPE is the primary key.
            db.execSQL("CREATE TABLE IF NOT EXISTS `revisions` (`TYPE` TEXT NOT NULL, `VALUE` TEXT NOT NULL, PRIMARY KEY(`TYPE`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `catchup_shows` (`SHOW_ID` TEXT NOT NULL, `TITLE` TEXT NOT NULL, `DESCRIPTION` TEXT NOT NULL, `IMAGE_URL` TEXT NOT NULL, `IMAGE_WITH_BACKGROUND_URL` TEXT NOT NULL, `BRAND_ID` INTEGER NOT NULL, `BRAND_NAME` TEXT NOT NULL, `THEME` TEXT NOT NULL, `STATION_ID` INTEGER NOT NULL, `STATION_NAME` TEXT NOT NULL, `IS_SUBSCRIBED` INTEGER NOT NULL, `AUTODOWNLOAD` INTEGER NOT NULL, PRIMARY KEY(`SHOW_ID`))")
            // Catch-up episodes link to catch-up shows through the text SHOW_ID, also with a
            // cascading delete. Unlike the podcast episodes table, SEEN, END_DATE and
            // DOWNLOAD_DATE may be null here.
            db.execSQL("CREATE TABLE IF NOT EXISTS `catchup_episodes` (`EPISODE_ID` TEXT NOT NULL, `SHOW_ID` TEXT NOT NULL, `START_DATE` INTEGER NOT NULL, `END_DATE` INTEGER, `FILE_URL` TEXT NOT NULL, `FILEPATH` TEXT NOT NULL, `DOWNLOAD_MANAGER_ID` INTEGER NOT NULL, `DOWNLOAD_STATE` INTEGER NOT NULL, `DOWNLOAD_DATE` INTEGER, `SEEN` INTEGER, `UNIVERSAL_LINK` TEXT NOT NULL, `SHARE_URL` TEXT NOT NULL, `AUTODOWNLOAD` INTEGER NOT NULL, PRIMARY KEY(`EPISODE_ID`), FOREIGN KEY(`SHOW_ID`) REFERENCES `catchup_shows`(`SHOW_ID`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_catchup_episodes_DOWNLOAD_MANAGER_ID` ON `catchup_episodes` (`DOWNLOAD_MANAGER_ID`)")
            // The sync-history table keeps one row per TOPIC, holding its SYNC_KEY and
            // API_VERSION.
            db.execSQL("CREATE TABLE IF NOT EXISTS `sync_history` (`TOPIC` TEXT NOT NULL, `SYNC_KEY` TEXT NOT NULL, `API_VERSION` TEXT NOT NULL, PRIMARY KEY(`TOPIC`))")
            // Room reads its bookkeeping table on later opens to find the stored schema hash.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // The row uses the fixed id 42 and INSERT OR REPLACE, so running this again overwrites
            // the single hash row instead of adding a second one.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e7ef7e7aa1005cfb314ce7441f4d1e7a')")
        }

        // Room uses this on a destructive migration. Each table is dropped only if it exists, and
        // then every registered callback is told through onDestructiveMigration.
        public override fun dropAllTables(db: SupportSQLiteDatabase) {
            db.execSQL("DROP TABLE IF EXISTS `radio_subscriptions`")
            db.execSQL("DROP TABLE IF EXISTS `radio_positions`")
            db.execSQL("DROP TABLE IF EXISTS `shows`")
            db.execSQL("DROP TABLE IF EXISTS `episodes`")
            db.execSQL("DROP TABLE IF EXISTS `revisions`")
            db.execSQL("DROP TABLE IF EXISTS `catchup_shows`")
            db.execSQL("DROP TABLE IF EXISTS `catchup_episodes`")
            db.execSQL("DROP TABLE IF EXISTS `sync_history`")
            // mCallbacks holds any callbacks added through the database builder. When it is null,
            // no one is notified.
            if (mCallbacks != null) {
              for (_i in mCallbacks!!.indices) {
                mCallbacks!![_i].onDestructiveMigration(db)
              }
            }
        }

        // Runs after createAllTables on a new database and passes the event to each registered
        // callback, in list order.
        public override fun onCreate(db: SupportSQLiteDatabase) {
            if (mCallbacks != null) {
              for (_i in mCallbacks!!.indices) {
                mCallbacks!![_i].onCreate(db)
              }
            }
        }

        // Runs on every open, after any creation or migration has finished.
        public override fun onOpen(db: SupportSQLiteDatabase) {
            // The connection is stored first so that later calls through the base class can reach
            // it.
            mDatabase = db
            db.execSQL("PRAGMA foreign_keys = ON")
            // This sets up the tracker's observation on the open connection, which lets observers
            // of the eight tables learn about writes.
            internalInitInvalidationTracker(db)
            if (mCallbacks != null) {
              for (_i in mCallbacks!!.indices) {
                mCallbacks!![_i].onOpen(db)
              }
            }
        }

        // Runs before any migration step. It passes the database to
        // CrashLogger.dropFtsSyncTriggers before the migrations change the tables.
        public override fun onPreMigrate(db: SupportSQLiteDatabase) {
            CrashLogger.dropFtsSyncTriggers(db)
        }

        // Nothing needs to happen after a migration, because the schema check is done separately
        // in onValidateSchema.
        public override fun onPostMigrate(db: SupportSQLiteDatabase) {
        }

        // Runs after a migration. For each table it builds the expected TableInfo, reads the live
        // one with TableInfo.read, and compares the two. Checking stops at the first table that
        // differs, so only that one is reported, starting with radio_subscriptions. If the result
        // is false, Room fails the open instead of using a mismatched schema.
        public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
            val _columnsRadioSubscriptions: MutableMap<String, TableInfo.Column> = HashMap()
            // A primaryKeyPosition of 1 marks a column as the first and only primary-key column,
            // and 0 means the column is not part of the key. Each column's affinity, nullability
            // and default value must match the DDL above.
            _columnsRadioSubscriptions.put("SHOW_ID", TableInfo.Column(name = "SHOW_ID", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsRadioSubscriptions.put("EPISODE_ID", TableInfo.Column(name = "EPISODE_ID", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsRadioSubscriptions.put("SCHEDULE_SHOW_ID", TableInfo.Column(name = "SCHEDULE_SHOW_ID", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsRadioSubscriptions.put("BRAND", TableInfo.Column(name = "BRAND", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsRadioSubscriptions.put("TITLE", TableInfo.Column(name = "TITLE", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsRadioSubscriptions.put("IMAGE_URL", TableInfo.Column(name = "IMAGE_URL", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            val _foreignKeysRadioSubscriptions: MutableSet<TableInfo.ForeignKey> = HashSet()
            val _indicesRadioSubscriptions: MutableSet<TableInfo.Index> = HashSet()
            // This table has no foreign keys and no indices, so both sets stay empty. A real index
            // found on disk would therefore count as a mismatch.
            val _infoRadioSubscriptions: TableInfo = TableInfo(name = "radio_subscriptions", columns = _columnsRadioSubscriptions, foreignKeys = _foreignKeysRadioSubscriptions, indices = _indicesRadioSubscriptions)
            // Reads the columns, foreign keys and indices of the table that actually exists on
            // disk.
            val _existingRadioSubscriptions: TableInfo = TableInfo.read(db, "radio_subscriptions")
            // TableInfo equality compares the name, the column map, the foreign keys and the
            // indices. The column maps are HashMaps, so the order in which columns are put in does
            // not matter.
            if (!_infoRadioSubscriptions.equals(_existingRadioSubscriptions)) {
              // The failure message names the table and its entity class, followed by the expected
              // and the found descriptions, so a failed migration shows both schemas side by side.
              return RoomOpenHelper.ValidationResult(false, """
              |radio_subscriptions(com.global.db.RadioShowSubscription).
              | Expected:
              |""".trimMargin() + _infoRadioSubscriptions + """
              |
              | Found:
              |""".trimMargin() + _existingRadioSubscriptions)
            }
            val _columnsRadioPositions: MutableMap<String, TableInfo.Column> = HashMap()
            _columnsRadioPositions.put("EPISODE_ID", TableInfo.Column(name = "EPISODE_ID", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsRadioPositions.put("EPISODE_POSITION", TableInfo.Column(name = "EPISODE_POSITION", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsRadioPositions.put("EPISODE_DURATION", TableInfo.Column(name = "EPISODE_DURATION", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsRadioPositions.put("LAST_TIME_LISTENED", TableInfo.Column(name = "LAST_TIME_LISTENED", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            val _foreignKeysRadioPositions: MutableSet<TableInfo.ForeignKey> = HashSet()
            val _indicesRadioPositions: MutableSet<TableInfo.Index> = HashSet()
            val _infoRadioPositions: TableInfo = TableInfo(name = "radio_positions", columns = _columnsRadioPositions, foreignKeys = _foreignKeysRadioPositions, indices = _indicesRadioPositions)
            val _existingRadioPositions: TableInfo = TableInfo.read(db, "radio_positions")
            if (!_infoRadioPositions.equals(_existingRadioPositions)) {
              return RoomOpenHelper.ValidationResult(false, """
              |radio_positions(com.global.db.EpisodePositionEntity).
              | Expected:
              |""".trimMargin() + _infoRadioPositions + """
              |
              | Found:
              |""".trimMargin() + _existingRadioPositions)
            }
            val _columnsShows: MutableMap<String, TableInfo.Column> = HashMap()
            // PK_SHOW_ID is the INTEGER PRIMARY KEY that episodes.FK_SHOW_ID refers to.
            _columnsShows.put("PK_SHOW_ID", TableInfo.Column(name = "PK_SHOW_ID", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsShows.put("SCHEDULE_SHOW_ID", TableInfo.Column(name = "SCHEDULE_SHOW_ID", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsShows.put("SHOW_ID", TableInfo.Column(name = "SHOW_ID", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsShows.put("HREF", TableInfo.Column(name = "HREF", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsShows.put("TITLE", TableInfo.Column(name = "TITLE", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsShows.put("AUTHOR", TableInfo.Column(name = "AUTHOR", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsShows.put("SHOW_TYPE", TableInfo.Column(name = "SHOW_TYPE", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsShows.put("IMAGE_URL", TableInfo.Column(name = "IMAGE_URL", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsShows.put("DESCRIPTION", TableInfo.Column(name = "DESCRIPTION", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsShows.put("CATEGORIES", TableInfo.Column(name = "CATEGORIES", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsShows.put("IS_SUBSCRIBED", TableInfo.Column(name = "IS_SUBSCRIBED", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            val _foreignKeysShows: MutableSet<TableInfo.ForeignKey> = HashSet()
            val _indicesShows: MutableSet<TableInfo.Index> = HashSet()
            // Each index lists a single column in ascending order and is non-unique. This matches
            // the two CREATE INDEX statements for shows.
            _indicesShows.add(TableInfo.Index(name = "index_shows_SCHEDULE_SHOW_ID", unique = false, columns = listOf("SCHEDULE_SHOW_ID"), orders = listOf("ASC")))
            _indicesShows.add(TableInfo.Index(name = "index_shows_SHOW_ID", unique = false, columns = listOf("SHOW_ID"), orders = listOf("ASC")))
            val _infoShows: TableInfo = TableInfo(name = "shows", columns = _columnsShows, foreignKeys = _foreignKeysShows, indices = _indicesShows)
            val _existingShows: TableInfo = TableInfo.read(db, "shows")
            if (!_infoShows.equals(_existingShows)) {
              return RoomOpenHelper.ValidationResult(false, """
              |shows(com.global.db.dao.podcast.PodcastShowsEntity).
              | Expected:
              |""".trimMargin() + _infoShows + """
              |
              | Found:
              |""".trimMargin() + _existingShows)
            }
            val _columnsEpisodes: MutableMap<String, TableInfo.Column> = HashMap()
            _columnsEpisodes.put("PK_EPISODE_ID", TableInfo.Column(name = "PK_EPISODE_ID", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("FK_SHOW_ID", TableInfo.Column(name = "FK_SHOW_ID", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("EPISODE_ID", TableInfo.Column(name = "EPISODE_ID", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("HREF", TableInfo.Column(name = "HREF", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("AIRTIME", TableInfo.Column(name = "AIRTIME", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("TITLE", TableInfo.Column(name = "TITLE", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("AUTHOR", TableInfo.Column(name = "AUTHOR", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("DESCRIPTION", TableInfo.Column(name = "DESCRIPTION", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("EXPLICIT", TableInfo.Column(name = "EXPLICIT", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("SIZE", TableInfo.Column(name = "SIZE", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("DURATION", TableInfo.Column(name = "DURATION", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("PUB_DATE", TableInfo.Column(name = "PUB_DATE", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("EXT_PUB_DATE", TableInfo.Column(name = "EXT_PUB_DATE", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("REMOTE_URL", TableInfo.Column(name = "REMOTE_URL", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("DOWNLOAD_MANAGER_ID", TableInfo.Column(name = "DOWNLOAD_MANAGER_ID", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("DOWNLOAD_STATE", TableInfo.Column(name = "DOWNLOAD_STATE", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("DOWNLOAD_TIME", TableInfo.Column(name = "DOWNLOAD_TIME", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("FILEPATH", TableInfo.Column(name = "FILEPATH", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("IMAGE_URL", TableInfo.Column(name = "IMAGE_URL", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("UNIVERSAL_LINK", TableInfo.Column(name = "UNIVERSAL_LINK", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("SHARE_URL", TableInfo.Column(name = "SHARE_URL", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("SEEN", TableInfo.Column(name = "SEEN", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("NEXT_CONTENT_LINK_HREF", TableInfo.Column(name = "NEXT_CONTENT_LINK_HREF", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            // The expected default is the text "5", the same as in the DDL. If the default in one
            // place changes without the other, validation fails.
            _columnsEpisodes.put("NEXT_CONTENT_LINK_TYPE", TableInfo.Column(name = "NEXT_CONTENT_LINK_TYPE", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = "5", createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("AUTODOWNLOAD", TableInfo.Column(name = "AUTODOWNLOAD", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            val _foreignKeysEpisodes: MutableSet<TableInfo.ForeignKey> = HashSet()
            // The expected foreign key lists the same table, columns and actions as the episodes
            // DDL. If ON DELETE differs, for example SET NULL instead of CASCADE, the tables count
            // as different.
            _foreignKeysEpisodes.add(TableInfo.ForeignKey(referenceTable = "shows", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = listOf("FK_SHOW_ID"), referenceColumnNames = listOf("PK_SHOW_ID")))
            val _indicesEpisodes: MutableSet<TableInfo.Index> = HashSet()
            _indicesEpisodes.add(TableInfo.Index(name = "index_episodes_FK_SHOW_ID", unique = false, columns = listOf("FK_SHOW_ID"), orders = listOf("ASC")))
            _indicesEpisodes.add(TableInfo.Index(name = "index_episodes_DOWNLOAD_MANAGER_ID", unique = false, columns = listOf("DOWNLOAD_MANAGER_ID"), orders = listOf("ASC")))
            val _infoEpisodes: TableInfo = TableInfo(name = "episodes", columns = _columnsEpisodes, foreignKeys = _foreignKeysEpisodes, indices = _indicesEpisodes)
            val _existingEpisodes: TableInfo = TableInfo.read(db, "episodes")
            if (!_infoEpisodes.equals(_existingEpisodes)) {
              return RoomOpenHelper.ValidationResult(false, """
              |episodes(com.global.db.dao.podcast.PodcastEpisodesEntity).
              | Expected:
              |""".trimMargin() + _infoEpisodes + """
              |
              | Found:
              |""".trimMargin() + _existingEpisodes)
            }
            val _columnsRevisions: MutableMap<String, TableInfo.Column> = HashMap()
            // TYPE is the single primary-key column and VALUE is required text.
            _columnsRevisions.put("TYPE", TableInfo.Column(name = "TYPE", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsRevisions.put("VALUE", TableInfo.Column(name = "VALUE", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            val _foreignKeysRevisions: MutableSet<TableInfo.ForeignKey> = HashSet()
            val _indicesRevisions: MutableSet<TableInfo.Index> = HashSet()
            val _infoRevisions: TableInfo = TableInfo(name = "revisions", columns = _columnsRevisions, foreignKeys = _foreignKeysRevisions, indices = _indicesRevisions)
            val _existingRevisions: TableInfo = TableInfo.read(db, "revisions")
            if (!_infoRevisions.equals(_existingRevisions)) {
              return RoomOpenHelper.ValidationResult(false, """
              |revisions(com.global.db.RevisionsEntity).
              | Expected:
              |""".trimMargin() + _infoRevisions + """
              |
              | Found:
              |""".trimMargin() + _existingRevisions)
            }
            val _columnsCatchupShows: MutableMap<String, TableInfo.Column> = HashMap()
            _columnsCatchupShows.put("SHOW_ID", TableInfo.Column(name = "SHOW_ID", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsCatchupShows.put("TITLE", TableInfo.Column(name = "TITLE", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsCatchupShows.put("DESCRIPTION", TableInfo.Column(name = "DESCRIPTION", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsCatchupShows.put("IMAGE_URL", TableInfo.Column(name = "IMAGE_URL", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsCatchupShows.put("IMAGE_WITH_BACKGROUND_URL", TableInfo.Column(name = "IMAGE_WITH_BACKGROUND_URL", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsCatchupShows.put("BRAND_ID", TableInfo.Column(name = "BRAND_ID", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsCatchupShows.put("BRAND_NAME", TableInfo.Column(name = "BRAND_NAME", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsCatchupShows.put("THEME", TableInfo.Column(name = "THEME", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsCatchupShows.put("STATION_ID", TableInfo.Column(name = "STATION_ID", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsCatchupShows.put("STATION_NAME", TableInfo.Column(name = "STATION_NAME", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsCatchupShows.put("IS_SUBSCRIBED", TableInfo.Column(name = "IS_SUBSCRIBED", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsCatchupShows.put("AUTODOWNLOAD", TableInfo.Column(name = "AUTODOWNLOAD", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            val _foreignKeysCatchupShows: MutableSet<TableInfo.ForeignKey> = HashSet()
            val _indicesCatchupShows: MutableSet<TableInfo.Index> = HashSet()
            val _infoCatchupShows: TableInfo = TableInfo(name = "catchup_shows", columns = _columnsCatchupShows, foreignKeys = _foreignKeysCatchupShows, indices = _indicesCatchupShows)
            val _existingCatchupShows: TableInfo = TableInfo.read(db, "catchup_shows")
            if (!_infoCatchupShows.equals(_existingCatchupShows)) {
              return RoomOpenHelper.ValidationResult(false, """
              |catchup_shows(com.global.db.dao.catchup.CatchupShowEntity).
              | Expected:
              |""".trimMargin() + _infoCatchupShows + """
              |
              | Found:
              |""".trimMargin() + _existingCatchupShows)
            }
            val _columnsCatchupEpisodes: MutableMap<String, TableInfo.Column> = HashMap()
            _columnsCatchupEpisodes.put("EPISODE_ID", TableInfo.Column(name = "EPISODE_ID", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsCatchupEpisodes.put("SHOW_ID", TableInfo.Column(name = "SHOW_ID", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsCatchupEpisodes.put("START_DATE", TableInfo.Column(name = "START_DATE", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            // END_DATE is expected to be nullable, with notNull set to false, just as in its
            // CREATE TABLE statement.
            _columnsCatchupEpisodes.put("END_DATE", TableInfo.Column(name = "END_DATE", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsCatchupEpisodes.put("FILE_URL", TableInfo.Column(name = "FILE_URL", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsCatchupEpisodes.put("FILEPATH", TableInfo.Column(name = "FILEPATH", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsCatchupEpisodes.put("DOWNLOAD_MANAGER_ID", TableInfo.Column(name = "DOWNLOAD_MANAGER_ID", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsCatchupEpisodes.put("DOWNLOAD_STATE", TableInfo.Column(name = "DOWNLOAD_STATE", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsCatchupEpisodes.put("DOWNLOAD_DATE", TableInfo.Column(name = "DOWNLOAD_DATE", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsCatchupEpisodes.put("SEEN", TableInfo.Column(name = "SEEN", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsCatchupEpisodes.put("UNIVERSAL_LINK", TableInfo.Column(name = "UNIVERSAL_LINK", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsCatchupEpisodes.put("SHARE_URL", TableInfo.Column(name = "SHARE_URL", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsCatchupEpisodes.put("AUTODOWNLOAD", TableInfo.Column(name = "AUTODOWNLOAD", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            val _foreignKeysCatchupEpisodes: MutableSet<TableInfo.ForeignKey> = HashSet()
            // The child and parent columns are both named SHOW_ID. The first list names the
            // catch-up episode column and the second names the referenced catch-up show column.
            _foreignKeysCatchupEpisodes.add(TableInfo.ForeignKey(referenceTable = "catchup_shows", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = listOf("SHOW_ID"), referenceColumnNames = listOf("SHOW_ID")))
            val _indicesCatchupEpisodes: MutableSet<TableInfo.Index> = HashSet()
            _indicesCatchupEpisodes.add(TableInfo.Index(name = "index_catchup_episodes_DOWNLOAD_MANAGER_ID", unique = false, columns = listOf("DOWNLOAD_MANAGER_ID"), orders = listOf("ASC")))
            val _infoCatchupEpisodes: TableInfo = TableInfo(name = "catchup_episodes", columns = _columnsCatchupEpisodes, foreignKeys = _foreignKeysCatchupEpisodes, indices = _indicesCatchupEpisodes)
            val _existingCatchupEpisodes: TableInfo = TableInfo.read(db, "catchup_episodes")
            if (!_infoCatchupEpisodes.equals(_existingCatchupEpisodes)) {
              return RoomOpenHelper.ValidationResult(false, """
              |catchup_episodes(com.global.db.dao.catchup.CatchupEpisodeEntity).
              | Expected:
              |""".trimMargin() + _infoCatchupEpisodes + """
              |
              | Found:
              |""".trimMargin() + _existingCatchupEpisodes)
            }
            val _columnsSyncHistory: MutableMap<String, TableInfo.Column> = HashMap()
            _columnsSyncHistory.put("TOPIC", TableInfo.Column(name = "TOPIC", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsSyncHistory.put("SYNC_KEY", TableInfo.Column(name = "SYNC_KEY", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            _columnsSyncHistory.put("API_VERSION", TableInfo.Column(name = "API_VERSION", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
            val _foreignKeysSyncHistory: MutableSet<TableInfo.ForeignKey> = HashSet()
            val _indicesSyncHistory: MutableSet<TableInfo.Index> = HashSet()
            val _infoSyncHistory: TableInfo = TableInfo(name = "sync_history", columns = _columnsSyncHistory, foreignKeys = _foreignKeysSyncHistory, indices = _indicesSyncHistory)
            val _existingSyncHistory: TableInfo = TableInfo.read(db, "sync_history")
            if (!_infoSyncHistory.equals(_existingSyncHistory)) {
              return RoomOpenHelper.ValidationResult(false, """
              |sync_history(com.global.event_sync.platform.SyncHistoryEntity).
              | Expected:
              |""".trimMargin() + _infoSyncHistory + """
              |
              | Found:
              |""".trimMargin() + _existingSyncHistory)
            }
            // This point is reached only when all eight tables match their expected shape.
            return RoomOpenHelper.ValidationResult(true, null)
        }
    }, "e7ef7e7aa1005cfb314ce7441f4d1e7a", "2d8f52b1edeaedc5ce0e5e74accc2650")
    // The SQLite configuration takes the context and database file name from Room's configuration
    // and uses the RoomOpenHelper above as its callback.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The actual helper comes from whichever factory the Room configuration holds, so this method
    // itself never opens a file.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  /**
   * Both empty maps mean there are no shadow tables and no views. The tracker watches exactly the
   * eight tables created above, and a table added to createAllTables also needs to be added here
   * to be observed.
   */
  public final override fun createInvalidationTracker(): InvalidationTracker =
      InvalidationTracker(this,
      mapOf(),
      mapOf(),
      "radio_subscriptions",
      "radio_positions",
      "shows",
      "episodes",
      "revisions",
      "catchup_shows",
      "catchup_episodes",
      "sync_history")

  /**
   * Deletes every row from the eight tables in one transaction and then shrinks the file. It keeps
   * the schema and the Room master row.
   */
  public override fun clearAllTables() {
    // This throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread()
    // Uses the writable connection, because DELETE, the checkpoint and VACUUM all change the
    // database.
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // The transaction goes through the base class so that Room's own transaction handling
      // applies around these deletes.
      super.beginTransaction()
      // This defers foreign-key checks until commit. The delete order then no longer matters, for
      // example when catch-up shows are emptied before their episodes.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      _db.execSQL("DELETE FROM `radio_subscriptions`")
      _db.execSQL("DELETE FROM `radio_positions`")
      // With foreign keys on, deleting from shows already removes dependent episodes through the
      // cascade, so the next DELETE may find nothing left to remove.
      _db.execSQL("DELETE FROM `shows`")
      _db.execSQL("DELETE FROM `episodes`")
      _db.execSQL("DELETE FROM `revisions`")
      _db.execSQL("DELETE FROM `catchup_shows`")
      _db.execSQL("DELETE FROM `catchup_episodes`")
      _db.execSQL("DELETE FROM `sync_history`")
      // Without this call, endTransaction rolls back and every table keeps its rows.
      super.setTransactionSuccessful()
    } finally {
      // This runs even if a DELETE throws, so the transaction is never left open.
      super.endTransaction()
      // A full checkpoint writes the write-ahead log back into the main file before the database
      // is compacted. The cursor it returns is closed right away.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file to give freed pages back. It is skipped when an outer
        // transaction is still open on this connection.
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs. Room uses this to
   * check that the builder supplied those converters.
   */
  public final override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> = mapOf(RadioShowSubscriptionsDao::class.java to RadioShowSubscriptionsDao_Impl.getRequiredConverters(), PodcastsDao::class.java to PodcastsDao_Impl.getRequiredConverters(), EpisodePositionsDao::class.java to EpisodePositionsDao_Impl.getRequiredConverters(), MyLibraryDao::class.java to MyLibraryDao_Impl.getRequiredConverters(), RevisionsDao::class.java to RevisionsDao_Impl.getRequiredConverters(), CatchupShowsDao::class.java to CatchupShowsDao_Impl.getRequiredConverters(), CatchupEpisodesDao::class.java to CatchupEpisodesDao_Impl.getRequiredConverters(), SyncHistoryDao::class.java to SyncHistoryDao_Impl.getRequiredConverters())

  /**
   * Only two version steps come from auto-migrations here: 18 to 19 and 20 to 21. Any other step
   * up to version 26 has to be covered by migrations given to the builder, or Room has no path for
   * it.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // A new list is returned on each call, in ascending version order. Neither migration needs a
    // spec from autoMigrationSpecs.
    _autoMigrations.add(GlobalPlayerDb_AutoMigration_18_19_Impl())
    _autoMigrations.add(GlobalPlayerDb_AutoMigration_20_21_Impl())
    return _autoMigrations
  }

  /**
   * The set is empty, which matches the two auto-migrations above since neither takes an
   * AutoMigrationSpec.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = mutableSetOf()

  /**
   * Every DAO getter returns its lazily built instance, so repeated calls hand back the same
   * object for the life of this database.
   */
  public override fun radioShowSubscriptionsDao(): RadioShowSubscriptionsDao = radioShowSubscriptionsDaoInstance

  public override fun podcastsDao(): PodcastsDao = podcastsDaoInstance

  public override fun episodePositionsDao(): EpisodePositionsDao = episodePositionsDaoInstance

  public override fun myLibraryDao(): MyLibraryDao = myLibraryDaoInstance

  public override fun revisionsDao(): RevisionsDao = revisionsDaoInstance

  public override fun catchupShowsDao(): CatchupShowsDao = catchupShowsDaoInstance

  public override fun catchupEpisodesDao(): CatchupEpisodesDao = catchupEpisodesDaoInstance

  /**
   * The sync-history DAO shares this database's connection and tracker just like the other seven
   * DAOs.
   */
  public override fun syncHistoryDao(): SyncHistoryDao = syncHistoryDaoInstance
}
