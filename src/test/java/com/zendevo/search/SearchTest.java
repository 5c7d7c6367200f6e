/*
 * Robolectric tests of searching bids from the history screen, checking which project names come
 * back. search types a keyword and fires the keyboard's search action. rows reads the result list
 * by creating and binding a fresh view holder for every adapter position and taking its BizInfo
 * tag, so every item is counted whether laid out or not. Filter popups are reached through the
 * application shadow's latest popup window. clickText finds a label by exact text and then climbs
 * to the nearest ancestor that has a click listener.
 */
package com.zendevo.search;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.AppTest;
import com.zendevo.R;
import com.zendevo.activity.MainActivity;
import com.zendevo.function.search.SearchHistoryActivity;
import com.zendevo.function.search.SearchOptionsActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Searching bids from the home search bar: keyword, area / type / date filters, history, paging.
 */
public class SearchTest extends AppTest {

    @Test
    public void keywordWithAreaTypeAndDateFiltersKeepsAndClearsHistory() {
        loginAs("supplier_pro", "Pro@2024");
        MainActivity main = launch(MainActivity.class);
        idle(500);
        // The home search bar leads to the history screen, which starts empty for this user.
        main.findViewById(R.id.search_need_click).performClick();
        SearchHistoryActivity history = follow(SearchHistoryActivity.class);
        waitUntil("empty history", () -> "暂无搜索记录".contentEquals(text(history, R.id.tv_tips_view)));

        // no hits: the list's empty view says so
        search(history, "风力发电机组");
        // follow picks up the screen the previous action started. The result screen opens even
        // when nothing matches, and it shows its empty view.
        SearchOptionsActivity none = follow(SearchOptionsActivity.class);
        waitUntil("empty view", () -> texts(none.getWindow().getDecorView()).contains("暂无项目信息"));

        search(history, "华东能源集团");
        SearchOptionsActivity results = follow(SearchOptionsActivity.class);
        // This keyword gives 4 projects. The area filter below narrows them to 3 by dropping the
        // auction, which lies outside the chosen city.
        waitUntil("keyword results", () -> rows(results).size() == 4);
        assertTrue(rows(results).contains("华东能源集团废旧物资拍卖"));

        // area: 浙江省 / 杭州市
        results.findViewById(R.id.tv_area_type).performClick();
        View area = shownPopup();
        clickText(area, "浙江省");
        clickText(area, "杭州市");
        waitUntil("area results", () -> rows(results).size() == 3 && !rows(results).contains("华东能源集团废旧物资拍卖"));

        // more filters: type 采购, published within 3 days
        results.findViewById(R.id.tv_filter).performClick();
        View more = shownPopup();
        // The type and date choices only take effect on confirm. Each filter applies on top of the
        // area already chosen, leaving one project.
        clickText(more, "采购");
        clickText(more, "近3天");
        more.findViewById(R.id.tv_confirm).performClick();
        waitUntil("filtered results", () -> rows(results).equals(List.of("华东能源集团办公设备询价采购")));

        // the keyword was kept; back on the history screen it is listed, and the bin clears it
        results.findViewById(R.id.search_need_click).performClick();
        SearchHistoryActivity again = follow(SearchHistoryActivity.class);
        waitUntil("saved keyword", () -> texts(again.findViewById(R.id.search_history_list)).contains("华东能源集团"));
        again.findViewById(R.id.iv_delete).performClick();
        waitUntil("cleared", () -> "暂无搜索记录".contentEquals(text(again, R.id.tv_tips_view)));
        // A freshly launched history screen checks that clearing was stored, not just removed from
        // the open list.
        SearchHistoryActivity reopened = launch(SearchHistoryActivity.class);
        waitUntil("history stays empty", () -> "暂无搜索记录".contentEquals(text(reopened, R.id.tv_tips_view)));
        assertEquals(0, ((RecyclerView) reopened.findViewById(R.id.search_history_list)).getAdapter().getItemCount());
    }

    @Test
    public void emptyKeywordListsAllProjectsPageByPageAndIsNotKept() {
        loginAs("supplier_pro", "Pro@2024");
        SearchHistoryActivity history = launch(SearchHistoryActivity.class);
        search(history, "");
        SearchOptionsActivity results = follow(SearchOptionsActivity.class);
        // A page holds 10 rows. Loading the next page adds 1 more here, for 11 in total.
        waitUntil("first page", () -> rows(results).size() == 10);

        RecyclerView list = results.findViewById(R.id.content_list);
        // Scrolling to the last loaded row first puts the list at its end, so the upward drag asks
        // for the next page.
        list.scrollToPosition(9);
        idle(100);
        pullUp(results.findViewById(R.id.pull_to_refresh_container));
        waitUntil("second page", () -> rows(results).size() == 11);
        assertTrue(rows(results).contains("西部医疗器械采购中心消毒用品采购（已截止）"));

        // Unlike a real keyword, the empty one leaves history empty.
        SearchHistoryActivity reopened = launch(SearchHistoryActivity.class);
        waitUntil("no history", () -> "暂无搜索记录".contentEquals(text(reopened, R.id.tv_tips_view)));
    }

    private static void search(SearchHistoryActivity screen, String keyword) {
        EditText input = screen.findViewById(R.id.search_content);
        input.setText(keyword);
        // onEditorAction with IME_ACTION_SEARCH runs the same handling as the keyboard's search
        // key.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static CharSequence text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText();
    }

    /** Project names of the result rows laid out so far (the list is laid out tall enough for all). */
    private static List<String> rows(SearchOptionsActivity results) {
        RecyclerView list = results.findViewById(R.id.content_list);
        List<String> names = new ArrayList<>();
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object tag = holderTag(list, i);
            // Items whose tag is not a BizInfo are skipped, so they add no name.
            if (tag instanceof com.zendevo.apiservice.pojo.BizInfo) {
                names.add(((com.zendevo.apiservice.pojo.BizInfo) tag).getProjectName());
            }
        }
        return names;
    }

    private static Object holderTag(RecyclerView list, int position) {
        // Makes and binds a new holder for each position instead of reading the list's children,
        // so positions the RecyclerView has not laid out still count. The raw Adapter cast lets
        // bindViewHolder accept the wildcard-typed holder.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(holder, position);
        return holder.itemView.getTag();
    }

    private static View shownPopup() {
        idle(100);
        // idle first lets the click open the popup. The latest popup recorded by the application
        // shadow must then be showing.
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    private static void clickText(View root, String text) {
        idle(100);
        View found = find(root, text);
        assertNotNull("no view shows " + text, found);
        while (!found.hasOnClickListeners()) found = (View) found.getParent();
        found.performClick();
        idle(100);
    }

    private static View find(View view, String text) {
        // Returns the first TextView, in depth-first order, whose text equals the given one
        // exactly.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Unlike texts in OtherScreensTest, this one also collects views that are not shown.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** A finger dragging the list's container up from its bottom edge and letting go. */
    private static void pullUp(View container) {
        long t = SystemClock.uptimeMillis();
        // Starts at mid-width, 10 pixels above the bottom edge.
        float x = container.getWidth() / 2f, y = container.getHeight() - 10;
        container.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 60 pixels apart at 16 ms steps. The up event lands 600 pixels above the
            // start at 200 ms, making one upward drag.
            container.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        container.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y - 600, 0));
        idle(100);
    }
}
