/*
 * Home screen fragment with two actions: a toolbar icon that opens a QR scanner after a
 * confirmation dialog and a camera permission grant, and a button that asks the hosting CustomHome
 * activity to jump to another tab. The scan result comes back through the launcher registered in
 * onCreate. That callback opens the scanned text in the in-app web view only when its host matches
 * the configured custom server, and shows a toast for any other code. The binding is created in
 * onCreateView and used by both initView methods, so they must run after it.
 */
package com.custom.erdos.main;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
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
import androidx.appcompat.app.AppCompatActivity;

import com.zendevo.R;
import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.base.AbsBaseFragment;
import com.zendevo.base.EbnewApplication;
import com.zendevo.databinding.FragmentErdosHomeBinding;
import com.zendevo.otherutils.DialogUtils;
import com.zendevo.otherutils.L;
import com.zendevo.util.permission.PermissionHandler;
import com.custom.erdos.CustomHome;
import com.google.zxing.activity.CaptureActivity;

public class HomeFrag extends AbsBaseFragment implements View.OnClickListener {

    private FragmentErdosHomeBinding binding;

    /**
     * Launcher for CaptureActivity; its callback reads the scanned text from the result extras
     * under the "qr_scan_result" key.
     */
    private ActivityResultLauncher<Intent> scanPermission;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate because the Activity Result API requires registration before the
        // fragment is started; initScan only launches it.
        scanPermission = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getData() != null && result.getData().getExtras() != null) {
                String qrCodeStr = result.getData().getExtras().getString("qr_scan_result");
                L.i("qrcode", qrCodeStr);
                // An empty or missing scan result is ignored silently; a non-empty one is either
                // opened or rejected with a long toast saying the code type can't be handled.
                if (!TextUtils.isEmpty(qrCodeStr)) {
                    if (isCustomServerUrl(qrCodeStr, EbnewApplication.getInstance().getCustomServer())) {
                        EbnewWebActivity.launch(getActivity(), qrCodeStr);
                    } else {
                        Toast.makeText(getActivity(), "无法处理该类型二维码", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentErdosHomeBinding.inflate(inflater, container, false);
        // The toolbar becomes the action bar only while the fragment has an activity, and the cast
        // requires that activity to be an AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            activity.setSupportActionBar(binding.zendevoToolBar);
        }
        return binding.getRoot();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            activity.setSupportActionBar(binding.zendevoToolBar);
        }
        initView();
    }


    /**
     * Wires the two click targets; it returns early, leaving no listeners, when the fragment has
     * no activity.
     */
    public void initView() {
        if (getActivity() == null) {
            return;
        }

        binding.ivAppLogin.setOnClickListener(this);

        binding.btnGoto. setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View mv) {
                // Builds a jump intent carrying tab index 2 and hands it to the host's doJump, so
                // the host activity must be a CustomHome or the cast throws.
                Intent intent  = new Intent(EbnewApplication.getInstance(), CustomHome.class);
                intent.setAction("com.ebnew.jump_to_activity");
                intent.putExtra("com.zendevo.operation.jump.tab", 2);
                ((CustomHome)getActivity()).doJump(intent);
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Only the login icon is handled: confirming the dialog starts initScan, and refusing just
        // dismisses it.
        switch (v.getId()) {
            case R.id.iv_app_login:
                DialogUtils.getInstance().commonDialog(getActivity(), "提示", "扫码登录PC端，申请使用相机", "确定", (dialog, which) -> {
                    initScan();
                }, "拒绝", (dialog, which) -> {
                    dialog.dismiss();
                });
                break;
        }
    }

    private static boolean isCustomServerUrl(String url, String server) {
        if (TextUtils.isEmpty(server)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return false;
        }
        String host = uri.getHost();
        String serverHost = Uri.parse(server.contains("://") ? server : "http://" + server).getHost();
        return host != null && serverHost != null && host.equalsIgnoreCase(serverHost);
    }

    private void initScan() {
        // The scanner opens only in onGranted; when permission is denied, nothing is launched
        // here.
        requestPermission(new String[]{Manifest.permission.CAMERA}, new PermissionHandler() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                scanPermission.launch(intent);
            }
        });
    }

    @Override
    protected int getContentViewID() {
        return R.layout.fragment_erdos_home;
    }
}
