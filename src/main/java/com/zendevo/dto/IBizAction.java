/*
 * Describes an action by an icon resource id, a name resource id and a string key.
 */
package com.zendevo.dto;

public interface IBizAction {
    int getIconRes();

    int getNameRes();

    String getKey();
}
