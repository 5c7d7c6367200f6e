/*
 * Declares the Room database over five entity tables at schema version 10 and exposes one DAO
 * accessor per table. Callers obtain an instance through init, which names the database file by
 * whatever DbManager.dbName returns for the given user id, which may be null.
 */
package com.zendevo.orm;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zendevo.manager.DbManager;
import com.zendevo.orm.entity.AppRoom;
import com.zendevo.orm.entity.DialogRoom;
import com.zendevo.orm.entity.MessageRoom;
import com.zendevo.orm.entity.SearchHistory;
import com.zendevo.orm.entity.UserData;

/**
 * 数据库类，包含数据库的升级与数据库的创建
 */
@Database(entities = {DialogRoom.class, MessageRoom.class, AppRoom.class, UserData.class, SearchHistory.class}, version = 10,exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {


    // Each call builds a new instance, so the caller owns it and should keep and reuse one per
    // database name. Room opens the file lazily, on the first DAO call, not here.
    @NonNull
    public static AppDatabase init(Context context, @Nullable String currentUserId) {

        return Room.databaseBuilder(context,
                AppDatabase.class, DbManager.getInstances().dbName(currentUserId))
                .fallbackToDestructiveMigration()  //如果找不到Migration， 则进行destructive操作，即删除所有表， 然后重新创建
                .build();
    }


    // Room generates these implementations, and each accessor returns the DAO bound to this
    // database instance.
    public abstract DialogDao dialogDao();

    public abstract MessageDao messageDao();

    public abstract AppsDao appsDao();

    public abstract UserDataDao userDataDao();

    public abstract SearchHistoryDao searchHistoryDao();

    private static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE messages " + "ADD COLUMN operation_message_type INTEGER");
            database.execSQL("ALTER TABLE messages " + "ADD COLUMN operation_message_data TEXT");

            database.execSQL("ALTER TABLE messages " + "ADD COLUMN receiverId varchar(50)");
            database.execSQL("ALTER TABLE messages " + "ADD COLUMN createTime TEXT");
        }
    };
}
