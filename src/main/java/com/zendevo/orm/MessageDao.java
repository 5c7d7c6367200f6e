package com.zendevo.orm;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.zendevo.orm.entity.DialogRoom;
import com.zendevo.orm.entity.MessageRoom;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface MessageDao {

    @Query("SELECT * FROM messages")
    Flowable<List<MessageRoom>> queryAll();

    @Query("SELECT * FROM messages WHERE id IN (:userIds)")
    Flowable<List<MessageRoom>> loadAllByIds(int[] userIds);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Maybe<Long> insertSingle(MessageRoom message);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertCommon(MessageRoom message);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(List<MessageRoom> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(MessageRoom... message);

    /**
     * Writes with insert-or-replace, so rows that do not exist yet are added as well.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Maybe<Integer> updateAll(List<MessageRoom> list);

    @Delete
    void delete(MessageRoom... obj);

    @Update
    int update(MessageRoom... obj);


    @Query("select * from messages where id = :id limit  1")
    Maybe<MessageRoom> loadById(String id);

    /**
     * Pages backwards. Only ids below startId are taken, newest create_time first, at most limit
     * rows.
     */
    @Query("select * from messages where dialog_id = :dialogId AND id < :startId ORDER BY create_time DESC LIMIT :limit")
    Maybe<List<MessageRoom>> queryStartFrom(long dialogId, long startId, int limit);

    @Query("select count(*) from messages where unread_state = 1")
    int countAllUnread();

    @Query("select count(*) from messages where unread_state = 1 AND dialog_id = :dialogId COLLATE NOCASE")
    int countUnread(long dialogId);

    /**
     * Only rows still marked unread change. The return value is how many were cleared.
     */
    @Query("UPDATE messages SET unread_state = 0 WHERE unread_state = 1 AND dialog_id = :dialogId COLLATE NOCASE")
    int clearAllUnread(long dialogId);

    @Query("select dialog_id, count(*) as count_msg from messages where unread_state = 1 group by dialog_id")
    List<DialogRoom> countAllUnreadDialog();

    /**
     * Same paging as queryStartFrom, but ordered by id with dialogId passed as a string.
     */
    @Query("select * from messages where dialog_id = :dialogId AND id < :startId ORDER BY id DESC LIMIT :pageSize")
    Maybe<List<MessageRoom>> queryList(String dialogId,int startId, int pageSize);

}
