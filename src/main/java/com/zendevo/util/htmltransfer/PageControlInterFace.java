/*
 * Gives page script control over the screen that hosts a WebView: going back, closing, closing on
 * an error, orientation, zoom, and a few named actions dispatched by doAction. Bridge calls arrive
 * off the UI thread, so most work that touches the WebView or the activity is posted to webView to
 * run on its thread. The optional IPageErrorCB lets the host take over error handling; without it,
 * an error close logs the code and shows the message as a toast.
 */
package com.zendevo.util.htmltransfer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zendevo.R;
import com.zendevo.activity.MainActivity;
import com.zendevo.otherutils.L;
import com.zendevo.otherutils.T;
import com.zendevo.util.DisplayUtils;
import com.gardemex.brivevik.dto.DtoShare;
import com.gardemex.brivevik.view.ShareDialog;

public class PageControlInterFace {

    /**
     * Kept private because only doAction compares against it; the other two action names are
     * public.
     */
    private static final String SUPPORT_ACTION1 = "MainPageAction";

    public static final String SUPPORT_ACTION_MAIN_ME_TRANS_ROW = "mainPageActionJumpMeTransRole";

    public static final String SUPPORT_ACTION_SHARE_LINK = "shareLink";

    private Activity activity;
    private IPageErrorCB iPageErrorCB;
    private WebView webView;

    public PageControlInterFace(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public PageControlInterFace(Activity activity, WebView webView, IPageErrorCB iPageErrorCB) {
        this.activity = activity;
        this.webView = webView;
        this.iPageErrorCB = iPageErrorCB;
    }

    @JavascriptInterface
    public void pageBack() {
        // Walks back through WebView history first and finishes the activity only once no history
        // is left.
        webView.post(() -> {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                activity.finish();
            }
        });
    }

    @JavascriptInterface
    public void pageClose() {
        webView.post(() -> {
            activity.finish();
        });
    }

    @JavascriptInterface
    public void pageStatusErrorClose(final int errorCode, String errorMsg) {
        // The host callback is invoked directly on the bridge thread, and only after it returns is
        // the finish posted.
        if (iPageErrorCB != null) {
            iPageErrorCB.whenPageError(errorCode, errorMsg);
            webView.post(() -> activity.finish());
        } else {
            webView.post(() -> {
                L.e(getClass().getSimpleName(), "发生错误：" + errorCode);
                T.show(activity.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT);
                activity.finish();
            });
        }
    }

    @JavascriptInterface
    public void setRequestedOrientation(int orientation) {
        webView.post(() -> {
            if (activity.getRequestedOrientation() != orientation) {
                activity.setRequestedOrientation(orientation);// 如果当前不处于传入方向 才会去进行设置
            }
        });
    }


    @JavascriptInterface
    public void supportZoomControl(boolean isSupportZoom) {
        // Zoom gestures follow the flag, while the on-screen zoom buttons are always hidden.
        webView.post(() -> {
            WebSettings wSet = webView.getSettings();
            wSet.setSupportZoom(isSupportZoom);
            wSet.setBuiltInZoomControls(isSupportZoom);// 设置显示缩放按钮
            wSet.setDisplayZoomControls(false);// 隐藏原生的缩放控件
        });
    }

    @JavascriptInterface
    public void doAction(String action, String jsonStr) {
        if (SUPPORT_ACTION1.equals(action)) {
            mainPageAction();
        } else if (SUPPORT_ACTION_MAIN_ME_TRANS_ROW.equals(action)) {
            MainActivity.launch(activity, SUPPORT_ACTION_MAIN_ME_TRANS_ROW, TextUtils.isEmpty(jsonStr) ? "" : jsonStr);
            activity.finish();
        } else if (SUPPORT_ACTION_SHARE_LINK.equals(action)) {
            shareLink(jsonStr);
        }
    }

    /**
     * Expects JSON with "title", "desc" and "link"; a missing key becomes null in DtoShare.
     * Parsing and the logo bitmap are done on the calling thread, and only the dialog is posted to
     * the UI thread.
     */
    private void shareLink(String jsonStr) {
        if (!TextUtils.isEmpty(jsonStr)) {

            JSONObject jsonObject = JSON.parseObject(jsonStr);
            String title = jsonObject.getString("title");
            String content = jsonObject.getString("desc");
            String link = jsonObject.getString("link");
            DtoShare dto = new DtoShare(title, content, link);
            Bitmap mBitmapLogo = DisplayUtils.drawableToBitmap(
                    ResourcesCompat.getDrawable(activity.getResources(), R.mipmap.ic_launcher, null));
            dto.setLogo(mBitmapLogo);
            webView.post(() -> {
                ShareDialog dialog = new ShareDialog(activity, null);
                dialog.show(dto);
            });
        }
    }

    private void mainPageAction() {
        // finish() only marks the activity for closing, so startActivity below still runs from it.
        activity.finish();
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setAction("com.ebnew.jump_to_activity");// 定义Intent要执行的 action
        // With SINGLE_TOP, an existing MainActivity already at the top receives this intent
        // instead of a new instance being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);// 设置flags
        activity.startActivity(intent);
    }

    public interface IPageErrorCB {
        void whenPageError(int errorCode, String errorMsg);
    }
}
