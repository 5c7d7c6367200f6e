/*
 * Stores statistic rows in the BriveVikStatistics table through Room and reads them back. Inserts
 * and deletes run inside a transaction on the shared database, so a failure rolls back the whole
 * call. Reads map each cursor row onto a new entity column by column. The methods returning Maybe
 * defer all database work until subscription. The methods ending in Now, and deleteThese, run on
 * the calling thread and check first that no suspending transaction is in progress.
 */
package com.zendevo.support.statistics.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendevo.support.statistics.entity.BriveVikStatistics;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
public final class StatisticsDao_Impl implements StatisticsDao {
	// Database shared by every method; all transactions and queries go through it.
	private final RoomDatabase __db;

	// Built once in the constructor; holds the INSERT OR REPLACE statement and how each entity
	// field is bound to it.
	private final EntityInsertionAdapter<BriveVikStatistics> __insertionAdapterOfBriveVikStatistics;

	// Deletes by primary key only; the other fields of the passed entity are ignored.
	private final EntityDeletionOrUpdateAdapter<BriveVikStatistics> __deletionAdapterOfBriveVikStatistics;

	public StatisticsDao_Impl(final RoomDatabase __db) {
		this.__db = __db;
		this.__insertionAdapterOfBriveVikStatistics = new EntityInsertionAdapter<BriveVikStatistics>(__db) {
			@Override
			protected String createQuery() {
				// nullif turns an id of 0 into NULL, while a nonzero id is kept. For example, id 7
				// replaces any existing row that conflicts on that key, because of OR REPLACE.
				return "INSERT OR REPLACE INTO `BriveVikStatistics` (`ID`,`USER_ID`,`COMPANY_ID`,`USER_CENTER_ID`,`EVENT_ID`,`TS`,`DT`,`VALUE`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
			}

			@Override
			protected void bind(final SupportSQLiteStatement stmt,
					final BriveVikStatistics value) {
				// Bind positions 1 to 8 must follow the column list above. Id and ts are bound
				// directly as longs, while each String field is bound as NULL when it is null.
				stmt.bindLong(1, value.getId());
				if (value.getUserId() == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.getUserId());
				}
				if (value.getCompanyId() == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.getCompanyId());
				}
				if (value.getUserCenterId() == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindString(4, value.getUserCenterId());
				}
				if (value.getEventId() == null) {
					stmt.bindNull(5);
				} else {
					stmt.bindString(5, value.getEventId());
				}
				stmt.bindLong(6, value.getTs());
				if (value.getDt() == null) {
					stmt.bindNull(7);
				} else {
					stmt.bindString(7, value.getDt());
				}
				if (value.getValue() == null) {
					stmt.bindNull(8);
				} else {
					stmt.bindString(8, value.getValue());
				}
			}
		};
		this.__deletionAdapterOfBriveVikStatistics = new EntityDeletionOrUpdateAdapter<BriveVikStatistics>(__db) {
			@Override
			protected String createQuery() {
				return "DELETE FROM `BriveVikStatistics` WHERE `ID` = ?";
			}

			@Override
			protected void bind(final SupportSQLiteStatement stmt,
					final BriveVikStatistics value) {
				stmt.bindLong(1, value.getId());
			}
		};
	}

	@Override
	public Maybe<Long> insert(final BriveVikStatistics briveVikStatistics) {
		// Nothing is written until the Maybe is subscribed, and each subscription runs the insert
		// again.
		return Maybe.fromCallable(new Callable<Long>() {
			@Override
			public Long call() throws Exception {
				// If the insert throws, endTransaction runs without setTransactionSuccessful and
				// the transaction is rolled back.
				__db.beginTransaction();
				try {
					// Returns the row id SQLite reports for the inserted row.
					final Long _result = __insertionAdapterOfBriveVikStatistics.insertAndReturnId(briveVikStatistics);
					__db.setTransactionSuccessful();
					return _result;
				} finally {
					__db.endTransaction();
				}
			}
		});
	}

	@Override
	public Long insertNow(final BriveVikStatistics briveVikStatistics) {
		// Rejects this blocking call while a suspending transaction is in progress, before any
		// transaction is opened.
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			final Long _result = __insertionAdapterOfBriveVikStatistics.insertAndReturnId(briveVikStatistics);
			__db.setTransactionSuccessful();
			return _result;
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public int deleteThese(final List<BriveVikStatistics> briveVikStatistics) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			// Binds and runs the delete once per entity and adds up the rows affected. An entity
			// with no matching row adds 0, and an empty list returns 0. A failure partway rolls
			// back every delete in the list.
			final int _total = __deletionAdapterOfBriveVikStatistics.handleMultiple(briveVikStatistics);
			__db.setTransactionSuccessful();
			return _total;
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public Maybe<List<BriveVikStatistics>> queryMaybeByUser(final String userId,
			final String ucId) {
		// At most 50 rows are returned, and with no ORDER BY it is not defined which ones. A null
		// argument is bound as NULL, and USER_ID=NULL is never true in SQL, so that call yields an
		// empty list.
		final String _sql = "select * from BriveVikStatistics where USER_ID=? and USER_CENTER_ID=? limit 50";
		// Takes a pooled statement sized for two arguments; it has to be released once it is no
		// longer needed.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
		int _argIndex = 1;
		if (userId == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, userId);
		}
		_argIndex = 2;
		if (ucId == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, ucId);
		}
		// Arguments are bound now, but the query runs only on subscription and reruns on each one
		// with the same statement.
		return Maybe.fromCallable(new Callable<List<BriveVikStatistics>>() {
			@Override
			public List<BriveVikStatistics> call() throws Exception {
				// Runs the query with no cancellation signal; the false flag leaves the cursor as
				// returned rather than copied.
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					// Column positions are looked up by name once before the loop; a missing
					// column throws here.
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
					final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
					final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "COMPANY_ID");
					final int _cursorIndexOfUserCenterId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_CENTER_ID");
					final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "EVENT_ID");
					final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "TS");
					final int _cursorIndexOfDt = CursorUtil.getColumnIndexOrThrow(_cursor, "DT");
					final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "VALUE");
					// Presized to the cursor's row count.
					final List<BriveVikStatistics> _result = new ArrayList<BriveVikStatistics>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final BriveVikStatistics _item = new BriveVikStatistics();
						// Id and ts are read without a null check because the entity stores them
						// as primitive longs; every other column maps to null when it is NULL.
						_item.setId(_cursor.getLong(_cursorIndexOfId));
						_item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
						_item.setCompanyId(_cursor.isNull(_cursorIndexOfCompanyId) ? null : _cursor.getString(_cursorIndexOfCompanyId));
						_item.setUserCenterId(_cursor.isNull(_cursorIndexOfUserCenterId) ? null : _cursor.getString(_cursorIndexOfUserCenterId));
						_item.setEventId(_cursor.isNull(_cursorIndexOfEventId) ? null : _cursor.getString(_cursorIndexOfEventId));
						_item.setTs(_cursor.getLong(_cursorIndexOfTs));
						_item.setDt(_cursor.isNull(_cursorIndexOfDt) ? null : _cursor.getString(_cursorIndexOfDt));
						_item.setValue(_cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue));
						_result.add(_item);
					}
					return _result;
				} finally {
					// Closed in finally, so the cursor is released even if mapping a row throws.
					_cursor.close();
				}
			}

			@Override
			protected void finalize() {
				// The pooled statement is released only when this callable is finalized, since
				// later subscriptions reuse it.
				_statement.release();
			}
		});
	}

	@Override
	public List<BriveVikStatistics> queryByUserNow(final String userId,
			final String ucId) {
		// Same query and row limit as queryMaybeByUser, but run at once on the calling thread.
		final String _sql = "select * from BriveVikStatistics where  USER_ID=? and USER_CENTER_ID=? limit 50";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
		int _argIndex = 1;
		if (userId == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, userId);
		}
		_argIndex = 2;
		if (ucId == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, ucId);
		}
		// Checked after the arguments are bound and before the cursor is opened.
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
			final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
			final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "COMPANY_ID");
			final int _cursorIndexOfUserCenterId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_CENTER_ID");
			final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "EVENT_ID");
			final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "TS");
			final int _cursorIndexOfDt = CursorUtil.getColumnIndexOrThrow(_cursor, "DT");
			final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "VALUE");
			final List<BriveVikStatistics> _result = new ArrayList<BriveVikStatistics>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final BriveVikStatistics _item = new BriveVikStatistics();
				_item.setId(_cursor.getLong(_cursorIndexOfId));
				_item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
				_item.setCompanyId(_cursor.isNull(_cursorIndexOfCompanyId) ? null : _cursor.getString(_cursorIndexOfCompanyId));
				_item.setUserCenterId(_cursor.isNull(_cursorIndexOfUserCenterId) ? null : _cursor.getString(_cursorIndexOfUserCenterId));
				_item.setEventId(_cursor.isNull(_cursorIndexOfEventId) ? null : _cursor.getString(_cursorIndexOfEventId));
				_item.setTs(_cursor.getLong(_cursorIndexOfTs));
				_item.setDt(_cursor.isNull(_cursorIndexOfDt) ? null : _cursor.getString(_cursorIndexOfDt));
				_item.setValue(_cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue));
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			// The statement is released right after this single run because nothing else reuses
			// it.
			_statement.release();
		}
	}

	// Empty because every column maps to a long or a String and needs no type converter.
	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}
}
