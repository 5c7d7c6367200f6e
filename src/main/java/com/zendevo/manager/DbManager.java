/*
 * Holds one Room database per signed-in user. roomDb creates it on first use; when the current
 * user ID no longer matches the stored database name, it closes the old database and opens a new
 * one for the new user.
 */
package com.zendevo.manager;

import com.zendevo.base.EbnewApplication;
import com.zendevo.orm.AppDatabase;
import com.zendevo.otherutils.L;

/**
 * 对room数据库的lifecycle处理
 * */
public class DbManager {
    public static final String TAG = "DbManager";
    private AppDatabase roomDb;
    private String dbName;

    private static final DbManager instances = new DbManager();

    private DbManager() {
    }

    public static DbManager getInstances() {
        return instances;
    }

    //    获取数据库实例
    public synchronized AppDatabase roomDb() {
        String userId = EbnewApplication.getInstance().getUserId_2();
        if (roomDb == null) {
            L.i(TAG, "roomDb未创建，重新创建：" + userId);
            roomDb = AppDatabase.init(EbnewApplication.getInstance(), userId);
            // dbName also sets the field: user "42" gives "zendevo-db42.db", and a null ID gives
            // "zendevo-dbnull.db".
            dbName = dbName(userId);
        } else if (dbName != null && userId != null && !dbName.equals("zendevo-db" + userId + ".db")) {
//            如果数据库名称和用户ID不匹配，说明切换了账号，需要关闭旧数据库并创建新数据库
            L.i(TAG, "切换账号，关闭旧数据库：" + dbName);
            if (roomDb.inTransaction()) {
                roomDb.runInTransaction(() -> {
                });
            }
            roomDb.close();
            L.i(TAG, "旧数据库已关闭：" + dbName);
            roomDb = AppDatabase.init(EbnewApplication.getInstance(), userId);
            dbName = dbName(userId);
            L.i(TAG, "新数据库已创建：" + dbName);
        }
        L.i(TAG, "数据库:" + roomDb.toString());
        return roomDb;
    }

    public String dbName(String finalUserId) {
        dbName = "zendevo-db" + finalUserId + ".db";
        return dbName;
    }
}
