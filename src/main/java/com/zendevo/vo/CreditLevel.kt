package com.zendevo.vo

/**
 * A plain class rather than a data class, so equality is by reference.
 */
class CreditLevel(
    var supplierId: Long = 0,//供应商Id
    var usercenterCompanyId: Long = 0,//企业id
    var supplierName: String = "",//供应商名称
    var loginName: String = "",//登录名
    var level: Int = 0,//等级
    var equityClaimStatus: Int = 0,//权益领取状态 1.已领取 2.未领取
    var isFirstClaim: Int = 0,//是否首次领取标识 1.是 2.否
    var levelStartdate: String = "",//会籍起效日期
    var levelDeadline: String = "",//会籍失效日期
    var coreDeadline: String = "",//基础信用到期日期
    var totalGrowth: String = "",//全部会员事业值
    var basicGrowth: String = "",//基础会员事业值
    var memberGrowth: String = "",//信用+会员事业值
    var residueBeansNumber: Int = 0,//剩余百炼豆数量
    var createTime: String = "",
    var createUserId: Long = 0,
    var createUserName: String = "",
    var updateTime: String = "",
    var updateUserId: Long = 0,
    var updateUserName: String = ""
) {

    /**
     * 展示[事业值]标签 判断逻辑：会籍是[已领取]状态（权益领取状态值=1）
     */
    fun showGrowthTag(): Boolean {
        // Only 1 (claimed) shows the tag; 2 and the default 0 hide it.
        return equityClaimStatus == 1
    }

    /**
     * 展示[百炼豆兑换]标签 判断逻辑：剩余百炼豆数量>=1
     */
    fun showExchangeTag(): Boolean {
        // The default of 0 beans, or any negative count, hides the tag.
        return residueBeansNumber >= 1
    }
}
