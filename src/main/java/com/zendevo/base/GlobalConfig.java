/*
 * Holds the four resource environment names: dev, test, release and demo.
 */
package com.zendevo.base;

public class GlobalConfig {

    public static final String RES_DEV = "dev";
    public static final String RES_TEST = "test";
    public static final String RES_RELEASE = "release";
    public static final String RES_DEMO = "demo";
}
