/*
 * Runs the second registration step: it collects a contact name, phone region and number, email
 * and a six-digit verification code into the RegData passed in the fragment arguments, and submits
 * it through RegPresenter. Each field's listeners validate locally, then call the presenter for
 * server checks, and record the outcome in a shared map of per-field error flags. The async
 * callbacks drop results whose input no longer matches the field text, so only the newest check
 * updates the UI. The next button reads the flags in a fixed order, reports the first field still
 * in error, and registers only when every flag is false.
 */
package com.zendevo.function.login

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import com.zendevo.R
import com.zendevo.activity.hybirds.EbnewWebActivity
import com.zendevo.apiservice.EBApiResult
import com.zendevo.apiservice.apis.RegApi
import com.zendevo.apiservice.handle.EbnewApiSubscriber
import com.zendevo.apiservice.pojo.biz.PhoneRegion
import com.zendevo.base.AbsBaseLdFrag
import com.zendevo.databinding.FragRegStepTwoBinding
import com.zendevo.function.login.data.RegData
import com.zendevo.network.UrlManager
import com.zendevo.otherutils.T
import com.zendevo.presenter.RegPresenter
import com.zendevo.util.MyCountDownTime2
import com.google.android.material.textfield.TextInputLayout

/***
 *   注册第2步：输入基本信息
 */
class RegFragStep2 : AbsBaseLdFrag() {

    /**
     * Filled from the fragment arguments in onCreate and updated field by field as each input
     * passes validation; the whole object is sent on registration.
     */
    lateinit var regData: RegData
    lateinit var uiBinding: FragRegStepTwoBinding
    /**
     * Error flag per field key ("contract", "phone", "email", "vCode"); true means the field is
     * not yet accepted. Listeners and async callbacks write it, and the next button reads it.
     */
    private val inputErrors = hashMapOf<String, Boolean>()
    /**
     * Performs the region lookup, phone and email checks, code request and registration; each
     * result comes back through an EbnewApiSubscriber callback.
     */
    var presenter = RegPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires arguments holding a RegData under "RegData"; with no arguments, the cast of
        // null to the non-null type throws.
        this.regData = arguments?.getParcelable("RegData") as RegData
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        uiBinding = FragRegStepTwoBinding.inflate(layoutInflater, container, false)
        return uiBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    private fun bindViews() {
        // Flags must be seeded before the listeners are attached, since the submit check skips
        // keys absent from the map; starting all at true means an untouched field blocks
        // registration.
        initErrorState()
        bindContract()
        bindLocation()
        bindPhone()
        bindEmail()
        bindVCode()
        // Listeners are attached in this order; bindLocation also starts the region request right
        // away.
        bindVCodeBtn()
        bindRegBtn()

        uiBinding.back2login.setOnClickListener {
            // Closes the hosting activity instead of popping this fragment.
            activity?.finish()
        }
    }

    private fun initErrorState() {
        inputErrors["contract"] = true
        inputErrors["phone"] = true
        inputErrors["email"] = true
        inputErrors["vCode"] = true
    }

    private fun bindContract() {
        uiBinding.iptContract.let { ipt ->

            ipt.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    // Leaving the field shows the empty tip again; the same tip appears for
                    // whitespace-only text.
                    emptyTipForTextInput(true, ipt.text.toString(), getString(R.string.tip_err_reg_8), uiBinding.iptContractArea)
                }
            }

