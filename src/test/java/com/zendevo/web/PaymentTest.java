/*
 * Opens the orders page from the fourth tab of a logged-in core supplier and calls the page
 * bridge's bizOrder with a pay type and an order string. It then waits for the userOrderOperation
 * call that the activity loads into the WebView. Type 1 carries WeChat pay parameters as JSON and
 * type 2 an Alipay order string. The outcome is read only from the WebView's last loaded URL.
 */
package com.zendevo.web;

import android.content.ComponentName;
import android.content.Intent;
import android.webkit.WebView;

import com.zendevo.AppTest;
import com.zendevo.R;
import com.zendevo.activity.MainActivity;
import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.brivevik.wxapi.WXPayEntryActivity;
import com.zendevo.util.htmltransfer.EbnewH5InterFace;

import android.widget.LinearLayout;

import org.junit.Test;

import static com.zendevo.settings.ProfileTest.row;
import static com.zendevo.web.WebBridgeTest.bridge;
import static com.zendevo.web.WebBridgeTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Paying an order of the core supplier orders page (bizOrder -> OrderManager); the page is told the outcome. */
public class PaymentTest extends AppTest {

    /** WeChat Pay goes through the WeChat SDK, which cannot pay without WeChat: the page hears "fail". */
    @Test
    public void wechatPayWithoutWeChatFails() throws Exception {
        EbnewWebActivity orders = openOrdersPage();
        EbnewH5InterFace android = bridge(orders, "android");
        page(() -> {
            android.bizOrder(1, "{\"appid\":\"wx5f1a0c6e2b3d4e5f\",\"partnerid\":\"1900000109\",\"prepayid\":\"wx201410272009395522657a690389285100\","
                    + "\"package\":\"Sign=WXPay\",\"noncestr\":\"5K8264ILTKCH16CQ2502SI8ZNMTM67VS\",\"timestamp\":\"1412000000\",\"sign\":\"C380BEC2BFD727A4B6845133519F3AD6\"}");
            return null;
        });
        WebView webView = orders.findViewById(R.id.webview);
        // The result arrives asynchronously; the exact string also asserts that the reason after
        // the colon is empty.
        waitUntil("page told", () -> "javascript:userOrderOperation('fail','支付失败：')".equals(shadowOf(webView).getLastLoadedUrl()));

        // only WeChat opens the pay result page; an intent it did not send closes it and tells the page nothing
        WXPayEntryActivity result = launch(WXPayEntryActivity.class, new Intent().setComponent(new ComponentName(app(), WXPayEntryActivity.class)));
        assertTrue(result.isFinishing());
        // The last loaded URL is unchanged, so nothing further reached the page.
        assertEquals("javascript:userOrderOperation('fail','支付失败：')", shadowOf(webView).getLastLoadedUrl());
    }

    /** The Alipay stand-in answers an unpaid order (4000): the page hears "fail" with the result. */
    @Test
    public void alipayAnswersUnpaid() throws Exception {
        EbnewWebActivity orders = openOrdersPage();
        EbnewH5InterFace android = bridge(orders, "android");
        page(() -> {
            // biz_content is URL-encoded JSON inside the order string.
            android.bizOrder(2, "app_id=2021000000000000&biz_content=%7B%22out_trade_no%22%3A%22CS20240001%22%7D&method=alipay.trade.app.pay&sign=stand-in");
            return null;
        });
        WebView webView = orders.findViewById(R.id.webview);
        // Only the prefix is matched, so text after the status is not checked; String.valueOf
        // turns a missing URL into "null" instead of throwing.
        waitUntil("page told", () -> String.valueOf(shadowOf(webView).getLastLoadedUrl()).startsWith("javascript:userOrderOperation('fail','支付失败：resultStatus={4000}"));
    }

    /** The orders page, opened from the "me" tab of a core supplier. */
    private static EbnewWebActivity openOrdersPage() {
        loginAs("supplier_pro", "Pro@2024");
        MainActivity main = launch(MainActivity.class);
        ((LinearLayout) main.findViewById(R.id.bottom_tabs)).getChildAt(3).performClick();
        while (nextStarted() != null) ;
        // The tab's started intents were drained above, so the activity followed next is the one
        // this row opens.
        row(main.getWindow().getDecorView(), "我的订单").performClick();
        EbnewWebActivity web = follow(EbnewWebActivity.class);
        // The orders page must load from the same mobile site as the other web pages.
        assertTrue(web.getIntent().getStringExtra(EbnewWebActivity.URL).startsWith("https://m.tenderhub.example/"));
        return web;
    }
}
