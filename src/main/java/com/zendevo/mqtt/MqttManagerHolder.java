/*
 * An enum with no constants, so it can have no instances and defines nothing.
 */
package com.zendevo.mqtt;

/**
 * 不含任何常量的空枚举
 */
public enum MqttManagerHolder{
    ;
}
