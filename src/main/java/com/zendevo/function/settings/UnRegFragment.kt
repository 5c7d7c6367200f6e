/*
 * Drives an account-unregistration screen: it reads the phone number from the fragment arguments,
 * shows button labels and the title from VmChangeAccountInfo's UI state, and lets the user request
 * a verification code under a countdown. On commit it requires the agreement checkbox to be ticked
 * and the typed password to equal the stored one. It then asks for confirmation in a dialog and
 * sends the phone and code through actionModify. A successful reply logs the user out. The
 * binding, the view model, the cached code-button label and the pending Disposable are shared
 * across these steps.
 */
package com.zendevo.function.settings

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zendevo.R
import com.zendevo.activity.hybirds.EbnewWebActivity
import com.zendevo.apiservice.exceptions.ApiException
import com.zendevo.databinding.FragUnregistAccountBinding
import com.zendevo.function.login.LoginManager
import com.zendevo.function.login.data.LoginSPInterface
import com.zendevo.model.VmChangeAccountInfo
import com.zendevo.network.UrlManager
import com.zendevo.otherutils.DialogUtils
import com.zendevo.otherutils.L
import com.zendevo.otherutils.T
import com.zendevo.util.EbNewUtils
import io.reactivex.disposables.Disposable

class UnRegFragment : Fragment() {
    companion object {
        /**
         * Argument key under which callers pass the phone number; if it is missing, phone stays
         * empty.
         */
        const val PHONE = "KEY_PHONE"
    }

    var binding: FragUnregistAccountBinding? = null
    var vmPage: VmChangeAccountInfo? = null
    var phone: String = ""
    var action: Disposable? = null
    /**
     * Latest code-button label from the UI state, kept so the countdown observer can restore it
     * once the countdown ends.
     */
    private var btnVCStr: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            phone = it.getString(PHONE, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragUnregistAccountBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider with the same owner returns the same instance, so initView works on
        // this view model too.
        vmPage = ViewModelProvider(this)[VmChangeAccountInfo::class.java]
        vmPage?.getUi("")?.observe(viewLifecycleOwner) {
            binding?.btnVCode!!.text = it.currBtnInfo
            binding?.btnCommit!!.text = it.commitBtnStr
            btnVCStr = it.currBtnInfo
        }

        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here drops a pending unregistration request, so its callbacks never run
        // against a dead fragment.
        action?.dispose()
    }

    private fun initView() {
        vmPage = ViewModelProvider(this)[VmChangeAccountInfo::class.java]
        vmPage?.getUi(phone)?.observe(viewLifecycleOwner) {
            binding?.tvTopTip!!.text = resources.getString(R.string.tip_unregister)
            binding?.btnVCode!!.text = it.currBtnInfo
            binding?.btnCommit!!.text = it.commitBtnStr
            btnVCStr = it.currBtnInfo
            (activity as AppSettingsActivity).syncTitle(it.title)
        }
        // The countdown sits at maxCD while no verification code request is pending
        vmPage?.countdown?.observe(viewLifecycleOwner, {
            // At maxCD the button is idle and shows the cached label. Any other value disables it
            // and formats the remaining count, for example 42 into v_code_count_down.
            if (vmPage?.maxCD == it) {
                binding?.btnVCode?.isEnabled = true
                binding?.btnVCode?.text = btnVCStr
            } else {
                binding?.btnVCode?.isEnabled = false
                binding?.btnVCode?.text = resources.getString(R.string.v_code_count_down, it)
            }
        })
        binding?.btnVCode?.setOnClickListener {
            // The "quit" purpose selects the code sent for unregistering; failures are logged and
            // shown as a centred toast.
            vmPage?.reqVCode("quit", phone, null) {
                L.e("error", it)
                T.showInCenter(context, it, Toast.LENGTH_SHORT)
            }
        }

        binding?.btnCommit?.setOnClickListener {
            // Without the ticked agreement, neither the password check nor the dialog runs.
            if (!binding?.rvReadDoc?.isChecked!!) {
                T.showInCenter(context, R.string.tip_plz_read_doc, Toast.LENGTH_SHORT)
                return@setOnClickListener
            }
            // The password is checked first, and only the dialog's confirm callback starts the
            // request.
            if (checkPwdIsCorrect()) {
                DialogUtils.getInstance()
                    .commonDialog(
                        context,
                        getString(R.string.str_tip),
                        getString(R.string.user_unregister_notice2)
                    ) { dialog, which ->
                        action()
                    }
            }
        }
        // Turns the user_unregister_notice part of the checkbox text into a red link that opens
        // the "unregister" web page.
        binding?.rvReadDoc?.let { readDoc ->
            EbNewUtils.clickableText2(
                readDoc,
                readDoc.text as String,
                getString(R.string.user_unregister_notice),
                R.color.content_red
            ) {
                EbnewWebActivity.launch(
                    context, UrlManager.INSTANCE.getOpenPath("unregister")
                )
            }
        }
        // The agreement starts unticked every time the view is built.
        binding?.rvReadDoc?.isChecked = false
    }

    private fun action() {
        // An empty code field is sent as "", never null.
        var vCode =
            if (!TextUtils.isEmpty(binding?.iptVCode?.text)) binding?.iptVCode?.text.toString() else ""
        // The subscription is kept in action so onDestroy can cancel it. A reply with isSuccess
        // false shows its resultMessage, and errors show ApiException.desc or the plain message.
        action = vmPage?.actionModify("", phone, vCode, null)?.subscribe({
            if (it.isSuccess) {
                T.showInCenter(context, R.string.quit_success_str, Toast.LENGTH_SHORT)
                LoginManager.getInstance().logout()
            } else {
                T.showInCenter(context, it.resultMessage, Toast.LENGTH_SHORT)
            }
        }, {
            L.e("error", it.toString())
            if (it is ApiException) {
                T.showInCenter(context, it.desc, Toast.LENGTH_SHORT)
            } else
                T.showInCenter(context, it.message, Toast.LENGTH_SHORT)
        })
    }

    /**
     * Compares the typed text with the saved password by exact string equality; empty input only
     * prompts for a password.
     */
    private fun checkPwdIsCorrect(): Boolean {
        val txtPwd = binding?.iptPwd?.text
        if (TextUtils.isEmpty(txtPwd)) {
            T.showInCenter(context, R.string.tip_input_pwd, Toast.LENGTH_SHORT)
            return false
        }
        if (LoginSPInterface.INSTANCE.getPwd() != txtPwd.toString()) {
            T.showInCenter(context, R.string.pwd_err_str, Toast.LENGTH_SHORT)
            return false
        }
        return true
    }
}
