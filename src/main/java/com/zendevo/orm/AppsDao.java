/*
 * Room DAO for the apps table, offering a replacing bulk insert and two observable reads ordered
 * by ascending sortIdx, one of them limited to rows whose isShow is 1.
 */
package com.zendevo.orm;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zendevo.orm.entity.AppRoom;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface AppsDao {

    /**
     * A row whose primary key already exists is replaced. The returned list holds one row id per
     * input item, in input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(List<AppRoom> appRooms);

    @Query("select * from apps WHERE  isShow = 1 ORDER BY sortIdx asc")
    Flowable<List<AppRoom>> queryAllShowed();

    @Query("select * from apps  ORDER BY sortIdx asc")
    Flowable<List<AppRoom>> queryAll();
}
