package com.zendevo.orm;

import android.database.Cursor;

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
import com.zendevo.orm.entity.MessageRoom;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style implementation of MessageDao over the `messages` table. The column order of the
 * INSERT and UPDATE text must match the bind calls. sendTs is stored as create_time, unread as
 * unread_state and processModel (the dialog a message belongs to) as dialog_id; approveNum,
 * businessNum and warningNum are not stored.
 */
@SuppressWarnings("unchecked")
public final class MessageDao_Impl implements MessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MessageRoom> __insertionAdapterOfMessageRoom;

  private final EntityDeletionOrUpdateAdapter<MessageRoom> __deletionAdapterOfMessageRoom;

  private final EntityDeletionOrUpdateAdapter<MessageRoom> __updateAdapterOfMessageRoom;

  private final SharedSQLiteStatement __preparedStmtOfClearAllUnread;

  public MessageDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageRoom = new EntityInsertionAdapter<MessageRoom>(__db) {
      @Override
      protected String createQuery() {
        // A row with the same id is replaced whole.
        return "INSERT OR REPLACE INTO `messages` (`id`,`title`,`content`,`create_time`,`unread_state`,`dialog_id`,`internal_h5_url`,`external_explorer_url`,`node_id`,`img_url`,`icon_url`,`message_type`,`operation_message_type`,`operation_message_data`,`createTime`,`receiverId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final MessageRoom value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        stmt.bindLong(4, value.getSendTs());
        stmt.bindLong(5, value.getUnread());
        stmt.bindLong(6, value.getProcessModel());
        if (value.getInternalH5Url() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInternalH5Url());
        }
        if (value.getExternalExplorerUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExternalExplorerUrl());
        }
        stmt.bindLong(9, value.getNodeId());
        if (value.getImgUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImgUrl());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIconUrl());
        }
        stmt.bindLong(12, value.getMessageType());
        stmt.bindLong(13, value.getOperationalMessageType());
        if (value.getOperationMessageData() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOperationMessageData());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreateTime());
        }
        if (value.getReceiverId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getReceiverId());
        }
      }
    };
    this.__deletionAdapterOfMessageRoom = new EntityDeletionOrUpdateAdapter<MessageRoom>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `messages` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final MessageRoom value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfMessageRoom = new EntityDeletionOrUpdateAdapter<MessageRoom>(__db) {
      @Override
      protected String createQuery() {
        // Rewrites every column of the row with this id. A missing id changes nothing.
        return "UPDATE OR ABORT `messages` SET `id` = ?,`title` = ?,`content` = ?,`create_time` = ?,`unread_state` = ?,`dialog_id` = ?,`internal_h5_url` = ?,`external_explorer_url` = ?,`node_id` = ?,`img_url` = ?,`icon_url` = ?,`message_type` = ?,`operation_message_type` = ?,`operation_message_data` = ?,`createTime` = ?,`receiverId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final MessageRoom value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        stmt.bindLong(4, value.getSendTs());
        stmt.bindLong(5, value.getUnread());
        stmt.bindLong(6, value.getProcessModel());
        if (value.getInternalH5Url() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInternalH5Url());
        }
        if (value.getExternalExplorerUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExternalExplorerUrl());
        }
        stmt.bindLong(9, value.getNodeId());
        if (value.getImgUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImgUrl());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIconUrl());
        }
        stmt.bindLong(12, value.getMessageType());
        stmt.bindLong(13, value.getOperationalMessageType());
        if (value.getOperationMessageData() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOperationMessageData());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreateTime());
        }
        if (value.getReceiverId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getReceiverId());
        }
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getId());
        }
      }
    };
    this.__preparedStmtOfClearAllUnread = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE messages SET unread_state = 0 WHERE unread_state = 1 AND dialog_id = ? COLLATE NOCASE";
        return _query;
      }
    };
  }

  /**
   * Re-emits the whole table after every write to messages.
   */
  @Override
  public Flowable<List<MessageRoom>> queryAll() {
    final String _sql = "SELECT * FROM messages";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"messages"}, new Callable<List<MessageRoom>>() {
      @Override
      public List<MessageRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfSendTs = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_state");
          final int _cursorIndexOfProcessModel = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_id");
          final int _cursorIndexOfInternalH5Url = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_h5_url");
          final int _cursorIndexOfExternalExplorerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "external_explorer_url");
          final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "node_id");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
          final int _cursorIndexOfOperationalMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "operation_message_type");
          final int _cursorIndexOfOperationMessageData = CursorUtil.getColumnIndexOrThrow(_cursor, "operation_message_data");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
          final List<MessageRoom> _result = new ArrayList<MessageRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageRoom _item;
            _item = new MessageRoom();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmpContent);
            final long _tmpSendTs;
            _tmpSendTs = _cursor.getLong(_cursorIndexOfSendTs);
            _item.setSendTs(_tmpSendTs);
            final int _tmpUnread;
            _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
            _item.setUnread(_tmpUnread);
            final long _tmpProcessModel;
            _tmpProcessModel = _cursor.getLong(_cursorIndexOfProcessModel);
            _item.setProcessModel(_tmpProcessModel);
            final String _tmpInternalH5Url;
            if (_cursor.isNull(_cursorIndexOfInternalH5Url)) {
              _tmpInternalH5Url = null;
            } else {
              _tmpInternalH5Url = _cursor.getString(_cursorIndexOfInternalH5Url);
            }
            _item.setInternalH5Url(_tmpInternalH5Url);
            final String _tmpExternalExplorerUrl;
            if (_cursor.isNull(_cursorIndexOfExternalExplorerUrl)) {
              _tmpExternalExplorerUrl = null;
            } else {
              _tmpExternalExplorerUrl = _cursor.getString(_cursorIndexOfExternalExplorerUrl);
            }
            _item.setExternalExplorerUrl(_tmpExternalExplorerUrl);
            final int _tmpNodeId;
            _tmpNodeId = _cursor.getInt(_cursorIndexOfNodeId);
            _item.setNodeId(_tmpNodeId);
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }
            _item.setImgUrl(_tmpImgUrl);
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            _item.setIconUrl(_tmpIconUrl);
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
            _item.setMessageType(_tmpMessageType);
            final int _tmpOperationalMessageType;
            _tmpOperationalMessageType = _cursor.getInt(_cursorIndexOfOperationalMessageType);
            _item.setOperationalMessageType(_tmpOperationalMessageType);
            final String _tmpOperationMessageData;
            if (_cursor.isNull(_cursorIndexOfOperationMessageData)) {
              _tmpOperationMessageData = null;
            } else {
              _tmpOperationMessageData = _cursor.getString(_cursorIndexOfOperationMessageData);
            }
            _item.setOperationMessageData(_tmpOperationMessageData);
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpReceiverId;
            if (_cursor.isNull(_cursorIndexOfReceiverId)) {
              _tmpReceiverId = null;
            } else {
              _tmpReceiverId = _cursor.getString(_cursorIndexOfReceiverId);
            }
            _item.setReceiverId(_tmpReceiverId);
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

  @Override
  public Flowable<List<MessageRoom>> loadAllByIds(final int[] userIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM messages WHERE id IN (");
    final int _inputSize = userIds == null ? 1 : userIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (userIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (int _item : userIds) {
        _statement.bindLong(_argIndex, _item);
        _argIndex ++;
      }
    }
    return RxRoom.createFlowable(__db, false, new String[]{"messages"}, new Callable<List<MessageRoom>>() {
      @Override
      public List<MessageRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfSendTs = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_state");
          final int _cursorIndexOfProcessModel = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_id");
          final int _cursorIndexOfInternalH5Url = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_h5_url");
          final int _cursorIndexOfExternalExplorerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "external_explorer_url");
          final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "node_id");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
          final int _cursorIndexOfOperationalMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "operation_message_type");
          final int _cursorIndexOfOperationMessageData = CursorUtil.getColumnIndexOrThrow(_cursor, "operation_message_data");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
          final List<MessageRoom> _result = new ArrayList<MessageRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageRoom _item;
            _item = new MessageRoom();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmpContent);
            final long _tmpSendTs;
            _tmpSendTs = _cursor.getLong(_cursorIndexOfSendTs);
            _item.setSendTs(_tmpSendTs);
            final int _tmpUnread;
            _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
            _item.setUnread(_tmpUnread);
            final long _tmpProcessModel;
            _tmpProcessModel = _cursor.getLong(_cursorIndexOfProcessModel);
            _item.setProcessModel(_tmpProcessModel);
            final String _tmpInternalH5Url;
            if (_cursor.isNull(_cursorIndexOfInternalH5Url)) {
              _tmpInternalH5Url = null;
            } else {
              _tmpInternalH5Url = _cursor.getString(_cursorIndexOfInternalH5Url);
            }
            _item.setInternalH5Url(_tmpInternalH5Url);
            final String _tmpExternalExplorerUrl;
            if (_cursor.isNull(_cursorIndexOfExternalExplorerUrl)) {
              _tmpExternalExplorerUrl = null;
            } else {
              _tmpExternalExplorerUrl = _cursor.getString(_cursorIndexOfExternalExplorerUrl);
            }
            _item.setExternalExplorerUrl(_tmpExternalExplorerUrl);
            final int _tmpNodeId;
            _tmpNodeId = _cursor.getInt(_cursorIndexOfNodeId);
            _item.setNodeId(_tmpNodeId);
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }
            _item.setImgUrl(_tmpImgUrl);
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            _item.setIconUrl(_tmpIconUrl);
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
            _item.setMessageType(_tmpMessageType);
            final int _tmpOperationalMessageType;
            _tmpOperationalMessageType = _cursor.getInt(_cursorIndexOfOperationalMessageType);
            _item.setOperationalMessageType(_tmpOperationalMessageType);
            final String _tmpOperationMessageData;
            if (_cursor.isNull(_cursorIndexOfOperationMessageData)) {
              _tmpOperationMessageData = null;
            } else {
              _tmpOperationMessageData = _cursor.getString(_cursorIndexOfOperationMessageData);
            }
            _item.setOperationMessageData(_tmpOperationMessageData);
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpReceiverId;
            if (_cursor.isNull(_cursorIndexOfReceiverId)) {
              _tmpReceiverId = null;
            } else {
              _tmpReceiverId = _cursor.getString(_cursorIndexOfReceiverId);
            }
            _item.setReceiverId(_tmpReceiverId);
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
   * The write runs on subscription and emits the row id.
   */
  @Override
  public Maybe<Long> insertSingle(final MessageRoom message) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfMessageRoom.insertAndReturnId(message);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Long insertCommon(final MessageRoom message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long _result = __insertionAdapterOfMessageRoom.insertAndReturnId(message);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rows go in one transaction; the row ids follow the list order.
   */
  @Override
  public List<Long> insert(final List<MessageRoom> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfMessageRoom.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final MessageRoom... message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfMessageRoom.insertAndReturnIdsList(message);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Insert-or-replace of the whole list in one transaction on subscription. Emits how many rows
   * were written.
   */
  @Override
  public Maybe<Integer> updateAll(final List<MessageRoom> list) {
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _ids = __insertionAdapterOfMessageRoom.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _ids.size();
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final MessageRoom... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessageRoom.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed; ids with no stored row add 0.
   */
  @Override
  public int update(final MessageRoom... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfMessageRoom.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Completes empty when no row has this id.
   */
  @Override
  public Maybe<MessageRoom> loadById(final String id) {
    final String _sql = "select * from messages where id = ? limit  1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<MessageRoom>() {
      @Override
      public MessageRoom call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfSendTs = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_state");
          final int _cursorIndexOfProcessModel = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_id");
          final int _cursorIndexOfInternalH5Url = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_h5_url");
          final int _cursorIndexOfExternalExplorerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "external_explorer_url");
          final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "node_id");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
          final int _cursorIndexOfOperationalMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "operation_message_type");
          final int _cursorIndexOfOperationMessageData = CursorUtil.getColumnIndexOrThrow(_cursor, "operation_message_data");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
          final MessageRoom _result;
          if(_cursor.moveToFirst()) {
            _result = new MessageRoom();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _result.setContent(_tmpContent);
            final long _tmpSendTs;
            _tmpSendTs = _cursor.getLong(_cursorIndexOfSendTs);
            _result.setSendTs(_tmpSendTs);
            final int _tmpUnread;
            _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
            _result.setUnread(_tmpUnread);
            final long _tmpProcessModel;
            _tmpProcessModel = _cursor.getLong(_cursorIndexOfProcessModel);
            _result.setProcessModel(_tmpProcessModel);
            final String _tmpInternalH5Url;
            if (_cursor.isNull(_cursorIndexOfInternalH5Url)) {
              _tmpInternalH5Url = null;
            } else {
              _tmpInternalH5Url = _cursor.getString(_cursorIndexOfInternalH5Url);
            }
            _result.setInternalH5Url(_tmpInternalH5Url);
            final String _tmpExternalExplorerUrl;
            if (_cursor.isNull(_cursorIndexOfExternalExplorerUrl)) {
              _tmpExternalExplorerUrl = null;
            } else {
              _tmpExternalExplorerUrl = _cursor.getString(_cursorIndexOfExternalExplorerUrl);
            }
            _result.setExternalExplorerUrl(_tmpExternalExplorerUrl);
            final int _tmpNodeId;
            _tmpNodeId = _cursor.getInt(_cursorIndexOfNodeId);
            _result.setNodeId(_tmpNodeId);
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }
            _result.setImgUrl(_tmpImgUrl);
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            _result.setIconUrl(_tmpIconUrl);
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
            _result.setMessageType(_tmpMessageType);
            final int _tmpOperationalMessageType;
            _tmpOperationalMessageType = _cursor.getInt(_cursorIndexOfOperationalMessageType);
            _result.setOperationalMessageType(_tmpOperationalMessageType);
            final String _tmpOperationMessageData;
            if (_cursor.isNull(_cursorIndexOfOperationMessageData)) {
              _tmpOperationMessageData = null;
            } else {
              _tmpOperationMessageData = _cursor.getString(_cursorIndexOfOperationMessageData);
            }
            _result.setOperationMessageData(_tmpOperationMessageData);
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _result.setCreateTime(_tmpCreateTime);
            final String _tmpReceiverId;
            if (_cursor.isNull(_cursorIndexOfReceiverId)) {
              _tmpReceiverId = null;
            } else {
              _tmpReceiverId = _cursor.getString(_cursorIndexOfReceiverId);
            }
            _result.setReceiverId(_tmpReceiverId);
          } else {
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
   * Emits the page as a list, empty when nothing matches.
   */
  @Override
  public Maybe<List<MessageRoom>> queryStartFrom(final long dialogId, final long startId, final int limit) {
    final String _sql = "select * from messages where dialog_id = ? AND id < ? ORDER BY create_time DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dialogId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    return Maybe.fromCallable(new Callable<List<MessageRoom>>() {
      @Override
      public List<MessageRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfSendTs = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_state");
          final int _cursorIndexOfProcessModel = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_id");
          final int _cursorIndexOfInternalH5Url = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_h5_url");
          final int _cursorIndexOfExternalExplorerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "external_explorer_url");
          final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "node_id");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
          final int _cursorIndexOfOperationalMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "operation_message_type");
          final int _cursorIndexOfOperationMessageData = CursorUtil.getColumnIndexOrThrow(_cursor, "operation_message_data");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
          final List<MessageRoom> _result = new ArrayList<MessageRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageRoom _item;
            _item = new MessageRoom();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmpContent);
            final long _tmpSendTs;
            _tmpSendTs = _cursor.getLong(_cursorIndexOfSendTs);
            _item.setSendTs(_tmpSendTs);
            final int _tmpUnread;
            _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
            _item.setUnread(_tmpUnread);
            final long _tmpProcessModel;
            _tmpProcessModel = _cursor.getLong(_cursorIndexOfProcessModel);
            _item.setProcessModel(_tmpProcessModel);
            final String _tmpInternalH5Url;
            if (_cursor.isNull(_cursorIndexOfInternalH5Url)) {
              _tmpInternalH5Url = null;
            } else {
              _tmpInternalH5Url = _cursor.getString(_cursorIndexOfInternalH5Url);
            }
            _item.setInternalH5Url(_tmpInternalH5Url);
            final String _tmpExternalExplorerUrl;
            if (_cursor.isNull(_cursorIndexOfExternalExplorerUrl)) {
              _tmpExternalExplorerUrl = null;
            } else {
              _tmpExternalExplorerUrl = _cursor.getString(_cursorIndexOfExternalExplorerUrl);
            }
            _item.setExternalExplorerUrl(_tmpExternalExplorerUrl);
            final int _tmpNodeId;
            _tmpNodeId = _cursor.getInt(_cursorIndexOfNodeId);
            _item.setNodeId(_tmpNodeId);
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }
            _item.setImgUrl(_tmpImgUrl);
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            _item.setIconUrl(_tmpIconUrl);
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
            _item.setMessageType(_tmpMessageType);
            final int _tmpOperationalMessageType;
            _tmpOperationalMessageType = _cursor.getInt(_cursorIndexOfOperationalMessageType);
            _item.setOperationalMessageType(_tmpOperationalMessageType);
            final String _tmpOperationMessageData;
            if (_cursor.isNull(_cursorIndexOfOperationMessageData)) {
              _tmpOperationMessageData = null;
            } else {
              _tmpOperationMessageData = _cursor.getString(_cursorIndexOfOperationMessageData);
            }
            _item.setOperationMessageData(_tmpOperationMessageData);
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpReceiverId;
            if (_cursor.isNull(_cursorIndexOfReceiverId)) {
              _tmpReceiverId = null;
            } else {
              _tmpReceiverId = _cursor.getString(_cursorIndexOfReceiverId);
            }
            _item.setReceiverId(_tmpReceiverId);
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

  @Override
  public int countAllUnread() {
    final String _sql = "select count(*) from messages where unread_state = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countUnread(final long dialogId) {
    final String _sql = "select count(*) from messages where unread_state = 1 AND dialog_id = ? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dialogId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns how many rows were marked read.
   */
  @Override
  public int clearAllUnread(final long dialogId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllUnread.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, dialogId);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAllUnread.release(_stmt);
    }
  }

  /**
   * One DialogRoom per dialog with unread messages: dialog_id goes to dialogId and count_msg to
   * unreadCount. Every other field keeps its default.
   */
  @Override
  public List<DialogRoom> countAllUnreadDialog() {
    final String _sql = "select dialog_id, count(*) as count_msg from messages where unread_state = 1 group by dialog_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_id");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count_msg");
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<List<MessageRoom>> queryList(final String dialogId, final int startId, final int pageSize) {
    final String _sql = "select * from messages where dialog_id = ? AND id < ? ORDER BY id DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (dialogId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dialogId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    return Maybe.fromCallable(new Callable<List<MessageRoom>>() {
      @Override
      public List<MessageRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfSendTs = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_state");
          final int _cursorIndexOfProcessModel = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_id");
          final int _cursorIndexOfInternalH5Url = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_h5_url");
          final int _cursorIndexOfExternalExplorerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "external_explorer_url");
          final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "node_id");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
          final int _cursorIndexOfOperationalMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "operation_message_type");
          final int _cursorIndexOfOperationMessageData = CursorUtil.getColumnIndexOrThrow(_cursor, "operation_message_data");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
          final List<MessageRoom> _result = new ArrayList<MessageRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageRoom _item;
            _item = new MessageRoom();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmpContent);
            final long _tmpSendTs;
            _tmpSendTs = _cursor.getLong(_cursorIndexOfSendTs);
            _item.setSendTs(_tmpSendTs);
            final int _tmpUnread;
            _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
            _item.setUnread(_tmpUnread);
            final long _tmpProcessModel;
            _tmpProcessModel = _cursor.getLong(_cursorIndexOfProcessModel);
            _item.setProcessModel(_tmpProcessModel);
            final String _tmpInternalH5Url;
            if (_cursor.isNull(_cursorIndexOfInternalH5Url)) {
              _tmpInternalH5Url = null;
            } else {
              _tmpInternalH5Url = _cursor.getString(_cursorIndexOfInternalH5Url);
            }
            _item.setInternalH5Url(_tmpInternalH5Url);
            final String _tmpExternalExplorerUrl;
            if (_cursor.isNull(_cursorIndexOfExternalExplorerUrl)) {
              _tmpExternalExplorerUrl = null;
            } else {
              _tmpExternalExplorerUrl = _cursor.getString(_cursorIndexOfExternalExplorerUrl);
            }
            _item.setExternalExplorerUrl(_tmpExternalExplorerUrl);
            final int _tmpNodeId;
            _tmpNodeId = _cursor.getInt(_cursorIndexOfNodeId);
            _item.setNodeId(_tmpNodeId);
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }
            _item.setImgUrl(_tmpImgUrl);
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            _item.setIconUrl(_tmpIconUrl);
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
            _item.setMessageType(_tmpMessageType);
            final int _tmpOperationalMessageType;
            _tmpOperationalMessageType = _cursor.getInt(_cursorIndexOfOperationalMessageType);
            _item.setOperationalMessageType(_tmpOperationalMessageType);
            final String _tmpOperationMessageData;
            if (_cursor.isNull(_cursorIndexOfOperationMessageData)) {
              _tmpOperationMessageData = null;
            } else {
              _tmpOperationMessageData = _cursor.getString(_cursorIndexOfOperationMessageData);
            }
            _item.setOperationMessageData(_tmpOperationMessageData);
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpReceiverId;
            if (_cursor.isNull(_cursorIndexOfReceiverId)) {
              _tmpReceiverId = null;
            } else {
              _tmpReceiverId = _cursor.getString(_cursorIndexOfReceiverId);
            }
            _item.setReceiverId(_tmpReceiverId);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
