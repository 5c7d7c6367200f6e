/*
 * Starts the payment of an order through WeChat Pay or Alipay. One process-wide instance keeps the
 * app id and listener of the most recent WeChat order, and each new WeChat order overwrites both;
 * WXPayEntryActivity reads them back later. Alipay results do not touch this state. They travel as
 * a Message from a background thread to the Handler the caller passes in.
 */
package com.zendevo.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.zendevo.R;
import com.zendevo.base.EbnewApplication;
import com.zendevo.brivevik.wxapi.WXPayEntryActivity;
import com.zendevo.constants.PayConstants;
import com.zendevo.otherutils.L;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 订单支付: starts the payment of an order that the web page hands over (bizOrder), through WeChat
 * Pay or Alipay.
 */
public class OrderManager {
    /**
     * Created lazily in getInstance, under the class lock.
     */
    private static OrderManager instance;

    /**
     * The WeChat app id of the last order and its listener; WXPayEntryActivity reads both when
     * WeChat returns with the result.
     */
    private String wxAppId;
    private WXPayEntryActivity.WXPayListener wxPayListener;

    private OrderManager() {
    }

    public static synchronized OrderManager getInstance() {
        if (instance == null) {
            instance = new OrderManager();
        }
        return instance;
    }

    /**
     * 微信支付. wxInfo is the server's prepay order: appid, partnerid, prepayid, package, noncestr,
     * timestamp, sign. When WeChat cannot be opened (not installed, too old), the listener is told
     * at once that the payment failed; otherwise WXPayEntryActivity reports the result.
     */
    public void processWxOrder(JSONObject wxInfo, WXPayEntryActivity.WXPayListener listener) {
        PayReq req = new PayReq();
        req.appId = wxInfo.getString("appid");
        req.partnerId = wxInfo.getString("partnerid");
        req.prepayId = wxInfo.getString("prepayid");
        req.packageValue = wxInfo.getString("package");
        req.nonceStr = wxInfo.getString("noncestr");
        req.timeStamp = wxInfo.getString("timestamp");
        req.sign = wxInfo.getString("sign");

        // Stored before the request is sent, so both are already set when WeChat returns and
        // WXPayEntryActivity asks for them.
        wxAppId = req.appId;
        wxPayListener = listener;

        // The API is created with the application context and registered with the app id taken
        // from the order itself.
        IWXAPI api = WXAPIFactory.createWXAPI(EbnewApplication.getInstance(), req.appId);
        api.registerApp(req.appId);
        boolean sent = api.sendReq(req);
        L.i("pay-wx", "sendReq " + sent);
        // A false return from sendReq is the only failure this method reports itself. A listener
        // of null means a failed send is only logged.
        if (!sent && listener != null) {
            // bizOrder runs on the JavaBridge thread; the listener drives the WebView, so it is
            // called on the main thread.
            String error = EbnewApplication.getInstance().getString(R.string.pay_failed);
            new Handler(Looper.getMainLooper()).post(() -> listener.paymentFailed(error));
        }
    }

    /**
     * 支付宝支付. PayTask blocks until Alipay answers, so it runs on a thread of its own; the result
     * map goes to the handler under {@link PayConstants#AliPay_HANDLER_FLAG}.
     */
    public void processAliOrder(Activity activity, Handler handler, String orderInfo) {
        // The thread is neither kept nor joined. The looper behind the handler decides which
        // thread handles the result.
        new Thread(() -> {
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            // The result map from payV2 becomes msg.obj. Receivers pick out Alipay results by the
            // what code.
            Message msg = handler.obtainMessage(PayConstants.AliPay_HANDLER_FLAG, result);
            handler.sendMessage(msg);
        }).start();
    }

    /**
     * Null until the first WeChat order has been started.
     */
    public String getWxAppId() {
        return wxAppId;
    }

    public WXPayEntryActivity.WXPayListener getWxPayListener() {
        return wxPayListener;
    }
}
