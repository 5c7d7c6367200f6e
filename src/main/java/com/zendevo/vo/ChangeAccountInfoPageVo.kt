/*
 * Builds the title, labels and button texts for a screen that changes the account phone or email,
 * or otherwise shows account deregistration, choosing them once from the mode string at
 * construction. The texts come from app resources through the application singleton, so that
 * instance must exist before this is created.
 */
package com.zendevo.vo

import com.zendevo.R
import com.zendevo.base.EbnewApplication

data class ChangeAccountInfoPageVo(val mode: String) {
    var changeWhat: String = ""
    var currLabel: String = ""
    /**
     * Both counters keep these defaults; init never changes them.
     */
    var phoneCounter: Int = 11
    var emailCounter: Int = 50
    var currBtnInfo: String = ""
    var commitBtnStr: String = ""
    var title: String = ""

    init {
        // The mode must match exactly, including case.
        if (mode == "KEY_MODE_PHONE") {
            title = EbnewApplication.getInstance().getString(R.string.modify_phone)
            changeWhat = EbnewApplication.getInstance().getString(R.string.phone)
            currLabel = EbnewApplication.getInstance().getString(R.string.phone)
            currBtnInfo = EbnewApplication.getInstance().getString(R.string.v_code)
            commitBtnStr = EbnewApplication.getInstance().getString(R.string.commit)
        } else if (mode == "KEY_MODE_EMAIL") {
            title = EbnewApplication.getInstance().getString(R.string.modify_email)
            changeWhat = EbnewApplication.getInstance().getString(R.string.email_str)
            currLabel = EbnewApplication.getInstance().getString(R.string.email_str)
            currBtnInfo = EbnewApplication.getInstance().getString(R.string.email_captcha)
            commitBtnStr = EbnewApplication.getInstance().getString(R.string.commit)
        } else {//只显示账号注销的提示
            // Any other mode, including an empty one, lands here and leaves changeWhat and
            // currLabel empty.
            title = EbnewApplication.getInstance().getString(R.string.unregister_str)
            currBtnInfo = EbnewApplication.getInstance().getString(R.string.v_code)
            commitBtnStr = EbnewApplication.getInstance().getString(R.string.unregister_str)
        }
    }
}
