package com.zendevo.apiservice.pojo.biz

/**
 * Every field defaults to empty, so a missing value reads as "" rather than null.
 */
data class BidJoinStatus(
    var code: String = "",
    var msg: String = "",
    var supplierStatus: String = "",
    var supplierSource: String = "",
) {
    // Declared outside the constructor, so not part of equals/hashCode/copy.
    var realProjectId: String = ""
}
