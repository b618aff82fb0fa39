/*
 * Robolectric tests for browsing activities: paging, filtering and picking a city on the home
 * list, search paging, and on the detail screen liking, sharing, the image bridge, comments and
 * graded reviews. setUp resets the server and creates an owner and a tribe, and each test adds
 * activities to them through Fixtures. Results arrive asynchronously, so tests wait on list counts
 * from Host.rows before asserting.
 */
package com.prileto.Activity;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.prileto.Fixtures;
import com.prileto.Host;
import com.prileto.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Server;

import static com.prileto.Host.intent;
import static com.prileto.Host.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityBrowsingTest {
    private Server server;
    private JSONObject owner, tribe;

    @Before
    public void setUp() {
        server = Host.server();
        // Resetting the store keeps counts from other tests out of these lists.
        server.reset();
        owner = Fixtures.user("领队");
        tribe = Fixtures.tribe(owner, "山野部落");
    }

    /** Rows of an XRecyclerView's own adapter: less its headers and its footer. */
    @Test
    public void homeTabPagesFiltersAndPicksACity() throws Exception {
        // Eleven activities with type "1" and one with "2": the first page holds 10, loading more
        // brings the list to 12, and the second filter leaves 1.
        for (int i = 0; i < 11; i++) Fixtures.activity(owner, tribe, "徒步" + i, "1");
        Fixtures.activity(owner, tribe, "骑行一日", "2");
        MainActivity main = Host.start(MainActivity.class, intent(MainActivity.class));
        Host.idleUntil(() -> rows(main, R.id.xRecyclerview, 1) == 10);
        assertEquals("户外", Host.text(main, R.id.tv_chooseone));

        RecyclerView list = (RecyclerView) main.findViewById(R.id.xRecyclerview);
        // Scrolls to the last row, then reports an idle scroll state by hand so the list's
        // load-more check runs and fetches the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Host.settle();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Host.idleUntil(() -> rows(main, R.id.xRecyclerview, 1) == 12);

        list.scrollToPosition(0);
        Host.settle();
        // After a scroll back to the top, the second filter reloads the list with only the "2"
        // activity.
        Host.click(main, R.id.tv_choosetwo);
        Host.idleUntil(() -> rows(main, R.id.xRecyclerview, 1) == 1);

        Host.click(main, R.id.ll_citychoose);
        Activity picker = Host.next(main);
        // The city list loads asynchronously, so the wait only needs more than a few rows to be
        // present.
        Host.idleUntil(() -> ((android.widget.ListView) picker.findViewById(R.id.lv_city)).getCount() > 5);
        android.widget.ListView cities = (android.widget.ListView) picker.findViewById(R.id.lv_city);
        int chengdu = -1;
        // Each item is a String[] whose [0] is its index letter and [1] the city name. The loop
        // finds the row by name, then checks that it sits under "C".
        for (int i = 0; i < cities.getCount(); i++) if ("成都市".equals(((String[]) cities.getItemAtPosition(i))[1])) chengdu = i;
        assertEquals("C", ((String[]) cities.getItemAtPosition(chengdu))[0]);
        cities.performItemClick(null, chengdu, 0);
        // Delivers the picker's result by hand: the intent main started for a result, RESULT_OK,
        // and the intent the picker set. main then updates its city label.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                shadowOf(picker).getResultIntent());
        Host.settle();
        assertEquals("成都市", Host.text(main, R.id.tv_city));
    }

    @Test
    public void searchByNameStartsAgainAtTheFirstPage() throws Exception {
        Fixtures.activity(owner, tribe, "香山徒步", "1");
        Fixtures.activity(owner, tribe, "湖边骑行", "2");
        SearchActivity search = Host.start(SearchActivity.class, intent(SearchActivity.class));
        Host.settle();
        Host.type(search, R.id.et_search, "徒步");
        // The search is triggered by a key-down Enter sent to the field itself.
        search.findViewById(R.id.et_search).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Host.idleUntil(() -> rows(search, R.id.xRecyclerview, 0) == 1);
        // A second search must replace the results, not add to them, so exactly one row remains
        // after settling.
        Host.type(search, R.id.et_search, "骑行");
        search.findViewById(R.id.et_search).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Host.settle();
        assertEquals(1, rows(search, R.id.xRecyclerview, 0));
    }

    @Test
    public void loadingPastTheLastSearchPageKeepsTheResults() throws Exception {
        // Exactly ten matches fill one page, so loading more finds nothing. The screen must toast
        // and keep the ten rows.
        for (int i = 0; i < 10; i++) Fixtures.activity(owner, tribe, "徒步" + i, "1");
        SearchActivity search = Host.start(SearchActivity.class, intent(SearchActivity.class));
        Host.settle();
        Host.type(search, R.id.et_search, "徒步");
        search.findViewById(R.id.et_search).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Host.idleUntil(() -> rows(search, R.id.xRecyclerview, 0) == 10);
        RecyclerView list = (RecyclerView) search.findViewById(R.id.xRecyclerview);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Host.settle();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Host.idleUntil(() -> "没有更多信息了！！！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, rows(search, R.id.xRecyclerview, 0));
    }

    @Test
    public void readLikeShareAndOpenAnImage() throws Exception {
        JSONObject a = Fixtures.activity(owner, tribe, "香山徒步", "1");
        JSONObject reader = Fixtures.user("读者");
        // A separate reader, not the owner, is logged in before the detail screen opens.
        Fixtures.logIn(reader);
        ContentdetailActivity detail = Host.start(ContentdetailActivity.class, intent(ContentdetailActivity.class, "one", a.getString("id")));
        Host.idleUntil(() -> "香山徒步".equals(Host.text(detail, R.id.tv_name)));

        // The first like must raise the stored praise to "1", and the second must only bring the
        // already-liked toast.
        Host.click(detail, R.id.ll_zan);
        Host.idleUntil(() -> "点赞成功！！！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", server.store.find("activity", a.getString("id")).getString("praise"));
        Host.click(detail, R.id.ll_zan);
        Host.idleUntil(() -> "你已经赞过了".equals(ShadowToast.getTextOfLatestToast()));

        Host.click(detail, R.id.rl_more);
        // The share item in the more popup must open a dialog, taken here as the latest one shown.
        Host.clickInPopup(R.id.ll_share);
        android.app.Dialog chooser = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());

        ((ViewPager) detail.findViewById(R.id.vp_pager)).setCurrentItem(1);
        Host.settle();
        WebView route = null;
        // The route WebView sits in a child fragment of a pager page, so the search goes two
        // fragment levels deep for DetailsOneFragment.
        for (android.support.v4.app.Fragment f : detail.getSupportFragmentManager().getFragments())
            for (android.support.v4.app.Fragment child : f.getChildFragmentManager().getFragments())
                if (child instanceof com.prileto.Fragment.DetailsOneFragment) route = (WebView) child.getView().findViewById(R.id.wb_data);
        // Calls the page's JavaScript bridge by reflection, as page script would, and expects
        // ShowImageActivity to start.
        Object bridge = shadowOf(route).getJavascriptInterface("imagelistner");
        bridge.getClass().getMethod("openImage", String.class).invoke(bridge, "http://127.0.0.1/a.png");
        Activity image = Host.next(detail);
        assertTrue(image instanceof ShowImageActivity);
    }

    @Test
    public void commentsAndReviewsByGrade() throws Exception {
        JSONObject a = Fixtures.activity(owner, tribe, "香山徒步", "1");
        JSONObject reader = Fixtures.user("读者");
        Fixtures.logIn(reader);
        ActivityEvaluateActivity comments = Host.start(ActivityEvaluateActivity.class, intent(ActivityEvaluateActivity.class, "one", a.getString("id")));
        Host.click(comments, R.id.tv_evaluate);
        Activity write = Host.next(comments);
        // Saving empty text must only toast. After text is typed, saving finishes the writer.
        Host.click(write, R.id.tv_save);
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        Host.type(write, R.id.et_data, "很好玩");
        Host.click(write, R.id.tv_save);
        Host.idleUntil(write::isFinishing);
        // Coming back to the comments screen must reload it, so the new comment appears as one
        // row.
        Host.returnTo(comments);
        Host.idleUntil(() -> rows(comments, R.id.x_recyclerview, 0) == 1);

        // Three reviews with grades "1", "1" and "3" go straight into the store. The reviews tab
        // must first list all three, and the second grade button must narrow the list to two.
        for (String grade : new String[]{"1", "1", "3"}) {
            JSONObject e = new JSONObject();
            e.put("activity_id", a.getString("id"));
            e.put("user_id", reader.getString("id"));
            e.put("content", "评价" + grade);
            e.put("grade", grade);
            e.put("ctime", "2027-05-03 10:00:00");
            server.store.insert("evaluation", e);
        }
        ContentdetailActivity detail = Host.start(ContentdetailActivity.class, intent(ContentdetailActivity.class, "one", a.getString("id")));
        ((ViewPager) detail.findViewById(R.id.vp_pager)).setCurrentItem(2);
        // The reviews page builds its buttons once it is shown, so the wait checks for the button
        // before it counts rows.
        Host.idleUntil(() -> detail.findViewById(R.id.commodity_btn_one) != null && rowsOfReviews(detail) == 3);
        Host.click(detail, R.id.commodity_btn_two);
        Host.idleUntil(() -> rowsOfReviews(detail) == 2);
    }

    /**
     * Finds the reviews fragment with a view and counts its list. -1 means it is not there yet,
     * which keeps the waits above looping.
     */
    private static int rowsOfReviews(ContentdetailActivity detail) {
        for (android.support.v4.app.Fragment f : detail.getSupportFragmentManager().getFragments())
            if (f instanceof com.prileto.Fragment.DetailsCommentFragment && f.getView() != null)
                return rows((RecyclerView) f.getView().findViewById(R.id.xRecyclerview), 1);
        return -1;
    }
}
