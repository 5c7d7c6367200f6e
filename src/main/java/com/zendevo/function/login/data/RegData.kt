/*
 * Collects registration input and lets it pass through an Android Parcel. Only role, companyName,
 * nameAbbreviate, loginName and pwd make the round trip. writeToParcel writes those five strings,
 * and the Parcel constructor reads them in the same order and passes them positionally to the
 * primary constructor.
 */
package com.zendevo.function.login.data

import android.os.Parcel
import android.os.Parcelable

import com.zendevo.apiservice.pojo.biz.PhoneRegion

/**
 *
 * Package：com.zendevo.function.login.data
 * ClassName: RegData
 * Description: 注册数据
 *
 */

data class RegData(
    var role:String? = "", //角色
    var companyName:String? = "",
    var nameAbbreviate:String? = "",
    var loginName:String? = "",
    var pwd:String? = "",
    var contract:String? = "",
    var phoneRegion: PhoneRegion? = null,
    var phone:String? = "",
    var email:String? = "",
    var vCode:String? = "",
    ):Parcelable{
    // 只有前五个字段参与序列化，其余字段取默认值
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The other five properties are not written. A copy rebuilt by CREATOR therefore has contract,
     * phone, email and vCode as empty strings and phoneRegion as null, whatever the sender held.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(role)
        dest.writeString(companyName)
        dest.writeString(nameAbbreviate)
        dest.writeString(loginName)
        dest.writeString(pwd)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegData> {
        override fun createFromParcel(parcel: Parcel): RegData {
            return RegData(parcel)
        }

        override fun newArray(size: Int): Array<RegData?> {
            return arrayOfNulls(size)
        }
    }
}
