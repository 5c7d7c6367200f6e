/*
 * Opens BizDetailActivity in the two ways a user reaches it: a project-code search, or an intent
 * carrying the extras a link passes. It checks which fragment fills fragment_container and what
 * text the window shows. The detail screen's bottom_btn then drives joining, invitations and
 * quoting. press taps it and waits for the matching AlertDialog, while started scans the started
 * intents for a given activity. Dialog text is read from the dialog's own window, since the
 * activity's texts only walk the activity window.
 */
package com.zendevo.detail;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.AppTest;
import com.zendevo.R;
import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.function.bizdetail.BidDetailFragment2;
import com.zendevo.function.bizdetail.BizDetailActivity;
import com.zendevo.function.bizdetail.CompetitionDetailFragment;
import com.zendevo.function.bizdetail.OuterBidDetailFragment;
import com.zendevo.function.bizdetail.PurchaseDetailFragment2;
import com.zendevo.function.bizdetail.RecruitDetailFragment;
import com.zendevo.function.bizdetail.ToolsBizFragment;
import com.zendevo.function.search.SearchHistoryActivity;
import com.zendevo.function.search.SearchOptionsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Project details: the fragment BizDetailActivity picks for each kind of project, joining a bid, and quoting.
 */
public class BizDetailTest extends AppTest {

    @Test
    public void eachProjectOpensInItsFragmentWithItsContent() {
        loginAs("supplier_pro", "Pro@2024");
        // Each code finds one project in search, and each leads to a different kind of detail
        // fragment.
        BizDetailActivity bid = fromSearch("HDNY-ZB-2027-001");
        assertShown(bid, BidDetailFragment2.class, "华东能源集团2027年度配电变压器采购招标");
        // The bid page shows its documents and bidding terms, not only its title.
        assertTrue(texts(bid).containsAll(List.of("招标文件.pdf", "技术规范书.docx", "线上获取", "线上递交", "投标人须在投标截止前办理 CA 数字证书。")));
        assertShown(fromSearch("HDNY-XJ-2027-015"), PurchaseDetailFragment2.class, "A4 黑白激光打印机");
        assertShown(fromSearch("NFGD-JJ-2027-002"), CompetitionDetailFragment.class, "制动闸片");
        BizDetailActivity recruit = fromSearch("XBYL-ZM-2027-001");
        assertShown(recruit, RecruitDetailFragment.class, "设备维保");
        assertTrue(texts(recruit).contains("招募中"));
        // outer-platform projects and tool notices are opened by links (brivevik://...bizInfo)
        assertShown(open(2, "P9001", "C2002", 2), OuterBidDetailFragment.class, "市政道路照明工程竞价（外部平台）");
        // Tool notices carry no purchaseId, and the fragment shows the notice's code.
        BizDetailActivity tool = open(0, "T7001", null, 17);
        assertShown(tool, ToolsBizFragment.class, "NFGD-GJ-2027-001");
        assertTrue(texts(tool).contains("专家申报表.docx"));
    }

    @Test
    public void bidJoinCheckRegistersAndAnInvitationIsAccepted() {
        loginAs("supplier_pro", "Pro@2024");
        BizDetailActivity open = fromSearch("HDNY-ZB-2027-001");
        waitUntil("bid shown", () -> texts(open).contains("华东能源集团2027年度配电变压器采购招标"));
        // Before joining, bottom_btn asks whether to register. Confirming leads to a second dialog
        // with the registered message.
        AlertDialog ask = press(open, "您尚未报名该项目，是否立即报名？");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForDialog("您已报名该项目，请等待采购方审核");

        // Another bid, of the invitation kind, shows its own delivery and opening terms, so terms
        // are not shared between bids.
        BizDetailActivity invited = fromSearch("NFGD-ZB-2027-008");
        waitUntil("invited bid shown", () -> texts(invited).contains("地铁车辆空调机组邀请招标"));
        assertTrue("each bid its own terms", texts(invited).containsAll(List.of("线下递交：深圳市南山区科技园南方轨道交通装备有限公司 3 楼招标办",
                "线下开标", "本项目为邀请招标，仅受邀单位可参与。")));
        // For an invited project the same button asks to accept the invitation instead of offering
        // registration.
        AlertDialog invitation = press(invited, "采购方邀请您参与该项目，是否接受邀请？");
        invitation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForDialog("您已接受邀请，请到电脑端参与投标报价");
        // the server keeps the answer: checking again finds the invitation accepted
        press(invited, "您已接受邀请，请到电脑端参与投标报价");
    }

