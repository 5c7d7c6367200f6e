/*
 * Holds a single process-wide boolean flag, which is false until setNormal changes it. getInstance
 * creates the one instance lazily inside a class lock, so every caller shares the same flag.
 */
package com.zendevo.base;

public class KillWatcher {
    private static KillWatcher mInstance;
    private boolean isNormal = false;

    public boolean isNormal() {
        return isNormal;
    }

    public void setNormal(boolean normal) {
        isNormal = normal;
    }

    private KillWatcher() {

    }


    public static KillWatcher getInstance() {
        if (mInstance == null) {
            synchronized (KillWatcher.class) {
                if (mInstance == null) {
                    mInstance = new KillWatcher();
                }
            }
        }
        return mInstance;
    }
}
