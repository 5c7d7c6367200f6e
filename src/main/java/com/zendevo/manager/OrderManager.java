package com.zendevo.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.zendevo.R;
import com.zendevo.base.EbnewApplication;
import com.zendevo.brivevik.wxapi.WXPayEntryActivity;
import com.zendevo.otherutils.L;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单支付: starts the payment of an order that the web page hands over (bizOrder), through WeChat
 * Pay or Alipay.
 */
public class OrderManager {
    /**
     * what of the Alipay result message; EbnewH5InterFace's payHandler reads it with this value.
     */
    public static final int SDK_ALI_PAY_FLAG = 97108105;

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

        wxAppId = req.appId;
        wxPayListener = listener;

        IWXAPI api = WXAPIFactory.createWXAPI(EbnewApplication.getInstance(), req.appId);
        api.registerApp(req.appId);
        boolean sent = api.sendReq(req);
        L.i("pay-wx", "sendReq " + sent);
        if (!sent && listener != null) {
            // bizOrder runs on the JavaBridge thread; the listener drives the WebView, so it is
            // called on the main thread.
            String error = EbnewApplication.getInstance().getString(R.string.pay_failed);
            new Handler(Looper.getMainLooper()).post(() -> listener.paymentFailed(error));
        }
    }

    /**
     * 支付宝支付. No Alipay client is part of this build, so the order cannot be paid: the handler
     * gets the result map of an unpaid order (resultStatus 4000, 订单支付失败) under
     * {@link #SDK_ALI_PAY_FLAG}.
     */
    public void processAliOrder(Activity activity, Handler handler, String orderInfo) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "支付宝不可用");
        Message msg = handler.obtainMessage(SDK_ALI_PAY_FLAG, result);
        handler.sendMessage(msg);
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public WXPayEntryActivity.WXPayListener getWxPayListener() {
        return wxPayListener;
    }
}
