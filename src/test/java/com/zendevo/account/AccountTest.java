/*
 * Robolectric tests that drive the account screens through their views: each one fills fields by
 * id, clicks, and then waits for the app's background calls before it checks toasts, the next
 * started activity or the values LoginSPInterface holds. The private helpers at the bottom set
 * that pace. type and click end in settle, which waits until no RxCachedThreadScheduler thread is
 * running, so server answers land before any assertion. Dialog buttons are pressed on whatever
 * dialog ShadowDialog reports as latest. Checks on started activities consume the queue of started
 * intents as they search it.
 */
package com.zendevo.account;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.custom.erdos.CustomHome;
import com.custom.erdos.main.HomeFrag;
import com.google.zxing.activity.CaptureActivity;
import com.zendevo.AppTest;
import com.zendevo.R;
import com.zendevo.activity.MainActivity;
import com.zendevo.function.login.LoginActivity;
import com.zendevo.function.login.RegActivity;
import com.zendevo.function.login.ResetPwdActivity;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.function.settings.AppSettingsActivity;
import com.zendevo.function.settings.SwitchAccountActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs: log in, private-server login, register, forced reset, QR web login, switch, log out, expiry. */
public class AccountTest extends AppTest {

    @Test
    public void logInRefusesEmptyAndWrongPasswordThenOpensHome() {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.iptUsrName, "supplier_pro");
        // With only the name typed, the login button is expected to be disabled, so an empty
        // password never reaches the server.
        assertFalse("login with an empty password", login.findViewById(R.id.btn_login).isEnabled());
        type(login, R.id.iptPwd, "wrong@2024");
        click(login, R.id.btn_login);
        // The wrong password must end in a toast and no start of MainActivity; assertNoStart
        // consumes every queued start, so the later follow sees only new starts.
        waitForToast("密码错误");
        assertNoStart(MainActivity.class);

