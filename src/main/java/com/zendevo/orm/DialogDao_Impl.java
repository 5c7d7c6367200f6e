/*
 * Maps DialogRoom objects to and from rows of the SQLite table dialogs through a Room database,
 * implementing the DialogDao contract. Writes go through three entity adapters and one shared
 * UPDATE statement, all built once in the constructor over the same RoomDatabase. Each write runs
 * inside its own begin, mark-successful, end transaction, so an exception thrown part way rolls
 * the whole call back. Reads acquire a pooled RoomSQLiteQuery, bind their id arguments at once and
 * hand a Callable to RxJava: Maybe and Single run it once per subscription, while the Flowable
 * variants re-run it whenever Room reports that the dialogs table changed. Every read copies all
 * fifteen columns into a fresh DialogRoom the same way, turning SQL NULL into Java null for text
 * columns and the integer is_dnd into a boolean.
 */
package com.zendevo.orm;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendevo.orm.entity.DialogRoom;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds no mutable state of its own beyond the final fields set in the constructor, so one
 * instance can serve every caller of the same database; thread confinement and locking come from
 * RoomDatabase and the SQLite connection, not from this class.
 */
public final class DialogDao_Impl implements DialogDao {
  /**
   * Database that every method opens transactions and cursors on; the adapters and the shared
   * statement are bound to this same instance, so they all see the same connection and
   * invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole DialogRoom rows with INSERT OR REPLACE; used by insert, insertAll and
   * insertSingle so all three bind columns identically.
   */
  private final EntityInsertionAdapter<DialogRoom> __insertionAdapterOfDialogRoom;

  /**
   * Deletes rows matched only by dialogId; all other fields of the passed objects are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<DialogRoom> __deletionAdapterOfDialogRoom;

  /**
   * Rewrites every column of the row whose dialogId matches, shared by upDate and replace so both
   * bind the sixteen arguments in the same order.
   */
  private final EntityDeletionOrUpdateAdapter<DialogRoom> __updateAdapterOfDialogRoom;

