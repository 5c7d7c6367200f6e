/*
 * Runs the first registration step, checking company name, alias, login name, password and
 * confirmation as the user types, and collecting accepted values into a RegData. Each field's
 * watcher updates its error text and a shared per-field flag in inputErrors, and the login name is
 * also checked against the server through RegPresenter. The Next button reads those flags in a
 * fixed order, then shows a privacy dialog, and on agreement passes RegData with the joined role
 * codes to RegFragStep2. initErrorState must run before the views are bound, because the watchers
 * write into regData and inputErrors.
 */
package com.zendevo.function.login

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.widget.Toast
import com.zendevo.R
import com.zendevo.apiservice.EBApiResult
import com.zendevo.apiservice.handle.EbnewApiSubscriber
import com.zendevo.base.AbsBaseLdFrag
import com.zendevo.databinding.FragRegStepOneBinding
import com.zendevo.function.login.data.RegData
import com.zendevo.otherutils.DialogUtils
import com.zendevo.otherutils.T
import com.zendevo.presenter.RegPresenter
import com.zendevo.util.EbNewUtils
import com.google.android.material.textfield.TextInputLayout
import java.util.regex.Pattern

/**
 *    first step of register
 *    注册：第1步
 */
class RegFragStep1 : AbsBaseLdFrag() {

    /**
     * Maps each field key to true while its input is unacceptable; bindNext blocks navigation on
     * any true flag among the keys it checks.
     */
    private val inputErrors = HashMap<String, Boolean>()
    private lateinit var uiBinding: FragRegStepOneBinding
    private lateinit var regData: RegData
    var presenter = RegPresenter()
    /**
     * Holds one role code per checkbox, with an entry cleared to empty when its box is unchecked;
     * bindNext filters out empty entries before joining.
     */
    private val roleArray = arrayOf("", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before onViewCreated, so the flags and regData exist before any listener can fire.
        initErrorState()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is only valid from here on, and every bind method depends on it.
        uiBinding = FragRegStepOneBinding.inflate(layoutInflater, container, false)
        return uiBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews()
    }

    private fun bindViews() {
        bindSelectRole()
        bindCompanyName()
        bindCompanyAlias()
        bindUsrName()
        bindPwd()
        bindPwdConfirm()
        bindNext()

        // Finishing the host activity leaves registration entirely rather than popping back
        // through fragments.
        uiBinding.back2login.setOnClickListener {
            activity?.finish()
        }
    }

    private fun initErrorState() {
        // Required fields start flagged so Next is refused until each has passed validation; the
        // alias starts unflagged because an empty alias is accepted.
        inputErrors["companyName"] = true
        inputErrors["nameAbbreviate"] = false
        inputErrors["userName"] = true
        inputErrors["pwd"] = true
        inputErrors["pwdConfirm"] = true

        regData = RegData()
    }

    private fun bindSelectRole() {
        uiBinding.rbS.setOnCheckedChangeListener { _, isChecked ->
            roleArray[0] = if (isChecked) "GY" else ""
        }
        uiBinding.rbB.setOnCheckedChangeListener { _, isChecked ->
            roleArray[1] = if (isChecked) "CG" else ""
        }
        // Set after the listeners are attached so the listener fires and records the first role
        // code; setting it earlier would leave roleArray empty.
        uiBinding.rbS.isChecked = true
    }

