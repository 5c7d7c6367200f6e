/*
 * Drives changing the account phone or email, or quitting the account, through a
 * request-code-then-confirm flow. reqVCode asks the server for a code and, on success, startCD
 * runs a countdown published through countdown so the UI can block resends. actionModify then
 * submits the new value with the captcha. verifyEmail and verifyPhone return a string resource id
 * for bad input, or 0 when the input is valid. In both calls the mode string picks the endpoint,
 * and any mode other than the phone or email key goes to the quit-account endpoints.
 */
package com.zendevo.model

import android.text.TextUtils
import androidx.core.util.Consumer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zendevo.R
import com.zendevo.apiservice.EBApiResult
import com.zendevo.apiservice.exceptions.ApiException
import com.zendevo.apiservice.pojo.biz.PhoneRegion
import com.zendevo.base.EbnewApplication
import com.zendevo.bean.serv.ChangeMobileDto
import com.zendevo.otherutils.L
import com.zendevo.util.rxhelpers.SIOMTransformer
import com.zendevo.vo.ChangeAccountInfoPageVo
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class VmChangeAccountInfo : ViewModel() {

    private val pageUi = MutableLiveData<ChangeAccountInfoPageVo>()

    /**
     * Countdown length in seconds, and also the resting value of countdown before and after each
     * run.
     */
    val maxCD: Long = 60
    private val countDown: MutableLiveData<Long> = MutableLiveData()

    val countdown: LiveData<Long> get() = countDown

    init {
        countDown.setValue(maxCD)
    }

    fun getUi(mode: String): LiveData<ChangeAccountInfoPageVo> {
        // Each call replaces the shared LiveData's value with a fresh page object for the given
        // mode.
        pageUi.setValue(ChangeAccountInfoPageVo(mode))
        return pageUi
    }

    fun reqVCode(
        mode: String,
        payload: String,
        mobileRegion: PhoneRegion?,
        whenErr: Consumer<String>
    ): Disposable {

        val api = if (mode == "KEY_MODE_PHONE") {
            // With region id "44" and payload "7700900123", the request sends "447700900123". A
            // null region or an empty id sends the payload alone.
            val cC: String = mobileRegion?.id ?: ""
            if (!TextUtils.isEmpty(cC)) {
                EbnewApplication
                    .getInstance()
                    .api
                    .cMobileVCode(cC + payload)
            } else EbnewApplication
                .getInstance()
                .api
                .cMobileVCode(payload)
        } else if (mode == "KEY_MODE_EMAIL") {
            EbnewApplication
                .getInstance()
                .api
                .cEmailVCode(payload)
        } else {
            EbnewApplication
                .getInstance()
                .api
                .cQuitVCode(payload)
        }

        return api
            .compose(SIOMTransformer())
            .subscribe(
                {
                    startCD()
                }
            ) { e ->

                if (e is ApiException) {
                    whenErr.accept(e.desc)
                } else {
                    whenErr.accept(e.toString())
                }
            }
    }

    // Counts down from maxCD to 0 once per second, then resets to maxCD.
    fun startCD() {
        // intervalRange emits 0 through 60, which is 61 values with the first emitted at once, and
        // map turns these into 60 down to 0. On completion the value returns to 60, so a finished
        // countdown looks like an idle one.
        Flowable
            .intervalRange(0, maxCD + 1, 0, 1, TimeUnit.SECONDS)
            .map { (maxCD - it) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { countDown.value = it }
            .doOnError { L.i("error", it.toString()) }
            .doOnComplete { countDown.value = maxCD }
            .subscribe()
    }

    fun actionModify(
        mode: String,
        payload: String,
        captcha: String,
        mobileRegion: PhoneRegion?
    ): Flowable<EBApiResult<Boolean>> {
        return when (mode) {
            "KEY_MODE_PHONE" -> {
                val name = mobileRegion?.name
                val id = mobileRegion?.id
                // A null or empty region name or id becomes an empty string in the DTO.
                val fName = if (TextUtils.isEmpty(name)) "" else name
                val fId = if (TextUtils.isEmpty(id)) "" else id
                val dto = ChangeMobileDto().apply {
                    this.mobile = payload
                    this.captcha = captcha
                    this.mobileRegion = fName
                    this.mobileRegionPrefix = fId
                }
                EbnewApplication
                    .getInstance()
                    .api
                    .updateMobile(dto)
            }
            "KEY_MODE_EMAIL" ->
                EbnewApplication
                    .getInstance()
                    .api
                    .updateEmail(payload, captcha)
            else ->
                EbnewApplication
                    .getInstance()
                    .api
                    .quitAccount(payload, captcha)
        }.compose(SIOMTransformer())
    }

    @Suppress("RegExpRedundantEscape")
    val EMAIL_PATTEN = "^(([^<>()\\[\\]\\.,;:\\s@\\\"]+(\\.[^<>()\\[\\]\\.,;:\\s@\\\"]+)*)|(\\\".+\\\"))@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$"
    /**
     * Accepts 8 to 11 digits only: "12345678" passes, while "1234567" and "+12345678" fail.
     */
    val MOBILE_PATTEN = "^\\d{8,11}$"

    /**
     * Empty input returns ipt_new_mail_str, a non-matching address returns ipt_fit_mail_str, and a
     * match returns 0. verifyPhone follows the same scheme with the phone ids.
     */
    fun verifyEmail(email: String): Int = if (TextUtils.isEmpty(email)) R.string.ipt_new_mail_str else
        if (EMAIL_PATTEN.toRegex().matches(email)) 0 else R.string.ipt_fit_mail_str

    fun verifyPhone(phone: String): Int = if (TextUtils.isEmpty(phone)) R.string.ipt_new_phone_str else
        if (MOBILE_PATTEN.toRegex().matches(phone)) 0 else R.string.ipt_fit_phone_str

}
