/*
 * Provides a Fragment base that keeps the host Activity from onAttach and uses its application
 * context for short toast tips. It also records the last two click times in a two-slot array to
 * detect rapid repeat clicks. It routes permission results to an optional PermissionHandler:
 * grant, denial or never-ask.
 */
package com.zendevo.base

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.zendevo.presenter.IBaseUi
import com.zendevo.util.permission.PermissionHandler
import com.zendevo.util.permission.PermissionUtils

/**
 * Fragment 基类
 */
abstract class AbsBaseLdFrag : Fragment(), IBaseUi {

    /**
     * Assigned in onAttach; both tipUser overloads dereference it with !!, so they must only be
     * called after the fragment is attached.
     */
    protected var mActivity: Activity? = null

    /**
     * Counts recorded clicks; its value modulo 2 picks which slot of clickTs the next timestamp
     * overwrites.
     */
    protected var clickTimes: Int = 0

    /**使用一个时间数组来处理快速点击的问题 */
    protected var clickTs = LongArray(2)

    override fun tipUser(tip: String) {
        if (!TextUtils.isEmpty(tip)) {
            Toast.makeText(mActivity!!.applicationContext, tip, Toast.LENGTH_SHORT).show()
        }
    }

    override fun tipUser(tip: Int) {
        if (tip != 0)
            Toast.makeText(mActivity!!.applicationContext, tip, Toast.LENGTH_SHORT).show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mActivity = context as Activity
    }

    fun handleDoubleClick(params: Any): Boolean {
        return false
    }

    protected open fun handleDoubleClickIfNeed(params: Any): Boolean {
        // Slots alternate, so after two clicks the array holds the latest pair; e.g. clicks at
        // 1000 and 1300 ms differ by 300, under 500. On the first click the other slot is still 0,
        // so the gap is too large.
        clickTs[clickTimes % clickTs.size] = System.currentTimeMillis()
        clickTimes++
        if (Math.abs(clickTs[1] - clickTs[0]) < 500) {
            return handleDoubleClick(params)
        }
        return false
    }

    protected open fun isDoubleClick(id: Int, duration: Int): Boolean {
        clickTs[clickTimes % clickTs.size] = System.currentTimeMillis()
        clickTimes++
        return Math.abs(clickTs[1] - clickTs[0]) < duration
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // With no handler stored, the permission result is ignored.
        val handler = mHandler ?: return
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            handler.onGranted()
        } else {
            // On denial, onDenied runs if a rationale can still be shown; otherwise onNeverAsk
            // runs, and a toast appears when it returns false.
            if (PermissionUtils.shouldShowRequestPermissionRationale(activity, *permissions)) {
                handler.onDenied()
            } else if (!handler.onNeverAsk()) {
                Toast.makeText(activity, "权限已被拒绝,请在设置-应用-权限中打开", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private var mHandler: PermissionHandler? = null
}