  /**
   * Single reusable compiled UPDATE for updateLastMsg; callers must acquire it, bind, run and
   * release it, because the same SupportSQLiteStatement object is handed out again after release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastMsg;

  /**
   * Builds each adapter once per DAO so their SQL is compiled lazily and reused across calls
   * rather than rebuilt on every write.
   */
  public DialogDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Positions in bind below must follow the column list in createQuery exactly: placeholder 1 is
    // dialogId, 15 is top_sort, and shifting one column moves every later value into the wrong
    // field without any error.
    this.__insertionAdapterOfDialogRoom = new EntityInsertionAdapter<DialogRoom>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row that conflicts on a uniqueness constraint is deleted and the new
        // row written in its place, so inserting a DialogRoom whose key already exists overwrites
        // every column of the old row, including unread_count.
        return "INSERT OR REPLACE INTO `dialogs` (`dialogId`,`unread_count`,`last_msg_id`,`last_msg_title`,`last_msg_type`,`last_msg_content`,`last_msg_ts`,`dialog_img_url`,`dialog_name`,`dialog_model`,`is_dnd`,`persistence`,`dialog_biz_type`,`biz_url`,`top_sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final DialogRoom value) {
        // Primitive getters are bound with bindLong unconditionally; only the String getters need
        // a null check, because SupportSQLiteStatement cannot bind a null String through
        // bindString.
        stmt.bindLong(1, value.getDialogId());
        stmt.bindLong(2, value.getUnreadCount());
        // A null String is stored as SQL NULL rather than as an empty string, and the readers turn
        // NULL back into Java null, so null survives a round trip.
        if (value.getLastMsgId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastMsgId());
        }
        if (value.getLastMsgTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastMsgTitle());
        }
        // The int type code widens to long for binding; reading it back with getInt restores the
        // same value for any int that was stored.
        stmt.bindLong(5, value.getLastMsgType());
        if (value.getLastMsgContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastMsgContent());
        }
        stmt.bindLong(7, value.getLastMsgTs());
        if (value.getDialogImg() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDialogImg());
        }
        if (value.getDialogName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDialogName());
        }
        // dialog_model is bound as a long and read back with getLong, so its full 64-bit range
        // round-trips.
        stmt.bindLong(10, value.getDialogModel());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; readers treat any non-zero
        // value as true.
        _tmp = value.isDND() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        stmt.bindLong(12, value.getPersistence());
        stmt.bindLong(13, value.getDialogBizType());
        if (value.getBizUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBizUrl());
        }
        // Last placeholder of the fifteen; the count of bind calls here must stay equal to the
        // number of question marks in the INSERT.
        stmt.bindLong(15, value.getTopSort());
      }
    };
    // Handles a batch by binding and running this one statement per object, each time with only
    // that object's dialogId.
    this.__deletionAdapterOfDialogRoom = new EntityDeletionOrUpdateAdapter<DialogRoom>(__db) {
      @Override
      protected String createQuery() {
        // Matching is on dialogId alone, so a DialogRoom with stale or partial fields still
        // deletes the stored row as long as its id is right.
        return "DELETE FROM `dialogs` WHERE `dialogId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final DialogRoom value) {
        // Only one placeholder exists, so only the id is read from the passed object.
        stmt.bindLong(1, value.getDialogId());
      }
    };
    // Same column bindings as the insert adapter plus a sixteenth placeholder for the WHERE
    // clause, so the statement sets every column and then locates the row by id.
    this.__updateAdapterOfDialogRoom = new EntityDeletionOrUpdateAdapter<DialogRoom>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR REPLACE: if the new values would collide with another row on a uniqueness
        // constraint, that other row is removed instead of the update failing. A DialogRoom with
        // no stored row changes nothing and counts as zero.
        return "UPDATE OR REPLACE `dialogs` SET `dialogId` = ?,`unread_count` = ?,`last_msg_id` = ?,`last_msg_title` = ?,`last_msg_type` = ?,`last_msg_content` = ?,`last_msg_ts` = ?,`dialog_img_url` = ?,`dialog_name` = ?,`dialog_model` = ?,`is_dnd` = ?,`persistence` = ?,`dialog_biz_type` = ?,`biz_url` = ?,`top_sort` = ? WHERE `dialogId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final DialogRoom value) {
        // Placeholder 1 sets dialogId itself; since placeholder 16 selects the row by the same
        // getter, the id column is rewritten with its current value.
        stmt.bindLong(1, value.getDialogId());
        stmt.bindLong(2, value.getUnreadCount());
        if (value.getLastMsgId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastMsgId());
        }
        if (value.getLastMsgTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastMsgTitle());
        }
        stmt.bindLong(5, value.getLastMsgType());
        if (value.getLastMsgContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastMsgContent());
        }
        stmt.bindLong(7, value.getLastMsgTs());
        if (value.getDialogImg() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDialogImg());
        }
        if (value.getDialogName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDialogName());
        }
        stmt.bindLong(10, value.getDialogModel());
        final int _tmp;
        _tmp = value.isDND() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        stmt.bindLong(12, value.getPersistence());
        stmt.bindLong(13, value.getDialogBizType());
        if (value.getBizUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBizUrl());
        }
        stmt.bindLong(15, value.getTopSort());
        // Placeholder 16 is the WHERE value; for a DialogRoom with dialogId 42 the statement
        // changes the row with dialogId 42 and no other.
        stmt.bindLong(16, value.getDialogId());
      }
    };
    // SharedSQLiteStatement compiles its query once and lends the same statement object to one
    // caller at a time, which is why updateLastMsg releases it in a finally block.
    this.__preparedStmtOfUpdateLastMsg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // unread_count is incremented in SQL rather than set from a Java value, so the new count
        // comes from the stored one: a row with unread_count 3 holds 4 after one call and 5 after
        // two, whatever the caller believes the count to be.
        final String _query = "UPDATE dialogs SET last_msg_id = ?, last_msg_title = ?, last_msg_content = ?,last_msg_ts = ?, unread_count = unread_count + 1 WHERE dialogId = ?";
        return _query;
      }
    };
  }

  /**
   * Writes all given dialogs in one transaction, so either every row is written or, if any insert
   * throws, none are. The returned list holds one SQLite row id per argument, in argument order.
   */
  @Override
  public List<Long> insert(final DialogRoom... dialog) {
    // Room check that refuses to run this blocking call from inside a suspending transaction on
    // the same thread, where it could deadlock on the connection.
    __db.assertNotSuspendingTransaction();
    // Opening the transaction before the adapter runs groups the per-row inserts into a single
    // commit instead of one per row.
    __db.beginTransaction();
    try {
      // insertAndReturnIdsList runs the compiled INSERT once per element and collects each new row
      // id; an empty varargs array yields an empty list and writes nothing.
      List<Long> _result = __insertionAdapterOfDialogRoom.insertAndReturnIdsList(dialog);
      // Without this mark, endTransaction in the finally block would roll back the inserts even
      // though no exception occurred.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always runs, committing when the transaction was marked successful and rolling back
      // otherwise, so a failure part way leaves the table as it was before the call.
      __db.endTransaction();
    }
  }

  /**
   * List form of insert with the same all-or-nothing transaction; the returned ids line up with
   * the list order, so id i belongs to dialog i.
   */
  @Override
  public List<Long> insertAll(final List<DialogRoom> dialog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Shares the insertion adapter with insert, so both paths produce identical rows for
      // identical DialogRoom values.
      List<Long> _result = __insertionAdapterOfDialogRoom.insertAndReturnIdsList(dialog);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one dialog and returns its row id boxed as Long, inside its own transaction like the
   * batch forms.
   */
  @Override
  public Long insertSingle(final DialogRoom dialog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite rowid of the written row; with OR REPLACE a replaced
      // row gets a new row entry, so this is the id of the row now stored.
      Long _result = __insertionAdapterOfDialogRoom.insertAndReturnId(dialog);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each given dialog by id within one transaction; ids with no stored row are skipped
   * without error, and nothing reports how many rows went.
   */
  @Override
  public void delete(final DialogRoom... dialog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element; an exception on any element abandons the
      // rest and the finally block rolls back the ones already deleted.
      __deletionAdapterOfDialogRoom.handleMultiple(dialog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each given dialog in one transaction and returns the total number of rows changed,
   * summed over all elements.
   */
  @Override
  public int upDate(final DialogRoom... dialog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Example: three dialogs of which two exist in the table give a total of 2; a dialog with no
      // stored row adds 0 rather than failing.
      int _total = __updateAdapterOfDialogRoom.handleMultiple(dialog);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deferred single-row update: nothing touches the database until the returned Maybe is
   * subscribed, and each subscription runs the update again.
   */
  @Override
  public Maybe<Integer> replace(final DialogRoom dialog) {
    // The callable returns a boxed int, never null, so the Maybe always emits a count, 0 when no
    // row matched, rather than completing empty; a database error arrives as onError.
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Unlike the other writes this path skips the suspending-transaction assertion and relies
        // only on the transaction for atomicity.
        __db.beginTransaction();
        try {
          // handle updates the one row matching dialog's id and returns 1 if a row changed or 0 if
          // none did.
          int _total = __updateAdapterOfDialogRoom.handle(dialog);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Records a new last message on one dialog and bumps its unread counter in a single statement,
   * returning the number of rows changed: 1 when the dialog exists, 0 when it does not.
   */
  @Override
  public int updateLastMsg(final long dialogId, final String title, final String content,
      final long ts) {
    __db.assertNotSuspendingTransaction();
    // Borrowing the shared statement means bindings from an earlier caller may still be present;
    // every placeholder is bound below before execution, so none leak through.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastMsg.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, dialogId);
    _argIndex = 2;
    // title and content are nullable: a null argument stores SQL NULL in the matching text column
    // rather than leaving the old value.
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    _argIndex = 3;
    if (content == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, content);
    }
    _argIndex = 4;
    // ts fills last_msg_ts, the column that queryAll sorts on, so a larger ts moves this dialog
    // toward the front of that list.
    _stmt.bindLong(_argIndex, ts);
    _argIndex = 5;
    // Placeholder 5 is the WHERE dialogId value; only the row with this id is touched.
    _stmt.bindLong(_argIndex, dialogId);
    try {
      // The transaction sits inside the outer try so the statement is released even if
      // beginTransaction itself throws.
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the count of changed rows, which becomes the method's result
        // after the commit is marked.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returning the statement to the shared holder lets the next updateLastMsg reuse it;
      // skipping this would force a fresh statement to be compiled on the next call.
      __preparedStmtOfUpdateLastMsg.release(_stmt);
    }
  }

  /**
   * Reads every dialog, newest last message first, as a Maybe that emits one list per subscription
   * and does not watch the table for later changes.
   */
  @Override
  public Maybe<List<DialogRoom>> queryAll() {
    // ORDER BY last_msg_ts DESC: rows with timestamps 300, 100 and 200 come back as 300, 200, 100;
    // rows with equal timestamps have no defined order among themselves.
    final String _sql = "select * from dialogs ORDER BY last_msg_ts DESC";
    // Zero arguments are bound; the pooled query object is acquired once here and reused by every
    // subscription of the returned Maybe.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The list is never null, so the Maybe always emits, possibly an empty list when the table has
    // no rows, and never completes empty.
    return Maybe.fromCallable(new Callable<List<DialogRoom>>() {
      @Override
      public List<DialogRoom> call() throws Exception {
        // The two trailing arguments ask for no row-count pre-read and no cancellation signal; the
        // cursor is read on whichever thread subscribes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run instead of once per row;
          // getColumnIndexOrThrow throws if a column is absent, which fails the Maybe with an
          // error rather than mapping a row with missing fields.
          final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
          final int _cursorIndexOfLastMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_id");
          final int _cursorIndexOfLastMsgTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_title");
          final int _cursorIndexOfLastMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_type");
          final int _cursorIndexOfLastMsgContent = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_content");
          final int _cursorIndexOfLastMsgTs = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_ts");
          final int _cursorIndexOfDialogImg = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_img_url");
          final int _cursorIndexOfDialogName = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_name");
          final int _cursorIndexOfDialogModel = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_model");
          final int _cursorIndexOfIsDND = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dnd");
          final int _cursorIndexOfPersistence = CursorUtil.getColumnIndexOrThrow(_cursor, "persistence");
          final int _cursorIndexOfDialogBizType = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_biz_type");
          final int _cursorIndexOfBizUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "biz_url");
          final int _cursorIndexOfTopSort = CursorUtil.getColumnIndexOrThrow(_cursor, "top_sort");
          // Sizing the list from getCount avoids regrowth while rows are appended.
          final List<DialogRoom> _result = new ArrayList<DialogRoom>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row once and does
          // nothing for an empty cursor.
          while(_cursor.moveToNext()) {
            final DialogRoom _item;
            _item = new DialogRoom();
            final long _tmpDialogId;
            _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
            _item.setDialogId(_tmpDialogId);
            final long _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getLong(_cursorIndexOfUnreadCount);
            _item.setUnreadCount(_tmpUnreadCount);
            final String _tmpLastMsgId;
            // isNull is checked first because getString on a NULL column is not a reliable way to
            // tell NULL apart from text; the explicit check keeps SQL NULL as Java null.
            if (_cursor.isNull(_cursorIndexOfLastMsgId)) {
              _tmpLastMsgId = null;
            } else {
              _tmpLastMsgId = _cursor.getString(_cursorIndexOfLastMsgId);
            }
            _item.setLastMsgId(_tmpLastMsgId);
            final String _tmpLastMsgTitle;
            if (_cursor.isNull(_cursorIndexOfLastMsgTitle)) {
              _tmpLastMsgTitle = null;
            } else {
              _tmpLastMsgTitle = _cursor.getString(_cursorIndexOfLastMsgTitle);
            }
            _item.setLastMsgTitle(_tmpLastMsgTitle);
            final int _tmpLastMsgType;
            _tmpLastMsgType = _cursor.getInt(_cursorIndexOfLastMsgType);
            _item.setLastMsgType(_tmpLastMsgType);
            final String _tmpLastMsgContent;
            if (_cursor.isNull(_cursorIndexOfLastMsgContent)) {
              _tmpLastMsgContent = null;
            } else {
              _tmpLastMsgContent = _cursor.getString(_cursorIndexOfLastMsgContent);
            }
            _item.setLastMsgContent(_tmpLastMsgContent);
            final long _tmpLastMsgTs;
            _tmpLastMsgTs = _cursor.getLong(_cursorIndexOfLastMsgTs);
            _item.setLastMsgTs(_tmpLastMsgTs);
            final String _tmpDialogImg;
            if (_cursor.isNull(_cursorIndexOfDialogImg)) {
              _tmpDialogImg = null;
            } else {
              _tmpDialogImg = _cursor.getString(_cursorIndexOfDialogImg);
            }
            _item.setDialogImg(_tmpDialogImg);
            final String _tmpDialogName;
            if (_cursor.isNull(_cursorIndexOfDialogName)) {
              _tmpDialogName = null;
            } else {
              _tmpDialogName = _cursor.getString(_cursorIndexOfDialogName);
            }
            _item.setDialogName(_tmpDialogName);
            final long _tmpDialogModel;
            _tmpDialogModel = _cursor.getLong(_cursorIndexOfDialogModel);
            _item.setDialogModel(_tmpDialogModel);
            final boolean _tmpIsDND;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDND);
            // Any non-zero stored value maps to true: a stored 1 or 2 both read as true, only 0
            // reads as false.
            _tmpIsDND = _tmp != 0;
            _item.setDND(_tmpIsDND);
            final int _tmpPersistence;
            _tmpPersistence = _cursor.getInt(_cursorIndexOfPersistence);
            _item.setPersistence(_tmpPersistence);
            final int _tmpDialogBizType;
            _tmpDialogBizType = _cursor.getInt(_cursorIndexOfDialogBizType);
            _item.setDialogBizType(_tmpDialogBizType);
            final String _tmpBizUrl;
            if (_cursor.isNull(_cursorIndexOfBizUrl)) {
              _tmpBizUrl = null;
            } else {
              _tmpBizUrl = _cursor.getString(_cursorIndexOfBizUrl);
            }
            _item.setBizUrl(_tmpBizUrl);
            final int _tmpTopSort;
            _tmpTopSort = _cursor.getInt(_cursorIndexOfTopSort);
            _item.setTopSort(_tmpTopSort);
            _result.add(_item);
          }
          // Rows appear in the list in cursor order, which for this query is the descending
          // timestamp order.
          return _result;
        } finally {
          // Closing in finally releases the cursor's window even when mapping a row throws.
          _cursor.close();
        }
      }

      // The pooled query is handed back only when this callable is garbage collected, since the
      // Maybe may be subscribed again and must still have its statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads the dialogs that either have a last-message timestamp above zero or have persistence set
   * to 1, once per subscription.
   */
  @Override
  public Maybe<List<DialogRoom>> queryAllHasMsg() {
    // A row with last_msg_ts 0 and persistence 0 is left out; a row with last_msg_ts 0 and
    // persistence 1 is included. There is no ORDER BY, so the order of the list is not defined by
    // the query.
    final String _sql = "select * from dialogs WHERE last_msg_ts > 0 OR persistence = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Like queryAll, the emitted list is never null, so an empty match still produces an empty
    // list rather than an empty Maybe.
    return Maybe.fromCallable(new Callable<List<DialogRoom>>() {
      @Override
      public List<DialogRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
          final int _cursorIndexOfLastMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_id");
          final int _cursorIndexOfLastMsgTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_title");
          final int _cursorIndexOfLastMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_type");
          final int _cursorIndexOfLastMsgContent = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_content");
          final int _cursorIndexOfLastMsgTs = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_ts");
          final int _cursorIndexOfDialogImg = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_img_url");
          final int _cursorIndexOfDialogName = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_name");
          final int _cursorIndexOfDialogModel = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_model");
          final int _cursorIndexOfIsDND = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dnd");
          final int _cursorIndexOfPersistence = CursorUtil.getColumnIndexOrThrow(_cursor, "persistence");
          final int _cursorIndexOfDialogBizType = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_biz_type");
          final int _cursorIndexOfBizUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "biz_url");
          final int _cursorIndexOfTopSort = CursorUtil.getColumnIndexOrThrow(_cursor, "top_sort");
          // The list holds one DialogRoom per matching row and nothing else; filtering happens
          // entirely in the SQL, not in this loop.
          final List<DialogRoom> _result = new ArrayList<DialogRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DialogRoom _item;
            _item = new DialogRoom();
            final long _tmpDialogId;
            _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
            _item.setDialogId(_tmpDialogId);
            final long _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getLong(_cursorIndexOfUnreadCount);
            _item.setUnreadCount(_tmpUnreadCount);
            final String _tmpLastMsgId;
            if (_cursor.isNull(_cursorIndexOfLastMsgId)) {
              _tmpLastMsgId = null;
            } else {
              _tmpLastMsgId = _cursor.getString(_cursorIndexOfLastMsgId);
            }
            _item.setLastMsgId(_tmpLastMsgId);
            final String _tmpLastMsgTitle;
            if (_cursor.isNull(_cursorIndexOfLastMsgTitle)) {
              _tmpLastMsgTitle = null;
            } else {
              _tmpLastMsgTitle = _cursor.getString(_cursorIndexOfLastMsgTitle);
            }
            _item.setLastMsgTitle(_tmpLastMsgTitle);
            final int _tmpLastMsgType;
            _tmpLastMsgType = _cursor.getInt(_cursorIndexOfLastMsgType);
            _item.setLastMsgType(_tmpLastMsgType);
            final String _tmpLastMsgContent;
            if (_cursor.isNull(_cursorIndexOfLastMsgContent)) {
              _tmpLastMsgContent = null;
            } else {
              _tmpLastMsgContent = _cursor.getString(_cursorIndexOfLastMsgContent);
            }
            _item.setLastMsgContent(_tmpLastMsgContent);
            final long _tmpLastMsgTs;
            // The timestamp read here is the same column the WHERE clause tested, so every emitted
            // item with persistence not equal to 1 has lastMsgTs above zero.
            _tmpLastMsgTs = _cursor.getLong(_cursorIndexOfLastMsgTs);
            _item.setLastMsgTs(_tmpLastMsgTs);
            final String _tmpDialogImg;
            if (_cursor.isNull(_cursorIndexOfDialogImg)) {
              _tmpDialogImg = null;
            } else {
              _tmpDialogImg = _cursor.getString(_cursorIndexOfDialogImg);
            }
            _item.setDialogImg(_tmpDialogImg);
            final String _tmpDialogName;
            if (_cursor.isNull(_cursorIndexOfDialogName)) {
              _tmpDialogName = null;
            } else {
              _tmpDialogName = _cursor.getString(_cursorIndexOfDialogName);
            }
            _item.setDialogName(_tmpDialogName);
            final long _tmpDialogModel;
            _tmpDialogModel = _cursor.getLong(_cursorIndexOfDialogModel);
            _item.setDialogModel(_tmpDialogModel);
            final boolean _tmpIsDND;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDND);
            _tmpIsDND = _tmp != 0;
            _item.setDND(_tmpIsDND);
            final int _tmpPersistence;
            // Every emitted item with lastMsgTs of zero or less has persistence 1, because only
            // such rows pass the WHERE clause.
            _tmpPersistence = _cursor.getInt(_cursorIndexOfPersistence);
            _item.setPersistence(_tmpPersistence);
            final int _tmpDialogBizType;
            _tmpDialogBizType = _cursor.getInt(_cursorIndexOfDialogBizType);
            _item.setDialogBizType(_tmpDialogBizType);
            final String _tmpBizUrl;
            if (_cursor.isNull(_cursorIndexOfBizUrl)) {
              _tmpBizUrl = null;
            } else {
              _tmpBizUrl = _cursor.getString(_cursorIndexOfBizUrl);
            }
            _item.setBizUrl(_tmpBizUrl);
            final int _tmpTopSort;
            _tmpTopSort = _cursor.getInt(_cursorIndexOfTopSort);
            _item.setTopSort(_tmpTopSort);
            _result.add(_item);
          }
          // Returned as a plain ArrayList that the caller may modify without affecting the
          // database.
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
   * Watches the dialogs whose ids are in the given array and emits a fresh list each time Room
   * reports a change to the dialogs table, not only when a listed row changes.
   */
  @Override
  public Flowable<List<DialogRoom>> loadAllByIds(final int[] dialogIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM dialogs WHERE dialogId IN (");
    // A null array still produces one placeholder, bound to NULL below; since dialogId IN (NULL)
    // matches nothing, a null array yields an empty list.
    final int _inputSize = dialogIds == null ? 1 : dialogIds.length;
    // Example: ids {5, 7, 9} give three placeholders and the SQL SELECT * FROM dialogs WHERE
    // dialogId IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of placeholders, so the pooled query reserves exactly
    // one slot per id.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound once here, before the Flowable exists; every re-run of the callable
    // reuses these bindings, so the watched ids are fixed for the life of the returned Flowable.
    if (dialogIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Placeholders are filled from index 1 upward in array order; for {5, 7, 9} index 1 gets 5,
      // index 2 gets 7 and index 3 gets 9, and duplicate ids simply repeat a value in the IN list.
      for (int _item : dialogIds) {
        _statement.bindLong(_argIndex, _item);
        _argIndex ++;
      }
    }
    // The false argument means the callable is not wrapped in a transaction; the table name array
    // tells Room which invalidations should trigger a re-query.
    return RxRoom.createFlowable(__db, false, new String[]{"dialogs"}, new Callable<List<DialogRoom>>() {
      @Override
      public List<DialogRoom> call() throws Exception {
        // Runs on each re-query with the same bound statement, so a change to the array after this
        // method returned has no effect on what is queried.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
          final int _cursorIndexOfLastMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_id");
          final int _cursorIndexOfLastMsgTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_title");
          final int _cursorIndexOfLastMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_type");
          final int _cursorIndexOfLastMsgContent = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_content");
          final int _cursorIndexOfLastMsgTs = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_ts");
          final int _cursorIndexOfDialogImg = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_img_url");
          final int _cursorIndexOfDialogName = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_name");
          final int _cursorIndexOfDialogModel = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_model");
          final int _cursorIndexOfIsDND = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dnd");
          final int _cursorIndexOfPersistence = CursorUtil.getColumnIndexOrThrow(_cursor, "persistence");
          final int _cursorIndexOfDialogBizType = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_biz_type");
          final int _cursorIndexOfBizUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "biz_url");
          final int _cursorIndexOfTopSort = CursorUtil.getColumnIndexOrThrow(_cursor, "top_sort");
          // The list order follows the cursor; with no ORDER BY it does not follow the order of
          // the ids array.
          final List<DialogRoom> _result = new ArrayList<DialogRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Named _item_1 because _item is already the loop variable of the binding loop in the
            // enclosing method.
            final DialogRoom _item_1;
            _item_1 = new DialogRoom();
            final long _tmpDialogId;
            _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
            _item_1.setDialogId(_tmpDialogId);
            final long _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getLong(_cursorIndexOfUnreadCount);
            _item_1.setUnreadCount(_tmpUnreadCount);
            final String _tmpLastMsgId;
            if (_cursor.isNull(_cursorIndexOfLastMsgId)) {
              _tmpLastMsgId = null;
            } else {
              _tmpLastMsgId = _cursor.getString(_cursorIndexOfLastMsgId);
            }
            _item_1.setLastMsgId(_tmpLastMsgId);
            final String _tmpLastMsgTitle;
            if (_cursor.isNull(_cursorIndexOfLastMsgTitle)) {
              _tmpLastMsgTitle = null;
            } else {
              _tmpLastMsgTitle = _cursor.getString(_cursorIndexOfLastMsgTitle);
            }
            _item_1.setLastMsgTitle(_tmpLastMsgTitle);
            final int _tmpLastMsgType;
            _tmpLastMsgType = _cursor.getInt(_cursorIndexOfLastMsgType);
            _item_1.setLastMsgType(_tmpLastMsgType);
            final String _tmpLastMsgContent;
            if (_cursor.isNull(_cursorIndexOfLastMsgContent)) {
              _tmpLastMsgContent = null;
            } else {
              _tmpLastMsgContent = _cursor.getString(_cursorIndexOfLastMsgContent);
            }
            _item_1.setLastMsgContent(_tmpLastMsgContent);
            final long _tmpLastMsgTs;
            _tmpLastMsgTs = _cursor.getLong(_cursorIndexOfLastMsgTs);
            _item_1.setLastMsgTs(_tmpLastMsgTs);
            final String _tmpDialogImg;
            if (_cursor.isNull(_cursorIndexOfDialogImg)) {
              _tmpDialogImg = null;
            } else {
              _tmpDialogImg = _cursor.getString(_cursorIndexOfDialogImg);
            }
            _item_1.setDialogImg(_tmpDialogImg);
            final String _tmpDialogName;
            if (_cursor.isNull(_cursorIndexOfDialogName)) {
              _tmpDialogName = null;
            } else {
              _tmpDialogName = _cursor.getString(_cursorIndexOfDialogName);
            }
            _item_1.setDialogName(_tmpDialogName);
            final long _tmpDialogModel;
            _tmpDialogModel = _cursor.getLong(_cursorIndexOfDialogModel);
            _item_1.setDialogModel(_tmpDialogModel);
            final boolean _tmpIsDND;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDND);
            // Same boolean rule as the other readers: zero is false, every other stored value is
            // true.
            _tmpIsDND = _tmp != 0;
            _item_1.setDND(_tmpIsDND);
            final int _tmpPersistence;
            _tmpPersistence = _cursor.getInt(_cursorIndexOfPersistence);
            _item_1.setPersistence(_tmpPersistence);
            final int _tmpDialogBizType;
            _tmpDialogBizType = _cursor.getInt(_cursorIndexOfDialogBizType);
            _item_1.setDialogBizType(_tmpDialogBizType);
            final String _tmpBizUrl;
            if (_cursor.isNull(_cursorIndexOfBizUrl)) {
              _tmpBizUrl = null;
            } else {
              _tmpBizUrl = _cursor.getString(_cursorIndexOfBizUrl);
            }
            _item_1.setBizUrl(_tmpBizUrl);
            final int _tmpTopSort;
            _tmpTopSort = _cursor.getInt(_cursorIndexOfTopSort);
            _item_1.setTopSort(_tmpTopSort);
            _result.add(_item_1);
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
   * Watches one dialog id and emits a list on each change to the dialogs table; the list holds
   * every row with that id.
   */
  @Override
  public Flowable<List<DialogRoom>> query(final long dialogId) {
    // The parentheses around the placeholder have no effect on matching; the statement is
    // equivalent to dialogId = ?.
    final String _sql = "select * from dialogs WHERE dialogId = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dialogId);
    // Because the callable always returns a list, an empty list is emitted when the row is absent,
    // which lets subscribers see a deletion, unlike the single-object Flowables below.
    return RxRoom.createFlowable(__db, false, new String[]{"dialogs"}, new Callable<List<DialogRoom>>() {
      @Override
      public List<DialogRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
          final int _cursorIndexOfLastMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_id");
          final int _cursorIndexOfLastMsgTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_title");
          final int _cursorIndexOfLastMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_type");
          final int _cursorIndexOfLastMsgContent = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_content");
          final int _cursorIndexOfLastMsgTs = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_ts");
          final int _cursorIndexOfDialogImg = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_img_url");
          final int _cursorIndexOfDialogName = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_name");
          final int _cursorIndexOfDialogModel = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_model");
          final int _cursorIndexOfIsDND = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dnd");
          final int _cursorIndexOfPersistence = CursorUtil.getColumnIndexOrThrow(_cursor, "persistence");
          final int _cursorIndexOfDialogBizType = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_biz_type");
          final int _cursorIndexOfBizUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "biz_url");
          final int _cursorIndexOfTopSort = CursorUtil.getColumnIndexOrThrow(_cursor, "top_sort");
          // Capacity is taken from the cursor, so a query matching no row allocates an empty list.
          final List<DialogRoom> _result = new ArrayList<DialogRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DialogRoom _item;
            _item = new DialogRoom();
            final long _tmpDialogId;
            _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
            _item.setDialogId(_tmpDialogId);
            final long _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getLong(_cursorIndexOfUnreadCount);
            _item.setUnreadCount(_tmpUnreadCount);
            final String _tmpLastMsgId;
            if (_cursor.isNull(_cursorIndexOfLastMsgId)) {
              _tmpLastMsgId = null;
            } else {
              _tmpLastMsgId = _cursor.getString(_cursorIndexOfLastMsgId);
            }
            _item.setLastMsgId(_tmpLastMsgId);
            final String _tmpLastMsgTitle;
            if (_cursor.isNull(_cursorIndexOfLastMsgTitle)) {
              _tmpLastMsgTitle = null;
            } else {
              _tmpLastMsgTitle = _cursor.getString(_cursorIndexOfLastMsgTitle);
            }
            _item.setLastMsgTitle(_tmpLastMsgTitle);
            final int _tmpLastMsgType;
            _tmpLastMsgType = _cursor.getInt(_cursorIndexOfLastMsgType);
            _item.setLastMsgType(_tmpLastMsgType);
            final String _tmpLastMsgContent;
            if (_cursor.isNull(_cursorIndexOfLastMsgContent)) {
              _tmpLastMsgContent = null;
            } else {
              _tmpLastMsgContent = _cursor.getString(_cursorIndexOfLastMsgContent);
            }
            _item.setLastMsgContent(_tmpLastMsgContent);
            final long _tmpLastMsgTs;
            _tmpLastMsgTs = _cursor.getLong(_cursorIndexOfLastMsgTs);
            _item.setLastMsgTs(_tmpLastMsgTs);
            final String _tmpDialogImg;
            if (_cursor.isNull(_cursorIndexOfDialogImg)) {
              _tmpDialogImg = null;
            } else {
              _tmpDialogImg = _cursor.getString(_cursorIndexOfDialogImg);
            }
            _item.setDialogImg(_tmpDialogImg);
            final String _tmpDialogName;
            if (_cursor.isNull(_cursorIndexOfDialogName)) {
              _tmpDialogName = null;
            } else {
              _tmpDialogName = _cursor.getString(_cursorIndexOfDialogName);
            }
            _item.setDialogName(_tmpDialogName);
            final long _tmpDialogModel;
            _tmpDialogModel = _cursor.getLong(_cursorIndexOfDialogModel);
            _item.setDialogModel(_tmpDialogModel);
            final boolean _tmpIsDND;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDND);
            _tmpIsDND = _tmp != 0;
            _item.setDND(_tmpIsDND);
            final int _tmpPersistence;
            _tmpPersistence = _cursor.getInt(_cursorIndexOfPersistence);
            _item.setPersistence(_tmpPersistence);
            final int _tmpDialogBizType;
            _tmpDialogBizType = _cursor.getInt(_cursorIndexOfDialogBizType);
            _item.setDialogBizType(_tmpDialogBizType);
            final String _tmpBizUrl;
            if (_cursor.isNull(_cursorIndexOfBizUrl)) {
              _tmpBizUrl = null;
            } else {
              _tmpBizUrl = _cursor.getString(_cursorIndexOfBizUrl);
            }
            _item.setBizUrl(_tmpBizUrl);
            final int _tmpTopSort;
            _tmpTopSort = _cursor.getInt(_cursorIndexOfTopSort);
            _item.setTopSort(_tmpTopSort);
            _result.add(_item);
          }
          // The caller receives a new list on every emission; lists from earlier emissions are not
          // updated in place.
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
   * Reads one dialog once per subscription; the Maybe emits the row if it exists and completes
   * without an item if it does not.
   */
  @Override
  public Maybe<DialogRoom> queryOne(final long dialogId) {
    final String _sql = "select * from dialogs WHERE dialogId = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dialogId);
    // Maybe.fromCallable treats a null return as empty completion, which is how the no-row case
    // below reaches the subscriber.
    return Maybe.fromCallable(new Callable<DialogRoom>() {
      @Override
      public DialogRoom call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
          final int _cursorIndexOfLastMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_id");
          final int _cursorIndexOfLastMsgTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_title");
          final int _cursorIndexOfLastMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_type");
          final int _cursorIndexOfLastMsgContent = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_content");
          final int _cursorIndexOfLastMsgTs = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_ts");
          final int _cursorIndexOfDialogImg = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_img_url");
          final int _cursorIndexOfDialogName = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_name");
          final int _cursorIndexOfDialogModel = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_model");
          final int _cursorIndexOfIsDND = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dnd");
          final int _cursorIndexOfPersistence = CursorUtil.getColumnIndexOrThrow(_cursor, "persistence");
          final int _cursorIndexOfDialogBizType = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_biz_type");
          final int _cursorIndexOfBizUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "biz_url");
          final int _cursorIndexOfTopSort = CursorUtil.getColumnIndexOrThrow(_cursor, "top_sort");
          final DialogRoom _result;
          // moveToFirst reads only the first matching row; any further rows with the same id would
          // be ignored.
          if(_cursor.moveToFirst()) {
            _result = new DialogRoom();
            final long _tmpDialogId;
            _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
            _result.setDialogId(_tmpDialogId);
            final long _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getLong(_cursorIndexOfUnreadCount);
            _result.setUnreadCount(_tmpUnreadCount);
            final String _tmpLastMsgId;
            if (_cursor.isNull(_cursorIndexOfLastMsgId)) {
              _tmpLastMsgId = null;
            } else {
              _tmpLastMsgId = _cursor.getString(_cursorIndexOfLastMsgId);
            }
            _result.setLastMsgId(_tmpLastMsgId);
            final String _tmpLastMsgTitle;
            if (_cursor.isNull(_cursorIndexOfLastMsgTitle)) {
              _tmpLastMsgTitle = null;
            } else {
              _tmpLastMsgTitle = _cursor.getString(_cursorIndexOfLastMsgTitle);
            }
            _result.setLastMsgTitle(_tmpLastMsgTitle);
            final int _tmpLastMsgType;
            _tmpLastMsgType = _cursor.getInt(_cursorIndexOfLastMsgType);
            _result.setLastMsgType(_tmpLastMsgType);
            final String _tmpLastMsgContent;
            if (_cursor.isNull(_cursorIndexOfLastMsgContent)) {
              _tmpLastMsgContent = null;
            } else {
              _tmpLastMsgContent = _cursor.getString(_cursorIndexOfLastMsgContent);
            }
            _result.setLastMsgContent(_tmpLastMsgContent);
            final long _tmpLastMsgTs;
            _tmpLastMsgTs = _cursor.getLong(_cursorIndexOfLastMsgTs);
            _result.setLastMsgTs(_tmpLastMsgTs);
            final String _tmpDialogImg;
            if (_cursor.isNull(_cursorIndexOfDialogImg)) {
              _tmpDialogImg = null;
            } else {
              _tmpDialogImg = _cursor.getString(_cursorIndexOfDialogImg);
            }
            _result.setDialogImg(_tmpDialogImg);
            final String _tmpDialogName;
            if (_cursor.isNull(_cursorIndexOfDialogName)) {
              _tmpDialogName = null;
            } else {
              _tmpDialogName = _cursor.getString(_cursorIndexOfDialogName);
            }
            _result.setDialogName(_tmpDialogName);
            final long _tmpDialogModel;
            _tmpDialogModel = _cursor.getLong(_cursorIndexOfDialogModel);
            _result.setDialogModel(_tmpDialogModel);
            final boolean _tmpIsDND;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDND);
            _tmpIsDND = _tmp != 0;
            _result.setDND(_tmpIsDND);
            final int _tmpPersistence;
            _tmpPersistence = _cursor.getInt(_cursorIndexOfPersistence);
            _result.setPersistence(_tmpPersistence);
            final int _tmpDialogBizType;
            _tmpDialogBizType = _cursor.getInt(_cursorIndexOfDialogBizType);
            _result.setDialogBizType(_tmpDialogBizType);
            final String _tmpBizUrl;
            if (_cursor.isNull(_cursorIndexOfBizUrl)) {
              _tmpBizUrl = null;
            } else {
              _tmpBizUrl = _cursor.getString(_cursorIndexOfBizUrl);
            }
            _result.setBizUrl(_tmpBizUrl);
            final int _tmpTopSort;
            _tmpTopSort = _cursor.getInt(_cursorIndexOfTopSort);
            _result.setTopSort(_tmpTopSort);
          } else {
            // No matching row yields null, which the Maybe turns into completion without a value
            // rather than an error.
            _result = null;
          }
          // Either a fully populated DialogRoom or null; no partially filled object is ever
          // returned.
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
   * Reads one dialog once per subscription as a Single, which must emit exactly one value, so a
   * missing row is reported as an error.
   */
  @Override
  public Single<DialogRoom> queryOneSingle(final long dialogId) {
    final String _sql = "select * from dialogs WHERE dialogId = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dialogId);
    // RxRoom.createSingle defers the callable to subscription time; anything the callable throws,
    // including the empty-result case below, goes to onError.
    return RxRoom.createSingle(new Callable<DialogRoom>() {
      @Override
      public DialogRoom call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
          final int _cursorIndexOfLastMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_id");
          final int _cursorIndexOfLastMsgTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_title");
          final int _cursorIndexOfLastMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_type");
          final int _cursorIndexOfLastMsgContent = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_content");
          final int _cursorIndexOfLastMsgTs = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_ts");
          final int _cursorIndexOfDialogImg = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_img_url");
          final int _cursorIndexOfDialogName = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_name");
          final int _cursorIndexOfDialogModel = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_model");
          final int _cursorIndexOfIsDND = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dnd");
          final int _cursorIndexOfPersistence = CursorUtil.getColumnIndexOrThrow(_cursor, "persistence");
          final int _cursorIndexOfDialogBizType = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_biz_type");
          final int _cursorIndexOfBizUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "biz_url");
          final int _cursorIndexOfTopSort = CursorUtil.getColumnIndexOrThrow(_cursor, "top_sort");
          final DialogRoom _result;
          if(_cursor.moveToFirst()) {
            _result = new DialogRoom();
            final long _tmpDialogId;
            _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
            _result.setDialogId(_tmpDialogId);
            final long _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getLong(_cursorIndexOfUnreadCount);
            _result.setUnreadCount(_tmpUnreadCount);
            final String _tmpLastMsgId;
            if (_cursor.isNull(_cursorIndexOfLastMsgId)) {
              _tmpLastMsgId = null;
            } else {
              _tmpLastMsgId = _cursor.getString(_cursorIndexOfLastMsgId);
            }
            _result.setLastMsgId(_tmpLastMsgId);
            final String _tmpLastMsgTitle;
            if (_cursor.isNull(_cursorIndexOfLastMsgTitle)) {
              _tmpLastMsgTitle = null;
            } else {
              _tmpLastMsgTitle = _cursor.getString(_cursorIndexOfLastMsgTitle);
            }
            _result.setLastMsgTitle(_tmpLastMsgTitle);
            final int _tmpLastMsgType;
            _tmpLastMsgType = _cursor.getInt(_cursorIndexOfLastMsgType);
            _result.setLastMsgType(_tmpLastMsgType);
            final String _tmpLastMsgContent;
            if (_cursor.isNull(_cursorIndexOfLastMsgContent)) {
              _tmpLastMsgContent = null;
            } else {
              _tmpLastMsgContent = _cursor.getString(_cursorIndexOfLastMsgContent);
            }
            _result.setLastMsgContent(_tmpLastMsgContent);
            final long _tmpLastMsgTs;
            _tmpLastMsgTs = _cursor.getLong(_cursorIndexOfLastMsgTs);
            _result.setLastMsgTs(_tmpLastMsgTs);
            final String _tmpDialogImg;
            if (_cursor.isNull(_cursorIndexOfDialogImg)) {
              _tmpDialogImg = null;
            } else {
              _tmpDialogImg = _cursor.getString(_cursorIndexOfDialogImg);
            }
            _result.setDialogImg(_tmpDialogImg);
            final String _tmpDialogName;
            if (_cursor.isNull(_cursorIndexOfDialogName)) {
              _tmpDialogName = null;
            } else {
              _tmpDialogName = _cursor.getString(_cursorIndexOfDialogName);
            }
            _result.setDialogName(_tmpDialogName);
            final long _tmpDialogModel;
            _tmpDialogModel = _cursor.getLong(_cursorIndexOfDialogModel);
            _result.setDialogModel(_tmpDialogModel);
            final boolean _tmpIsDND;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDND);
            _tmpIsDND = _tmp != 0;
            _result.setDND(_tmpIsDND);
            final int _tmpPersistence;
            _tmpPersistence = _cursor.getInt(_cursorIndexOfPersistence);
            _result.setPersistence(_tmpPersistence);
            final int _tmpDialogBizType;
            _tmpDialogBizType = _cursor.getInt(_cursorIndexOfDialogBizType);
            _result.setDialogBizType(_tmpDialogBizType);
            final String _tmpBizUrl;
            if (_cursor.isNull(_cursorIndexOfBizUrl)) {
              _tmpBizUrl = null;
            } else {
              _tmpBizUrl = _cursor.getString(_cursorIndexOfBizUrl);
            }
            _result.setBizUrl(_tmpBizUrl);
            final int _tmpTopSort;
            _tmpTopSort = _cursor.getInt(_cursorIndexOfTopSort);
            _result.setTopSort(_tmpTopSort);
          } else {
            _result = null;
          }
          // A Single cannot complete without a value, so the missing-row case is turned into an
          // exception instead of returning null.
          if (_result == null) {
            // The message carries the SQL text, not the bound id, so it names the query that found
            // nothing but not which dialogId was asked for.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
   * Watches one dialog id and re-reads it on every change to the dialogs table, emitting the
   * current row each time it exists.
   */
  @Override
  public Flowable<DialogRoom> queryOneAndKeepWatch(final long dialogId) {
    // Same row selection as the parenthesised form used by the other single-row readers.
    final String _sql = "select * from dialogs WHERE dialogId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dialogId);
    // When the row is absent the callable returns null, and since RxJava items cannot be null, no
    // value is delivered for that re-query; subscribers keep their last value and get no signal
    // that the row is gone.
    return RxRoom.createFlowable(__db, false, new String[]{"dialogs"}, new Callable<DialogRoom>() {
      @Override
      public DialogRoom call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
          final int _cursorIndexOfLastMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_id");
          final int _cursorIndexOfLastMsgTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_title");
          final int _cursorIndexOfLastMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_type");
          final int _cursorIndexOfLastMsgContent = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_content");
          final int _cursorIndexOfLastMsgTs = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_ts");
          final int _cursorIndexOfDialogImg = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_img_url");
          final int _cursorIndexOfDialogName = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_name");
          final int _cursorIndexOfDialogModel = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_model");
          final int _cursorIndexOfIsDND = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dnd");
          final int _cursorIndexOfPersistence = CursorUtil.getColumnIndexOrThrow(_cursor, "persistence");
          final int _cursorIndexOfDialogBizType = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_biz_type");
          final int _cursorIndexOfBizUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "biz_url");
          final int _cursorIndexOfTopSort = CursorUtil.getColumnIndexOrThrow(_cursor, "top_sort");
          final DialogRoom _result;
          if(_cursor.moveToFirst()) {
            _result = new DialogRoom();
            final long _tmpDialogId;
            _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
            _result.setDialogId(_tmpDialogId);
            final long _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getLong(_cursorIndexOfUnreadCount);
            _result.setUnreadCount(_tmpUnreadCount);
            final String _tmpLastMsgId;
            if (_cursor.isNull(_cursorIndexOfLastMsgId)) {
              _tmpLastMsgId = null;
            } else {
              _tmpLastMsgId = _cursor.getString(_cursorIndexOfLastMsgId);
            }
            _result.setLastMsgId(_tmpLastMsgId);
            final String _tmpLastMsgTitle;
            if (_cursor.isNull(_cursorIndexOfLastMsgTitle)) {
              _tmpLastMsgTitle = null;
            } else {
              _tmpLastMsgTitle = _cursor.getString(_cursorIndexOfLastMsgTitle);
            }
            _result.setLastMsgTitle(_tmpLastMsgTitle);
            final int _tmpLastMsgType;
            _tmpLastMsgType = _cursor.getInt(_cursorIndexOfLastMsgType);
            _result.setLastMsgType(_tmpLastMsgType);
            final String _tmpLastMsgContent;
            if (_cursor.isNull(_cursorIndexOfLastMsgContent)) {
              _tmpLastMsgContent = null;
            } else {
              _tmpLastMsgContent = _cursor.getString(_cursorIndexOfLastMsgContent);
            }
            _result.setLastMsgContent(_tmpLastMsgContent);
            final long _tmpLastMsgTs;
            _tmpLastMsgTs = _cursor.getLong(_cursorIndexOfLastMsgTs);
            _result.setLastMsgTs(_tmpLastMsgTs);
            final String _tmpDialogImg;
            if (_cursor.isNull(_cursorIndexOfDialogImg)) {
              _tmpDialogImg = null;
            } else {
              _tmpDialogImg = _cursor.getString(_cursorIndexOfDialogImg);
            }
            _result.setDialogImg(_tmpDialogImg);
            final String _tmpDialogName;
            if (_cursor.isNull(_cursorIndexOfDialogName)) {
              _tmpDialogName = null;
            } else {
              _tmpDialogName = _cursor.getString(_cursorIndexOfDialogName);
            }
            _result.setDialogName(_tmpDialogName);
            final long _tmpDialogModel;
            _tmpDialogModel = _cursor.getLong(_cursorIndexOfDialogModel);
            _result.setDialogModel(_tmpDialogModel);
            final boolean _tmpIsDND;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDND);
            _tmpIsDND = _tmp != 0;
            _result.setDND(_tmpIsDND);
            final int _tmpPersistence;
            _tmpPersistence = _cursor.getInt(_cursorIndexOfPersistence);
            _result.setPersistence(_tmpPersistence);
            final int _tmpDialogBizType;
            _tmpDialogBizType = _cursor.getInt(_cursorIndexOfDialogBizType);
            _result.setDialogBizType(_tmpDialogBizType);
            final String _tmpBizUrl;
            if (_cursor.isNull(_cursorIndexOfBizUrl)) {
              _tmpBizUrl = null;
            } else {
              _tmpBizUrl = _cursor.getString(_cursorIndexOfBizUrl);
            }
            _result.setBizUrl(_tmpBizUrl);
            final int _tmpTopSort;
            _tmpTopSort = _cursor.getInt(_cursorIndexOfTopSort);
            _result.setTopSort(_tmpTopSort);
          } else {
            // Returning null rather than throwing keeps the Flowable alive, so it emits again once
            // a row with this id is inserted.
            _result = null;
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
   * Reads one dialog once per subscription, emitting it if present and completing empty if not,
   * with the same behaviour as queryOne.
   */
  @Override
  public Maybe<DialogRoom> queryADialog(final long dialogId) {
    final String _sql = "select * from dialogs WHERE dialogId = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dialogId);
    // Each subscription runs the query afresh, so subscribing twice may give two different
    // snapshots of the row.
    return Maybe.fromCallable(new Callable<DialogRoom>() {
      @Override
      public DialogRoom call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
          final int _cursorIndexOfLastMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_id");
          final int _cursorIndexOfLastMsgTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_title");
          final int _cursorIndexOfLastMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_type");
          final int _cursorIndexOfLastMsgContent = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_content");
          final int _cursorIndexOfLastMsgTs = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_ts");
          final int _cursorIndexOfDialogImg = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_img_url");
          final int _cursorIndexOfDialogName = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_name");
          final int _cursorIndexOfDialogModel = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_model");
          final int _cursorIndexOfIsDND = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dnd");
          final int _cursorIndexOfPersistence = CursorUtil.getColumnIndexOrThrow(_cursor, "persistence");
          final int _cursorIndexOfDialogBizType = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_biz_type");
          final int _cursorIndexOfBizUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "biz_url");
          final int _cursorIndexOfTopSort = CursorUtil.getColumnIndexOrThrow(_cursor, "top_sort");
          final DialogRoom _result;
          // Only the first row of the cursor is mapped; the query is by id, so at most that one
          // row is used.
          if(_cursor.moveToFirst()) {
            _result = new DialogRoom();
            final long _tmpDialogId;
            _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
            _result.setDialogId(_tmpDialogId);
            final long _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getLong(_cursorIndexOfUnreadCount);
            _result.setUnreadCount(_tmpUnreadCount);
            final String _tmpLastMsgId;
            if (_cursor.isNull(_cursorIndexOfLastMsgId)) {
              _tmpLastMsgId = null;
            } else {
              _tmpLastMsgId = _cursor.getString(_cursorIndexOfLastMsgId);
            }
            _result.setLastMsgId(_tmpLastMsgId);
            final String _tmpLastMsgTitle;
            if (_cursor.isNull(_cursorIndexOfLastMsgTitle)) {
              _tmpLastMsgTitle = null;
            } else {
              _tmpLastMsgTitle = _cursor.getString(_cursorIndexOfLastMsgTitle);
            }
            _result.setLastMsgTitle(_tmpLastMsgTitle);
            final int _tmpLastMsgType;
            _tmpLastMsgType = _cursor.getInt(_cursorIndexOfLastMsgType);
            _result.setLastMsgType(_tmpLastMsgType);
            final String _tmpLastMsgContent;
            if (_cursor.isNull(_cursorIndexOfLastMsgContent)) {
              _tmpLastMsgContent = null;
            } else {
              _tmpLastMsgContent = _cursor.getString(_cursorIndexOfLastMsgContent);
            }
            _result.setLastMsgContent(_tmpLastMsgContent);
            final long _tmpLastMsgTs;
            _tmpLastMsgTs = _cursor.getLong(_cursorIndexOfLastMsgTs);
            _result.setLastMsgTs(_tmpLastMsgTs);
            final String _tmpDialogImg;
            if (_cursor.isNull(_cursorIndexOfDialogImg)) {
              _tmpDialogImg = null;
            } else {
              _tmpDialogImg = _cursor.getString(_cursorIndexOfDialogImg);
            }
            _result.setDialogImg(_tmpDialogImg);
            final String _tmpDialogName;
            if (_cursor.isNull(_cursorIndexOfDialogName)) {
              _tmpDialogName = null;
            } else {
              _tmpDialogName = _cursor.getString(_cursorIndexOfDialogName);
            }
            _result.setDialogName(_tmpDialogName);
            final long _tmpDialogModel;
            _tmpDialogModel = _cursor.getLong(_cursorIndexOfDialogModel);
            _result.setDialogModel(_tmpDialogModel);
            final boolean _tmpIsDND;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDND);
            _tmpIsDND = _tmp != 0;
            _result.setDND(_tmpIsDND);
            final int _tmpPersistence;
            _tmpPersistence = _cursor.getInt(_cursorIndexOfPersistence);
            _result.setPersistence(_tmpPersistence);
            final int _tmpDialogBizType;
            _tmpDialogBizType = _cursor.getInt(_cursorIndexOfDialogBizType);
            _result.setDialogBizType(_tmpDialogBizType);
            final String _tmpBizUrl;
            if (_cursor.isNull(_cursorIndexOfBizUrl)) {
              _tmpBizUrl = null;
            } else {
              _tmpBizUrl = _cursor.getString(_cursorIndexOfBizUrl);
            }
            _result.setBizUrl(_tmpBizUrl);
            final int _tmpTopSort;
            _tmpTopSort = _cursor.getInt(_cursorIndexOfTopSort);
            _result.setTopSort(_tmpTopSort);
          } else {
            // Null here ends the Maybe with completion and no value, distinguishing not found from
            // a failed query, which ends with an error.
            _result = null;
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
   * Watches one dialog id as a Flowable of single objects, with the same re-query behaviour as
   * queryOneAndKeepWatch.
   */
  @Override
  public Flowable<DialogRoom> getDialogById(final long dialogId) {
    final String _sql = "select * from dialogs WHERE dialogId = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dialogId);
    // Invalidation is table-wide: an insert or update of any dialog, not only this id, causes a
    // re-query and, if the row exists, a new emission of the same or changed row.
    return RxRoom.createFlowable(__db, false, new String[]{"dialogs"}, new Callable<DialogRoom>() {
      @Override
      public DialogRoom call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
          final int _cursorIndexOfLastMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_id");
          final int _cursorIndexOfLastMsgTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_title");
          final int _cursorIndexOfLastMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_type");
          final int _cursorIndexOfLastMsgContent = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_content");
          final int _cursorIndexOfLastMsgTs = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_ts");
          final int _cursorIndexOfDialogImg = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_img_url");
          final int _cursorIndexOfDialogName = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_name");
          final int _cursorIndexOfDialogModel = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_model");
          final int _cursorIndexOfIsDND = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dnd");
          final int _cursorIndexOfPersistence = CursorUtil.getColumnIndexOrThrow(_cursor, "persistence");
          final int _cursorIndexOfDialogBizType = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_biz_type");
          final int _cursorIndexOfBizUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "biz_url");
          final int _cursorIndexOfTopSort = CursorUtil.getColumnIndexOrThrow(_cursor, "top_sort");
          final DialogRoom _result;
          if(_cursor.moveToFirst()) {
            _result = new DialogRoom();
            final long _tmpDialogId;
            _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
            _result.setDialogId(_tmpDialogId);
            final long _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getLong(_cursorIndexOfUnreadCount);
            _result.setUnreadCount(_tmpUnreadCount);
            final String _tmpLastMsgId;
            if (_cursor.isNull(_cursorIndexOfLastMsgId)) {
              _tmpLastMsgId = null;
            } else {
              _tmpLastMsgId = _cursor.getString(_cursorIndexOfLastMsgId);
            }
            _result.setLastMsgId(_tmpLastMsgId);
            final String _tmpLastMsgTitle;
            if (_cursor.isNull(_cursorIndexOfLastMsgTitle)) {
              _tmpLastMsgTitle = null;
            } else {
              _tmpLastMsgTitle = _cursor.getString(_cursorIndexOfLastMsgTitle);
            }
            _result.setLastMsgTitle(_tmpLastMsgTitle);
            final int _tmpLastMsgType;
            _tmpLastMsgType = _cursor.getInt(_cursorIndexOfLastMsgType);
            _result.setLastMsgType(_tmpLastMsgType);
            final String _tmpLastMsgContent;
            if (_cursor.isNull(_cursorIndexOfLastMsgContent)) {
              _tmpLastMsgContent = null;
            } else {
              _tmpLastMsgContent = _cursor.getString(_cursorIndexOfLastMsgContent);
            }
            _result.setLastMsgContent(_tmpLastMsgContent);
            final long _tmpLastMsgTs;
            _tmpLastMsgTs = _cursor.getLong(_cursorIndexOfLastMsgTs);
            _result.setLastMsgTs(_tmpLastMsgTs);
            final String _tmpDialogImg;
            if (_cursor.isNull(_cursorIndexOfDialogImg)) {
              _tmpDialogImg = null;
            } else {
              _tmpDialogImg = _cursor.getString(_cursorIndexOfDialogImg);
            }
            _result.setDialogImg(_tmpDialogImg);
            final String _tmpDialogName;
            if (_cursor.isNull(_cursorIndexOfDialogName)) {
              _tmpDialogName = null;
            } else {
              _tmpDialogName = _cursor.getString(_cursorIndexOfDialogName);
            }
            _result.setDialogName(_tmpDialogName);
            final long _tmpDialogModel;
            _tmpDialogModel = _cursor.getLong(_cursorIndexOfDialogModel);
            _result.setDialogModel(_tmpDialogModel);
            final boolean _tmpIsDND;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDND);
            _tmpIsDND = _tmp != 0;
            _result.setDND(_tmpIsDND);
            final int _tmpPersistence;
            _tmpPersistence = _cursor.getInt(_cursorIndexOfPersistence);
            _result.setPersistence(_tmpPersistence);
            final int _tmpDialogBizType;
            _tmpDialogBizType = _cursor.getInt(_cursorIndexOfDialogBizType);
            _result.setDialogBizType(_tmpDialogBizType);
            final String _tmpBizUrl;
            if (_cursor.isNull(_cursorIndexOfBizUrl)) {
              _tmpBizUrl = null;
            } else {
              _tmpBizUrl = _cursor.getString(_cursorIndexOfBizUrl);
            }
            _result.setBizUrl(_tmpBizUrl);
            final int _tmpTopSort;
            _tmpTopSort = _cursor.getInt(_cursorIndexOfTopSort);
            _result.setTopSort(_tmpTopSort);
          } else {
            // No row means null, which delivers nothing for that round; emission resumes on a
            // later change once the row exists.
            _result = null;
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
   * Reads the dialogs with ids 201, 202 and 203, once per subscription, as a Maybe of a list.
   */
  @Override
  public Maybe<List<DialogRoom>> getHasUnreadDialogs() {
    // The ids are written into the SQL, so no arguments are bound; ids absent from the table are
    // simply missing from the result, and the list can hold zero to three rows when dialogId is
    // unique.
    final String _sql = "SELECT * FROM dialogs WHERE dialogId IN (201, 202, 203)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits a list even when none of the three ids exist, so the Maybe never completes empty.
    return Maybe.fromCallable(new Callable<List<DialogRoom>>() {
      @Override
      public List<DialogRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
          final int _cursorIndexOfLastMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_id");
          final int _cursorIndexOfLastMsgTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_title");
          final int _cursorIndexOfLastMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_type");
          final int _cursorIndexOfLastMsgContent = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_content");
          final int _cursorIndexOfLastMsgTs = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_ts");
          final int _cursorIndexOfDialogImg = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_img_url");
          final int _cursorIndexOfDialogName = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_name");
          final int _cursorIndexOfDialogModel = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_model");
          final int _cursorIndexOfIsDND = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dnd");
          final int _cursorIndexOfPersistence = CursorUtil.getColumnIndexOrThrow(_cursor, "persistence");
          final int _cursorIndexOfDialogBizType = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_biz_type");
          final int _cursorIndexOfBizUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "biz_url");
          final int _cursorIndexOfTopSort = CursorUtil.getColumnIndexOrThrow(_cursor, "top_sort");
          // With no ORDER BY the three rows may arrive in any order, so callers should match items
          // by dialogId rather than by position.
          final List<DialogRoom> _result = new ArrayList<DialogRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DialogRoom _item;
            _item = new DialogRoom();
            final long _tmpDialogId;
            _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
            _item.setDialogId(_tmpDialogId);
            final long _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getLong(_cursorIndexOfUnreadCount);
            _item.setUnreadCount(_tmpUnreadCount);
            final String _tmpLastMsgId;
            if (_cursor.isNull(_cursorIndexOfLastMsgId)) {
              _tmpLastMsgId = null;
            } else {
              _tmpLastMsgId = _cursor.getString(_cursorIndexOfLastMsgId);
            }
            _item.setLastMsgId(_tmpLastMsgId);
            final String _tmpLastMsgTitle;
            if (_cursor.isNull(_cursorIndexOfLastMsgTitle)) {
              _tmpLastMsgTitle = null;
            } else {
              _tmpLastMsgTitle = _cursor.getString(_cursorIndexOfLastMsgTitle);
            }
            _item.setLastMsgTitle(_tmpLastMsgTitle);
            final int _tmpLastMsgType;
            _tmpLastMsgType = _cursor.getInt(_cursorIndexOfLastMsgType);
            _item.setLastMsgType(_tmpLastMsgType);
            final String _tmpLastMsgContent;
            if (_cursor.isNull(_cursorIndexOfLastMsgContent)) {
              _tmpLastMsgContent = null;
            } else {
              _tmpLastMsgContent = _cursor.getString(_cursorIndexOfLastMsgContent);
            }
            _item.setLastMsgContent(_tmpLastMsgContent);
            final long _tmpLastMsgTs;
            _tmpLastMsgTs = _cursor.getLong(_cursorIndexOfLastMsgTs);
            _item.setLastMsgTs(_tmpLastMsgTs);
            final String _tmpDialogImg;
            if (_cursor.isNull(_cursorIndexOfDialogImg)) {
              _tmpDialogImg = null;
            } else {
              _tmpDialogImg = _cursor.getString(_cursorIndexOfDialogImg);
            }
            _item.setDialogImg(_tmpDialogImg);
            final String _tmpDialogName;
            if (_cursor.isNull(_cursorIndexOfDialogName)) {
              _tmpDialogName = null;
            } else {
              _tmpDialogName = _cursor.getString(_cursorIndexOfDialogName);
            }
            _item.setDialogName(_tmpDialogName);
            final long _tmpDialogModel;
            _tmpDialogModel = _cursor.getLong(_cursorIndexOfDialogModel);
            _item.setDialogModel(_tmpDialogModel);
            final boolean _tmpIsDND;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDND);
            _tmpIsDND = _tmp != 0;
            _item.setDND(_tmpIsDND);
            final int _tmpPersistence;
            _tmpPersistence = _cursor.getInt(_cursorIndexOfPersistence);
            _item.setPersistence(_tmpPersistence);
            final int _tmpDialogBizType;
            _tmpDialogBizType = _cursor.getInt(_cursorIndexOfDialogBizType);
            _item.setDialogBizType(_tmpDialogBizType);
            final String _tmpBizUrl;
            if (_cursor.isNull(_cursorIndexOfBizUrl)) {
              _tmpBizUrl = null;
            } else {
              _tmpBizUrl = _cursor.getString(_cursorIndexOfBizUrl);
            }
            _item.setBizUrl(_tmpBizUrl);
            final int _tmpTopSort;
            _tmpTopSort = _cursor.getInt(_cursorIndexOfTopSort);
            _item.setTopSort(_tmpTopSort);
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
   * Reports the type converter classes this DAO depends on; the list is empty because every column
   * maps to a String, a primitive or a boolean stored as an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
