/*
 * Describes a UI action by a string key and resource ids for its icon and name.
 */
package com.gardemex.brivevik.constants;

public interface IActionUI {
    String getKey();


    int getIconRes();

    int getNameRes();
}