            ipt.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    emptyTipForTextInput(true, s, getString(R.string.tip_err_reg_8), uiBinding.iptContractArea)
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    // Plain empty text only sets the flag, because onTextChanged, which runs
                    // before afterTextChanged, has already shown the tip.
                    if (TextUtils.isEmpty(s.toString())) {
                        inputErrors["contract"] = true
                    } else if (TextUtils.isEmpty(s.trim())) {
                        emptyTipForTextInput(true, s, getString(R.string.tip_err_reg_8), uiBinding.iptContractArea)
                        inputErrors["contract"] = true
                    } else {
                        uiBinding.iptContractArea.error = ""
                        inputErrors["contract"] = false
                        // Stores the untrimmed text, so "  ab " is kept with its spaces.
                        regData.contract = s.toString()
                    }
                }
            })
        }
    }

    private fun bindLocation() {
        // 区号
        presenter.getPhoneRegions(object : EbnewApiSubscriber<List<PhoneRegion>>() {
            override fun onNext(res: List<PhoneRegion>?) {
                // The adapter is built from the server list as returned; the first entry becomes
                // the initial region.
                uiBinding.spinner.adapter = RegionAdapter(res)
                regData.phoneRegion = res?.get(0)

            }

            override fun handleError(t: Throwable?, errDesc: String?) {

            }
        })

        // 选择区号
        uiBinding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val select = (parent?.adapter as RegionAdapter).getItem(position)
                // Choosing the first row replaces the region with a fresh PhoneRegion instead of
                // the list's first element, while other rows store the chosen entry.
                if (position == 0) {
                    regData.phoneRegion = PhoneRegion()
                } else {
                    regData.phoneRegion = select
                }
                // Switching region changes which phone rules apply, so the current number is
                // validated again.
                checkMobileVal(uiBinding.iptPhone.text.toString())
            }
        }
    }

    private fun bindPhone() {
        uiBinding.iptPhone.let { ipt ->

            ipt.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    // 手机号为空
                    if (TextUtils.isEmpty(ipt.text.toString())) {
                        // Only the empty case is flagged on blur; format errors come from
                        // checkMobileVal.
                        uiBinding.iptPhoneArea.error = getString(R.string.tip_err_reg_9)
                    }
                }
            }

            ipt.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(res: CharSequence, start: Int, before: Int, count: Int) {
                    emptyTipForTextInput(true, res, getString(R.string.tip_err_reg_9), uiBinding.iptPhoneArea)
                    // Start and end icons show only while the field has text.
                    uiBinding.iptPhoneArea.isStartIconVisible = res.toString().isNotEmpty()
                    uiBinding.iptPhoneArea.isEndIconVisible = res.toString().isNotEmpty()

                    val phone = uiBinding.iptPhone.text.toString()
                    // Runs on every keystroke; once the local rules pass this issues a server
                    // check, so several requests may be in flight at once.
                    checkMobileVal(phone)
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                }
            })
        }
    }

    private fun checkMobileVal(phoneNum: String) {
        // Used when the region has an id: any 8 to 11 digits.
        val regionPhonePattern = "^\\d{8,11}$".toRegex()
        // Used when the region id is empty: 11 digits starting with 1 and then 3–9, e.g.
        // 13812345678 passes and 12812345678 fails.
        val phonePattern = "^1[3-9]\\d{9}$".toRegex()

        // The first failing rule wins and returns before any server call. With region id "0084",
        // 123456789 passes the 8–11 digit rule but fails the 10-or-11 length rule.
        when {
            TextUtils.isEmpty(phoneNum) -> {
                uiBinding.iptPhoneArea.error = getString(R.string.tip_err_reg_9)
                inputErrors["phone"] = true
                return
            }
            !TextUtils.isEmpty(regData.phoneRegion?.id) && !regionPhonePattern.matches(phoneNum) -> {
                uiBinding.iptPhoneArea.error = getString(R.string.tip_err_reg_16)
                inputErrors["phone"] = true
                return
            }
            TextUtils.isEmpty(regData.phoneRegion?.id) && !phonePattern.matches(phoneNum) -> {
                uiBinding.iptPhoneArea.error = getString(R.string.tip_err_reg_10)
                inputErrors["phone"] = true
                return
            }
            "0084" == regData.phoneRegion?.id && phoneNum.length != 10 && phoneNum.length != 11 -> {
                uiBinding.iptPhoneArea.error = getString(R.string.tip_err_reg_10)
                inputErrors["phone"] = true
                return
            }
        }

        // Only numbers that pass all local rules reach the server check.
        presenter.checkPhoneNum(phoneNum, regData.phoneRegion, object : EbnewApiSubscriber<EBApiResult<Boolean>>() {
            override fun onNext(res: EBApiResult<Boolean>?) {
                // Drops a reply for a number the user has since edited, so a slow answer for 138
                // cannot overwrite the state for 1381.
                if (phoneNum != uiBinding.iptPhone.text.toString()) {
                    return
                }
                // Only a result of exactly true accepts the number and stores it in regData; false
                // or a null result marks it in error.
                if (res?.getResultData() == true) {
                    uiBinding.iptPhoneArea.error = ""
                    inputErrors["phone"] = false
                    regData.phone = phoneNum
                } else {
                    uiBinding.iptPhoneArea.error = getString(R.string.tip_err_reg_19)
                    inputErrors["phone"] = true
                }

                // 如果已经填写了验证码且位数合适，进行验证
                if (!TextUtils.isEmpty(uiBinding.iptVCode.text)
                    && uiBinding.iptVCode.text?.length == 6
                ) {
                    // Whether or not the number was accepted, a six-character code already in the
                    // field is taken via verifyVCode.
                    verifyVCode(uiBinding.iptVCode.text.toString())
                }
            }

            override fun onComplete() {

            }

            override fun handleError(t: Throwable?, errDesc: String?) {
                // Same stale-reply guard as onNext.
                if (phoneNum != uiBinding.iptPhone.text.toString()) {
                    return
                }
                uiBinding.iptPhoneArea.error = getString(R.string.tip_err_reg_19)
                T.show(context, errDesc, Toast.LENGTH_SHORT)
                inputErrors["phone"] = true
            }

        })
    }



    private fun bindEmail() {
        uiBinding.iptEmail.let { ipt ->

            ipt.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    // 未填写邮箱
                    if (TextUtils.isEmpty(ipt.text.toString())) {
                        uiBinding.iptEmailArea.error = getString(R.string.tip_err_reg_12)
                    }
                }
            }

            ipt.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                    emptyTipForTextInput(true, s, getString(R.string.tip_err_reg_12), uiBinding.iptEmailArea)
                    uiBinding.iptEmailArea.isStartIconVisible = s.toString().isNotEmpty()
                    uiBinding.iptEmailArea.isEndIconVisible = s.toString().isNotEmpty()

                    val email = uiBinding.iptEmail.text.toString()

                    // Like the phone field, every keystroke reruns the local rules and possibly a
                    // server check.
                    valEmail(email)
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                }
            })
        }
    }

    private fun valEmail(email: String) {
        val pattern = "^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$".toRegex()
        when {
            // Format is checked before emptiness; both branches return before any server call.
            !TextUtils.isEmpty(email) && !pattern.matches(email) -> {
                uiBinding.iptEmailArea.error = getString(R.string.tip_err_reg_13)
                inputErrors["email"] = true
                return
            }
            TextUtils.isEmpty(email) -> {
                uiBinding.iptEmailArea.error = getString(R.string.tip_err_reg_12)
                inputErrors["email"] = true
                return
            }
        }

        presenter.checkEmail(email, object : EbnewApiSubscriber<EBApiResult<Boolean>>() {
            override fun onNext(res: EBApiResult<Boolean>?) {
                // Ignores replies for an address the user has since changed.
                if (email != uiBinding.iptEmail.text.toString()) {
                    return
                }
                // Only an exact true result accepts the address and stores it in regData.
                if (res?.getResultData() == true) {
                    uiBinding.iptEmailArea.error = ""
                    inputErrors["email"] = false
                    regData.email = email
                } else {
                    uiBinding.iptEmailArea.error = getString(R.string.tip_err_reg_14)
                    inputErrors["email"] = true
                }
            }

            override fun handleError(t: Throwable?, errDesc: String?) {
                if (email != uiBinding.iptEmail.text.toString()) {
                    return
                }
                // The server's error text goes both into the field and into a toast.
                uiBinding.iptEmailArea.error = errDesc
                T.show(context, errDesc, Toast.LENGTH_SHORT)
                inputErrors["email"] = true
            }
        })
    }


    private fun bindVCode() {
        uiBinding.iptVCode.let { ipt ->
            ipt.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    emptyTipForTextInput(true, ipt.text.toString(), getString(R.string.tip_err_reg_15), uiBinding.iptVCodeArea)
                }
            }

            ipt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                // Only this callback validates the code. An empty field flags an error; lengths
                // other than 0 and 6 also flag the code as invalid.
                override fun afterTextChanged(s: Editable) {
                    val text = s.toString()
                    if (TextUtils.isEmpty(text)) {
                        uiBinding.iptVCodeArea.error = getString(R.string.tip_err_reg_15)
                        inputErrors["vCode"] = true
                        return
                    }

                    // At six characters the code is accepted locally, but only once a phone number
                    // has been typed.
                    if (text.length == 6) {
                        if (TextUtils.isEmpty(uiBinding.iptPhone.text.toString())) {
                            uiBinding.iptPhoneArea.error = getString(R.string.tip_err_reg_9)
                            inputErrors["phone"] = true
                            T.show(context, getString(R.string.tip_err_reg_9), Toast.LENGTH_SHORT)
                            // Leaves the vCode flag unchanged; the code is picked up again when a
                            // phone check replies while six characters are present.
                            return
                        }
                        verifyVCode(text)
                    } else {
                        inputErrors["vCode"] = true
                    }
                }
            })
        }
    }

    /**
     * Accepts the code without any server call: clears its flag, stores it in regData and clears
     * the field error.
     */
    private fun verifyVCode(vCode: String) {
        inputErrors["vCode"] = false
        regData.vCode = vCode
        uiBinding.iptVCodeArea.error = ""
    }

    private fun bindVCodeBtn() {
        uiBinding.retryGetTv.setOnClickListener {
            val phone = uiBinding.iptPhone.text.toString()

            if (TextUtils.isEmpty(phone)) {
                T.show(context, getString(R.string.tip_err_reg_9), Toast.LENGTH_SHORT)
                return@setOnClickListener
            }

            // Requests are refused while the phone flag is set, including the initial true before
            // any check has passed.
            if (inputErrors["phone"] == true) {
                return@setOnClickListener
            }

            // 先判断手机号
            presenter.checkPhoneNum(phone, regData.phoneRegion, object : EbnewApiSubscriber<EBApiResult<Boolean>>() {
                // The number is checked by the server again before a code is sent; a rejection
                // returns without requesting one.
                override fun onNext(res: EBApiResult<Boolean>?) {
                    if (res?.getResultData() == true) {
                        uiBinding.iptPhoneArea.error = ""
                        inputErrors["phone"] = false
                    } else {
                        inputErrors["phone"] = true
                        uiBinding.iptPhoneArea.error = getString(R.string.tip_err_reg_19)

                        return
                    }

                    // Disabled while the code request runs; onNext, handleError and onComplete
                    // each enable it again.
                    uiBinding.retryGetTv.isEnabled = false
                    presenter.getVCode(phone, regData.phoneRegion, object : EbnewApiSubscriber<EBApiResult<Boolean>>() {
                        override fun onNext(res: EBApiResult<Boolean>?) {

                            // Once the code is sent, the retry text hides and the countdown text
                            // takes its place.
                            uiBinding.retryGetTv.visibility = View.GONE
                            uiBinding.countDownTv.visibility = View.VISIBLE

                            // Sixty seconds with a one-second step; the tick lambda shows the
                            // received value divided by 1000 in countDownTv, and the finish lambda
                            // restores the retry text and swaps the two views back.
                            MyCountDownTime2(60 * 1000, 1000).let {
                                it.bind({
                                    uiBinding.countDownTv.text = context?.getString(R.string.v_code_count_down, it / 1000)
                                }) {
                                    uiBinding.retryGetTv.setText(R.string.retry_get_v_code)
                                    uiBinding.retryGetTv.visibility = View.VISIBLE
                                    uiBinding.countDownTv.visibility = View.GONE

                                }

                                // start is called only when the timer reports isFinish; otherwise
                                // the countdown view is just kept visible.
                                if (it.isFinish) {
                                    it.start()
                                } else {
                                    uiBinding.retryGetTv.visibility = View.GONE
                                    uiBinding.countDownTv.visibility = View.VISIBLE
                                }
                            }
                            uiBinding.retryGetTv.isEnabled = true

                        }

                        override fun handleError(t: Throwable?, errDesc: String?) {
                            T.show(context, errDesc, Toast.LENGTH_SHORT)
                            uiBinding.retryGetTv.isEnabled = true
                        }

                        override fun onComplete() {
                            uiBinding.retryGetTv.isEnabled = true
                        }
                    })
                }

                override fun handleError(t: Throwable?, errDesc: String?) {
                    uiBinding.iptPhoneArea.error = errDesc
                    T.show(context, errDesc, Toast.LENGTH_SHORT)
                    inputErrors["phone"] = true
                }

                // Besides handleError, a raw onError shows the throwable's text and also flags the
                // phone.
                override fun onError(t: Throwable?) {
                    T.show(context, t.toString(), Toast.LENGTH_SHORT)
                    inputErrors["phone"] = true
                }

                override fun onComplete() {
                }
            })

        }

    }

    private fun bindRegBtn() {

        // Field names used in the fill-in toast, keyed like inputErrors.
        val notFillTip = hashMapOf<String, String>()
        notFillTip["contract"] = getString(R.string.reg_company_contract)
        notFillTip["phone"] = getString(R.string.phone)
        notFillTip["email"] = getString(R.string.email_str)
        notFillTip["vCode"] = getString(R.string.v_code)

        // Fixed order in which the flags are checked, so the first incomplete field in form order
        // is the one reported.
        val commitOrder = arrayListOf("contract", "phone", "email", "vCode")

        uiBinding.btnNext.setOnClickListener {

            // 先清除邮箱焦点，延迟后再检查各项错误状态
            uiBinding.iptEmail.clearFocus()

            // The flag checks and registration run 500 ms after the tap, so flag updates delivered
            // in that window are taken into account.
            uiBinding.btnNext.postDelayed({
                commitOrder.forEach {
                    // Keys missing from the map are skipped; the first true flag shows its tip and
                    // aborts the whole delayed block.
                    inputErrors[it]?.let { hasErr ->
                        if (hasErr) {
                            T.show(context, getString(R.string.tip_reg_6, notFillTip[it]), Toast.LENGTH_SHORT)
                            return@postDelayed
                        }
                    }
                }


                // Reached only when all four flags are false; regData then holds the values stored
                // by the successful checks.
                presenter.register(regData, object : EbnewApiSubscriber<RegApi.RegSuccess>() {
                    override fun onNext(res: RegApi.RegSuccess?) {
                        // Success needs a non-null reply with a non-empty userId; then the login
                        // components are cleared through LoginActivity.
                        if (res != null && !TextUtils.isEmpty(res.userId)) {
                            T.show(context, getString(R.string.tip_reg_8), Toast.LENGTH_SHORT)
                            LoginActivity.clearComponents()
                        } else {
                            T.show(context, "sorry注册失败了", Toast.LENGTH_SHORT)

                        }
                    }

                    override fun onComplete() {

                    }

                    override fun handleError(t: Throwable?, errDesc: String?) {
                        T.show(context, errDesc, Toast.LENGTH_SHORT)
                    }
                })

            }, 500)

        }

        uiBinding.desc2.setOnClickListener {
            // Opens the service agreement page, resolved by UrlManager, in the web activity.
            EbnewWebActivity.launch(activity, UrlManager.INSTANCE.getOpenPath("serviceAgreement"))
        }


    }

    /**
     * TextInput的空文本提示
     */
    private fun emptyTipForTextInput(isRequire: Boolean, input: CharSequence, errTip: String, errView: TextInputLayout) {
        // With isRequire true, empty text shows errTip, whitespace-only text such as "  " shows it
        // too, and any other text, e.g. "a", clears the error.
        if (isRequire && TextUtils.isEmpty(input.toString())) {
            errView.error = errTip
            return
        } else if (TextUtils.isEmpty(input.trim())) {
            errView.error = errTip
            return

        }

        errView.error = ""
    }
}
