/*
 * Room database implementation for five tables: dialogs, messages, apps, UserData and
 * SearchHistory. createOpenHelper wires a RoomOpenHelper whose delegate creates the tables in a
 * new file, drops them on a destructive migration, and checks every table against its expected
 * columns on open. Writes to these tables are then reported through the InvalidationTracker built
 * here. Each DAO is made on first request and shared afterwards. clearAllTables empties every
 * table in one transaction and then compacts the file.
 */
package com.zendevo.orm;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Defines schema version 10 of the per-user database: table creation, validation on open, and one
 * lazily created DAO of each kind per database. Column names and types follow the SQL of the DAO
 * implementations in this package.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that the unlocked first read in dialogDao sees a fully built DAO made by another
   * thread. The same holds for the four fields below.
   */
  private volatile DialogDao _dialogDao;

  private volatile MessageDao _messageDao;

  private volatile AppsDao _appsDao;

  private volatile UserDataDao _userDataDao;

  private volatile SearchHistoryDao _searchHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version must equal the one in @Database. The first hash must equal the identity_hash
    // written in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every CREATE uses IF NOT EXISTS, so a table that already exists in the file is left as
        // it is. Each column list here must agree with the TableInfo built for that table in
        // onValidateSchema, or the next open fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dialogs` (`dialogId` INTEGER NOT NULL, `unread_count` INTEGER NOT NULL, `last_msg_id` TEXT, `last_msg_title` TEXT, `last_msg_type` INTEGER NOT NULL, `last_msg_content` TEXT, `last_msg_ts` INTEGER NOT NULL, `dialog_img_url` TEXT, `dialog_name` TEXT, `dialog_model` INTEGER NOT NULL, `is_dnd` INTEGER NOT NULL, `persistence` INTEGER NOT NULL, `dialog_biz_type` INTEGER NOT NULL, `biz_url` TEXT, `top_sort` INTEGER NOT NULL, PRIMARY KEY(`dialogId`))");
        // messages has two creation-time columns: create_time as INTEGER NOT NULL and createTime
        // as nullable TEXT. Each is checked separately on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` TEXT NOT NULL, `title` TEXT, `content` TEXT, `create_time` INTEGER NOT NULL, `unread_state` INTEGER NOT NULL, `dialog_id` INTEGER NOT NULL, `internal_h5_url` TEXT, `external_explorer_url` TEXT, `node_id` INTEGER NOT NULL, `img_url` TEXT, `icon_url` TEXT, `message_type` INTEGER NOT NULL, `operation_message_type` INTEGER NOT NULL, `operation_message_data` TEXT, `createTime` TEXT, `receiverId` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `apps` (`resId` TEXT NOT NULL, `title` TEXT, `icon` TEXT, `href` TEXT, `sortIdx` INTEGER NOT NULL, `isShow` INTEGER NOT NULL, `userId` TEXT, PRIMARY KEY(`resId`))");
        // The key is the triple USER_ID, USER_CENTER_ID and TYPE, so there is one VALUE per user,
        // user center id and type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserData` (`USER_ID` TEXT NOT NULL, `USER_CENTER_ID` TEXT NOT NULL, `TYPE` INTEGER NOT NULL, `VALUE` TEXT, PRIMARY KEY(`USER_ID`, `USER_CENTER_ID`, `TYPE`))");
        // This is the only table where SQLite assigns the key. id is a nullable INTEGER PRIMARY
        // KEY AUTOINCREMENT, so an insert without an id gets a new rowid and never reuses the id
        // of a deleted row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `searchHistory` TEXT, `searchTimeMills` INTEGER NOT NULL, `searchBusinessType` INTEGER NOT NULL)");
        // room_master_table keeps a single row, id 42, holding the schema identity. INSERT OR
        // REPLACE rewrites that row instead of adding another.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cc48984c746294662dcf74fc2faab263')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the same five tables that createAllTables makes. room_master_table is left in
        // place.
        _db.execSQL("DROP TABLE IF EXISTS `dialogs`");
        _db.execSQL("DROP TABLE IF EXISTS `messages`");
        _db.execSQL("DROP TABLE IF EXISTS `apps`");
        _db.execSQL("DROP TABLE IF EXISTS `UserData`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchHistory`");
        // After the drops, each registered callback is told through onDestructiveMigration, in
        // registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Registered callbacks receive onCreate in registration order, with the new database.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker set up before the callbacks run, so
        // callbacks can already query through it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Called before migration steps run. It removes any full-text sync triggers that Room
        // placed in the file.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Every table is checked the same way. The expected columns are built with a type, a NOT
        // NULL flag, a position in the primary key (0 for none) and no default value. They are
        // then compared with what TableInfo.read finds in the file.
        final HashMap<String, TableInfo.Column> _columnsDialogs = new HashMap<String, TableInfo.Column>(15);
        // dialogId is the first and only key column, so its key position is 1.
        _columnsDialogs.put("dialogId", new TableInfo.Column("dialogId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogs.put("unread_count", new TableInfo.Column("unread_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogs.put("last_msg_id", new TableInfo.Column("last_msg_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogs.put("last_msg_title", new TableInfo.Column("last_msg_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogs.put("last_msg_type", new TableInfo.Column("last_msg_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogs.put("last_msg_content", new TableInfo.Column("last_msg_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogs.put("last_msg_ts", new TableInfo.Column("last_msg_ts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogs.put("dialog_img_url", new TableInfo.Column("dialog_img_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogs.put("dialog_name", new TableInfo.Column("dialog_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogs.put("dialog_model", new TableInfo.Column("dialog_model", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogs.put("is_dnd", new TableInfo.Column("is_dnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogs.put("persistence", new TableInfo.Column("persistence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogs.put("dialog_biz_type", new TableInfo.Column("dialog_biz_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogs.put("biz_url", new TableInfo.Column("biz_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialogs.put("top_sort", new TableInfo.Column("top_sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so the table is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDialogs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDialogs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDialogs = new TableInfo("dialogs", _columnsDialogs, _foreignKeysDialogs, _indicesDialogs);
        // TableInfo.read takes the columns, foreign keys and indices of the table from the open
        // file. A table missing from the file reads with no columns and fails the comparison.
        final TableInfo _existingDialogs = TableInfo.read(_db, "dialogs");
        // A file whose table differs from these definitions fails to open, listing both schemas.
        if (!_infoDialogs.equals(_existingDialogs)) {
          return new RoomOpenHelper.ValidationResult(false, "dialogs(com.zendevo.orm.entity.DialogRoom).\n"
                  + " Expected:\n" + _infoDialogs + "\n"
                  + " Found:\n" + _existingDialogs);
        }
        // messages has 16 columns and a single TEXT key, id.
        final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(16);
        _columnsMessages.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("unread_state", new TableInfo.Column("unread_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("dialog_id", new TableInfo.Column("dialog_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("internal_h5_url", new TableInfo.Column("internal_h5_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("external_explorer_url", new TableInfo.Column("external_explorer_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("node_id", new TableInfo.Column("node_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("img_url", new TableInfo.Column("img_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("message_type", new TableInfo.Column("message_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("operation_message_type", new TableInfo.Column("operation_message_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("operation_message_data", new TableInfo.Column("operation_message_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("receiverId", new TableInfo.Column("receiverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final TableInfo _existingMessages = TableInfo.read(_db, "messages");
        // The first mismatch returns at once, so later tables go unchecked and the message names
        // only the table that failed.
        if (!_infoMessages.equals(_existingMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "messages(com.zendevo.orm.entity.MessageRoom).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        // apps has a single TEXT key, resId. userId, title, icon and href may be null.
        final HashMap<String, TableInfo.Column> _columnsApps = new HashMap<String, TableInfo.Column>(7);
        _columnsApps.put("resId", new TableInfo.Column("resId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApps.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApps.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApps.put("href", new TableInfo.Column("href", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApps.put("sortIdx", new TableInfo.Column("sortIdx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApps.put("isShow", new TableInfo.Column("isShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApps.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApps = new TableInfo("apps", _columnsApps, _foreignKeysApps, _indicesApps);
        final TableInfo _existingApps = TableInfo.read(_db, "apps");
        if (!_infoApps.equals(_existingApps)) {
          return new RoomOpenHelper.ValidationResult(false, "apps(com.zendevo.orm.entity.AppRoom).\n"
                  + " Expected:\n" + _infoApps + "\n"
                  + " Found:\n" + _existingApps);
        }
        // The key positions 1, 2 and 3 give the order USER_ID, USER_CENTER_ID, TYPE, as in the
        // PRIMARY KEY clause of createAllTables.
        final HashMap<String, TableInfo.Column> _columnsUserData = new HashMap<String, TableInfo.Column>(4);
        _columnsUserData.put("USER_ID", new TableInfo.Column("USER_ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("USER_CENTER_ID", new TableInfo.Column("USER_CENTER_ID", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("TYPE", new TableInfo.Column("TYPE", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("VALUE", new TableInfo.Column("VALUE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserData = new TableInfo("UserData", _columnsUserData, _foreignKeysUserData, _indicesUserData);
        final TableInfo _existingUserData = TableInfo.read(_db, "UserData");
        if (!_infoUserData.equals(_existingUserData)) {
          return new RoomOpenHelper.ValidationResult(false, "UserData(com.zendevo.orm.entity.UserData).\n"
                  + " Expected:\n" + _infoUserData + "\n"
                  + " Found:\n" + _existingUserData);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(4);
        // id is the only key column marked nullable, matching the AUTOINCREMENT column, which has
        // no NOT NULL in its CREATE statement.
        _columnsSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("searchHistory", new TableInfo.Column("searchHistory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("searchTimeMills", new TableInfo.Column("searchTimeMills", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("searchBusinessType", new TableInfo.Column("searchBusinessType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("SearchHistory", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "SearchHistory");
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchHistory(com.zendevo.orm.entity.SearchHistory).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        // Reached only when all five tables match, and then the open goes ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cc48984c746294662dcf74fc2faab263", "4873bd6e4650d64335e83eced748b781");
    // The helper comes from the factory in the configuration, using its file name and the callback
    // above. The callback runs when the file is first opened through the helper, not here.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables and no views, so both maps are empty. The five names
    // listed are the tables whose writes notify observers of dependent queries.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "dialogs","messages","apps","UserData","SearchHistory");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed when the database was
    // built, because the deletes and VACUUM do disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five DELETE statements share one transaction, so either every table is emptied or,
      // when one throws, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `dialogs`");
      _db.execSQL("DELETE FROM `messages`");
      _db.execSQL("DELETE FROM `apps`");
      _db.execSQL("DELETE FROM `UserData`");
      _db.execSQL("DELETE FROM `SearchHistory`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE threw. Without setTransactionSuccessful, ending the transaction
      // rolls the deletes back.
      super.endTransaction();
      // The checkpoint writes WAL content back into the main file before VACUUM rebuilds that
      // file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so this step is skipped when a caller's
      // transaction still surrounds this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // One entry per DAO, each listing the type converter classes that DAO's implementation asks
    // for. Room checks these against the converters supplied when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DialogDao.class, DialogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppsDao.class, AppsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDataDao.class, UserDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed, and getAutoMigrations returns none. Version upgrades
    // therefore depend only on migrations given when the database is built.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  @Override
  public DialogDao dialogDao() {
    // Double-checked creation. The unlocked read returns the DAO once it exists. Otherwise the
    // check is repeated under the database's lock, so only one DialogDao_Impl is made per
    // database. The four getters below follow the same pattern.
    if (_dialogDao != null) {
      return _dialogDao;
    } else {
      synchronized(this) {
        if(_dialogDao == null) {
          _dialogDao = new DialogDao_Impl(this);
        }
        return _dialogDao;
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    // Same pattern as dialogDao: one shared MessageDao_Impl per database.
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public AppsDao appsDao() {
    // Same pattern: one shared AppsDao_Impl per database.
    if (_appsDao != null) {
      return _appsDao;
    } else {
      synchronized(this) {
        if(_appsDao == null) {
          _appsDao = new AppsDao_Impl(this);
        }
        return _appsDao;
      }
    }
  }

  @Override
  public UserDataDao userDataDao() {
    // Same pattern: one shared UserDataDao_Impl per database.
    if (_userDataDao != null) {
      return _userDataDao;
    } else {
      synchronized(this) {
        if(_userDataDao == null) {
          _userDataDao = new UserDataDao_Impl(this);
        }
        return _userDataDao;
      }
    }
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    // Same pattern: one shared SearchHistoryDao_Impl per database.
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }
}
