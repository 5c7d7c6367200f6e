/*
 * WeChat SDK entry page: onCreate and onNewIntent both pass the intent to IWXAPI.handleIntent,
 * which calls back onResp; onResp maps errCode to one WXPayListener call taken from OrderManager
 * and then finishes. The page finishes at once when the intent cannot be read.
 */
package com.zendevo.brivevik.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zendevo.manager.OrderManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付回调页: WeChat opens it with the outcome of the payment that OrderManager started. The
 * outcome goes to that order's WXPayListener, then the page closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * 支付结果回调
     */
    public interface WXPayListener {
        void paymentSucceed();

        void paymentCanceled();

        void paymentFailed(String errorStr);
    }

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id must match the one the payment was started with, so it is read from
        // OrderManager rather than kept here.
        api = WXAPIFactory.createWXAPI(this, OrderManager.getInstance().getWxAppId());
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when the running page is reused for a new callback.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // An intent the SDK cannot read carries no response, so the page just closes.
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Read at response time; with a null listener the outcome is dropped, but the page
            // still closes.
            WXPayListener listener = OrderManager.getInstance().getWxPayListener();
            if (listener != null) {
                // 0 成功, -2 用户取消, 其余为失败
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                    listener.paymentSucceed();
                } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    listener.paymentCanceled();
                } else {
                    listener.paymentFailed(baseResp.errStr);
                }
            }
        }
        // Runs for every response type, not only payment.
        finish();
    }
}
