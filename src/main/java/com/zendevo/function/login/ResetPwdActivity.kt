/*
 * Runs the password reset screen for the account that launch passes in as a UserLoginData extra.
 * onCreate reads that data, inflates the view binding and calls bindViews, which creates one
 * ModifyPwdRequest and attaches listeners to the inputs. Each text listener checks its field on
 * every change, shows or clears the TextInputLayout error, and records pass or fail in inputErrors
 * under a fixed key. Accepted values are stored into the request. The code button asks
 * ResetPwdPresenter for a verification code and runs a countdown, and the submit button sends the
 * request through the presenter only when no key in inputErrors is true.
 */
package com.zendevo.function.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import com.zendevo.R
import com.zendevo.apiservice.EBApiResult
import com.zendevo.base.AbsBaseActivity
import com.zendevo.databinding.ActivityResetPwdBinding
import com.zendevo.function.login.data.ModifyPwdRequest
import com.zendevo.function.login.data.UserLoginData
import com.zendevo.otherutils.L
import com.zendevo.otherutils.T
import com.zendevo.presenter.ResetPwdPresenter
import com.zendevo.util.MyCountDownTime2
import com.google.android.material.internal.TextWatcherAdapter
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.subscribers.DefaultSubscriber

class ResetPwdActivity : AbsBaseActivity() {

    companion object {
        /**
         * Intent extra key under which launch stores the account data and onCreate reads it back.
         */
        const val LOGIN_DATA = "LOGIN_DATA"

        /**
         * Starts the screen from any Context; the data given here is the only source of the login
         * name and the bound mobile for the reset.
         */
        fun launch(c: Context, data: UserLoginData) {
            val intent = Intent(c, ResetPwdActivity::class.java)
            intent.putExtra(LOGIN_DATA, data)
            c.startActivity(intent)
        }
    }

    lateinit var uiBinding: ActivityResetPwdBinding // 使用viewBinding
    /**
     * Keyed by "phone", "vCode", "pwd" and "pwdConfirm"; true means the field currently blocks
     * submission, and bindModify reads it to decide whether to send.
     */
    private val inputErrors: MutableMap<String, Boolean> = HashMap() // 注册的所有输入项是否有错误
    var presenter: ResetPwdPresenter = ResetPwdPresenter()

    private lateinit var loginData: UserLoginData
    /**
     * Request filled in field by field by the listeners and sent as it stands by bindModify.
     */
    private lateinit var data: ModifyPwdRequest

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws NullPointerException if the screen was started without the extra, so it
        // should be opened through launch.
        loginData = intent.getParcelableExtra<UserLoginData>(LOGIN_DATA)!!
        uiBinding = ActivityResetPwdBinding.inflate(layoutInflater) // 使用viewBinding
        setContentView(uiBinding.root)
        bindViews()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 初始化所有输入框
     */
    private fun bindViews() {
        // Must run first because it creates data, which the following binders write to; reading an
        // uninitialized lateinit property would throw.
        initErrorState()
        bindUsrName()
        bindOriginPhone()
        bindPhone()
        bindVCode()
        bindVCodeBtn()
        bindPwd()
        bindPwdConfirm()
        bindModify()
    }

    /**
     * All four keys start as true so the submit button refuses an untouched form.
     */
    private fun initErrorState() {
        inputErrors["phone"] = true
        inputErrors["vCode"] = true
        inputErrors["pwd"] = true
        inputErrors["pwdConfirm"] = true
        this.data = ModifyPwdRequest()
    }

    private fun bindUsrName() {
        uiBinding.tvLoginName.text = this.loginData.loginName
        this.data.loginName = this.loginData.loginName
    }

    /**
     * Masks the bound mobile by keeping the first three characters and everything from index 7,
     * e.g. 13800001111 shows as 138****1111. Empty or shorter numbers are skipped, which leaves
     * data.originPhone null.
     */
    private fun bindOriginPhone() {
        if (!TextUtils.isEmpty(this.loginData.mobile) && this.loginData.mobile!!.length >= 11) {
            val originPhone = this.loginData.mobile!!
            uiBinding.originPhoneNum.text =
                "${originPhone.substring(0, 3)}****${originPhone.substring(7)}"
            this.data.originPhone = this.loginData.mobile
        }
    }

