/*
 * Room-style implementation of SearchHistoryDao over the SearchHistory table. Inserts and deletes
 * run synchronously, each in its own transaction, through an insertion adapter and a shared delete
 * statement that the constructor builds once. The two reads bind their arguments when the method
 * is called and wrap the query in a Single. The query therefore runs on each subscription, on
 * whatever scheduler the caller subscribes on, and unlike a Flowable it does not re-run when the
 * table changes.
 */
package com.zendevo.orm;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendevo.orm.entity.SearchHistory;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<SearchHistory> __insertionAdapterOfSearchHistory;

  /**
   * Precompiled DELETE with a single placeholder. Every acquire in deleteAll is paired with a
   * release, so the compiled statement is freed for the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SearchHistoryDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(db) {
      @Override
      protected String createQuery() {
        // The bind indices follow this column order: 1 id, 2 searchHistory, 3 searchTimeMills, 4
        // searchBusinessType.
        return "INSERT OR REPLACE INTO `SearchHistory` (`id`,`searchHistory`,`searchTimeMills`,`searchBusinessType`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        // id is a boxed Long, so an entry can carry a null id, which is bound as NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSearchHistory() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchHistory());
        }
        // Time and type are bound directly, with no null branch.
        stmt.bindLong(3, value.getSearchTimeMills());
        stmt.bindLong(4, value.getSearchBusinessType());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "delete from searchhistory WHERE searchBusinessType=(?)";
        return _query;
      }
    };
  }

  /**
   * Returns the row id of the written row. Under OR REPLACE, any existing row that conflicts on a
   * unique key is deleted first, and the whole step commits or rolls back as one transaction.
   */
  @Override
  public Long insert(final SearchHistory searchHistory) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      Long _result = __insertionAdapterOfSearchHistory.insertAndReturnId(searchHistory);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int deleteAll(final int searchBusinessType) {
    // Fails fast when called inside a suspending Room transaction.
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // The type is bound before the transaction opens. The outer finally returns the statement even
    // if beginTransaction or the delete throws.
    _stmt.bindLong(_argIndex, searchBusinessType);
    try {
      this.db.beginTransaction();
      try {
        // Yields the number of rows the DELETE removed, for example 0 when the type has no
        // entries.
        int _result = _stmt.executeUpdateDelete();
        this.db.setTransactionSuccessful();
        return _result;
      } finally {
        this.db.endTransaction();
      }
    } finally {
      // Must follow every acquire, or later calls could not reuse the shared compiled statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Exact string match within one type. A null searchStr binds NULL, and because NULL never
   * compares equal in SQL, the result is then an empty list.
   */
  @Override
  public Single<List<SearchHistory>> findHistories(final String searchStr,
      final int searchBusinessType) {
    final String _sql = "select * from searchhistory WHERE  searchHistory =  (?) and searchBusinessType=(?)";
    // Two placeholders: index 1 takes the search string and index 2 takes the type.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (searchStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchStr);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, searchBusinessType);
    // Runs the callable once per subscription. Because the result is always a list, no match emits
    // an empty list rather than an error.
    return RxRoom.createSingle(new Callable<List<SearchHistory>>() {
      @Override
      public List<SearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSearchHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "searchHistory");
          final int _cursorIndexOfSearchTimeMills = CursorUtil.getColumnIndexOrThrow(_cursor, "searchTimeMills");
          final int _cursorIndexOfSearchBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchBusinessType");
          final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchHistory _item;
            _item = new SearchHistory();
            final Long _tmpId;
            // id gets a NULL check so that it maps to a null Long.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpSearchHistory;
            if (_cursor.isNull(_cursorIndexOfSearchHistory)) {
              _tmpSearchHistory = null;
            } else {
              _tmpSearchHistory = _cursor.getString(_cursorIndexOfSearchHistory);
            }
            _item.setSearchHistory(_tmpSearchHistory);
            final long _tmpSearchTimeMills;
            // searchTimeMills and searchBusinessType are read as primitives with no isNull check.
            _tmpSearchTimeMills = _cursor.getLong(_cursorIndexOfSearchTimeMills);
            _item.setSearchTimeMills(_tmpSearchTimeMills);
            final int _tmpSearchBusinessType;
            _tmpSearchBusinessType = _cursor.getInt(_cursorIndexOfSearchBusinessType);
            _item.setSearchBusinessType(_tmpSearchBusinessType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when this callable is collected, so one bound statement
        // serves every subscription.
        _statement.release();
      }
    });
  }

  /**
   * Uses the same mapping as findHistories. Rows with times 300, 200 and 100 arrive in that order,
   * and the LIMIT caps the output at 20 rows.
   */
  @Override
  public Single<List<SearchHistory>> findRecentHistories(final int searchBusinessType) {
    final String _sql = "select * from searchhistory WHERE  searchBusinessType=(?) order by searchTimeMills desc limit 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, searchBusinessType);
    return RxRoom.createSingle(new Callable<List<SearchHistory>>() {
      @Override
      public List<SearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSearchHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "searchHistory");
          final int _cursorIndexOfSearchTimeMills = CursorUtil.getColumnIndexOrThrow(_cursor, "searchTimeMills");
          final int _cursorIndexOfSearchBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchBusinessType");
          final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchHistory _item;
            _item = new SearchHistory();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpSearchHistory;
            if (_cursor.isNull(_cursorIndexOfSearchHistory)) {
              _tmpSearchHistory = null;
            } else {
              _tmpSearchHistory = _cursor.getString(_cursorIndexOfSearchHistory);
            }
            _item.setSearchHistory(_tmpSearchHistory);
            final long _tmpSearchTimeMills;
            _tmpSearchTimeMills = _cursor.getLong(_cursorIndexOfSearchTimeMills);
            _item.setSearchTimeMills(_tmpSearchTimeMills);
            final int _tmpSearchBusinessType;
            _tmpSearchBusinessType = _cursor.getInt(_cursorIndexOfSearchBusinessType);
            _item.setSearchBusinessType(_tmpSearchBusinessType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Empty because no SearchHistory column needs a TypeConverter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
