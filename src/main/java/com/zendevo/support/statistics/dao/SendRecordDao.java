/*
 * Room data-access contract for SendRecord rows, with each operation offered both as a deferred
 * Maybe and as a blocking Now variant.
 */
package com.zendevo.support.statistics.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zendevo.support.statistics.entity.SendRecord;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface SendRecordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Maybe<Long> insert(SendRecord record);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertNow(SendRecord record);

    /**
     * Despite the names, update and updateNow also insert with REPLACE, so they overwrite any row
     * that has the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Maybe<Long> update(SendRecord record);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long updateNow(SendRecord record);

    /**
     * Matching uses SQL equality, so a null argument matches no rows.
     */
    @Query("select * from SendRecord where  USER_ID=:userId and USER_CENTER_ID=:userCenterId")
    Maybe<List<SendRecord>> queryMaybeByUser(String userId, String userCenterId);

    @Query("select * from SendRecord where  USER_ID=:userId and USER_CENTER_ID=:userCenterId")
    List<SendRecord> queryByUserNow(String userId, String userCenterId);

}
