/*
 * Lets the user change either the bound phone number or the bound email address, picked by the
 * mode string passed in the fragment arguments. The mode decides which input group is shown, which
 * validator runs and what is sent to VmChangeAccountInfo, whose LiveData supplies the labels and
 * drives the verification-code countdown. Phone regions load into a spinner, and the chosen one
 * goes with both the code request and the final change. Submitting first checks the typed password
 * against the locally stored one, then validates the new value, calls actionModify and pops the
 * back stack on success.
 */
package com.zendevo.function.settings

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.zendevo.R
import com.zendevo.apiservice.exceptions.ApiException
import com.zendevo.apiservice.handle.EbnewApiSubscriber
import com.zendevo.apiservice.pojo.biz.PhoneRegion
import com.zendevo.base.EbnewApplication
import com.zendevo.databinding.FragChangeAccountInfoBinding
import com.zendevo.function.login.RegionAdapter
import com.zendevo.function.login.data.LoginSPInterface
import com.zendevo.model.VmChangeAccountInfo
import com.zendevo.otherutils.L
import com.zendevo.otherutils.T
import com.zendevo.util.EbNewUtils
import com.zendevo.util.rxhelpers.SIOMTransformer
import io.reactivex.disposables.Disposable

class UserAccountFragment:Fragment() {

    /**
     * Stays empty when no KEY_MODE argument is given; it then matches neither constant, so both
     * input groups stay hidden and submit goes down the email path.
     */
    var mode = ""
    var binding: FragChangeAccountInfoBinding? = null
    /**
     * Stays null until the spinner reports a selection; it is passed as is to reqVCode and
     * actionModify.
     */
    private var mobileRegion:PhoneRegion? = null
    var vmPage:VmChangeAccountInfo? =null

    private var action: Disposable? = null
    private var regionDisposable: Disposable? = null
    /**
     * Caches the idle label of the code button from the UI state, so the countdown observer can
     * put it back when the countdown ends.
     */
    var btnVCStr = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mode = it.getString(KEY_MODE,"")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragChangeAccountInfoBinding.inflate(inflater,container,false)
        // These three views form the phone group and are shown only in phone mode.
        binding?.modifyPhoneArea!!.visibility = if(mode == KEY_MODE_PHONE) View.VISIBLE else View.GONE //修改手机group
        binding?.line2!!.visibility = if(mode == KEY_MODE_PHONE) View.VISIBLE else View.GONE //修改手机group
        binding?.spinner!!.visibility = if(mode == KEY_MODE_PHONE) View.VISIBLE else View.GONE //修改手机group

