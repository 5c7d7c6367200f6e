package com.zendevo.apiservice.pojo.biz

/**
 * 用户账号
 */
data class UserAccount(
    var companyId: String = "",
    var companyName: String = "",
    var userId: String = "",
    var loginName: String = "",
    var name: String = "",
    var type: Int = -1,
    var currentUser: String = ""
)
