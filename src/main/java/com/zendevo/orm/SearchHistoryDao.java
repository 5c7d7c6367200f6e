/*
 * Room DAO for saved search strings, partitioned by an integer searchBusinessType. It offers a
 * replacing insert, a per-type delete, an exact-match lookup and a list of the 20 most recent
 * entries.
 */
package com.zendevo.orm;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zendevo.orm.entity.SearchHistory;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface SearchHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insert(SearchHistory searchHistory);

    /**
     * Deletes only the rows of the given type and returns how many were removed.
     */
    @Query("delete from searchhistory WHERE searchBusinessType=(:searchBusinessType)")
    int deleteAll(int searchBusinessType);

    @Query("select * from searchhistory WHERE  searchHistory =  (:searchStr) and searchBusinessType=(:searchBusinessType)")
    Single<List<SearchHistory>> findHistories(String searchStr, int searchBusinessType);

    /**
     * Returns entries newest first by searchTimeMills, at most 20 of them. Older rows stay stored
     * but are not returned.
     */
    @Query("select * from searchhistory WHERE  searchBusinessType=(:searchBusinessType) order by searchTimeMills desc limit 20")
    Single<List<SearchHistory>> findRecentHistories(int searchBusinessType);


}
