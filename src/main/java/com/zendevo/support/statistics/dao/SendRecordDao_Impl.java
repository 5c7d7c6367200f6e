/*
 * Implements SendRecordDao over a RoomDatabase. One shared insertion adapter turns a SendRecord
 * into an INSERT OR REPLACE statement, and the two queries turn cursor rows back into SendRecord
 * objects. Every write, insert or update alike, runs the adapter inside its own transaction and
 * returns the row id. The Maybe methods do this work lazily when subscribed, while the Now methods
 * run on the calling thread.
 */
package com.zendevo.support.statistics.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendevo.support.statistics.entity.SendRecord;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SendRecordDao_Impl implements SendRecordDao {
  private final RoomDatabase __db;

  /**
   * All four write methods reuse this adapter; it binds the entity fields in column order ID,
   * USER_ID, USER_CENTER_ID, TS.
   */
  private final EntityInsertionAdapter<SendRecord> __insertionAdapterOfSendRecord;


  public SendRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSendRecord = new EntityInsertionAdapter<SendRecord>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an ID of 0 into NULL, so SQLite assigns the next autoincrement key,
        // while a non-zero ID replaces the row that already has it; for example, id 0 inserts a
        // new row, and id 7 overwrites row 7.
        return "INSERT OR REPLACE INTO `SendRecord` (`ID`,`USER_ID`,`USER_CENTER_ID`,`TS`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SendRecord value) {
        stmt.bindLong(1, value.getId());
        // Null strings are bound explicitly as SQL NULL in the nullable text columns.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getUserCenterId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserCenterId());
        }
        stmt.bindLong(4, value.getTs());
      }
    };
  }

  @Override
  public Maybe<Long> insert(final SendRecord record) {
    // Nothing touches the database until subscription, and each subscription runs a fresh
    // transaction.
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfSendRecord.insertAndReturnId(record);
          // Marking success before endTransaction commits the write; if insertion throws,
          // endTransaction in finally rolls back and the error reaches the caller.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Long insertNow(final SendRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long _result = __insertionAdapterOfSendRecord.insertAndReturnId(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<Long> update(final SendRecord record) {
    // The body is the same as insert: the REPLACE conflict rule is what makes this an update when
    // the ID already exists.
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfSendRecord.insertAndReturnId(record);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Long updateNow(final SendRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long _result = __insertionAdapterOfSendRecord.insertAndReturnId(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<SendRecord>> queryMaybeByUser(final String userId, final String userCenterId) {
    final String _sql = "select * from SendRecord where  USER_ID=? and USER_CENTER_ID=?";
    // Takes a pooled query object sized for the two bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null argument is bound as NULL, and USER_ID = NULL never matches, so the result is then
    // empty.
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    if (userCenterId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, userCenterId);
    }
    return Maybe.fromCallable(new Callable<List<SendRecord>>() {
      @Override
      public List<SendRecord> call() throws Exception {
        // Runs once per subscription; false tells DBUtil not to copy the cursor into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, not once per row; a missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
          final int _cursorIndexOfUserCenterId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_CENTER_ID");
          final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "TS");
          // The list is pre-sized to the row count; when nothing matches, the list is empty but
          // non-null, so the Maybe still emits it instead of completing empty.
          final List<SendRecord> _result = new ArrayList<SendRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SendRecord _item;
            _item = new SendRecord();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpUserId;
            // Nullable text columns are checked with isNull first, so a NULL becomes null rather
            // than a string.
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpUserCenterId;
            if (_cursor.isNull(_cursorIndexOfUserCenterId)) {
              _tmpUserCenterId = null;
            } else {
              _tmpUserCenterId = _cursor.getString(_cursorIndexOfUserCenterId);
            }
            _item.setUserCenterId(_tmpUserCenterId);
            final long _tmpTs;
            _tmpTs = _cursor.getLong(_cursorIndexOfTs);
            _item.setTs(_tmpTs);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, but the statement is kept, so the Maybe can be
          // subscribed again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this callable is garbage collected, because
        // every subscription reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public List<SendRecord> queryByUserNow(final String userId, final String userCenterId) {
    final String _sql = "select * from SendRecord where  USER_ID=? and USER_CENTER_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    if (userCenterId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, userCenterId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
      final int _cursorIndexOfUserCenterId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_CENTER_ID");
      final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "TS");
      final List<SendRecord> _result = new ArrayList<SendRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SendRecord _item;
        _item = new SendRecord();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpUserCenterId;
        if (_cursor.isNull(_cursorIndexOfUserCenterId)) {
          _tmpUserCenterId = null;
        } else {
          _tmpUserCenterId = _cursor.getString(_cursorIndexOfUserCenterId);
        }
        _item.setUserCenterId(_tmpUserCenterId);
        final long _tmpTs;
        _tmpTs = _cursor.getLong(_cursorIndexOfTs);
        _item.setTs(_tmpTs);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Maybe form, this one-shot query returns its statement to the pool right after
      // use.
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because all fields are longs or strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