    /**
     * 手机号输入框
     */
    private fun bindPhone() {
        uiBinding.iptPhone.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(
                res: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Eleven digits, the first of which is 1.
                val regexStr = "1[0-9]{10}"
                uiBinding.iptPhoneArea.isStartIconVisible = res.toString().isNotEmpty()
                uiBinding.iptPhoneArea.isEndIconVisible = res.toString().isNotEmpty()
                val iptPhone = uiBinding.iptPhone.text.toString()
                if (!TextUtils.isEmpty(iptPhone) && !regexStr.toRegex().matches(iptPhone)) {
                    uiBinding.iptPhoneArea.error = getString(R.string.tip_ipt_err_mobile)
                    inputErrors["phone"] = true
                } else if (TextUtils.isEmpty(iptPhone)) {
                    uiBinding.iptPhoneArea.error = getString(R.string.tip_ipt_err_mobile)
                    inputErrors["phone"] = true
                } else if (iptPhone != data.originPhone) {
                    uiBinding.iptPhoneArea.error = getString(R.string.tip_ipt_err_mobile2)
                    inputErrors["phone"] = true
                } else {
                    uiBinding.iptPhoneArea.error = ""
                    inputErrors["phone"] = false
                    // Only a number that passes all checks is copied into the request.
                    this@ResetPwdActivity.data.phone = iptPhone
                }
            }
        })
    }

    /**
     * 验证码输入框
     */
    private fun bindVCode() {
        uiBinding.iptVCode.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Empty input shows the captcha hint, and any other input clears the error.
                emptyTipForTextInput(true, s, getString(R.string.tip_captcha), uiBinding.iptVCodeArea)
                uiBinding.iptVCodeArea.isStartIconVisible = s.toString().isNotEmpty()
                uiBinding.iptVCodeArea.isEndIconVisible = s.toString().isNotEmpty()
                inputErrors["vCode"] = false
                this@ResetPwdActivity.data.vCode = s.toString()
            }
        })
    }

    /**
     * 获取验证码按钮
     */
    private fun bindVCodeBtn() {
        uiBinding.retryGetTv.setOnClickListener { view: View? ->
            L.i("getVCode: loginName=${this.data.loginName}")
            // These checks repeat the phone rules from bindPhone because the button can be pressed
            // before the phone field has passed validation.
            if (TextUtils.isEmpty(uiBinding.iptPhone.text.toString())) {
                T.show(this, getString(R.string.tip_ipt_err_mobile), 0)
                return@setOnClickListener
            }
            if (uiBinding.iptPhone.text.toString() != this.data.originPhone) {
                T.show(this, getString(R.string.tip_ipt_err_mobile2), 0)
                return@setOnClickListener
            }
            this.data.phone = uiBinding.iptPhone.text.toString()
            // With a null loginName no request is sent and no message is shown.
            this.data.loginName?.let { loginName ->
                presenter.getVCode(loginName, uiBinding.iptPhone.text.toString(),
                    object : DefaultSubscriber<EBApiResult<Boolean>>() {
                        override fun onNext(result: EBApiResult<Boolean>) {
                            uiBinding.retryGetTv.visibility = View.GONE
                            uiBinding.countDownTv.visibility = View.VISIBLE
                            // Arguments are 60000 and 1000 milliseconds. The first lambda receives
                            // the remaining time, so a value of 45000 displays 45; the second
                            // restores the retry button when the countdown ends.
                            val counter = MyCountDownTime2(60000, 1000)
                            counter.bind({ t: Long ->
                                uiBinding.countDownTv.text = getString(R.string.v_code_count_down, t / 1000)
                            }) { o: Any? ->
                                    uiBinding.retryGetTv.visibility = View.VISIBLE
                                    uiBinding.countDownTv.visibility = View.GONE
                                }
                            // Starts the countdown only when isFinish reports true; otherwise it
                            // just keeps the countdown text in place of the retry button.
                            if (counter.isFinish) {
                                counter.start()
                            } else {
                                uiBinding.retryGetTv.visibility = View.GONE
                                uiBinding.countDownTv.visibility = View.VISIBLE
                            }
                        }

                        override fun onError(t: Throwable?) {
                            // On failure the throwable's toString is shown, and the retry button
                            // stays visible for another attempt.
                            T.show(this@ResetPwdActivity, t.toString(), 0)
                        }

                        override fun onComplete() {}
                    })
            }
        }
    }

    /**
     * 密码输入框
     */
    private fun bindPwd() {
        uiBinding.iptPwd.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The hint set here is replaced later in the same call, because every validation
                // branch below sets the error again.
                emptyTipForTextInput(true, s, getString(R.string.tip_ipt_err_pwd1), uiBinding.iptPwdArea)
                uiBinding.iptPwdArea.isStartIconVisible = s.toString().isNotEmpty()
                uiBinding.iptPwdArea.isEndIconVisible = s.toString().isNotEmpty()
                val pwdStr = uiBinding.iptPwd.text.toString()
                // Requires at least one letter, one digit and one of ~!@#$^&*()[]{}?+, with 8 to
                // 20 characters drawn only from those sets; abc12345! passes, and abcdefgh1 fails
                // because it has no symbol.
                val regexStr =
                    "^(?=.*[a-zA-Z])(?=.*\\d)(?=.*[~!@#$^&*()\\[\\]{}?+])[a-zA-Z\\d~!@#$^&*()\\[\\]{}?+]{8,20}$"
                if (!TextUtils.isEmpty(pwdStr) && !regexStr.toRegex().matches(pwdStr)) {
                    uiBinding.iptPwdArea.error = getString(R.string.tip_ipt_err_pwd2)
                    inputErrors["pwd"] = true
                } else if (TextUtils.isEmpty(pwdStr)) {
                    uiBinding.iptPwdArea.error = getString(R.string.tip_ipt_err_pwd2)
                    inputErrors["pwd"] = true
                } else if (pwdStr != uiBinding.iptPwdConfirm.text.toString()) {
                    uiBinding.iptPwdArea.error = getString(R.string.tip_ipt_err_pwd3)
                    inputErrors["pwd"] = true
                } else {
                    uiBinding.iptPwdArea.error = ""
                    inputErrors["pwd"] = false
                    this@ResetPwdActivity.data.pwd = pwdStr
                    // A match also clears the confirm field's state, since editing the password
                    // may be what made the two agree.
                    uiBinding.iptPwdConfirmArea.error = ""
                    inputErrors["pwdConfirm"] = false
                }
            }
        })
    }

    /**
     * 密码确认输入框
     */
    private fun bindPwdConfirm() {
        uiBinding.iptPwdConfirm.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                emptyTipForTextInput(true, s, getString(R.string.tip_ipt_err_pwd4), uiBinding.iptPwdConfirmArea)
                uiBinding.iptPwdConfirmArea.isStartIconVisible = s.toString().isNotEmpty()
                uiBinding.iptPwdConfirmArea.isEndIconVisible = s.toString().isNotEmpty()
            }

            // Validation runs here, after the edit, and compares against the password field, so
            // editing either field can complete the pair.
            override fun afterTextChanged(s: Editable) {
                val pwdStr = uiBinding.iptPwdConfirm.text.toString()
                if (TextUtils.isEmpty(pwdStr)) {
                    uiBinding.iptPwdConfirmArea.error = getString(R.string.tip_ipt_err_pwd4)
                    inputErrors["pwdConfirm"] = true
                } else if (pwdStr != uiBinding.iptPwd.text.toString()) {
                    uiBinding.iptPwdConfirmArea.error = getString(R.string.tip_ipt_err_pwd3)
                    inputErrors["pwdConfirm"] = true
                } else if (pwdStr == uiBinding.iptPwd.text.toString()) {
                    uiBinding.iptPwdConfirmArea.error = ""
                    inputErrors["pwdConfirm"] = false
                    val pwdStr2 = uiBinding.iptPwd.text.toString()
                    val regexStr =
                        "^(?=.*[a-zA-Z])(?=.*\\d)(?=.*[~!@#$^&*()\\[\\]{}?+])[a-zA-Z\\d~!@#$^&*()\\[\\]{}?+]{8,20}$"
                    val regex = regexStr.toRegex()
                    val match = regex.matches(pwdStr2)
                    // Clears the password field only if it also matches the pattern, so a matching
                    // confirmation cannot unlock a password that fails the rules.
                    if (match) {
                        uiBinding.iptPwdArea.error = ""
                        inputErrors["pwd"] = false
                        // pwdStr equals the password text here, so the stored value is the same
                        // one bindPwd would store.
                        data.pwd = pwdStr
                    }
                } else {
                    uiBinding.iptPwdConfirmArea.error = ""
                    inputErrors["pwdConfirm"] = false
                }
            }
        })
    }

    /**
     * 提交的按钮
     */
    private fun bindModify() {
        uiBinding.btnNext.setOnClickListener { view: View? ->
            val fieldNames: MutableMap<String, String> = HashMap()
            fieldNames["phone"] = "手机号"
            fieldNames["vCode"] = "验证码"
            fieldNames["pwd"] = "密码"
            fieldNames["pwdConfirm"] = "确认密码"
            // inputErrors is a HashMap, so when several fields are in error, the one reported
            // depends on hash iteration order and not on screen order; only the first one found is
            // shown.
            for (key in inputErrors.keys) {
                if (java.lang.Boolean.TRUE == inputErrors[key]) {
                    T.show(this, getString(R.string.tip_reg_6, fieldNames[key]), 0)
                    return@setOnClickListener
                }
            }
            // Sends the request with whatever values the listeners last accepted.
            presenter.modify(data, object : DefaultSubscriber<EBApiResult<Boolean>>() {
                override fun onNext(result: EBApiResult<Boolean>) {
                    T.show(this@ResetPwdActivity, R.string.modify_success_str, 0)
                    LoginActivity.clearComponents()
                }

                override fun onError(t: Throwable?) {
                    // Shows the throwable's message, which may be null.
                    T.show(this@ResetPwdActivity, t?.message, 0)
                }

                override fun onComplete() {
                }
            })
        }
    }

    /**
     * 输入框内容为空时的提示
     * @param isRequire 是否必填
     * @param s         输入框内容
     * @param errTip    提示内容
     * @param errView   显示错误信息的view
     */
    private fun emptyTipForTextInput(
        isRequire: Boolean,
        s: CharSequence,
        errTip: String,
        errView: TextInputLayout
    ) {
        // Every call in this class passes isRequire as true, so in practice this is only an empty
        // check.
        if (isRequire && TextUtils.isEmpty(s.toString())) {
            errView.error = errTip
        } else {
            errView.error = ""
        }
    }
}
