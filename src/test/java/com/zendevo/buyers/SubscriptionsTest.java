/*
 * Checks the subscription editor SubsOptActivity, both from the home feed's empty state and when
 * opened directly. Keywords are added with btn_add_keyword and removed with each row's iv_tag,
 * areas are chosen by tapping their name in rv_area_groups, and bottom_btn saves. After a save the
 * test reads the subscription map the server keeps for the account. It then returns to the same
 * feed RecyclerView to see a project that now matches.
 */
package com.zendevo.buyers;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.AppTest;
import com.zendevo.R;
import com.zendevo.activity.MainActivity;
import com.zendevo.activity.SubsOptActivity;
import com.zendevo.function.main.ZendeVoFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import standin.StandIn;

import static com.zendevo.buyers.BuyersTest.row;
import static com.zendevo.buyers.BuyersTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Subscriptions: keywords and areas (assets/Area.json) chosen in SubsOptActivity, and the feed that follows them. */
public class SubscriptionsTest extends AppTest {

    @Test
    public void subscribeFromTheEmptyFeedThenFeedFollows() {
        loginAs("supplier_free", "Free@2024");
        MainActivity main = launch(MainActivity.class);
        // Polls until the home fragment has a view containing the tab label, since both appear
        // some time after launch.
        waitUntil("home feed", () -> home(main) != null && withText(home(main).getView(), "订阅") != null);
        View home = home(main).getView();
        // The label is looked up inside tab_bar so that the same text elsewhere on the page is not
        // clicked.
        withText(home.findViewById(R.id.tab_bar), "订阅").performClick();
        RecyclerView feed = home.findViewById(R.id.content_list);
        row(feed, "去订阅").findViewById(R.id.notice_btn).performClick();

        SubsOptActivity subs = follow(SubsOptActivity.class);
        EditText keyword = subs.findViewById(R.id.et_input_keyword);
        keyword.setText("空调");
        subs.findViewById(R.id.btn_add_keyword).performClick();
        // The counter reads the keywords added against the limit of ten.
        assertEquals("1/10", ((TextView) subs.findViewById(R.id.tv_keywords_progress)).getText().toString());
        // row brings a group row holding the city into view, and withText then picks the city's
        // own TextView within it.
        withText(row(subs.findViewById(R.id.rv_area_groups), "深圳市"), "深圳市").performClick();
        subs.findViewById(R.id.bottom_btn).performClick();
        waitUntil("saved", () -> "订阅成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(subs.isFinishing());
        // The saved map pairs the keyword with the chosen area's code.
        assertEquals(Map.of("keyWordsList", List.of("空调"), "areaList", List.of("440300")),
                StandIn.accountState("supplier_free").get("subscription"));

        // After the editor closes, the same feed shows a project matching the new keyword.
        row(feed, "地铁车辆空调机组邀请招标");
    }

    @Test
    public void savedChoicesShownThenKeywordRules() {
        loginAs("supplier_pro", "Pro@2024");
        SubsOptActivity subs = launch(SubsOptActivity.class);
        TextView progress = subs.findViewById(R.id.tv_keywords_progress);
        // supplier_pro starts with two saved keywords, and the counter shows them once they are
        // loaded.
        waitUntil("saved keywords", () -> progress.getText().toString().equals("2/10"));
        // The city's TextView sits in a parent that also holds the iv_tag mark of a chosen area.
        View hangzhou = (View) withText(row(subs.findViewById(R.id.rv_area_groups), "杭州市"), "杭州市").getParent();
        assertEquals("saved area shown as chosen", View.VISIBLE, hangzhou.findViewById(R.id.iv_tag).getVisibility());

        RecyclerView keywords = subs.findViewById(R.id.rv_keywords);
        row(keywords, "变压器").findViewById(R.id.iv_tag).performClick();
        row(keywords, "空调").findViewById(R.id.iv_tag).performClick();
        // Tapping iv_tag on each keyword row removes it, so the count falls to zero.
        assertEquals("0/10", progress.getText().toString());
        subs.findViewById(R.id.bottom_btn).performClick();
        idle(500);
        assertEquals("请添加订阅关键词", ShadowToast.getTextOfLatestToast());
        // With no keywords, saving is refused with a toast; the screen stays open and the server
        // keeps both old keywords.
        assertFalse(subs.isFinishing());
        assertEquals(List.of("变压器", "空调"), ((Map<?, ?>) StandIn.accountState("supplier_pro").get("subscription")).get("keyWordsList"));

        EditText keyword = subs.findViewById(R.id.et_input_keyword);
        // Eleven adds starting from zero: ten are accepted and the eleventh is turned away with
        // the limit toast, so the count stops at 10/10.
        for (int i = 1; i <= 11; i++) {
            keyword.setText("关键词" + i);
            subs.findViewById(R.id.btn_add_keyword).performClick();
        }
        assertEquals("10/10", progress.getText().toString());
        assertEquals("最多添加10个订阅关键词", ShadowToast.getTextOfLatestToast());
    }

    private static Fragment home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only a home fragment that already has its view is returned, so callers can read its
            // view at once.
            if (f instanceof ZendeVoFragment && f.getView() != null) return f;
        }
        return null;
    }
}
