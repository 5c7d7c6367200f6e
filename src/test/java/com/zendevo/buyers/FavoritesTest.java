/*
 * Tests the favourites screen against server state. The test stars projects and one outer notice
 * through the app's FavoriteManager before FavoriteActivity opens, then checks paging at ten rows
 * per page, the cancelling of one star, and switching between the single-project and outer-notice
 * tabs. star blocks until each FavoriteManager call succeeds, so the list loads only after the
 * server has stored every star.
 */
package com.zendevo.buyers;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zendevo.AppTest;
import com.zendevo.R;
import com.zendevo.activity.FavoriteActivity;
import com.zendevo.apiservice.EBApiResult;
import com.zendevo.manager.FavoriteManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Consumer;

import io.reactivex.subscribers.DisposableSubscriber;
import standin.StandIn;

import static com.zendevo.buyers.BuyersTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** My favourites: single projects (two pages) and other platforms' notices, cancel one. */
public class FavoritesTest extends AppTest {

    @Test
    public void favouritesBothKindsPagingAndCancel() {
        loginAs("supplier_pro", "Pro@2024");
        // supplier_pro keeps P1001; ten more projects and one outer notice are starred as the lists do
        StringBuilder json = new StringBuilder("[");
        for (String id : List.of("P1002", "P2001", "P2002", "P2004", "P3001", "P4001", "P5001", "P0120", "P2005", "P2006")) {
            json.append(json.length() > 1 ? "," : "").append("{\"projectId\":\"").append(id).append("\",\"status\":1}");
        }
        // The closing bracket is appended inside the call, so the array is complete just as it is
        // sent.
        star(s -> FavoriteManager.getInstance().favoritesOrCancel(json.append("]").toString(), s));
        star(s -> FavoriteManager.getInstance().outerFavoritesOrCancel("P9001", "1", s));

        FavoriteActivity favorites = launch(FavoriteActivity.class);
        RecyclerView list = favorites.findViewById(R.id.content_list);
        // Eleven items are starred: the first page holds 10, and scrolling down by one list height
        // on each poll makes the list fetch the next page, bringing the count to 11.
        waitUntil("page 1", () -> list.getAdapter().getItemCount() == 10);
        waitUntil("page 2 on scrolling down", () -> {
            list.scrollBy(0, list.getHeight());
            return list.getAdapter().getItemCount() == 11;
        });

        // Cancelling one project's star must uncheck it, show the cancel toast, and leave 10
        // favourites in the server's record for the account.
        CheckBox star = row(list, "西部医疗器械采购中心消毒用品采购（已截止）").findViewById(R.id.iv_is_collected);
        star.performClick();
        waitUntil("cancel answered", () -> "已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(star.isChecked());
        assertEquals(10, ((List<?>) StandIn.accountState("supplier_pro").get("favourites")).size());

        TabLayout tabs = favorites.findViewById(R.id.subscribe_filter);
        // The second tab's right edge must reach the bar's width, which means the two tabs
        // together span the whole bar.
        assertEquals("the two tabs fill the bar", tabs.getWidth(), tabs.getTabAt(1).view.getRight());
        tabs.getTabAt(1).view.performClick();
        // row waits for the outer notice's row; this tab holds just the one notice starred above.
        row(list, "市政道路照明工程竞价（外部平台）");
        assertEquals(1, list.getAdapter().getItemCount());
        tabs.getTabAt(0).view.performClick();
        // Back on the first tab the list reloads from the server, and the cancelled project is
        // gone: 11 minus 1 leaves 10.
        waitUntil("single projects again, without the cancelled one", () -> list.getAdapter().getItemCount() == 10);
        row(list, "华东能源集团2027年度配电变压器采购招标");
    }

    /** Makes one call of the app's FavoriteManager and waits for its success. */
    private static void star(Consumer<DisposableSubscriber<EBApiResult<String>>> call) {
        // answered turns true only on a successful result, so a failure never ends the wait.
        boolean[] answered = new boolean[1];
        call.accept(new DisposableSubscriber<EBApiResult<String>>() {
            @Override
            public void onNext(EBApiResult<String> result) {
                answered[0] = result.isSuccess();
            }

            @Override
            public void onError(Throwable t) {
                // An error becomes a test failure, thrown on whichever thread delivers it.
                throw new AssertionError(t);
            }

            @Override
            public void onComplete() {
            }
        });
        waitUntil("star saved", () -> answered[0]);
    }
}
