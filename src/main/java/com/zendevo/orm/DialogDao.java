/*
 * Room DAO for the dialog table. The return type of each method sets how it runs: Maybe and Single
 * run once per subscription, Flowable re-emits whenever the table changes, and plain return types
 * run synchronously on the calling thread.
 */
package com.zendevo.orm;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.zendevo.orm.entity.DialogRoom;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface DialogDao {

    @Query("SELECT * FROM dialog")
    Maybe<List<DialogRoom>> queryAll();


    /**
     * Each array element becomes one bound value in the IN list, so an empty array matches no
     * rows.
     */
    @Query("SELECT * FROM dialog WHERE id IN (:userIds)")
    Flowable<List<DialogRoom>> loadAllByIds(int[] userIds);


    @Query("SELECT * FROM dialog where id =  :id")
    Flowable<DialogRoom> getDialogById(long id);



    @Delete
    void delete(DialogRoom... dialogRooms);

    /**
     * Matches rows by primary key and returns how many were updated. An object with no matching
     * row is skipped, not inserted.
     */
    @Update
    int upDate(DialogRoom... dialogRooms);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAll(List<DialogRoom> dialogRooms);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertSingle(DialogRoom dialogRoom);


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Maybe<Integer> replace(DialogRoom dialogRoom);

    @Query("select * from dialog where id = :id")
    Maybe<DialogRoom> queryADialog(long id);

    /**
     * The Maybe completes empty when no row has this id, whereas queryOneSingle signals an error
     * in that case.
     */
    @Query("select * from dialog where id = :id limit 1")
    Maybe<DialogRoom> queryOne(long id);

    @Query("select * from dialog where id = :id limit 1")
    Flowable<DialogRoom> queryOneAndKeepWatch(long id);

    @Query("select * from dialog where id = :id limit 1")
    Single<DialogRoom> queryOneSingle(long id);

    /**
     * Uses the default ABORT strategy, so a duplicate primary key throws instead of replacing the
     * row.
     */
    @Insert()
    List<Long> insert(DialogRoom... dialogs);

    @Query("select * from dialog where receiverId = :id COLLATE NOCASE")
    Flowable<List<DialogRoom>> query(long id);

    /**
     * A dialog is selected when any one of the three conditions holds.
     */
    @Query("select * from dialog where unread_count > 0 OR draft IS NOT NULL OR messages_start_id IS NOT NULL")
    Maybe<List<DialogRoom>> getHasUnreadDialogs();


    @Query("select * from dialog  where last_msg_time IS NOT NULL AND messages_end_id IS NOT NULL ")
    Maybe<List<DialogRoom>> queryAllHasMsg();

    @Query("update dialog set last_msg = :lastMsg, last_msg_id = :msgId, last_msg_time = :time where id = :dialogId COLLATE NOCASE")
    int updateLastMsg(long dialogId, String lastMsg, String msgId, long time);

}
