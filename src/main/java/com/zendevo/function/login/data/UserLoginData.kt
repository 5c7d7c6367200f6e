/*
 * Stores token, id and flag values as mutable properties that start null, with type starting at 0,
 * and moves them through an Android Parcel. writeToParcel writes the eleven values in a fixed
 * order: ten strings, plus one Int in fifth place. The Parcel constructor first lets the
 * no-argument constructor set the defaults, then reads the values back in exactly that order. Any
 * new property must go at the same position in both.
 */
package com.zendevo.function.login.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 登录成功后得到的数据
 */
class UserLoginData() : Parcelable {
    /**
     * token令牌
     */
    var token: String? = null
    /**
     * 登录后的用户id
     */
    var userId: String? = null
    /**
     * 公司ID
     */
    var companyId: String? = null
    var mobile: String? = null
    //买家卖家标识
    var type = 0
    //用户中心userId
    var usercenterUserId: String? = null
    //用户中心companyId
    var usercenterCompanyId: String? = null
    var loginName: String? = null

    //是否子账号登录
    var isSubUser: String? = null

    //是否直接访问客方api
    var customApi:String? = null

    //客方原始token
    var customToken:String? = null

    constructor(parcel: Parcel) : this() {
        token = parcel.readString()
        userId = parcel.readString()
        companyId = parcel.readString()
        mobile = parcel.readString()
        // This must stay readInt to match writeInt in writeToParcel, or every later field would be
        // read from the wrong position.
        type = parcel.readInt()
        usercenterUserId = parcel.readString()
        usercenterCompanyId = parcel.readString()
        loginName = parcel.readString()
        isSubUser = parcel.readString()
        customApi = parcel.readString()
        customToken = parcel.readString()

    }

    /**
     * Lists only the first seven properties; loginName, isSubUser, customApi and customToken do
     * not appear in the text.
     */
    override fun toString(): String {
        return "UserLoginData(token=$token, userId=$userId, companyId=$companyId, " +
                "mobile=$mobile, type=$type, usercenterUserId=$usercenterUserId, usercenterCompanyId=$usercenterCompanyId)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeString(userId)
        dest.writeString(companyId)
        dest.writeString(mobile)
        dest.writeInt(type)
        dest.writeString(usercenterUserId)
        dest.writeString(usercenterCompanyId)
        dest.writeString(loginName)
        dest.writeString(isSubUser)
        dest.writeString(customApi)
        dest.writeString(customToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserLoginData> {
        override fun createFromParcel(parcel: Parcel): UserLoginData {
            return UserLoginData(parcel)
        }

        override fun newArray(size: Int): Array<UserLoginData?> {
            return arrayOfNulls(size)
        }
    }


}
