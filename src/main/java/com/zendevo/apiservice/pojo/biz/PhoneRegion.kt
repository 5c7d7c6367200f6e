/*
 * Holds one phone region entry, linked to its parent by parentId, with every field defaulting to
 * empty.
 */
package com.zendevo.apiservice.pojo.biz

data class PhoneRegion(
    var id: String = "",
    var langType: String = "",
    var name: String = "",
    var parentId: String = "",
    var rank: String = "",
    var sortColumns: String = "",
    var type: String = ""
)
