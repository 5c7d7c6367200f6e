/*
 * Room data-access contract for stored BriveVikStatistics rows, covering insert, batch delete and
 * per-user query, with deferred Maybe and blocking variants.
 */
package com.zendevo.support.statistics.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zendevo.support.statistics.entity.BriveVikStatistics;

import io.reactivex.Maybe;

import java.util.List;

/**
 * 统计数据的存储
 */
@Dao
public interface StatisticsDao {

    /**
     * REPLACE overwrites any row that already has the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Maybe<Long> insert(BriveVikStatistics statistics);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertNow(BriveVikStatistics statistics);

    /**
     * Deletes the given rows by primary key and returns how many were removed.
     */
    @Delete()
    int deleteThese(List<BriveVikStatistics> statisticsThese);

    /**
     * Matching uses SQL equality, so a null argument returns no rows.
     */
    @Query("select * from BriveVikStatistics where USER_ID=:userId and USER_CENTER_ID=:userCenterId")
    Maybe<List<BriveVikStatistics>> queryMaybeByUser(String userId, String userCenterId);

    @Query("select * from BriveVikStatistics where USER_ID=:userId and USER_CENTER_ID=:userCenterId")
    List<BriveVikStatistics> queryByUserNow(String userId, String userCenterId);
}
