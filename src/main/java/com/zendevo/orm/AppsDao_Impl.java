/*
 * Room-style implementation of AppsDao that maps AppRoom objects to and from the apps table.
 * Writes go through one insertion adapter whose INSERT OR REPLACE statement binds seven columns in
 * a fixed order, inside a transaction. Both reads return a Flowable that runs a cursor-to-object
 * mapper when first subscribed and again each time Room reports that the apps table changed, so a
 * commit from insert pushes a fresh list to subscribers. The two reads differ only in their SQL
 * filter on isShow.
 */
package com.zendevo.orm;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendevo.orm.entity.AppRoom;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class AppsDao_Impl implements AppsDao {
  /**
   * Shared database handle; every statement and transaction in this class runs against it.
   */
  private final RoomDatabase db;

  /**
   * Built once in the constructor and reused for every insert call, so the INSERT statement is
   * compiled once and shared.
   */
  private final EntityInsertionAdapter<AppRoom> __insertionAdapterOfAppRoom;

  public AppsDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfAppRoom = new EntityInsertionAdapter<AppRoom>(db) {
      @Override
      protected String createQuery() {
        // The placeholder order fixes the bind indices used below: 1 resId, 2 title, 3 icon, 4
        // href, 5 sortIdx, 6 isShow, 7 userId.
        return "INSERT OR REPLACE INTO `apps` (`resId`,`title`,`icon`,`href`,`sortIdx`,`isShow`,`userId`) VALUES (?,?,?,?,?,?,?)";
      }

      // Nullable string fields are bound with bindNull instead of passing null to bindString.
      // sortIdx and isShow are bound with bindLong and have no null branch.
      @Override
      protected void bind(SupportSQLiteStatement stmt, AppRoom value) {
        if (value.getResId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getResId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIcon());
        }
        if (value.getHref() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHref());
        }
        stmt.bindLong(5, value.getSortIdx());
        stmt.bindLong(6, value.getIsShow());
        if (value.getUserId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserId());
        }
      }
    };
  }

  /**
   * The whole batch runs in one transaction. If any row throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back every row of the batch.
   */
  @Override
  public List<Long> insert(final List<AppRoom> appRooms) {
    // Fails fast when called from inside a suspending Room transaction, which this blocking
    // transaction could not join.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfAppRoom.insertAndReturnIdsList(appRooms);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure; without the success mark set above, this rolls the
      // transaction back.
      this.db.endTransaction();
    }
  }

  /**
   * Emits every row with isShow equal to 1, sorted by sortIdx; for example, sortIdx values 3, 1, 2
   * arrive as 1, 2, 3.
   */
  @Override
  public Flowable<List<AppRoom>> queryAllShowed() {
    final String _sql = "select * from apps WHERE  isShow = 1 ORDER BY sortIdx asc";
    // Takes a pooled query object with zero bind arguments. It stays held for the life of the
    // Flowable and is returned only in finalize below, so every re-run reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells Room which invalidations trigger a re-run of the callable. The false
    // flag means the read is not wrapped in a transaction.
    return RxRoom.createFlowable(db, false, new String[]{"apps"}, new Callable<List<AppRoom>>() {
      @Override
      public List<AppRoom> call() throws Exception {
        // The try/finally closes the cursor even when a column lookup below throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indices are looked up by name, so the column order of SELECT * does not matter; a
          // missing column throws IllegalArgumentException.
          final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "resId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "href");
          final int _cursorIndexOfSortIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIdx");
          final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          // Presized to the row count. An empty table yields an empty list rather than null, so
          // the Flowable still emits.
          final List<AppRoom> _result = new ArrayList<AppRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AppRoom _item;
            _item = new AppRoom();
            final String _tmpResId;
            // Each string column is checked with isNull so a SQL NULL becomes a Java null field.
            if (_cursor.isNull(_cursorIndexOfResId)) {
              _tmpResId = null;
            } else {
              _tmpResId = _cursor.getString(_cursorIndexOfResId);
            }
            _item.setResId(_tmpResId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.setIcon(_tmpIcon);
            final String _tmpHref;
            if (_cursor.isNull(_cursorIndexOfHref)) {
              _tmpHref = null;
            } else {
              _tmpHref = _cursor.getString(_cursorIndexOfHref);
            }
            _item.setHref(_tmpHref);
            final int _tmpSortIdx;
            // Unlike the string columns, sortIdx and isShow are read with getInt and no isNull
            // check.
            _tmpSortIdx = _cursor.getInt(_cursorIndexOfSortIdx);
            _item.setSortIdx(_tmpSortIdx);
            final int _tmpIsShow;
            _tmpIsShow = _cursor.getInt(_cursorIndexOfIsShow);
            _item.setIsShow(_tmpIsShow);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor after each emission, while the acquired statement stays held for the
          // next re-run.
          _cursor.close();
        }
      }

      // Returns the pooled statement only when this callable is garbage-collected, which happens
      // after the Flowable that holds it is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Uses the same mapping and re-run behaviour as queryAllShowed, but returns every row regardless
   * of isShow, still ordered by ascending sortIdx.
   */
  @Override
  public Flowable<List<AppRoom>> queryAll() {
    final String _sql = "select * from apps  ORDER BY sortIdx asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(db, false, new String[]{"apps"}, new Callable<List<AppRoom>>() {
      @Override
      public List<AppRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "resId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "href");
          final int _cursorIndexOfSortIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIdx");
          final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final List<AppRoom> _result = new ArrayList<AppRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AppRoom _item;
            _item = new AppRoom();
            final String _tmpResId;
            if (_cursor.isNull(_cursorIndexOfResId)) {
              _tmpResId = null;
            } else {
              _tmpResId = _cursor.getString(_cursorIndexOfResId);
            }
            _item.setResId(_tmpResId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.setIcon(_tmpIcon);
            final String _tmpHref;
            if (_cursor.isNull(_cursorIndexOfHref)) {
              _tmpHref = null;
            } else {
              _tmpHref = _cursor.getString(_cursorIndexOfHref);
            }
            _item.setHref(_tmpHref);
            final int _tmpSortIdx;
            _tmpSortIdx = _cursor.getInt(_cursorIndexOfSortIdx);
            _item.setSortIdx(_tmpSortIdx);
            final int _tmpIsShow;
            _tmpIsShow = _cursor.getInt(_cursorIndexOfIsShow);
            _item.setIsShow(_tmpIsShow);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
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
   * Empty because no AppRoom column needs a TypeConverter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
