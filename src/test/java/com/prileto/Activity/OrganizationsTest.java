/*
 * Robolectric tests of tribe screens seen by a visitor: browsing and searching tribes, following,
 * joining and liking from a tribe's home page, and paging its news. They also cover posting a
 * check-in report with images, filtering activities by group, listing shares, and listing followed
 * and joined tribes. setUp resets the server, creates an owner with one tribe and a visitor, and
 * logs the visitor in. Tests then add rows through endpoint calls or direct store inserts, and
 * check both the screens and the stored rows.
 */
package com.prileto.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrganizationsTest {
    private Server server;
    private JSONObject owner, tribe, visitor;

    @Before
    public void setUp() {
        server = Host.server();
        server.reset();
        owner = Fixtures.user("领队");
        tribe = Fixtures.tribe(owner, "山野部落");
        visitor = Fixtures.user("小李");
        Fixtures.logIn(visitor);
    }

    @Test
    public void browseByClassAndFindByName() throws Exception {
        Fixtures.tribe(owner, "骑行俱乐部");
        MainActivity main = Host.start(MainActivity.class, intent(MainActivity.class));
        Host.click(main, R.id.rb_two);
        Host.idleUntil(() -> rows(main, R.id.xRecyclerview, 0) == 3);

        // The "one" extra holds the class list as JSON; an Enter key-down event on the search
        // field opens the result screen, where only the tribe named "骑行俱乐部" matches "骑行".
        TribeSearchActivity search = Host.start(TribeSearchActivity.class, intent(TribeSearchActivity.class, "one", "[{\"id\":\"1\",\"name\":\"户外\"}]"));
        Host.type(search, R.id.et_search, "骑行");
        search.findViewById(R.id.et_search).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Activity byName = Host.next(search);
        Host.idleUntil(() -> rows(byName, R.id.x_recyclerview, 0) == 1);

        // "tow" is added separately because it is a boolean, while the intent helper takes only
        // string pairs; the class list is expected to hold both tribes.
        Intent byClass = intent(TribeListActivity.class, "one", "1", "Three", "户外");
        byClass.putExtra("tow", true);
        TribeListActivity list = Host.start(TribeListActivity.class, byClass);
        Host.idleUntil(() -> rows(list, R.id.x_recyclerview, 0) == 2);
    }

    @Test
    public void homePageFollowJoinLikeAndReports() throws Exception {
        OrganizationHomePageActivity home = Host.start(OrganizationHomePageActivity.class, intent(OrganizationHomePageActivity.class, "one", tribe.getString("id")));
        Host.idleUntil(() -> "山野部落".equals(Host.text(home, R.id.tv_name)));
        assertNotNull(home.getSupportActionBar());

        // tv_care toggles: the first tap stores a tribe_fans row for the visitor, and the second
        // tap removes it.
        Host.click(home, R.id.tv_care);
        Host.idleUntil(() -> "关注成功！！！".equals(ShadowToast.getTextOfLatestToast()));
        // Settling after the toast lets pending work finish before the second tap, so that tap
        // acts as an unfollow.
        Host.settle();
        assertNotNull(server.store.first("tribe_fans", f -> visitor.getString("id").equals(f.getString("user_id"))));
        Host.click(home, R.id.tv_care);
        Host.idleUntil(() -> "取消关注成功！！！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.store.first("tribe_fans", f -> visitor.getString("id").equals(f.getString("user_id"))));

        // Joining sends a request: a type "1" message carrying the visitor as user_id, answered by
        // a toast to wait for review.
        Host.click(home, R.id.tv_add);
        Host.idleUntil(() -> "申请成功,请等待审核！！！".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(server.store.first("message", a -> "1".equals(a.getString("type")) && visitor.getString("id").equals(a.getString("user_id"))));

        Host.click(home, R.id.ll_hong);
        Host.settle();
        // The like raises praise to "1" on the same tribe object the fixture returned.
        assertEquals("1", tribe.getString("praise"));

        // Eleven posts fill two pages, ten on the first and one on the second, which gives the
        // "/2" page total checked below.
        for (int i = 0; i < 11; i++)
            Fixtures.call(owner, "/Api/Article/addNews.html", "tribeId", tribe.getString("id"), "name", "签到" + i,
                    "articleImg", "[{\"content\":\"\",\"img_url\":\"\"}]");
        OrganizationHomePageActivity again = Host.start(OrganizationHomePageActivity.class, intent(OrganizationHomePageActivity.class, "one", tribe.getString("id")));
        Host.idleUntil(() -> "/2".equals(Host.text(again, R.id.tv_max_page)));
        assertEquals(10, ((ViewGroup) again.findViewById(R.id.no_gridview)).getChildCount() == 0
                ? ((android.widget.GridView) again.findViewById(R.id.no_gridview)).getCount() : ((android.widget.GridView) again.findViewById(R.id.no_gridview)).getCount());
        Host.click(again, R.id.tv_next_page);
        Host.idleUntil(() -> ((android.widget.GridView) again.findViewById(R.id.no_gridview)).getCount() == 1);

        Host.click(again, R.id.ll_rule);
        Activity rule = Host.next(again);
        assertEquals("规则", Host.text(rule, R.id.tv_rule));
    }

    @Test
    public void aMemberPostsACheckInReportThenQuits() throws Exception {
        // The visitor is inserted directly as a member with type "3", so the home page offers
        // posting a report and its join button quits.
        JSONObject m = new JSONObject();
        m.put("tribe_id", tribe.getString("id"));
        m.put("user_id", visitor.getString("id"));
        m.put("type", "3");
        server.store.insert("tribe_member", m);
        OrganizationHomePageActivity home = Host.start(OrganizationHomePageActivity.class, intent(OrganizationHomePageActivity.class, "one", tribe.getString("id")));
        Host.idleUntil(() -> "山野部落".equals(Host.text(home, R.id.tv_name)));

        Host.click(home, R.id.rl_report);
        Activity report = Host.next(home);
        Host.type(report, R.id.et_title, "周末签到");
        Host.click(report, R.id.btn_add);
        // Two images are picked, and their rows sit at adapter positions 1 and 2 of lv_data, where
        // each caption is set.
        Host.pickImages(report, "first.png", "second.png");
        ListView entries = (ListView) report.findViewById(R.id.lv_data);
        for (int i = 0; i < 2; i++)
            ((EditText) entries.getAdapter().getView(i + 1, null, entries).findViewById(R.id.et_content)).setText("图" + i);
        // Stepping the main looper one task at a time stops at the first change of the static
        // counter, so the check below sees it before later uploads move it on.
        report.findViewById(R.id.tv_titleright).performClick();
        while (PeopleReportActivity.num == 0) shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(1, PeopleReportActivity.num); // the next image goes up from the first one's reply
        Host.idleUntil(report::isFinishing);
        // The stored report keeps the images in order, with captions "图0" and "图1" matched to the
        // first and second file.
        JSONArray images = server.store.first("article", n -> "周末签到".equals(n.getString("name"))).getJSONArray("images");
        for (int i = 0; i < 2; i++) {
            assertEquals("图" + i, images.getJSONObject(i).getString("content"));
            assertTrue(images.getJSONObject(i).getString("img_url").endsWith(i == 0 ? "first.png" : "second.png"));
        }

        // For a member the same join button quits, which removes the visitor's tribe_member row.
        Host.click(home, R.id.tv_add);
        Host.idleUntil(() -> "取消加入成功！！！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.store.first("tribe_member", x -> visitor.getString("id").equals(x.getString("user_id"))));
    }

    @Test
    public void activitiesByGroupSharesAndMyOrganizations() throws Exception {
        // A group is created and given to the first activity only, so the tribe's two activities
        // shrink to one when the second tag (the new group) is tapped.
        Fixtures.call(owner, "/Api/Activity/addGroup.html", "tribeId", tribe.getString("id"), "name", "周末");
        String group = server.store.first("activity_group", g -> true).getString("group_id");
        JSONObject a = Fixtures.activity(owner, tribe, "香山徒步", "1");
        Fixtures.activity(owner, tribe, "湖边骑行", "2");
        Fixtures.call(owner, "/Api/Activity/edit.html", "activityId", a.getString("id"), "groupId", group);
        TrideSearchDetailsActivity details = Host.start(TrideSearchDetailsActivity.class, intent(TrideSearchDetailsActivity.class, "one", tribe.getString("id")));
        Host.idleUntil(() -> rows(details, R.id.xRecyclerview, 0) == 2);
        ViewGroup groups = (ViewGroup) details.findViewById(R.id.tag_layout);
        Host.idleUntil(() -> groups.getChildCount() == 2);
        groups.getChildAt(1).performClick();
        Host.idleUntil(() -> rows(details, R.id.xRecyclerview, 0) == 1);

        // A share article for the activity is inserted directly, giving the tribe's share list its
        // single row.
        JSONObject share = new JSONObject();
        share.put("kind", "share");
        share.put("activity_id", a.getString("id"));
        share.put("user_id", owner.getString("id"));
        share.put("name", "香山游记");
        share.put("img_url", "");
        share.put("praise", "0");
        share.put("pv", "0");
        share.put("ctime", "2027-05-03 10:00:00");
        server.store.insert("article", share);
        TribeShareActivity shares = Host.start(TribeShareActivity.class, intent(TribeShareActivity.class, "one", tribe.getString("id")));
        Host.idleUntil(() -> rows(shares, R.id.xRecyclerview, 0) == 1);

        // The visitor follows the tribe, which becomes the single row in the followed list;
        // tapping it opens that tribe's home page.
        Fixtures.call(visitor, "/Api/Tribe/addFans.html", "tribeId", tribe.getString("id"));
        AttentionToTheOrganizationActivity followed = Host.start(AttentionToTheOrganizationActivity.class, intent(AttentionToTheOrganizationActivity.class));
        Host.idleUntil(() -> rows(followed, R.id.x_recyclerview, 0) == 1);
        RecyclerView list = (RecyclerView) followed.findViewById(R.id.x_recyclerview);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(Host.next(followed) instanceof OrganizationHomePageActivity);

        // As the owner, the joined list must show one tribe.
        Fixtures.logIn(owner);
        JoinTheOrganizationActivity joined = Host.start(JoinTheOrganizationActivity.class, intent(JoinTheOrganizationActivity.class));
        Host.idleUntil(() -> rows(joined, R.id.x_recyclerview, 0) == 1);
    }
}
