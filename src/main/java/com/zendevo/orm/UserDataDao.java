/*
 * Room DAO for UserData rows, which it looks up by two string ids and an integer type. It offers a
 * synchronous batch insert, a deferred single insert and a single-row lookup.
 */
package com.zendevo.orm;

import androidx.annotation.IntDef;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zendevo.orm.entity.UserData;

import io.reactivex.Maybe;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Dao
public interface UserDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserData... userData);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Maybe<Long> insert(UserData appRoom);

    /**
     * A row matches only when all three columns match. Lint checks the type argument against
     * UserDataType.
     */
    @Query("select * from UserData where USER_ID=:originId and USER_CENTER_ID=:userCenterId and TYPE=:type")
    Maybe<UserData> query(String originId, String userCenterId, @UserDataType int type);

    /**
     * Uses source retention, so the check exists only for lint and tooling and has no runtime
     * cost. TYPE_SUBSCRIBE is its only allowed value.
     */
    @SuppressWarnings("unused")
    @IntDef({TYPE_SUBSCRIBE})
    @Retention(RetentionPolicy.SOURCE)
    @interface UserDataType {}

    int TYPE_SUBSCRIBE = 0x01;
}
