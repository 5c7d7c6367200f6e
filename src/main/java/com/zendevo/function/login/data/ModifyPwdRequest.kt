/*
 * Carries a password change request as six nullable strings and lets it pass through an Android
 * Parcel. writeToParcel writes them in declaration order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so adding or moving a field means changing
 * both lists together.
 */
package com.zendevo.function.login.data

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * Package：com.zendevo.function.login.data
 * ClassName: ModifyPwdRequest
 * Description: 修改密码
 *
 */

data class ModifyPwdRequest(
    var loginName:String? = "",//登录名称
    var originPwd:String? = "", //原密码
    var originPhone: String? = "",
    var phone:String? = "", //电话
    var vCode:String? = "", //验证码
    var pwd:String? = "" //新密码
) : Parcelable {
    /**
     * A null written for any field reads back as null, not as the empty-string default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(loginName)
        dest.writeString(originPwd)
        dest.writeString(originPhone)
        dest.writeString(phone)
        dest.writeString(vCode)
        dest.writeString(pwd)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModifyPwdRequest> {
        override fun createFromParcel(parcel: Parcel): ModifyPwdRequest {
            return ModifyPwdRequest(parcel)
        }

        override fun newArray(size: Int): Array<ModifyPwdRequest?> {
            return arrayOfNulls(size)
        }
    }
}
