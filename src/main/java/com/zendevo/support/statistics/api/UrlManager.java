/*
 * Enum singleton that returns one fixed base server address string.
 */
package com.zendevo.support.statistics.api;

public enum UrlManager {
    INSTANCE;

    public String getServer() {
        return "https://m.service.example/";
    }
}
