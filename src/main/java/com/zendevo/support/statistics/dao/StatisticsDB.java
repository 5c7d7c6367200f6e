/*
 * Room database holding the BriveVikStatistics and SendRecord tables, kept as one lazily built
 * process-wide instance that hands out the two DAOs.
 */
package com.zendevo.support.statistics.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zendevo.support.statistics.entity.BriveVikStatistics;
import com.zendevo.support.statistics.entity.SendRecord;

/**
 * The builder adds no migrations, so changing this version makes fallbackToDestructiveMigration
 * drop and recreate both tables, and the stored rows are lost.
 */
@Database(entities = {BriveVikStatistics.class, SendRecord.class}, version = 2, exportSchema = true)
public abstract class StatisticsDB extends RoomDatabase {
    private static StatisticsDB db;

    public static synchronized StatisticsDB init(Context context) {
        if (db == null) {
            db = Room.databaseBuilder(context,
                    StatisticsDB.class, "zendevo-statistics.db")
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return db;
    }

    // This method is not synchronized, but init re-checks under its lock, so concurrent first
    // calls still build only one instance.
    public static StatisticsDB getDb(Context context) {
        if (db == null) {
            init(context);
        } else if (db.inTransaction()) {
            db.runInTransaction(() -> {
            });
        }
        return db;
    }

    public abstract StatisticsDao getStatisticsDao();

    public abstract SendRecordDao getRecordDao();

}
