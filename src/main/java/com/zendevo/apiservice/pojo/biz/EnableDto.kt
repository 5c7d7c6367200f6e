/*
 * Holds a module node's limit as mutable strings defaulting to empty: the value, its display text,
 * its value type and its date bounds.
 */
package com.zendevo.apiservice.pojo.biz

data class EnableDto(
    var moduleNodeCode: String = "",
    var moduleCode: String = "",
    var moduleNodeName: String = "",
    var moduleName: String = "",
    var limitValue: String = "",
    var limitValueStr: String = "",
    var valueType: String = "",
    var limitDate: String = "",
    var limitStartDate: String = "",
    var limitEndDate: String = "",
)
