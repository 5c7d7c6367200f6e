/*
 * Base for fragments whose views are released through unReferBinding when the view is destroyed. A
 * multiple-permission launcher is registered in onAttach, and the handler stored by
 * requestPermissions(permissions, handler) receives its outcome. It starts a DurationHelper in
 * onStart when provideEvent names an event other than "thanks_no" and reports
 * provideStatisticsData to it in onStop. Toasts use the host activity's application context, so
 * mActivity must have been set by onAttach first.
 */
package com.zendevo.base;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zendevo.presenter.IBaseUi;
import com.zendevo.support.statistics.dto.StatDurationDto;
import com.zendevo.support.statistics.helper.DurationHelper;
import com.zendevo.support.statistics.helper.IDurationAble;
import com.zendevo.util.permission.PermissionHandler;

import java.util.Collection;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public abstract class AbsBaseVmFragment extends Fragment implements IBaseUi, IDurationAble {

    protected Activity mActivity;

    @Override public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
        requestPermissionLauncher =
            registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> permissions) -> {
                    // If every value is true, or the map is empty, onGranted is called. At the
                    // first false, the entries are scanned, skipping granted ones and ones that
                    // still warrant a rationale. The first permanently denied permission toasts
                    // (unless onNeverAsk returns true) and returns without onDenied. If every
                    // denied permission still warrants a rationale, onDenied is called. For
                    // example, {CAMERA: false with rationale, MIC: true} leads to onDenied.
                    final Collection<Boolean> values = permissions.values();
                    // With no stored handler the whole result is ignored.
                    if (mHandler != null) {
                        for (Boolean value : values) {
                            if (!value) {
                                //授权失败的循环
                                final Set<Entry<String, Boolean>> entries = permissions.entrySet();
                                for (Entry<String, Boolean> entry : entries) {
                                    if (Boolean.TRUE.equals(entry.getValue())) {
                                        continue;
                                    }
                                    boolean shouldShowRequestPermissionRationale =
                                        shouldShowRequestPermissionRationale(entry.getKey());
                                    if (shouldShowRequestPermissionRationale) {
                                        continue;
                                    }
                                    //被拒绝且选择了不再询问
                                    if (!mHandler.onNeverAsk()) {
                                        Toast.makeText(getActivity(), "权限已被拒绝,请在设置-应用-权限中打开", Toast.LENGTH_SHORT)
                                            .show();
                                    }
                                    return;
                                }
                                mHandler.onDenied();
                                return;
                            }
                        }
                        mHandler.onGranted();
                    }
                });
    }

    private PermissionHandler mHandler;

    private ActivityResultLauncher<String[]> requestPermissionLauncher;


    @Override public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView so subclasses can drop their view binding references once
        // the view is gone.
        unReferBinding();
    }

    /**
     * 释放资源视图，比如解绑
     */
    protected abstract void unReferBinding();

    private DurationHelper helper;

    @Override public void onStart() {
        super.onStart();
        String event = provideEvent();
        if (!TextUtils.isEmpty(event) && !"thanks_no".equals(event)) {
            // A new helper is made on each qualifying onStart and kept, so onStop reports to the
            // latest one.
            helper = new DurationHelper(event);
        }
    }

    @Override public void onStop() {
        super.onStop();
        if (helper != null) {
            helper.onStop(provideStatisticsData());
        }
    }

    @Override public void onResume() {
        super.onResume();
    }

    @Override public void onPause() {
        super.onPause();
    }

    public void requestPermissions(final String[] permissions) {
        // Uses whatever handler an earlier call stored, or none, because this overload does not
        // touch mHandler.
        requestPermissionLauncher.launch(permissions);
    }

    /**
     * Same as {@link #requestPermissions(String[])}, with the handler that receives the result.
     */
    public void requestPermissions(final String[] permissions, final PermissionHandler handler) {
        // Stored before launching so the launcher callback finds this handler when the result
        // arrives.
        mHandler = handler;
        requestPermissions(permissions);
    }

    @Override public void tipUser(final String msg) {
        if (!TextUtils.isEmpty(msg)) {
            // The application context keeps the toast independent of this fragment's view
            // lifecycle.
            Toast.makeText(mActivity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override public void tipUser(final int msg) {
        if (msg != 0) {
            Toast.makeText(mActivity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override public String provideEvent() {
        return "thanks_no";
    }

    @Override public StatDurationDto<?> provideStatisticsData() {
        return new StatDurationDto<>();
    }
}
