/*
 * Robolectric tests of changing the phone number or e-mail and of unregistering, all driven from
 * the settings screen that openSettings opens. Codes are taken from StandIn.lastCode for the
 * address they were sent to. Results are checked both on screen through toasts and in
 * StandIn.accountState. loginError logs in through LoginManager directly and returns the outcome
 * as a string. The unregister test uses it to show that a closed account is refused.
 */
package com.zendevo.settings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.zendevo.AppTest;
import com.zendevo.R;
import com.zendevo.function.login.LoginActivity;
import com.zendevo.function.login.LoginManager;
import com.zendevo.apiservice.EBApiResult;
import com.zendevo.function.login.data.UserLoginData;
import com.zendevo.function.settings.AppSettingsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;
import android.content.DialogInterface;

import standin.StandIn;

import static com.zendevo.settings.AppSettingsTest.openSettings;
import static com.zendevo.settings.ProfileTest.row;
import static com.zendevo.settings.ProfileTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Changing the phone or e-mail (UserAccountFragment) and unregistering (UnRegFragment) from the settings. */
public class AccountInfoTest extends AppTest {

    /** A new phone number is confirmed with the code sent to it; the button counts down meanwhile. */
    @Test
    public void changePhoneWithCode() {
        AppSettingsActivity settings = openSettings("supplier_pro", "Pro@2024");
        row(settings.getWindow().getDecorView(), "13800000001");
        row(settings.getWindow().getDecorView(), "手机号").performClick();
        // The page counts as ready once the region spinner has loaded more than one entry.
        waitUntil("region list", () -> {
            Spinner regions = settings.findViewById(R.id.spinner);
            return regions != null && regions.getAdapter() != null && regions.getAdapter().getCount() > 1;
        });
        idle(200);
        type(settings, R.id.iptPwd, "Pro@2024");
        type(settings, R.id.iptPhone, "13911112222");
        Button vCode = settings.findViewById(R.id.btnVCode);
        vCode.performClick();
        waitUntil("code sent", () -> !vCode.isEnabled());
        // The countdown starts at 60 seconds and may already read 59 by the time the text is
        // taken.
        assertTrue(vCode.getText().toString(), vCode.getText().toString().matches("(60|59)秒后重新获取"));
        // Types the last code sent to the new number.
        type(settings, R.id.iptVCode, StandIn.lastCode("13911112222"));
        settings.findViewById(R.id.btnCommit).performClick();
        waitUntil("changed", () -> "修改成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("13911112222", StandIn.accountState("supplier_pro").get("mobile"));
    }

    /** The typed password must be the stored one; a wrong code gets the server's message and changes nothing. */
    @Test
    public void wrongPasswordOrCodeChangesNoEmail() {
        AppSettingsActivity settings = openSettings("supplier_pro", "Pro@2024");
        row(settings.getWindow().getDecorView(), "chenli@supplier-pro.example");
        row(settings.getWindow().getDecorView(), "邮箱").performClick();
        waitUntil("email page", () -> settings.findViewById(R.id.iptEmail) != null && settings.findViewById(R.id.iptEmail).isShown());
        type(settings, R.id.iptPwd, "Wrong@2024");
        type(settings, R.id.iptEmail, "chen.li@new-mail.example");
        settings.findViewById(R.id.btnVCode).performClick();
        waitUntil("code sent", () -> StandIn.lastCode("chen.li@new-mail.example") != null);
        // Picks a code that must differ from the one sent: 111111 if the sent code is 000000, and
        // 000000 otherwise.
        type(settings, R.id.iptVCode, "000000".equals(StandIn.lastCode("chen.li@new-mail.example")) ? "111111" : "000000");
        settings.findViewById(R.id.btnCommit).performClick();
        // Asserted without waiting, because the wrong password is rejected before any request
        // answer is needed.
        assertEquals("密码错误", String.valueOf(ShadowToast.getTextOfLatestToast()));
        type(settings, R.id.iptPwd, "Pro@2024");
        // With the right password the request goes out, and the server's rejection of the code
        // shows as a toast. The stored e-mail stays the old one.
        settings.findViewById(R.id.btnCommit).performClick();
        waitUntil("server message", () -> "验证码错误或已过期".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("chenli@supplier-pro.example", StandIn.accountState("supplier_pro").get("email"));
    }

    /** An account the server lets go is unregistered with password and code, logged out, and can no longer log in. */
    @Test
    public void unregisterAccount() {
        AppSettingsActivity settings = openSettings("both_sun", "Sun@2024");
        row(settings.getWindow().getDecorView(), "注销账号").performClick();
        waitUntil("unregister page", () -> settings.findViewById(R.id.rv_read_doc) != null);
        settings.findViewById(R.id.btnVCode).performClick();
        waitUntil("code sent", () -> StandIn.lastCode("13800000005") != null);
        type(settings, R.id.iptPwd, "Sun@2024");
        type(settings, R.id.iptVCode, StandIn.lastCode("13800000005"));
        settings.findViewById(R.id.rv_read_doc).performClick();
        settings.findViewById(R.id.btnCommit).performClick();
        // Commit opens a confirmation dialog, and the request is confirmed through its positive
        // button.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        follow(LoginActivity.class);
        // The account is now marked closed, and a new login gets the server's refusal message.
        assertEquals(Boolean.TRUE, StandIn.accountState("both_sun").get("closed"));
        assertEquals("用户已注销", loginError("both_sun", "Sun@2024"));
    }

    /** No entry when the server refuses (buyer_li); a verified company's account is told it cannot unregister. */
    @Test
    public void unregisterOnlyWhenAllowed() {
        AppSettingsActivity buyer = openSettings("buyer_li", "Buyer@2024");
        // A fixed idle instead of waitUntil, since the check is for something absent. It gives the
        // answer time to arrive first.
        idle(1000);
        assertFalse(texts(buyer.getWindow().getDecorView()).contains("注销账号"));

        AppSettingsActivity verified = openSettings("supplier_pro", "Pro@2024");
        row(verified.getWindow().getDecorView(), "注销账号").performClick();
        waitUntil("refusal", () -> "已认证企业的账号暂不能注销".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The refusal comes as a toast, and the unregister page never opens.
        assertTrue(verified.findViewById(R.id.rv_read_doc) == null);
    }

    static void type(AppSettingsActivity page, int id, String text) {
        EditText field = page.findViewById(id);
        // Focus is requested first, as a tap would give it, and only then is the text set.
        field.requestFocus();
        field.setText(text);
    }

    static String loginError(String name, String password) {
        // A one-element array lets the anonymous callback write the result. null means no answer
        // yet, "" means success, "reset" means the reset-password path, and anything else is the
        // error message.
        String[] error = new String[1];
        LoginManager.getInstance().login(name, password, "", new LoginManager.ILoginResult() {
            @Override
            public void onSuccess(EBApiResult<UserLoginData> wrapperLogin) {
                error[0] = "";
            }

            @Override
            public void resetPwd(UserLoginData userData) {
                error[0] = "reset";
            }

            @Override
            public void onError(String msg) {
                error[0] = msg;
            }
        });
        waitUntil("login answer", () -> error[0] != null);
        return error[0];
    }
}
