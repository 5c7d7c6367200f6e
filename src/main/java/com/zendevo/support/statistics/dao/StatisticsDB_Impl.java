/*
 * Concrete StatisticsDB that tells Room how to create, drop, open and validate the two tables, and
 * that lazily builds one instance of each DAO. The open helper built here drives the lifecycle. On
 * a new file it runs createAllTables; under destructive fallback it drops and recreates
 * everything; and on each open it checks the live schema against the expected columns before the
 * database is used. clearAllTables and the invalidation tracker both work on the same two tables.
 */
package com.zendevo.support.statistics.dao;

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

public final class StatisticsDB_Impl extends StatisticsDB {
  /**
   * This is volatile so that the double-checked lazy creation in the getters hands a fully built
   * DAO to other threads.
   */
  private volatile StatisticsDao _statisticsDao;

  private volatile SendRecordDao _sendRecordDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 passed to the Delegate is the schema version and must match the @Database version.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Both tables use an AUTOINCREMENT integer ID and a non-null TS; every other column is
        // nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BriveVikStatistics` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `USER_ID` TEXT, `COMPANY_ID` TEXT, `USER_CENTER_ID` TEXT, `EVENT_ID` TEXT, `TS` INTEGER NOT NULL, `DT` TEXT, `VALUE` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SendRecord` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `USER_ID` TEXT, `USER_CENTER_ID` TEXT, `TS` INTEGER NOT NULL)");
        // Room's master table keeps the schema identity hash in a single row with id 42, and later
        // opens check it to detect schema changes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd7dfecaafd6b7652faf1ad9658aa2fa7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration: after the drop, registered callbacks are told through
        // onDestructiveMigration, and createAllTables then rebuilds the tables.
        _db.execSQL("DROP TABLE IF EXISTS `BriveVikStatistics`");
        _db.execSQL("DROP TABLE IF EXISTS `SendRecord`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle for RoomDatabase and starts invalidation tracking before user
        // callbacks see the database.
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
        // Drops any full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of each table, reads the actual shape with TableInfo.read, and
      // returns at the first mismatch with both descriptions; the result is valid only when both
      // tables match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsBriveVikStatistics = new HashMap<String, TableInfo.Column>(8);
        // The Column arguments are name, type, not-null, primary-key position and default; here ID
        // is not null and first in the primary key, with no default.
        _columnsBriveVikStatistics.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBriveVikStatistics.put("USER_ID", new TableInfo.Column("USER_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBriveVikStatistics.put("COMPANY_ID", new TableInfo.Column("COMPANY_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBriveVikStatistics.put("USER_CENTER_ID", new TableInfo.Column("USER_CENTER_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBriveVikStatistics.put("EVENT_ID", new TableInfo.Column("EVENT_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBriveVikStatistics.put("TS", new TableInfo.Column("TS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBriveVikStatistics.put("DT", new TableInfo.Column("DT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBriveVikStatistics.put("VALUE", new TableInfo.Column("VALUE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBriveVikStatistics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBriveVikStatistics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBriveVikStatistics = new TableInfo("BriveVikStatistics", _columnsBriveVikStatistics, _foreignKeysBriveVikStatistics, _indicesBriveVikStatistics);
        final TableInfo _existingBriveVikStatistics = TableInfo.read(_db, "BriveVikStatistics");
        // Any difference in columns, types, nullability, keys or indices fails validation, and
        // Room then fails to open the database.
        if (!_infoBriveVikStatistics.equals(_existingBriveVikStatistics)) {
          return new RoomOpenHelper.ValidationResult(false, "BriveVikStatistics(com.zendevo.support.statistics.entity.BriveVikStatistics).\n"
                  + " Expected:\n" + _infoBriveVikStatistics + "\n"
                  + " Found:\n" + _existingBriveVikStatistics);
        }
        final HashMap<String, TableInfo.Column> _columnsSendRecord = new HashMap<String, TableInfo.Column>(4);
        _columnsSendRecord.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendRecord.put("USER_ID", new TableInfo.Column("USER_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendRecord.put("USER_CENTER_ID", new TableInfo.Column("USER_CENTER_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendRecord.put("TS", new TableInfo.Column("TS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSendRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSendRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSendRecord = new TableInfo("SendRecord", _columnsSendRecord, _foreignKeysSendRecord, _indicesSendRecord);
        final TableInfo _existingSendRecord = TableInfo.read(_db, "SendRecord");
        if (!_infoSendRecord.equals(_existingSendRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "SendRecord(com.zendevo.support.statistics.entity.SendRecord).\n"
                  + " Expected:\n" + _infoSendRecord + "\n"
                  + " Found:\n" + _existingSendRecord);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d7dfecaafd6b7652faf1ad9658aa2fa7", "466432997130589c330b746b9ca6a16a");
    // The framework open helper is built from the supplied factory, name and context, and the
    // callback above drives create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow or view tables, so observers are notified of changes to these two tables
    // only.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BriveVikStatistics","SendRecord");
  }

  @Override
  public void clearAllTables() {
    // This must run off the main thread because it blocks on the deletes and on VACUUM.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BriveVikStatistics`");
      _db.execSQL("DELETE FROM `SendRecord`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction ends, a full WAL checkpoint writes the changes into the main file;
      // VACUUM runs only when no outer transaction is open, because SQLite refuses VACUUM inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Both DAOs report empty converter lists.
    _typeConvertersMap.put(StatisticsDao.class, StatisticsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SendRecordDao.class, SendRecordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared, so Room receives an empty list.
    return new ArrayList<Migration>();
  }

  @Override
  public StatisticsDao getStatisticsDao() {
    // Double-checked creation: the fast path skips locking once the DAO exists, and the recheck
    // inside synchronized stops two threads from building separate instances.
    if (_statisticsDao != null) {
      return _statisticsDao;
    } else {
      synchronized(this) {
        if(_statisticsDao == null) {
          _statisticsDao = new StatisticsDao_Impl(this);
        }
        return _statisticsDao;
      }
    }
  }

  @Override
  public SendRecordDao getRecordDao() {
    if (_sendRecordDao != null) {
      return _sendRecordDao;
    } else {
      synchronized(this) {
        if(_sendRecordDao == null) {
          _sendRecordDao = new SendRecordDao_Impl(this);
        }
        return _sendRecordDao;
      }
    }
  }
}
