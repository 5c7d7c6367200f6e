/*
 * String identifiers for the subscribe and AI business kinds, kept as text.
 */
package com.zendevo.constants;

public class AppIds {
    public static final String BIZ_SUBSCRIBE = "207";
    public static final String BIZ_AI = "223";
}
