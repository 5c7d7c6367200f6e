/*
 * Shows an about screen with a back button, the installed version name and a three-row list whose
 * rows open the store page for this package, run a version check, or call launchMicro on the
 * application object. initView builds the row titles from string resources, reads the version name
 * and wires every listener. The inner adapter and click listener read mVersionName and mActivity,
 * which initView sets, so initView must run before any row is drawn or clicked. A version check
 * reports through an RxJava subscriber that either shows a toast or opens an update dialog. That
 * dialog is given permissionLan, whose result decides whether the APK is installed.
 */
package com.zendevo.fragment.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.zendevo.R;
import com.zendevo.base.AbsBaseLdFrag;
import com.zendevo.base.AbsCommonAdapter;
import com.zendevo.base.EbnewApplication;
import com.zendevo.bean.response.CheckVersionResult;
import com.zendevo.databinding.LayoutSystemSettingAboutBinding;
import com.zendevo.manager.ApplicationManager;
import com.zendevo.manager.EnvironmentManager;
import com.zendevo.otherutils.DialogUtils;
import com.zendevo.otherutils.L;
import com.zendevo.otherutils.T;
import com.zendevo.util.EbNewUtils;
import com.zendevo.util.PackageUtil;
import com.brivevik.embed.BonusSceneActivity;

import io.reactivex.subscribers.DefaultSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统设置版本
 */
public class FgSystemSettingAbout extends AbsBaseLdFrag {

    private LayoutSystemSettingAboutBinding binding;
    private FragmentActivity mActivity;
    private String mVersionName;
    /**
     * Registered as a field initializer so the launcher exists before the fragment is created, as
     * the Activity Result API requires. RESULT_OK passes the whole result to installApk, and any
     * other code shows a long toast saying the download permission was refused and can be turned
     * on again in the phone's settings.
     */
    ActivityResultLauncher<Intent> permissionLan = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            (result) -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    EnvironmentManager.getInstance().installApk(result);
                } else {
                    T.show(getActivity(), "您拒绝了下载文件权限，可以在手机-设置中重新开启", Toast.LENGTH_LONG);
                }
            });

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with the fragment's own inflater, not the one passed in, and is
        // not attached to the container. The binding is kept because initView reads its views.
        binding = LayoutSystemSettingAboutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    protected void initView() {
        //设置项目数据
        List<String> stringList = new ArrayList<>();
        stringList.add(getResources().getString(R.string.go_to_grade));
        stringList.add(getResources().getString(R.string.check_version_update));
        stringList.add(getResources().getString(R.string.go_to_mini_program));

        // The same version name appears in tvVersion and in the third list row drawn by the
        // adapter.
        mVersionName = PackageUtil.getVersionName(getActivity());
        mActivity = this.getActivity();

//        浮动栏X号
        binding.ivSettingBack.setOnClickListener(v -> mActivity.finish());
        binding.tvVersion.setText(mVersionName);
        // The adapter gets the host activity as its context, so mActivity must already be set
        // here.
        SystemSettingAboutAdapter adapter = new SystemSettingAboutAdapter(mActivity, stringList);
        binding.lvInfo.setAdapter(adapter);
//        监听事件
        binding.lvInfo.setOnItemClickListener(new MyOnItemClickListener());
        //调试模式下双击Logo拉起一个测试页面
        binding.ivLogo.setOnClickListener(view -> {
            boolean debug = EbnewApplication.getInstance().syncIsDebug();
            // 300 is passed to isDoubleClick from the base class together with the logo's id.
            // Because debug is tested first, release builds never call isDoubleClick.
            int frequency = 300;
            if (debug && isDoubleClick(binding.ivLogo.getId(), frequency)) {
                BonusSceneActivity.launch(requireActivity());
            }
        });
    }

    /**
     * An upgrade type of 0 shows an up-to-date toast, 1 or 2 opens the update dialog, and any
     * other value does nothing. Errors log the message and show a retry toast.
     */
    public void checkVersion() {
        ApplicationManager.getInstance().checkAppVersion(new DefaultSubscriber<CheckVersionResult>() {
            @Override
            public void onNext(CheckVersionResult res) {
                switch (res.getUpgradeType()) {
                    case 0:
                        T.showShort(getActivity(), "当前已经是最新版本！");
                        break;
                    case 1:
                    case 2:
                        // The launcher goes to the dialog so that the activity it starts returns
                        // its result to the callback on permissionLan.
                        DialogUtils.getInstance().checkVersionDialog(getActivity(), permissionLan, res, null);//检查更新对话框
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                L.e(e.getMessage());
                T.showShort(getActivity(), "版本更新失败，请重试！");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private class SystemSettingAboutAdapter extends AbsCommonAdapter<String> {

        private final Context mContext;

        public SystemSettingAboutAdapter(Context context, List<String> data) {
            super(data);
            this.mContext = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Row 2 always inflates a new view from the second layout and fills in its title and
            // the version name. Every other row uses the first layout and reuses convertView when
            // one is given.
            if (position == 2) {
                View inflate = View.inflate(mContext, R.layout.item_system_setting_about_item2, null);
                ((TextView) inflate.findViewById(R.id.tv_title)).setText(list.get(position));
                ((TextView) inflate.findViewById(R.id.tv_version)).setText(mVersionName);
                return inflate;
            } else {
                String s = list.get(position);
                // viewHolder stays null when a view is recycled, and is then taken from the tag
                // set when that view was first inflated.
                ViewHolder viewHolder = null;
                if (convertView == null) {
                    convertView = View.inflate(mContext, R.layout.item_system_setting_about_item1, null);
                    viewHolder = new ViewHolder();
                    viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
                    convertView.setTag(viewHolder);
                }
                if (viewHolder == null) {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
                viewHolder.tvTitle.setText(s);
                return convertView;
            }
        }

        class ViewHolder {
            public TextView tvTitle;
        }
    }

    /**
     * Positions match the order of the titles added in initView: 0 is the rating entry, 1 the
     * version check and 2 the mini program entry.
     */
    private class MyOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            switch (position) {
                case 0:
                    //应用评级
                    Uri marketUri = Uri.parse("market://details?id=" + mActivity.getPackageName());
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                    // NEW_TASK lets the store screen start in its own task.
                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Context context = FgSystemSettingAbout.this.getContext();
                    // getContext returns null once the fragment is detached, and in that case the
                    // click does nothing.
                    if (context != null) {
                        PackageManager manager = context.getPackageManager();
                        // The intent is started only when at least one activity resolves it. This
                        // avoids ActivityNotFoundException on devices with no app-store handler.
                        List<ResolveInfo> infoList = manager.queryIntentActivities(marketIntent, 0);
                        if (!EbNewUtils.isEmpty(infoList)) {
                            startActivity(marketIntent);
                        }
                    }
                    break;
                case 1:
                    //版本更新
                    checkVersion();
                    break;
                case 2:
                    EbnewApplication.getInstance().launchMicro();
            }
        }

    }
}
