/*
 * Holds the password-visibility flag, which starts hidden. changePwdVisible flips it through
 * postValue, so observers see the change asynchronously.
 */
package com.zendevo.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class VmLogin : ViewModel() {

    private val showPwdStr: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        showPwdStr.setValue(false)
    }

    fun showPwd(): LiveData<Boolean> = showPwdStr

    fun changePwdVisible() {
        showPwdStr.postValue(!(showPwdStr.value!!))
    }

}
