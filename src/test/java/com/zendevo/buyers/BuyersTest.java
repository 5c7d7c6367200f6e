/*
 * Exercises the buyer screens through their lists. Each test logs in, opens a screen, finds a row
 * by a text it shows with row, then taps the row or its tv_follow button. It checks the toast, the
 * next started intent or the follow list the server keeps for the account. row, withText and texts
 * are package-level helpers that FavoritesTest and SubscriptionsTest import, so changing how they
 * match text affects those tests too.
 */
package com.zendevo.buyers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zendevo.AppTest;
import com.zendevo.R;
import com.zendevo.activity.DiscoveryBuyerActivity;
import com.zendevo.activity.MyFollowActivity;
import com.zendevo.activity.PhotoShowActivity;
import com.zendevo.activity.ProjectOfBuyerActivity;
import com.zendevo.function.bizdetail.BizDetailActivity;
import com.zendevo.function.search.BuyerSearchResultActivity;
import com.zendevo.function.search.SearchHistoryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Buyers: discover, search, follow / unfollow, my follows, a buyer's projects and logo. */
public class BuyersTest extends AppTest {

    @Test
    public void discoverBuyersAndFollowOne() {
        loginAs("supplier_free", "Free@2024");
        DiscoveryBuyerActivity discovery = launch(DiscoveryBuyerActivity.class);
        RecyclerView list = discovery.findViewById(R.id.recommend_list);
        // Only waits for the list to load; the row found is not used.
        row(list, "西部医疗器械采购中心");
        row(list, "南方轨道交通装备有限公司").findViewById(R.id.tv_follow).performClick();
        // The toast shows the follow request has been answered, and only then is the server state
        // read.
        waitUntil("follow answered", () -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of("C2002"), StandIn.accountState("supplier_free").get("follows"));
        // The row is looked up again because the RecyclerView may have rebound its views after the
        // follow; its button then shows the followed label.
        assertEquals("已关注", ((TextView) row(list, "南方轨道交通装备有限公司").findViewById(R.id.tv_follow)).getText().toString());
    }

    @Test
    public void searchBuyersByName() {
        loginAs("supplier_free", "Free@2024");
        DiscoveryBuyerActivity discovery = launch(DiscoveryBuyerActivity.class);
        RecyclerView list = discovery.findViewById(R.id.recommend_list);
        row(list, "华东能源集团有限公司");
        discovery.findViewById(R.id.tv_search).performClick();
        SearchHistoryActivity history = follow(SearchHistoryActivity.class);
        EditText input = history.findViewById(R.id.search_content);
        input.setText("医疗");
        // Fires the keyboard's search action, which moves on to the result screen.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        BuyerSearchResultActivity result = follow(BuyerSearchResultActivity.class);
        RecyclerView found = result.findViewById(R.id.content_list);
        row(found, "西部医疗器械采购中心").findViewById(R.id.tv_follow).performClick();
        // Waits on the server state rather than a toast, since only the follow list shows which
        // buyer was followed.
        waitUntil("follow saved", () -> List.of("C2003").equals(StandIn.accountState("supplier_free").get("follows")));
        // The search for this text yields a single buyer.
        assertEquals(1, found.getAdapter().getItemCount());
    }

    @Test
    public void unfollowFromMyFollows() {
        loginAs("supplier_pro", "Pro@2024");
        MyFollowActivity follows = launch(MyFollowActivity.class);
        RecyclerView list = follows.findViewById(R.id.content_list);
        row(list, "华东能源集团有限公司").findViewById(R.id.tv_follow).performClick();
        // Unfollowing asks first, and the latest AlertDialog is that confirmation.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With its only follow removed, the screen switches to its empty view.
        waitUntil("empty follow page", () -> follows.findViewById(R.id.m_empty).getVisibility() == View.VISIBLE);
        assertEquals(List.of(), StandIn.accountState("supplier_pro").get("follows"));
    }

    @Test
    public void buyerProjectsOpenDetailAndLogo() {
        loginAs("supplier_pro", "Pro@2024");
        MyFollowActivity follows = launch(MyFollowActivity.class);
        row(follows.findViewById(R.id.content_list), "华东能源集团有限公司").performClick();
        ProjectOfBuyerActivity buyer = follow(ProjectOfBuyerActivity.class);
        RecyclerView projects = buyer.findViewById(R.id.content_list);
        row(projects, "华东能源集团办公设备询价采购").performClick();
        // The detail screen is not followed; only its intent and its projectId extra are checked.
        Intent detail = nextStarted();
        assertEquals(BizDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("P2001", detail.getStringExtra("projectId"));

        buyer.findViewById(R.id.iv_avatar).performClick();
        PhotoShowActivity photo = follow(PhotoShowActivity.class);
        assertEquals(List.of("https://images.example/logo/C2001.png"), photo.getIntent().getStringArrayListExtra(PhotoShowActivity.PHOTOS));
        ViewPager pager = photo.findViewById(R.id.vp);
        assertEquals(1, pager.getAdapter().getCount());
        // Tapping the image closes the viewer.
        photo.findViewById(R.id.img).performClick();
        assertTrue(photo.isFinishing());
    }

    /** Waits for a row of the list showing this text (scrolling the list to it), ready to be clicked. */
    static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        // Each poll checks the attached rows, then scrolls half a screen further. At the bottom it
        // jumps back to the top, so the search wraps around until waitUntil gives up. A row
        // matches when any TextView inside it shows exactly the text.
        waitUntil("row " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            if (list.canScrollVertically(1)) list.scrollBy(0, list.getHeight() / 2);
            else list.scrollToPosition(0);
            return false;
        });
        return found[0];
    }

    /** The view showing exactly this text. */
    static TextView withText(View root, String text) {
        // Searches depth first with the root before its children; the first exact match wins, and
        // null means none.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Every TextView subclass counts, buttons, check boxes and edit fields included, and texts
        // are collected in pre-order.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
