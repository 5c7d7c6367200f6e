/*
 * Runs a login screen in which text watchers enable the login button only while both name and
 * password hold text, and a view-model flag switches the password between masked and plain. The
 * login click turns the typed server address into an https address and passes it with the
 * credentials to the presenter. Public methods let outside callers show a progress dialog with a
 * ten-second timeout, stop it, show toasts, open the main screen or offer a password reset.
 * onViewCreated must create the view model before bindViews, because the watchers and the observer
 * read it.
 */
package com.zendevo.function.login

import android.app.AlertDialog
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.zendevo.R
import com.zendevo.activity.MainActivity
import com.zendevo.base.AbsBaseLdFrag
import com.zendevo.base.EbnewApplication
import com.zendevo.databinding.FragLoginBinding
import com.zendevo.function.login.data.LoginSPInterface
import com.zendevo.function.login.data.UserLoginData
import com.zendevo.model.VmLogin
import com.zendevo.otherutils.DialogUtils
import com.zendevo.otherutils.L
import com.zendevo.presenter.LoginPresenter
import com.zendevo.util.EbNewUtils
import com.zendevo.util.ImmUtil
import com.google.android.material.textfield.TextInputLayout

class LoginFragment : AbsBaseLdFrag() {
    private lateinit var uiBinding: FragLoginBinding
    private lateinit var vmPage: VmLogin
    private var progressDialog: AlertDialog? = null
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Built when the fragment is constructed, with a reference to this fragment, before any view
     * or view model exists.
     */
    var presenter = LoginPresenter(this)
    /**
     * Holds the latest text of the server field; the login click rewrites it in place, and an
     * empty value is passed to login unchanged.
     */
    private var server = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            L.i("login arguments", arguments.toString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        uiBinding = FragLoginBinding.inflate(layoutInflater, container, false)
        return uiBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the password-visibility flag lives through configuration
        // changes while the fragment does.
        vmPage = ViewModelProvider(this)[VmLogin::class.java]
        presenter.initLogin()
        bindViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops onFinish from firing after destruction, which would call getString
        // and show a toast for a screen that is gone.
        mCountDownTimer?.cancel()
        hideProgress()
    }

    private fun bindViews() {
        val eb = EbnewApplication.getInstance()
        if (eb.syncIsDebug())
            // Replaces the layout's filters on the password field with a 200-character cap, only
            // in debug builds.
            uiBinding.iptPwd.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(200))
        // Fills in the saved login name before the watcher is attached, so this assignment does
        // not run canSubmit.
        uiBinding.iptUsrName.text = SpannableStringBuilder(LoginSPInterface.INSTANCE.getLoginName())
        val watcher: TextWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                canSubmit()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        }
        uiBinding.iptUsrName.addTextChangedListener(watcher)
        uiBinding.iptPwdArea.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
        uiBinding.iptPwdArea.setStartIconOnClickListener {
            vmPage.changePwdVisible()
        }
        uiBinding.iptPwd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The toggle icon shows only while the password has text, and the current mask
                // state is applied again whenever it appears.
                uiBinding.iptPwdArea.isStartIconVisible = s.toString().isNotEmpty()
                if (uiBinding.iptPwdArea.isStartIconVisible) {
                    changeVisible(vmPage.showPwd().value == true)
                }
                canSubmit()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        uiBinding.iptServerArea.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
        uiBinding.iptServerArea.setStartIconOnClickListener {
            vmPage.changePwdVisible()
        }

        uiBinding.iptServer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                L.e(s.toString())
                server = s.toString()
            }

        })

        val data = vmPage.showPwd()
        // The mask is applied only while the icon is visible; when the field is empty, the
        // password watcher applies the stored state once text arrives.
        data.observe(viewLifecycleOwner) { showPwd: Boolean ->
            if (uiBinding.iptPwdArea.isStartIconVisible) changeVisible(showPwd)
        }
        uiBinding.reg.setOnClickListener{
            RegActivity.launch(activity)
        }
        uiBinding.btnLogin.setOnClickListener {
            var serverNew: String?
            if (!TextUtils.isEmpty(server)) {
                if (!server.startsWith("http")) {
                    serverNew = "https://$server"
                } else {
                    serverNew = server.replaceFirst("http://", "https://")
                }
                server = serverNew
            }
            presenter.login(
                uiBinding.iptUsrName.text.toString(),
                uiBinding.iptPwd.text.toString(), server
            )
        }
    }

    private fun canSubmit() {
        val name: String = uiBinding.iptUsrName.text.toString()
        val pwd: String = uiBinding.iptPwd.text.toString()
        // Whitespace counts as text, so a name of a single space still enables the button.
        uiBinding.btnLogin.isEnabled = !(TextUtils.isEmpty(name) || TextUtils.isEmpty(pwd))
    }

    private fun changeVisible(visible: Boolean) {
        if (visible) {
            uiBinding.iptPwdArea.startIconDrawable =
                ResourcesCompat.getDrawable(resources, R.mipmap.show_pwd, null)
            uiBinding.iptPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            uiBinding.iptPwdArea.startIconDrawable =
                ResourcesCompat.getDrawable(resources, R.mipmap.hide_pwd, null)
            uiBinding.iptPwd.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // Changing the transformation method can move the caret, so it is put back at the end of
        // the text.
        uiBinding.iptPwd.setSelection(uiBinding.iptPwd.text.toString().length)
    }

    fun showProgressDialog(msg: String) {
        progressDialog = EbNewUtils.getProgressDialog2(mActivity, msg, false)
        progressDialog?.show()
        // Ten-second timeout with one-second ticks that do nothing; if nothing stops it first,
        // onFinish closes the dialog and reports a login failure.
        mCountDownTimer = object : CountDownTimer(10 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                hideProgress()
                showShortToast(getString(R.string.tip_login_fail))
            }

        }
        mCountDownTimer!!.start()
    }

    private fun hideProgress() {
        (if (progressDialog?.isShowing == true) progressDialog else null)?.dismiss()
    }

    fun stopProgressDialog() {
        hideProgress()
        // Cancelling the timer as well keeps the timeout failure toast from appearing after a
        // result has arrived.
        mCountDownTimer?.cancel()
    }

    fun showShortToast(msg: String) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }

    fun loginSuccess() {
        // Finishing the host activity after opening the main screen keeps Back from returning to
        // the login screen.
        MainActivity.launch(activity)
        ImmUtil.hideImm(activity, uiBinding.btnLogin)
        mActivity?.finish()
    }


    fun resetPwd(resultData: UserLoginData) {
        DialogUtils.getInstance().makeDialog2(
            false,
            activity,
            R.string.str_tip, R.string.str_new_pwd_require1, R.string.str_go_modify
        ) { ok: Boolean ->
            if (ok) {
                // A null context means the fragment is detached, and then the reset screen is not
                // opened.
                context?.let {
                    ResetPwdActivity.launch(
                        it, resultData
                    )
                }
            }
        }
    }
}
