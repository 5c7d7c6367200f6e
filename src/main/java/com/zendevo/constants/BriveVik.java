/*
 * Holds the customer service telephone number as a display string.
 */
package com.zendevo.constants;

public class BriveVik {
    public static final String SERVICE_TEL = "400-0000-000";
}