    private fun bindCompanyName() {
        // On focus loss this only adds an error for an empty field; it never clears a flag, which
        // the text watcher handles.
        uiBinding.iptCompany.onFocusChangeListener = OnFocusChangeListener { _, isFocus ->
            if (!isFocus) {
                if (TextUtils.isEmpty(uiBinding.iptCompany.text.toString())) {
                    uiBinding.iptCompanyArea.error = getString(R.string.tip_err_reg_1)
                }
            }
        }

        uiBinding.iptCompany.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s.toString())) {
                    emptyTipForTextInput(true, s, getString(R.string.tip_err_reg_1), uiBinding.iptCompanyArea)
                    inputErrors["companyName"] = true
                }
                else if (TextUtils.isEmpty(s.trim())) {
                    emptyTipForTextInput(true, s.trim(), getString(R.string.tip_err_reg_1), uiBinding.iptCompanyArea)
                    inputErrors["companyName"] = true
                }
                else {
                    uiBinding.iptCompanyArea.error = ""
                    inputErrors["companyName"] = false
                    // The untrimmed text is stored, so leading or trailing spaces reach RegData.
                    regData.companyName = s.toString()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun bindCompanyAlias() {
        uiBinding.iptCompanyAlias.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // An empty alias falls through to the else branch and is stored as empty; only
                // text longer than 100 characters is flagged.
                if (!TextUtils.isEmpty(s.toString()) && s.length > 100) {
                    uiBinding.iptCompanyAliasArea.error = getString(R.string.tip_err_reg_17, 100)
                    inputErrors["nameAbbreviate"] = true
                }
                else {
                    uiBinding.iptCompanyAliasArea.error = ""
                    inputErrors["nameAbbreviate"] = false
                    regData.nameAbbreviate = s.toString()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun bindUsrName() {
        uiBinding.iptUsrName.onFocusChangeListener = OnFocusChangeListener { _, isFocus ->
            if (!isFocus) {
                if (TextUtils.isEmpty(uiBinding.iptUsrName.text.toString())) {
                    uiBinding.iptUsrNameArea.error = getString(R.string.tip_err_reg_2)
                }
            }
        }

        uiBinding.iptUsrName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Sets the empty-field tip first; valUserName may then overwrite the error text
                // with a format or availability message.
                emptyTipForTextInput(true, s, getString(R.string.tip_err_reg_2), uiBinding.iptUsrNameArea)
                valUserName(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * validate: comprising numbers and English letters, length 5-20
     */
    private fun valUserName(userName: CharSequence) {
        // Requires 5 to 20 letters or digits that are neither all digits nor all letters: "abc12"
        // passes, while "12345" and "abcde" fail.
        val regStr = "^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{5,20}\$"
        if (TextUtils.isEmpty(userName)) {
            inputErrors["userName"] = true
            return
        }
        if (!TextUtils.isEmpty(userName)) {
            if (!Pattern.matches(regStr, userName.toString())) {
                uiBinding.iptUsrNameArea.error = getString(R.string.reg_usr_name_hint2)
                inputErrors["userName"] = true
                return
            }
        }

        //ask the server whether the login name can be used
        val requestedName = userName.toString()
        // The network check runs only after the local pattern passes, so every accepted keystroke
        // may start a request.
        presenter.checkLoginNameExist(requestedName, object : EbnewApiSubscriber<EBApiResult<Boolean>>() {
            override fun onNext(res: EBApiResult<Boolean>?) {
                // Drops a response for a name the user has since changed, so a slow reply cannot
                // set the flag or regData for outdated text.
                if (requestedName != uiBinding.iptUsrName.text.toString()) return
                // A null result or any result data other than true goes to the else branch and
                // flags the name.
                val isExist: Boolean = res != null && res.getResultData() == true
                if (isExist) {
                    inputErrors["userName"] = false
                    regData.apply {
                        loginName = requestedName
                    }
                }
                else {
                    uiBinding.iptUsrNameArea.error = getString(R.string.tip_err_reg_3)
                    inputErrors["userName"] = true
                }
            }

            override fun handleError(t: Throwable?, errDesc: String?) {
                if (requestedName != uiBinding.iptUsrName.text.toString()) return
                // The server's error description is shown both under the field and as a toast.
                uiBinding.iptUsrNameArea.error = errDesc
                T.show(context, errDesc, Toast.LENGTH_SHORT)
                inputErrors["userName"] = true
            }
        })
    }

    private fun bindPwd() {
        uiBinding.iptPwd.onFocusChangeListener = OnFocusChangeListener { _, isFocus ->
            if (!isFocus) {
                if (TextUtils.isEmpty(uiBinding.iptPwd.text.toString())) {
                    uiBinding.iptPwdArea.error = getString(R.string.tip_err_reg_4)
                }
            }
        }

        uiBinding.iptPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                emptyTipForTextInput(true, s, getString(R.string.tip_err_reg_4), uiBinding.iptPwdArea)
                valPwd(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun valPwd(pwd: CharSequence) {
        // The layout's start and end icons are shown only while the field has text.
        uiBinding.iptPwdArea.setStartIconVisible(pwd.toString().isNotEmpty())
        uiBinding.iptPwdArea.setEndIconVisible(pwd.toString().isNotEmpty())

        val pwdText = uiBinding.iptPwd.text.toString()
        // Requires 8 to 20 characters drawn from letters, digits and the listed symbols, with at
        // least one of each kind: "abc1234!" passes, "abc12345" fails for lacking a symbol.
        val regStr = "^(?=.*[a-zA-Z])(?=.*\\d)(?=.*[~!@#\$^&*()\\[\\]{}?+])[a-zA-Z\\d~!@#\$^&*()\\[\\]{}?+]{8,20}\$"
        // The format check runs before the empty check, and both return early, so only one
        // password error shows at a time.
        if (!TextUtils.isEmpty(pwdText) && !Pattern.matches(regStr, pwdText)) {
            uiBinding.iptPwdArea.error = getString(R.string.str_new_pwd_require)
            inputErrors["pwd"] = true
            return
        }

        if (TextUtils.isEmpty(pwdText)) {
            uiBinding.iptPwdArea.error = getString(R.string.tip_err_reg_4)
            inputErrors["pwd"] = true
            return
        }

        // When a non-empty confirmation differs, only the confirmation is flagged, and the method
        // returns before the password flag or regData.pwd is updated.
        if (pwdText != uiBinding.iptPwdConfirm.text.toString() && !TextUtils.isEmpty(uiBinding.iptPwdConfirm.text.toString())) {
            uiBinding.iptPwdConfirmArea.error = getString(R.string.tip_err_reg_5)
            inputErrors["pwdConfirm"] = true
            return
        }

        // A password equal to the login-name field's text is refused even if it matches the
        // pattern.
        if (pwdText == uiBinding.iptUsrName.text.toString()) {
            uiBinding.iptPwdArea.error = getString(R.string.tip_err_reg_6)
            inputErrors["pwd"] = true
            return
        }

        uiBinding.iptPwdArea.error = ""
        inputErrors["pwd"] = false
        regData.pwd = pwdText

        // Typing the password to match an earlier confirmation clears that confirmation's error
        // here, since the confirmation watcher does not run again.
        if (pwdText == uiBinding.iptPwdConfirm.text.toString()) {
            uiBinding.iptPwdConfirmArea.error = ""
            inputErrors["pwdConfirm"] = false
        }
    }

    private fun bindPwdConfirm() {
        uiBinding.iptPwdConfirm.onFocusChangeListener = OnFocusChangeListener { _, isFocus ->
            if (!isFocus) {
                if (TextUtils.isEmpty(uiBinding.iptPwdConfirm.text.toString())) {
                    uiBinding.iptPwdConfirmArea.error = getString(R.string.tip_ipt_err_pwd4)
                }
            }
        }

        uiBinding.iptPwdConfirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(res: Editable) {
                // Unlike the other fields, this watcher reacts in afterTextChanged, receiving the
                // full Editable.
                emptyTipForTextInput(true, res, getString(R.string.tip_ipt_err_pwd4), uiBinding.iptPwdConfirmArea)
                valPwdConfirm(res)
            }
        })
    }

    private fun valPwdConfirm(res: Editable) {
        val pwdConfirm = res.toString()

        uiBinding.iptPwdConfirmArea.setStartIconVisible(pwdConfirm.isNotEmpty())
        uiBinding.iptPwdConfirmArea.setEndIconVisible(pwdConfirm.isNotEmpty())

        if (TextUtils.isEmpty(pwdConfirm)) {
            inputErrors["pwdConfirm"] = true
            uiBinding.iptPwdConfirmArea.error = getString(R.string.tip_ipt_err_pwd4)
            return
        }

        // The comparison is exact, so a trailing space on either side counts as a mismatch.
        if (pwdConfirm != uiBinding.iptPwd.text.toString()) {
            //error
            uiBinding.iptPwdConfirmArea.error = getString(R.string.tip_err_reg_5)
            inputErrors["pwdConfirm"] = true
        }
        else {
            uiBinding.iptPwdConfirmArea.error = ""
            inputErrors["pwdConfirm"] = false

            //password confirm ok, check pwd's verification
            val regStr = "^(?=.*[a-zA-Z])(?=.*\\d)(?=.*[~!@#\$^&*()\\[\\]{}?+])[a-zA-Z\\d~!@#\$^&*()\\[\\]{}?+]{8,20}\$"
            // After the two fields match, the password pattern is checked again so the password
            // flag reflects the shared value; a matching but malformed password stays flagged.
            if (Pattern.matches(regStr, uiBinding.iptPwd.text.toString())) {
                uiBinding.iptPwdArea.error = ""
                inputErrors["pwd"] = false
                regData.pwd = pwdConfirm
            }
            else {
                uiBinding.iptPwdArea.error = getString(R.string.str_new_pwd_require)
                inputErrors["pwd"] = true
            }
        }
    }

    private fun bindNext() {
        uiBinding.btnNext.setOnClickListener {

            // Checked in this order and only the first flagged field is reported, so with both
            // company name and password flagged the toast names only the company name.
            val errs = listOf("companyName", "userName", "pwd", "pwdConfirm")
            val errLabels = mapOf<String, String?>(
                "companyName" to getString(R.string.reg_company_hint),
                "userName" to getString(R.string.reg_usr_name),
                "nameAbbreviate" to getString(R.string.reg_company_alias),
                "pwd" to getString(R.string.reg_usr_pwd_hint),
                "pwdConfirm" to getString(R.string.reg_usr_pwd_confirm_hint))

            for (item in errs) {
                if (inputErrors[item] == true) {
                    T.showInCenter(context, getString(R.string.tip_reg_6, errLabels[item]), Toast.LENGTH_SHORT)
                    return@setOnClickListener
                }
            }

            //verified
            DialogUtils.getInstance().makeDialog(true, activity, R.string.privacy_policy_tip, R.string.tip_reg_7) {
                if (it) {
                    val step2 = RegFragStep2()
                    val args = Bundle()

                    // With both checkboxes cleared every entry is empty, so the toast is shown and
                    // no transition happens.
                    val validRole = roleArray.filter { it.isNotEmpty() }
                    if (EbNewUtils.isEmpty(validRole)) {
                        T.showInCenter(context, getString(R.string.tip_err_reg_18), Toast.LENGTH_SHORT)
                        return@makeDialog
                    }

                    // One selected role gives a single code, and two give both codes joined by a
                    // comma in checkbox order.
                    regData.role = validRole.joinToString(",")
                    args.putParcelable("RegData", regData)
                    step2.arguments = args
                    // Hiding and then replacing the container, with a back-stack entry, lets Back
                    // restore this fragment with its entered values.
                    parentFragmentManager
                        .beginTransaction()
                        .hide(this@RegFragStep1)
                        .replace(R.id.activity_fragment, step2)
                        .addToBackStack(null)
                        .commit()
                }
            }
        }
    }

    /**
     * With isRequire true, both empty and whitespace-only input set errTip and anything else
     * clears the error; with isRequire false the error is always cleared.
     */
    private fun emptyTipForTextInput(isRequire: Boolean, input: CharSequence, errTip: String, errView: TextInputLayout) {
        if (isRequire) {
            if (TextUtils.isEmpty(input.toString())) {
                errView.error = errTip
            }
            else if (TextUtils.isEmpty(input.trim())) {
                errView.error = errTip
            }
            else {
                errView.error = ""
            }
        }
        else {
            errView.error = ""
        }
    }
}
