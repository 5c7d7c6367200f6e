/*
 * Holds one public, non-final string naming a base key for records.
 */
package com.quarato.guider.constants;

public class Keys {
    public static String KEY_RECORD_BASE = "KEY_RECORD_BASE";

}
