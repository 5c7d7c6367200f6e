/*
 * Routes a scanned QR code string to one of three outcomes: opening it in the in-app web page,
 * logging the web client in with a token taken from the code, or showing a toast. execute checks
 * the cases in a fixed order, so a code that fits more than one goes to the first match.
 * doLoginWeb reports the login result on the same activity.
 */
package com.zendevo.manager;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.function.login.LoginManager;
import com.zendevo.network.UrlManager;

import java.util.Locale;

public class QrCodeJumpManager {
    public QrCodeJumpManager() {

    }

    private static QrCodeJumpManager instance;

    /**
     * Created lazily on the first call; synchronized so two threads cannot each build an instance.
     */
    public static synchronized QrCodeJumpManager getInstance() {
        if (instance == null) {
            instance = new QrCodeJumpManager();
        }

        return instance;
    }

    public void execute(final Activity activity, String qrcode) {
        System.out.println("qrcode " + qrcode);
        if (TextUtils.isEmpty(qrcode)) {
            return;
        }
        // A code with no scheme, such as plain text, has no host, so partnerPage is false for it.
        String host = Uri.parse(qrcode).getHost();
        // A partner page is on a gardemex or wynca domain, or on a subdomain of one.
        boolean partnerPage = host != null && host.toLowerCase(Locale.ROOT).matches("(.+\\.)?(gardemex|wynca)\\.[a-z]+");
        // Recruit-activity links open here only on a partner host or on a page UrlManager accepts
        // as the app's own; any other recruit link falls through to the later checks.
        if (qrcode.contains("recruit/activity") && (partnerPage || UrlManager.INSTANCE.isH5Page(qrcode))) {
            EbnewWebActivity.launch(activity, qrcode);
            return;
        }
        // Checked before the partner-host case, so a download link on a partner host goes to login
        // or a toast, never to the web page.
        if (qrcode.contains("download/download")) {
            // The qrCode query value is the login token; without it the code is only a download
            // link and a long toast is shown instead.
            String token = UrlManager.INSTANCE.getUrlParams(qrcode).get("qrCode");
            if (!TextUtils.isEmpty(token)) {
                doLoginWeb(activity, token);
            } else {
                Toast.makeText(activity.getApplicationContext(), "您已经在使用隆道，如需更新可在我-设置中检查", Toast.LENGTH_LONG).show();
            }
            return;
        }
        if (partnerPage) {
            EbnewWebActivity.launch(activity, qrcode);
            return;
        }

        Toast.makeText(activity.getApplicationContext(), "无法处理该类型二维码", Toast.LENGTH_LONG).show();
    }


    private void doLoginWeb(final Activity activity, String token) {
        // Each callback shows its result as a short toast; a null activity skips the toast.
        LoginManager.getInstance().loginWeb(token, new LoginManager.IOnLoginCallback() {
            @Override
            public void onSuccess() {
                if (activity == null) {
                    return;
                }
                Toast.makeText(activity.getApplicationContext(), "登录网页端成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String msg) {
                if (activity == null) {
                    return;
                }
                Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
