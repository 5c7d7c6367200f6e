/*
 * Holds a bidding error code string that callers share as a constant.
 */
package com.zendevo.constants.serv;

public class BidConstant {
    /**有其它供应商操作*/
    public static final String SUPPLIER_HAS_OPERATED = "bl-bidding-424";
}