        // Setting the field again replaces the wrong password, and the same screen is reused for
        // the successful attempt.
        type(login, R.id.iptPwd, "Pro@2024");
        click(login, R.id.btn_login);
        follow(MainActivity.class);
        // After success, the stored login name, password and user id must all belong to this
        // account, and a non-empty web token must have been stored.
        assertEquals("supplier_pro", LoginSPInterface.INSTANCE.getLoginName());
        assertEquals("Pro@2024", LoginSPInterface.INSTANCE.getPwd());
        assertEquals("U1001", LoginSPInterface.INSTANCE.getUserId());
        assertFalse(LoginSPInterface.INSTANCE.getWebToken().isEmpty());
    }

    @Test
    public void privateServerLogInOpensCustomHome() {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.iptUsrName, "erdos_zhao");
        type(login, R.id.iptPwd, "Erdos@2024");
        type(login, R.id.iptServer, "m.cloud-service.example");
        click(login, R.id.btn_login);
        CustomHome home = follow(CustomHome.class);
        assertEquals("https://m.cloud-service.example", LoginSPInterface.INSTANCE.getApiHost());
        assertFalse(LoginSPInterface.INSTANCE.getCustomToken().isEmpty());
        // settle gives CustomHome time to attach its fragments before the fragment manager's list
        // is searched for HomeFrag.
        settle();
        assertTrue("CustomHome shows its home tab",
                home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeFrag));
    }

    @Test
    public void registerThenLogIn() {
        RegActivity reg = launch(RegActivity.class);
        type(reg, R.id.ipt_company, "临安新材料有限公司");
        type(reg, R.id.ipt_usr_name, "linan2026");
        type(reg, R.id.ipt_pwd, "Reg@2026x");
        type(reg, R.id.ipt_pwd_confirm, "Reg@2026x");
        // The first btn_next shows a dialog, and its positive button leads on to the contact
        // fields.
        click(reg, R.id.btn_next);
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        type(reg, R.id.ipt_contract, "王林");
        type(reg, R.id.ipt_phone, "13900000099");
        type(reg, R.id.ipt_email, "wanglin@linan.example");
        // retry_get_tv asks for an SMS code; the visible countdown view shows the request went
        // through, and StandIn.lastCode then reads the code sent to that phone.
        click(reg, R.id.retry_get_tv);
        waitUntil("the 60 s timer", () -> reg.findViewById(R.id.count_down_tv).getVisibility() == View.VISIBLE);
        String code = StandIn.lastCode("13900000099");
        type(reg, R.id.iptVCode, code);
        // a digit deleted again: the shortened code is refused, not the earlier one sent
        type(reg, R.id.iptVCode, code.substring(0, 5));
        click(reg, R.id.btn_next);
        // The expected toast is built from the app's own string resources, so the check follows
        // any change to that text.
        waitForToast(reg.getString(R.string.tip_reg_6, reg.getString(R.string.v_code)));
        // With the full code back in the field, the second btn_next completes registration and
        // returns to LoginActivity.
        type(reg, R.id.iptVCode, code);
        click(reg, R.id.btn_next);
        follow(LoginActivity.class);
        // Logging in with the new account's credentials checks the registration end to end.
        loginAs("linan2026", "Reg@2026x");
    }

    @Test
    public void forcedPasswordResetThenLogIn() {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.iptUsrName, "reset_wang");
        type(login, R.id.iptPwd, "Old@2023");
        click(login, R.id.btn_login);
        // For this account the old password brings up a dialog, and its positive button leads to
        // ResetPwdActivity.
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        ResetPwdActivity reset = follow(ResetPwdActivity.class);
        type(reset, R.id.ipt_phone, "13800000003");
        click(reset, R.id.retry_get_tv);
        // The code is read right after retry_get_tv, whose click has already waited in settle for
        // the request to finish.
        type(reset, R.id.iptVCode, StandIn.lastCode("13800000003"));
        type(reset, R.id.ipt_pwd, "New@20260");
        type(reset, R.id.ipt_pwd_confirm, "New@20260");
        click(reset, R.id.btn_next);
        follow(LoginActivity.class);
        // Logging in with the new password shows that the reset took effect.
        loginAs("reset_wang", "New@20260");
    }

    @Test
    public void qrWebLogin() {
        loginAs("supplier_pro", "Pro@2024");
        MainActivity main = launch(MainActivity.class);
        settle();
        // The camera permission is granted before the tap, so the flow reaches the scanner with no
        // permission prompt.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        click(main, R.id.iv_app_login);
        // A dialog has to be confirmed before the scanner is started for a result.
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.IntentForResult scan = startedForResult(main, CaptureActivity.class);
        String code = StandIn.issueQrCode();
        // The scan result is returned the way CaptureActivity would return it: a URL whose qrCode
        // parameter holds the code StandIn issued. qrLoginOf then reports which account approved
        // that code.
        Intent result = new Intent().putExtra(CaptureActivity.EXTRA_SCAN_RESULT,
                "https://m.tenderhub.example/download/download?qrCode=" + code);
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, result);
        waitForToast("登录网页端成功");
        assertEquals("supplier_pro", StandIn.qrLoginOf(code));

        // a code that names a partner only in its path is no partner page
        click(main, R.id.iv_app_login);
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        scan = startedForResult(main, CaptureActivity.class);
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra(CaptureActivity.EXTRA_SCAN_RESULT, "https://elsewhere.example/gardemex/offer"));
        // The refusal shows only as this toast.
        waitForToast("无法处理该类型二维码");
    }

    @Test
    public void switchAccountWithPasswordThenLogOut() {
        loginAs("supplier_pro", "Pro@2024");
        AppSettingsActivity settings = launch(AppSettingsActivity.class);
        click(settings, R.id.btn_change_company);
        SwitchAccountActivity switcher = follow(SwitchAccountActivity.class);
        RecyclerView list = switcher.findViewById(R.id.rv_account_list);
        // The rows come from the server, so the test waits until a laid-out row shows the wanted
        // login name.
        waitUntil("buyer_li listed", () -> row(list, "buyer_li") != null);
        row(list, "buyer_li").performClick();
        // Tapping another account asks for its password in a dialog; the text goes straight into
        // et_input before btn_commit is pressed.
        Dialog pwd = ShadowDialog.getLatestDialog();
        ((TextView) pwd.findViewById(R.id.et_input)).setText("Buyer@2024");
        pwd.findViewById(R.id.btn_commit).performClick();
        follow(MainActivity.class);
        // After the switch, the stored login name belongs to the new account.
        assertEquals("buyer_li", LoginSPInterface.INSTANCE.getLoginName());

        // A fresh settings screen is launched for the log-out, and it must lead back to
        // LoginActivity.
        AppSettingsActivity again = launch(AppSettingsActivity.class);
        click(again, R.id.btn_logout);
        follow(LoginActivity.class);
    }

    @Test
    public void expiredSessionLogsOut() {
        loginAs("supplier_pro", "Pro@2024");
        // Once StandIn.endSessions has run for this account, merely opening settings must send the
        // user to LoginActivity.
        StandIn.endSessions("supplier_pro");
        launch(AppSettingsActivity.class);
        follow(LoginActivity.class);
    }

    // ---- helpers ---------------------------------------------------------------------------------

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
        // settle runs after each text change, so any call or view update the change sets off
        // finishes before the next step.
        settle();
    }

    /** Waits until no call is on the wire (the app's calls run on RxJava's io threads), then delivers the answers. */
    private static void settle() {
        // This first idle lets a click's work reach the io scheduler before the threads are
        // checked; without it the check could pass before any call had begun.
        idle(100);
        // Only RUNNABLE threads count, because an io thread with no work stays alive in a waiting
        // state, and waiting for those threads to end would never finish.
        waitUntil("calls to finish", () -> Thread.getAllStackTraces().keySet().stream().noneMatch(t ->
                t.getName().startsWith("RxCachedThreadScheduler") && t.getState() == Thread.State.RUNNABLE));
        // The second idle delivers the results that the finished calls posted back to the main
        // thread.
        idle(50);
    }

    private static void click(Activity a, int id) {
        // performClick returns false when no click listener ran, so the assert catches a wrong id
        // or a view with nothing attached.
        assertTrue(a.findViewById(id).performClick());
        settle();
    }

    private static void clickDialog(int which) {
        // Only the latest dialog is reachable, and the cast fails if that dialog is not an
        // AlertDialog.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        d.getButton(which).performClick();
        // A fixed idle, not settle: it does not wait for io threads to finish.
        idle(100);
    }

    private static void assertNoStart(Class<?> type) {
        // Consumes every queued start and fails if any of them targets the given class, so the
        // queue is empty afterwards.
        for (Intent i; (i = nextStarted()) != null; ) assertFalse(type.getName().equals(i.getComponent().getClassName()));
    }

    private static void waitForToast(String text) {
        // Only the latest toast is compared, so a toast with this text counts as long as no other
        // toast came after it.
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static View row(RecyclerView list, String loginName) {
        // Only laid-out children are searched, so a row scrolled out of view is not found and null
        // is returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_account_name);
            if (loginName.contentEquals(name.getText())) return list.getChildAt(i);
        }
        return null;
    }

    private static ShadowActivity.IntentForResult startedForResult(Activity from, Class<?> type) {
        // A one-slot array carries the match out of the lambda, which can capture only effectively
        // final locals.
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        waitUntil("start of " + type.getSimpleName(), () -> {
            // Each poll takes the next start-for-result; a start for another class is consumed and
            // dropped.
            found[0] = shadowOf(from).getNextStartedActivityForResult();
            return found[0] != null && type.getName().equals(found[0].intent.getComponent().getClassName());
        });
        return found[0];
    }
}
