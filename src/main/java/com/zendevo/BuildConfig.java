package com.zendevo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zendevo.brivevik";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "online";
  public static final int VERSION_CODE = 104;
  public static final String VERSION_NAME = "1.5.54";
  public static final String SERVER_AUTH = "auth.cloud-service.example/";
  public static final String SERVER_BIZ = "m.cloud-service.example/";
  public static final String SERVER_MQTT = "mq.cloud-service.example";
  public static final String SERVER_MALL = "https://h5.mall-service.example";
  public static final String SERVER_REG = "mobile-plus.cloud-service.example/";
  public static final String SERVER_WEB_AUTH = "passport-plus.cloud-service.example/";
}
