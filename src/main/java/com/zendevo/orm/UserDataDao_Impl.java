/*
 * Room-style implementation of UserDataDao. Both insert forms share one INSERT OR REPLACE adapter:
 * the varargs form writes at once, on the calling thread, in one transaction, while the Maybe form
 * waits until something subscribes. The query binds its three arguments at call time and maps at
 * most one row into a UserData. That object is built from the two id columns, with type and value
 * set afterwards.
 */
package com.zendevo.orm;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendevo.orm.entity.UserData;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class UserDataDao_Impl implements UserDataDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<UserData> __insertionAdapterOfUserData;

  public UserDataDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfUserData = new EntityInsertionAdapter<UserData>(db) {
      @Override
      protected String createQuery() {
        // The bind order is 1 USER_ID, 2 USER_CENTER_ID, 3 TYPE, 4 VALUE.
        return "INSERT OR REPLACE INTO `UserData` (`USER_ID`,`USER_CENTER_ID`,`TYPE`,`VALUE`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserData value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getUserCenterId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserCenterId());
        }
        // type is bound directly with no null branch; the two id strings and the value each bind
        // NULL when absent.
        stmt.bindLong(3, value.getType());
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
      }
    };
  }

  /**
   * All items are written in one transaction, so if one fails, none are kept.
   */
  @Override
  public void insert(final UserData... userData) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      __insertionAdapterOfUserData.insert(userData);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Nothing is written until a subscriber arrives, and each new subscription inserts again. On
   * success it emits the new row id.
   */
  @Override
  public Maybe<Long> insert(final UserData userData) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfUserData.insertAndReturnId(userData);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  /**
   * A null id argument binds NULL, which never compares equal, so the lookup then finds nothing.
   */
  @Override
  public Maybe<UserData> query(final String originId, final String userCenterId, final int type) {
    final String _sql = "select * from UserData where USER_ID=? and USER_CENTER_ID=? and TYPE=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (originId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, originId);
    }
    _argIndex = 2;
    if (userCenterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userCenterId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, type);
    return Maybe.fromCallable(new Callable<UserData>() {
      @Override
      public UserData call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
          final int _cursorIndexOfUserCenterId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_CENTER_ID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "VALUE");
          final UserData _result;
          // Only the first matching row is mapped, and any further matches are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpUserCenterId;
            if (_cursor.isNull(_cursorIndexOfUserCenterId)) {
              _tmpUserCenterId = null;
            } else {
              _tmpUserCenterId = _cursor.getString(_cursorIndexOfUserCenterId);
            }
            // The two id columns go through the constructor and the other two columns through
            // setters.
            _result = new UserData(_tmpUserId,_tmpUserCenterId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result.setType(_tmpType);
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _result.setValue(_tmpValue);
          } else {
            // A null return makes Maybe.fromCallable complete without a value, so no match
            // produces onComplete, not an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is collected, so every subscription reuses
        // the same bound arguments.
        _statement.release();
      }
    });
  }

  /**
   * Empty because no UserData column needs a TypeConverter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