    @Test
    public void purchaseQuoteOpensTheQuotePageBuiltByUrlManager() {
        loginAs("supplier_pro", "Pro@2024");
        BizDetailActivity detail = fromSearch("HDNY-XJ-2027-015");
        waitUntil("purchase shown", () -> texts(detail).contains("A4 黑白激光打印机"));
        // With paid rights the button opens the quote page directly.
        detail.findViewById(R.id.bottom_btn).performClick();
        Intent web = started(EbnewWebActivity.class);
        // The URL joins the quote page with projectId, companyId and fixed platformSource and
        // bizReferrer values. Its projectId differs from the code searched.
        assertEquals("https://m.tenderhub.example/m-buyer-approve-front/#/trade/detail"
                        + "?projectId=R2001&platformSource=brivevik&companyId=C2001&bizReferrer=bizDetail",
                web.getStringExtra(EbnewWebActivity.URL));
    }

    @Test
    public void purchaseWithoutPaidRightsTipsDialsAndLeadsToTheVipPage() {
        loginAs("supplier_free", "Free@2024");
        BizDetailActivity detail = fromSearch("HDNY-XJ-2027-015");
        waitUntil("purchase shown", () -> texts(detail).contains("A4 黑白激光打印机"));
        detail.findViewById(R.id.bottom_btn).performClick();
        // Without paid rights the same button shows a tip dialog instead of the quote page.
        AlertDialog tip = waitForDialog("您的报价次数已用完，开通核心供应商可继续报价，咨询电话：400-0000-000");
        assertTrue(texts(tip.getWindow().getDecorView()).contains("您还不是核心供应商"));

        TextView content = tip.findViewById(R.id.tc_content);
        Spanned text = (Spanned) content.getText();
        // The phone number in the message is a ClickableSpan. Invoking it starts a dial intent
        // whose tel: URI holds only the digits, without the dashes shown in the message.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(content);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());

        // The tip's positive button leads to the core supplier page on the web.
        tip.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("https://m.tenderhub.example/m-buyer-approve-front/#/advert/core-supplier-vip-menu",
                started(EbnewWebActivity.class).getStringExtra(EbnewWebActivity.URL));
    }

    /** Searches the project code and taps the one result, as the search screen's user does. */
    private static BizDetailActivity fromSearch(String code) {
        SearchHistoryActivity history = launch(SearchHistoryActivity.class);
        EditText input = history.findViewById(R.id.search_content);
        input.setText(code);
        // The keyboard's search action moves on to SearchOptionsActivity.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchOptionsActivity results = follow(SearchOptionsActivity.class);
        RecyclerView list = results.findViewById(R.id.content_list);
        // Waits until the first row carries a tag, taken here as the sign that it holds a bound
        // result and not just a laid-out view.
        waitUntil("result for " + code, () -> list.getChildCount() > 0 && list.getChildAt(0).getTag() != null);
        list.getChildAt(0).performClick();
        return follow(BizDetailActivity.class);
    }

    /** The detail screen as a brivevik:// link opens it (RouteJumpManager -> BizDetailActivity.launch). */
    private static BizDetailActivity open(int projectType, String projectId, String purchaseId, int bidSourceType) {
        Intent i = new Intent(app(), BizDetailActivity.class).putExtra("projectType", projectType)
                .putExtra("projectId", projectId).putExtra("purchaseId", purchaseId)
                .putExtra("bidSourceType", bidSourceType).putExtra("from", BizDetailActivity.FROM_ELSE);
        return launch(BizDetailActivity.class, i);
    }

    private static void assertShown(BizDetailActivity detail, Class<? extends Fragment> type, String text) {
        waitUntil(type.getSimpleName() + " showing " + text, () -> {
            // Both must hold together, since the fragment type alone can be present before its
            // data has loaded.
            Fragment f = detail.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            return type.isInstance(f) && texts(detail).contains(text);
        });
    }

    private static AlertDialog press(BizDetailActivity detail, String message) {
        detail.findViewById(R.id.bottom_btn).performClick();
        return waitForDialog(message);
    }

    private static AlertDialog waitForDialog(String message) {
        AlertDialog[] found = new AlertDialog[1];
        waitUntil("dialog " + message, () -> {
            // Only the most recent dialog is checked, so a newer dialog hides an older one that
            // has the message.
            android.app.Dialog d = ShadowAlertDialog.getLatestDialog();
            // The message may appear in any TextView of the dialog window, title or body.
            if (d instanceof AlertDialog && d.isShowing() && texts(d.getWindow().getDecorView()).contains(message)) {
                found[0] = (AlertDialog) d;
                return true;
            }
            return false;
        });
        return found[0];
    }

    private static Intent started(Class<?> type) {
        Intent[] found = new Intent[1];
        waitUntil("start of " + type.getSimpleName(), () -> {
            Intent i;
            // Intents for other activities are consumed and dropped while searching, so a later
            // nextStarted will not see them.
            while ((i = nextStarted()) != null) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static List<String> texts(BizDetailActivity a) {
        // Reads the activity window only, since dialogs have windows of their own.
        return texts(a.getWindow().getDecorView());
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
