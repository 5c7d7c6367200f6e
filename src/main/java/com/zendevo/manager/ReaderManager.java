/*
 * Eagerly created singleton with a private constructor that holds no state beyond its log tag.
 */
package com.zendevo.manager;

public class ReaderManager {
    private static final ReaderManager instance = new ReaderManager();
    private static final String TAG = "ReaderManager";
    public static ReaderManager getInstance() {
        return instance;
    }

    private ReaderManager() {
    }

}
