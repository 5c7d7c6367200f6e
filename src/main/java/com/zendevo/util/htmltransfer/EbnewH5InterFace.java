/*
 * Exposes methods that script in a WebView page can call. Most of them forward to the HtmlCallBack
 * given by the hosting page and return null, -1 or 0 when none is set; the rest start activities
 * directly or start a payment. For payment, bizOrder hands WeChat orders to OrderManager together
 * with payListener, and Alipay orders together with payHandler, whose main-thread handleMessage
 * turns the returned map into a success or failure call on that same listener. setPayListener must
 * therefore be called before bizOrder, or the payment outcome is not reported to anyone.
 */
package com.zendevo.util.htmltransfer;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zendevo.R;
import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.function.bizdetail.BizDetailActivity;
import com.zendevo.brivevik.wxapi.PayResult;
import com.zendevo.brivevik.wxapi.WXPayEntryActivity;
import com.zendevo.manager.OrderManager;
import com.zendevo.network.UrlManager;
import com.zendevo.otherutils.L;

import java.util.Map;

public class EbnewH5InterFace {
    /**
     * Bound to the main looper, so payListener is always called on the UI thread whichever thread
     * posts the payment result. Only messages whose what equals the case constant are handled, and
     * their obj must be a Map<String, String> of result fields for the cast to succeed.
     */
    private final Handler payHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 97108105:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if (payListener != null) {
                            payListener.paymentSucceed();
                        }
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        if (payListener != null) {
                            payListener.paymentFailed(mPage.getString(R.string.pay_failed) + payResult);
                        }
                    }
                    break;
            }
        }
    };
    private final Activity mPage;
    private HtmlCallBack callBackToPage;
    private WXPayEntryActivity.WXPayListener payListener;
    /**
     * Holds the activity resolved by the most recent previewImg call and is overwritten on every
     * call.
     */
    ComponentName componentName;

    public EbnewH5InterFace(Activity mPage, HtmlCallBack callBackToPage) {
        this.callBackToPage = callBackToPage;
        this.mPage = mPage;
    }

    public void setPayListener(WXPayEntryActivity.WXPayListener payListener) {
        this.payListener = payListener;
    }

    @JavascriptInterface
    public void setCallBackToPage(HtmlCallBack callBackToPage) {
        this.callBackToPage = callBackToPage;
    }

    @JavascriptInterface
    public String getJid() {
        if (callBackToPage != null) {
            return callBackToPage.getJid();
        }
        return null;
    }

    @JavascriptInterface
    public String getUcId() {
        if (callBackToPage != null) {
            return callBackToPage.getUcId();
        }
        return null;
    }

    @JavascriptInterface
    public String getCompanyId() {
        if (callBackToPage != null) {
            return callBackToPage.getCompanyId();
        }
        return null;
    }


    @JavascriptInterface
    public String getToken() {
        if (callBackToPage != null) {
            return callBackToPage.getToken();
        }
        return null;
    }

    @JavascriptInterface
    public String getCustomToken() {
        if (callBackToPage != null) {
            return callBackToPage.getCustomToken();
        }
        return null;
    }

    @JavascriptInterface
    public int getUserType() {
        if (callBackToPage != null) {
            return callBackToPage.getUserType();
        }
        // -1 is what the page receives when no callback is set.
        return -1;
    }

    @JavascriptInterface
    public void startPageForJid(String jid) {
        if (callBackToPage != null) {
            callBackToPage.startPageForJid(jid);
        }
    }

    @JavascriptInterface
    public void tokenExpired() {
        if (callBackToPage != null) {
            callBackToPage.tokenExpired();
        }
    }

    @JavascriptInterface
    public void didShare(boolean needShare, String role) {
        if (callBackToPage != null) {
            callBackToPage.didShare(needShare, role);
        }
    }

    @JavascriptInterface
    public void didShare(boolean needShare) {
        if (callBackToPage != null) {
            callBackToPage.didShare(needShare, null);
        }
    }

    @JavascriptInterface
    public void readFile(String url, String fileName) {
        if (callBackToPage != null) {
            callBackToPage.readFile(url, fileName);
        }
    }

    @JavascriptInterface
    public void shareMicroProgram(String shareTitle, String shareUrl) {
        if (callBackToPage != null) {
            callBackToPage.shareMicroProgram(shareTitle, shareUrl);
        }
    }

    /**
     * 保存图片
     *
     * @param imgPath 图片路径
     */
    @JavascriptInterface
    public void saveImg2Album(String imgPath) {
        if (callBackToPage != null) {
            callBackToPage.saveImg2Album(imgPath);
        }
    }

    @JavascriptInterface
    public void previewImg(String imgPath, String width) {
      Uri uri_t=  Uri.parse(imgPath);
        Intent mImageIntent = new Intent(Intent.ACTION_VIEW);
        mImageIntent.setDataAndType(uri_t, "image/*");
        componentName=mImageIntent.resolveActivity(mPage.getPackageManager());
        if(componentName == null || imgPath.lastIndexOf(".") < imgPath.length()-5){
            Intent intent = new Intent(Intent.ACTION_VIEW, uri_t);
            mPage.startActivity(intent);
            return;
        }
        if (componentName != null) {

            // Reached only when a viewer resolved and the path ends in a short extension, so the
            // typed image intent is launched directly.
            mPage.startActivity(mImageIntent);
            return;
        }
        mPage.startActivity(Intent.createChooser(mImageIntent, "请选择打开方式"));


    }


    /**
     * 处理订单
     *
     * @param payType       支付渠道   1-微信  2-支付宝
     * @param mTradeNoParam 订单信息
     */
    @JavascriptInterface
    public void bizOrder(int payType, String mTradeNoParam) {
        L.i("pay-receive:",mTradeNoParam);
        switch (payType) {
            case 1://微信
                JSONObject wxInfo = JSON.parseObject(mTradeNoParam);
                OrderManager.getInstance().processWxOrder(wxInfo, payListener);
                break;
            case 2://支付宝
                OrderManager.getInstance().processAliOrder(mPage, payHandler, mTradeNoParam);
                break;
            default:

                break;
        }
    }

    @JavascriptInterface
    public int getNetWorkType() {
        if (callBackToPage != null) {
            return callBackToPage.getNetWorkType();
        }
        // 0 is returned when no callback is set.
        return 0;
    }

    @JavascriptInterface
    public void goBuyQuoteRight() {
        EbnewWebActivity.launch(mPage, UrlManager.INSTANCE.urlCoreSupplierAdvPage());
    }

    @JavascriptInterface
    public void enterPurchaseProjectDetail(String projectCode, String companyId) {
        // Both values must be non-empty, or the call is ignored without any feedback to the page.
        if (TextUtils.isEmpty(projectCode) || TextUtils.isEmpty(companyId)) {
            return;
        }
        BizDetailActivity.launch(mPage, 2, projectCode, companyId, 0, "1");
    }

    /**
     * Implemented by the hosting page. Bridge methods run on the WebView's JavaScript bridge
     * thread, not the UI thread, so implementations that touch views must switch threads
     * themselves.
     */
    public interface HtmlCallBack {

        String getJid();

        String getUcId();

        String getCompanyId();

        int getNetWorkType();

        void startPageForJid(String jid);

        void tokenExpired();

        void didShare(boolean success, String platform);

        void readFile(String url, String fileName);

        String getCustomToken();

        String getToken();

        int getUserType();

        void shareMicroProgram(String url, String shareUrl);

        void saveImg2Album(String imgPath);
    }
}
