/*
 * Base for fragments that inflate a layout: onCreateView inflates getContentViewID, and
 * onViewCreated hands that root to the subclass's initView. Permission requests go through a
 * launcher registered in onAttach. requestPermission stores the handler that the launcher callback
 * reports all-granted or denied to. The class also provides toast helpers and a two-slot timestamp
 * buffer for spotting rapid repeat clicks.
 */
package com.zendevo.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zendevo.presenter.IBaseUi;
import com.zendevo.util.permission.PermissionHandler;
import com.zendevo.util.permission.PermissionUtils;

import java.util.Map;

public abstract class AbsBaseFragment extends Fragment implements IBaseUi {
    protected Activity mActivity;
    /**
     * try applying permissions
     */
    private PermissionHandler mHandler;

    private View mRootView;

    @Override public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity; any other context makes this cast throw
        // ClassCastException.
        mActivity = (Activity) context;
        // Registering here, before the fragment is created, keeps within the rule that
        // registerForActivityResult must be called before the fragment reaches its created state.
        permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> map) -> {
                // Any false value calls onDenied(). An empty map, as from an interrupted request,
                // also calls onDenied().
                if (map.isEmpty() || map.containsValue(false)) {//denied some permissions
                    if (mHandler != null) {
                        mHandler.onDenied();
                    }
                } else {
                    if (mHandler != null) {
                        mHandler.onGranted();
                    }
                }
            });
    }

    private ActivityResultLauncher<String[]> permissionLauncher;

    @Override public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
        final Bundle savedInstanceState) {
        // Subclasses must override getContentViewID with a real layout, since the default 0 is not
        // a layout resource that inflate can load.
        mRootView = inflater.inflate(getContentViewID(), container, false);
        return mRootView;
    }

    @Override public void onViewCreated(@NonNull final View view,
        @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(mRootView, savedInstanceState);
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }

    protected int getContentViewID() {
        return 0;
    }

    protected abstract void initView(@NonNull final View view,
        @Nullable final Bundle savedInstanceState);

    protected void requestPermission(final String[] permissions,
        final PermissionHandler handler) {
        // Already-held permissions call the handler at once without storing it. Otherwise the
        // handler is stored, but the launch is skipped when there is no activity or it is
        // finishing, so that handler then gets no callback.
        if (PermissionUtils.hasSelfPermissions(getActivity(), permissions)) {
            handler.onGranted();
        } else {
            mHandler = handler;
            if (getActivity() != null && !getActivity().isFinishing())
                permissionLauncher.launch(permissions);
        }
    }

    @Override public void tipUser(final String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override public void tipUser(final int msg) {
        if (msg != 0) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }


    //+++++++++++++++++++++++++++++++++++++防快速双击复用代码++++++++++++++++++++++++++
    /**
     * 支持一组数据的双击事件
     * 支持2个事件
     */
    protected long[] clickTs = new long[2];

    protected int clickTimes = 0;

    /**
     * Each call writes the current time into slot clickTimes % 2, so the two slots hold the last
     * two click times; clicks at 1000 and 1300 ms differ by 300 and take the double-click branch.
     * On the first call the other slot is still 0, so the gap is large and the result is false.
     */
    protected boolean handleDoubleClickIfNeed(Object obj) {
        clickTs[clickTimes % clickTs.length] = System.currentTimeMillis();
        this.clickTimes++;
        if (Math.abs(clickTs[1] - clickTs[0]) < 500) { //如果间隔太快，则直接不考虑第二次点击
            //处理双击事件的冲突
            return handleDoubleClick(obj);
        }
        return false;
    }

    /**
     * @param interval 两次点击的最小间隔（毫秒），1000表示1秒内不能连击两下
     */
    protected boolean isDoubleClick(int id, int interval) {
        // Shares clickTs and clickTimes with handleDoubleClickIfNeed, so mixing calls to both
        // compares their timestamps with each other. With interval 1000, calls at 5000 and 5600 ms
        // return true, and at 5000 and 6200 ms return false.
        clickTs[clickTimes % clickTs.length] = System.currentTimeMillis();
        this.clickTimes++;
        if (Math.abs(clickTs[1] - clickTs[0]) < interval) { //如果间隔太快，则直接不考虑第二次点击
            return true;
        }
        return false;
    }

    /**
     * 对连击判断处理
     */
    private boolean handleDoubleClick(Object obj) {
        return false;
    }
}