        binding?.modifyEmailArea!!.visibility = if(mode == KEY_MODE_EMAIL) View.VISIBLE else View.GONE //修改邮箱
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both subscriptions are disposed here rather than in onDestroyView, so they can outlive
        // the view; their callbacks reach binding through safe calls.
        action?.dispose()
        regionDisposable?.dispose()
    }

    private fun initView() {
        //初始化ViewModel
        vmPage = ViewModelProvider(this).get(VmChangeAccountInfo::class.java)
        vmPage?.apply {
            getUi(this@UserAccountFragment.mode)?.observe(viewLifecycleOwner, {
                binding?.tvTopTip!!.text = resources.getString(R.string.tip_modify_something,it.changeWhat,it.changeWhat)
                binding?.modifyEmailArea!!.counterMaxLength = it.emailCounter
                binding?.btnVCode!!.text = it.currBtnInfo
                binding?.btnCommit!!.text = it.commitBtnStr
                btnVCStr = it.currBtnInfo
                (activity as AppSettingsActivity).syncTitle(it.title)
            })
            countdown?.observe(viewLifecycleOwner,{
                // A value equal to maxCD means no countdown is running, so the button is
                // re-enabled with the cached label; any other value disables it and shows that
                // number through the v_code_count_down string.
                if(maxCD == it){
                    binding?.btnVCode?.isEnabled = true
                    binding?.btnVCode?.text = btnVCStr
                }else {
                    binding?.btnVCode?.isEnabled = false
                    binding?.btnVCode?.text = resources.getString(R.string.v_code_count_down,it)
                }
            })
        }

        binding?.apply {
            //获取验证码
            btnVCode.setOnClickListener{
                // Reads the field for the current mode, and falls back to an empty string when the
                // field is null, the text is null or the mode is unknown.
                val newInput = if (mode == KEY_MODE_PHONE) iptPhone?.text?.toString()?:""
                else if(mode == KEY_MODE_EMAIL) iptEmail?.text?.toString()?:""
                else ""

                if(mode == KEY_MODE_PHONE){ //手机
                    val error:Int? = vmPage?.verifyPhone(newInput)
                    // verifyPhone returns 0 for a valid number; any other value is a string
                    // resource id and is shown as the error.
                    if(error != 0) {
                        T.showInCenter(context, error!!, Toast.LENGTH_SHORT)
                        return@setOnClickListener
                    }
                }

                // In email mode nothing has been validated yet, so this check is the only guard
                // before a code is requested.
                if (TextUtils.isEmpty(newInput)) {
                    val e = if(mode == KEY_MODE_EMAIL) R.string.ipt_new_mail_str else R.string.ipt_new_phone_str
                    T.showInCenter(context, e, Toast.LENGTH_SHORT)
                    return@setOnClickListener
                }


                // The view model runs the request and countdown; only failures come back here, and
                // they are logged and shown as a toast.
                vmPage?.reqVCode(mode,newInput,mobileRegion, whenErr = {
                    L.e("error", it)
                    T.show(context,it,Toast.LENGTH_SHORT)
                })

            }

            //提交
            btnCommit.setOnClickListener {
                // The password must match before the new value is even validated.
                if(checkPwdIsCorrect()){
                    action()
                }
            }
        }


        bindLocation()

    }

    private fun bindLocation() {
        //归属地
        EbnewApplication.getInstance().api.phoneRegions
            .compose(SIOMTransformer())
            .map {
                // The local "中国内地" entry always goes first and carries only a name; the server
                // list follows it.
                val regionList = mutableListOf<PhoneRegion>()
                val home = PhoneRegion()
                home.name = "中国内地"
                regionList.add(home)
                // If the server returns no regions, the spinner holds only the local entry.
                if (!EbNewUtils.isEmpty(it.resultData)) {
                    regionList.addAll(it.resultData!!)
                }
                regionList
            }
            .subscribe(object : EbnewApiSubscriber<MutableList<PhoneRegion>>() {
                override fun onNext(it: MutableList<PhoneRegion>) {

                    binding?.spinner?.adapter = RegionAdapter(it as MutableList<PhoneRegion>)
                }

                // Failures are only logged, so the spinner stays empty and mobileRegion stays
                // null.
                override fun handleError(t: Throwable?, errDesc: String?) {
                    L.e("error", t.toString())
                }

                // Load failures are ignored
                override fun onError(e: Throwable) {
                }
            })

        binding?.spinner?.onItemSelectedListener = object:AdapterView.OnItemSelectedListener{
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val adapter = parent?.adapter as RegionAdapter
                val region = adapter.getItem(position)
                // The phone field is cleared on every region change, so a number typed for one
                // region is never sent with another.
                binding?.iptPhone?.setText("")  //切换清空
                mobileRegion= region
            }
        }

    }

    /**修改确认*/
    private fun action() {
        // Any mode other than phone reads the email field.
        val newInput:String = if (mode == KEY_MODE_PHONE)
            if(binding?.iptPhone?.text.isNullOrEmpty()) "" else binding?.iptPhone?.text.toString()
        else
            if(binding?.iptEmail?.text.isNullOrEmpty()) "" else binding?.iptEmail?.text.toString()

        val code =
            if(binding?.iptVCode?.text.isNullOrEmpty()) "" else binding?.iptVCode?.text.toString()


        // Gives 0 when the value is valid, otherwise the string resource id of the error.
        val error =
            if(mode == KEY_MODE_PHONE) vmPage?.verifyPhone(newInput)!!
            else vmPage?.verifyEmail(newInput)!!

        if(error != 0) {
            T.showInCenter(context, error, Toast.LENGTH_SHORT)
            return
        }
        // The local val shadows the field; the field is set below so that onDestroy can dispose
        // this subscription.
        val action = vmPage?.actionModify(mode,newInput,code,mobileRegion)
            ?.subscribe({
              // A reply with isSuccess false shows the server's resultMessage and leaves the user
              // on the page.
              if (it.isSuccess) {
                  T.showInCenter(context, R.string.modify_success_str, Toast.LENGTH_SHORT)
                  activity?.let { a ->
                      Navigation.findNavController(a,R.id.my_nav_host_fragment).popBackStack()
                  }
              }else {
                  T.showInCenter(context, it.resultMessage, Toast.LENGTH_SHORT)
              }
            },{
                L.e("error",it.toString())
                // ApiException carries its own readable description; other errors fall back to the
                // raw message.
                if(it is ApiException) {
                    T.showInCenter(context,it.getDesc(),Toast.LENGTH_SHORT)
                }
                else
                    T.showInCenter(context,it.message,Toast.LENGTH_SHORT)
            })
        this.action = action
    }

    /***检验密码正确性*/
    private fun checkPwdIsCorrect(): Boolean{

        val pwd  = binding?.iptPwd?.text

        if(TextUtils.isEmpty(pwd)) {
            T.showInCenter(context,R.string.tip_input_pwd,Toast.LENGTH_SHORT)
            return  false
        }

        // Compares against the password held in LoginSPInterface, so no network call is made for
        // this check.
        if(LoginSPInterface.INSTANCE.getPwd() != pwd.toString()){
            T.showInCenter(context,R.string.pwd_err_str,Toast.LENGTH_SHORT)
            return false
        }

        return true
    }


    /**
     * KEY_MODE is the argument key, and the other two are the only modes this fragment handles.
     */
    companion object {
        const val KEY_MODE = "KEY_MODE"
        const val KEY_MODE_EMAIL = "KEY_MODE_EMAIL"
        const val KEY_MODE_PHONE = "KEY_MODE_PHONE"
    }
}
