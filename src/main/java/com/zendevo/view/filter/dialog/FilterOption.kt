package com.zendevo.view.filter.dialog

/**
 * Empty projectType or quoteStopTime means all; both hold comma-joined values.
 */
data class FilterOption(
    var status: String = "",//招标状态 0 登录的登录名不是vip 1 vip
    var projectType: String = "",//项目类型 多个以逗号拼接,0 全部 1 询价,2 竞价,3 招投标 为空则表示全部
    var quoteStopTime: String = "",//报价截止时间 为空就是全部,以逗号拼接 1-3为一组 只选一个所以组，可以多个组
    var searchKeyWords: String = ""
)
