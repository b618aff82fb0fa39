/*
 * Drives the organization (tribe) screens end to end under Robolectric against the server that
 * Host starts, checking both what the screens show and the rows the server's store holds
 * afterwards. Each test builds its data through Fixtures calls, then starts screens with
 * Host.start or follows the screen a tap opened with Host.next. Replies arrive off the main
 * looper, so each test waits with Host.idleUntil. All the tests share the server and the owner
 * logged in by setUp, and reset runs there before any fixture is made.
 */
package com.prileto.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;

import com.alibaba.fastjson.JSONObject;
import com.prileto.Bean.ActivityGroup;
import com.prileto.Fixtures;
import com.prileto.Host;
import com.prileto.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import server.Server;

import static com.prileto.Host.intent;
import static com.prileto.Host.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RunOrganizationTest {
    private Server server;
    /**
     * The user logged in for every test; the tribes, activities and sponsor needs below are all
     * made in this user's name.
     */
    private JSONObject owner;

    @Before
    public void setUp() {
        // Host keeps one server in a static field, so every test in the run talks to the same
        // instance.
        server = Host.server();
        server.reset();
        owner = Fixtures.user("领队");
        Fixtures.logIn(owner);
        // Granting camera and storage up front keeps the logo and photo flows from stopping at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void createAnOrganizationThatTheTabThenShows() throws Exception {
        MainActivity main = Host.start(MainActivity.class, intent(MainActivity.class));
        Host.click(main, R.id.rb_four);
        // The tab first shows its no-organization message, so waiting for that exact text means
        // the tab's load has answered.
        Host.idleUntil(() -> "没有组织,请先创建组织！！！".equals(Host.text(main, R.id.tv_do_not_create)));
        View tab = main.findViewById(R.id.svMyTwo);
        // With no organization only the not-logged layout should show, while tv_name and the
        // logged-in layout stay hidden.
        assertTrue(tab.findViewById(R.id.ll_not_loging).isShown() && !tab.findViewById(R.id.tv_name).isShown() && !tab.findViewById(R.id.ll_is_login).isShown());
        Host.click(main, R.id.ll_not_loging);
        // Host.next starts whatever screen the tap asked for, here the create form.
        Activity create = Host.next(main);
        // The first classification spinner counts as loaded once it holds more than one entry.
        Host.idleUntil(() -> ((Spinner) create.findViewById(R.id.spn_classification)).getCount() > 1);

        Host.click(create, R.id.ll_add_logo);
        Host.clickInPopup(R.id.tv_camera);
        // The camera intent must be taken from the queue of starts awaiting a result before
        // receiveResult can answer it.
        ShadowActivity.IntentForResult camera = shadowOf(create).getNextStartedActivityForResult();
        shadowOf(create).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        // After the camera answers, the screen is expected to ask for a crop, which is answered
        // with a 4 by 4 bitmap in the "data" extra as the cropped logo.
        ShadowActivity.IntentForResult crop = shadowOf(create).getNextStartedActivityForResult();
        shadowOf(create).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));

        Host.type(create, R.id.et_name, "山野部落");
        ((Spinner) create.findViewById(R.id.spn_classification)).setSelection(1);
        // The second spinner only fills after a first-level choice is made, so the wait comes
        // after setSelection(1).
        Host.idleUntil(() -> ((Spinner) create.findViewById(R.id.spn_classification1)).getCount() > 1);
        ((Spinner) create.findViewById(R.id.spn_classification1)).setSelection(1);
        Host.settle();
        // Labels are picked on their own screen; returnTo then drives the form through pause,
        // stop, restart, start and resume, as a user coming back would.
        Host.click(create, R.id.ll_label);
        Activity tags = Host.next(create);
        Host.type(tags, R.id.add_edit, "户外");
        Host.click(tags, R.id.tv_save);
        Host.returnTo(create);
        Host.type(create, R.id.et_introduce, "守规矩");
        Host.type(create, R.id.et_declaration, "走得更远");
        Host.type(create, R.id.et_idea, "一起徒步");
        Host.click(create, R.id.tv_create);
        // The form finishing is the sign that the create request succeeded; the stored row is then
        // looked up by name.
        Host.idleUntil(create::isFinishing);
        JSONObject tribe = server.store.first("tribe", t -> "山野部落".equals(t.getString("name")));
        // The city id is never typed in the form, yet the stored row is expected to carry 110100.
        assertEquals("110100", tribe.getString("city_id"));
        // Labels are stored as a JSON array of objects, one per tag.
        assertEquals("[{\"label\":\"户外\"}]", tribe.getString("label"));

        Host.returnTo(main);
        // Coming back to main must reload the tab so it shows the new tribe's name.
        Host.idleUntil(() -> "山野部落".equals(Host.text(main, R.id.tv_name)));
    }

    @Test
    public void editInformationMembersFansAndJoinRequests() throws Exception {
        // Fixtures.tribe creates the tribe through the add endpoint and returns its stored row;
        // each screen gets its id as the "one" extra.
        JSONObject tribe = Fixtures.tribe(owner, "山野部落");
        OrganizeInformationActivity info = Host.start(OrganizeInformationActivity.class, intent(OrganizeInformationActivity.class, "one", tribe.getString("id")));
        Host.idleUntil(() -> "山野部落".equals(Host.text(info, R.id.et_name)));
        Host.click(info, R.id.ll_rules);
        Activity rule = Host.next(info);
        Host.type(rule, R.id.et_data, "新规则");
        Host.click(rule, R.id.tv_save);
        Host.idleUntil(rule::isFinishing);
        // tribe is the object the store returned before the edit, so this check expects the save
        // to change that row in place.
        assertEquals("新规则", tribe.getString("rule"));

        JSONObject member = Fixtures.user("小张");
        // 小张 both applies to join and becomes a fan, while 小李 only applies, which leaves two
        // pending requests and one fan.
        Fixtures.call(member, "/Api/Tribe/applyTribeMember.html", "tribeId", tribe.getString("id"));
        Fixtures.call(member, "/Api/Tribe/addFans.html", "tribeId", tribe.getString("id"));
        Fixtures.call(Fixtures.user("小李"), "/Api/Tribe/applyTribeMember.html", "tribeId", tribe.getString("id"));
        ApplyActivity apply = Host.start(ApplyActivity.class, intent(ApplyActivity.class, "one", tribe.getString("id")));
        // rows with 0 headers drops only the load-more footer, so 2 means both requests are
        // listed.
        Host.idleUntil(() -> rows(apply, R.id.x_recyclerview, 0) == 2);
        RecyclerView requests = (RecyclerView) apply.findViewById(R.id.x_recyclerview);
        // The wait below only ends if the row at position 1 was 小张's request; agreeing adds a
        // tribe_member row for that user.
        requests.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_agree).performClick();
        Host.idleUntil(() -> server.store.first("tribe_member", m -> member.getString("id").equals(m.getString("user_id"))) != null);
        Host.settle();
        // Ignoring 小李's request keeps the row in the list, so the count stays at 2 and the row's
        // comment gains the "(已拒绝)" suffix instead.
        requests.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_ignore).performClick();
        Host.idleUntil(() -> rows(apply, R.id.x_recyclerview, 0) == 2 && ((android.widget.TextView) requests.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.tv_comment)).getText().toString().endsWith("(已拒绝)"));

        MemberManageActivity members = Host.start(MemberManageActivity.class, intent(MemberManageActivity.class, "one", tribe.getString("id")));
        // Two members are expected once one request was agreed and the other refused.
        Host.idleUntil(() -> ((ListView) members.findViewById(R.id.listview)).getCount() == 2);
        ListView list = (ListView) members.findViewById(R.id.listview);
        // The member order is not fixed, so the row is chosen by name: position 0 if it is 小张,
        // otherwise 1.
        int row = "小张".equals(((com.prileto.Bean.SortModel) list.getItemAtPosition(0)).getName()) ? 0 : 1;
        list.performItemClick(list.getChildAt(row), row, 0);
        Activity person = Host.next(members);
        Host.idleUntil(() -> "山野部落".equals(Host.text(person, R.id.tv_add_tribe)));
        // For a plain member the tv_chat button offers to make them an admin, and tapping it sets
        // that member's type to "2".
        assertEquals("设为管理员", Host.text(person, R.id.tv_chat));
        Host.click(person, R.id.tv_chat);
        Host.idleUntil(() -> "2".equals(server.store.first("tribe_member", m -> member.getString("id").equals(m.getString("user_id"))).getString("type")));

        FansManageActivity fans = Host.start(FansManageActivity.class, intent(FansManageActivity.class, "one", tribe.getString("id")));
        // Only 小张 called addFans, so the fans list holds exactly one entry.
        Host.idleUntil(() -> ((ListView) fans.findViewById(R.id.listview)).getCount() == 1);

        // The homepage gets the member id as "one", "3" as "tow" and the tribe id as "Three";
        // tv_delet removes the member, and the wait ends once no tribe_member row for 小张 remains.
        PersonalHomepageActivity2 again = Host.start(PersonalHomepageActivity2.class, intent(PersonalHomepageActivity2.class,
                "one", member.getString("id"), "tow", "3", "Three", tribe.getString("id")));
        Host.click(again, R.id.tv_delet);
        Host.idleUntil(() -> server.store.first("tribe_member", m -> member.getString("id").equals(m.getString("user_id"))) == null);
    }

    @Test
    public void twoGroupsDeletedInQuickSuccessionBothLeaveTheList() throws Exception {
        JSONObject tribe = Fixtures.tribe(owner, "山野部落");
        // The three groups are made in this order, so the grid's first two positions are expected
        // to be 周末 and 长线.
        for (String name : new String[]{"周末", "长线", "夜爬"})
            Fixtures.call(owner, "/Api/Activity/addGroup.html", "tribeId", tribe.getString("id"), "name", name);
        ActivityGroupsActivity groups = Host.start(ActivityGroupsActivity.class, intent(ActivityGroupsActivity.class, "one", tribe.getString("id")));
        GridView grid = (GridView) groups.findViewById(R.id.gv_dta);
        Host.idleUntil(() -> grid.getCount() == 3);
        // tv_create is tapped before any grid item; the grid taps that follow are what remove
        // groups.
        Host.click(groups, R.id.tv_create);
        // Unlike Host.click, performItemClick does not idle the looper, so the second tap lands
        // before the first delete's reply is handled.
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 1, 0);
        // A predicate that is always true makes where count every activity_group row, so one left
        // means both deletes reached the server.
        Host.idleUntil(() -> server.store.where("activity_group", g -> true).size() == 1);
        Host.settle();
        assertEquals(1, grid.getCount());
        // The grid must drop both tapped groups, leaving 夜爬, the one not tapped.
        assertEquals("夜爬", ((ActivityGroup) grid.getItemAtPosition(0)).getName());
    }

    @Test
    public void reviewSignUpsAndCloseAnActivity() throws Exception {
        JSONObject tribe = Fixtures.tribe(owner, "山野部落");
        JSONObject a = Fixtures.activity(owner, tribe, "香山徒步", "1");
        JSONObject joiner = Fixtures.user("小王");
        // The joiner signs up with a single participant, given as a JSON array in userStr; that
        // sign-up becomes the one row on the list.
        Fixtures.call(joiner, "/Api/Order/add.html", "activityId", a.getString("id"),
                "userStr", "[{\"name\":\"王小明\",\"phone\":\"13800000111\",\"idCard\":\"110101199001011234\",\"otherInfo\":[]}]");

        ActivityListOfActivity signUps = Host.start(ActivityListOfActivity.class, intent(ActivityListOfActivity.class,
                "one", a.getString("id"), "tow", tribe.getString("id")));
        Host.idleUntil(() -> rows(signUps, R.id.x_recyclerview, 0) == 1);
        RecyclerView list = (RecyclerView) signUps.findViewById(R.id.x_recyclerview);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_agree).performClick();
        // Agreeing should set the order_user row's type to "1" and send the joiner a message of
        // type "6".
        Host.idleUntil(() -> "1".equals(server.store.first("order_user", p -> true).getString("type")));
        assertNotNull(server.store.first("message", m -> "6".equals(m.getString("type")) && joiner.getString("id").equals(m.getString("receive_user_id"))));
        Host.settle();
        // After tapping tv_whole, the same sign-up is still the only row.
        Host.click(signUps, R.id.tv_whole);
        Host.settle();
        assertEquals(1, rows(signUps, R.id.x_recyclerview, 0));

        MainActivity main = Host.start(MainActivity.class, intent(MainActivity.class));
        // From main, rl_manageactiity opens the owner's activity management list, which is
        // expected to hold this one activity.
        Host.click(main, R.id.rl_manageactiity);
        Activity manage = Host.next(main);
        Host.idleUntil(() -> rows(manage, R.id.x_recyclerview, 0) == 1);
        // Passes only when the shut call answers code "0" and the activity row then reads state
        // "2"; any other outcome gives "0" and fails. By then Fixtures.call has already asserted
        // code 0.
        assertEquals("1", Fixtures.call(owner, "/Api/Activity/shut.html", "activityId", a.getString("id"), "causeOff", "天气").getString("code").equals("0") ? a.getString("state").equals("2") ? "1" : "0" : "0");
        // The public activity list is called here without a user; once the only activity is shut,
        // its reply is expected to have no data array at all.
        assertNull(server.call("/Api/Activity/activityList/action/activity.html", "classifyId", "0", "page", "1").getJSONArray("data"));
    }

    @Test
    public void acceptABrandsSponsorshipAndListTheTasksTaken() throws Exception {
        JSONObject tribe = Fixtures.tribe(owner, "山野部落");
        JSONObject a = Fixtures.activity(owner, tribe, "香山徒步", "1");
        // The owner posts a sponsor need of type "1" for the activity. The brand user then makes a
        // brand, applies to that need with a cash offer, and publishes a task that the owner
        // applies for.
        Fixtures.call(owner, "/Api/Activity/sponsorSave/action/add.html", "name", "徒步赞助", "activityId", a.getString("id"), "type", "1");
        JSONObject brander = Fixtures.user("品牌方");
        Fixtures.call(brander, "/Api/Brand/save/action/add.html", "name", "山野户外", "logo", "/Uploads/logo.png", "classifyId", "1");
        // The brand and sponsor tables each hold one row in this test, so an always-true predicate
        // fetches it.
        String brandId = server.store.first("brand", b -> true).getString("id");
        JSONObject sponsor = server.store.first("sponsor", x -> true);
        Fixtures.call(brander, "/Api/Activity/applySponsor.html", "sponsorId", sponsor.getString("id"), "brandId", brandId,
                "goodsType", "2", "cash", "500", "appealType", "1", "name", "李经理", "phone", "13900000000");
        Fixtures.call(brander, "/Api/Brand/taskSave/action/add.html", "brandId", brandId, "name", "新品体验");
        Fixtures.call(owner, "/Api/Brand/applyTask.html", "taskId", server.store.first("task", x -> true).getString("id"),
                "activityId", a.getString("id"), "name", "领队", "phone", "13800000000");

        SponsoredManagementActivity sponsored = Host.start(SponsoredManagementActivity.class, intent(SponsoredManagementActivity.class, "one", tribe.getString("id")));
        Host.idleUntil(() -> rows(sponsored, R.id.x_recyclerview, 0) == 1);
        ((RecyclerView) sponsored.findViewById(R.id.x_recyclerview)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_list).performClick();
        Activity brands = Host.next(sponsored);
        Host.idleUntil(() -> rows(brands, R.id.xRecyclerview, 0) == 1);
        ((RecyclerView) brands.findViewById(R.id.xRecyclerview)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity offer = Host.next(brands);
        Host.idleUntil(() -> "山野户外".equals(Host.text(offer, R.id.tv_brand_name)));
        Host.click(offer, R.id.btn_agree);
        // sponsor is the row fetched before the tap, so the wait relies on agreeing updating that
        // row in place, with is_sponsor set to "1" and the brand's name copied in.
        Host.idleUntil(() -> "1".equals(sponsor.getString("is_sponsor")));
        assertEquals("山野户外", sponsor.getString("brand_name"));
        // Agreeing also sends the brand user a message, of type "12".
        assertNotNull(server.store.first("message", m -> "12".equals(m.getString("type")) && brander.getString("id").equals(m.getString("receive_user_id"))));

        Host.click(sponsored, R.id.tv_announced);
        // tv_announced switches the list, and the accepted sponsorship is expected there as one
        // row.
        Host.idleUntil(() -> rows(sponsored, R.id.x_recyclerview, 0) == 1);

        ManagementTasksActivity tasks = Host.start(ManagementTasksActivity.class, intent(ManagementTasksActivity.class, "one", tribe.getString("id")));
        Host.idleUntil(() -> rows(tasks, R.id.x_recyclerview, 0) == 1);
        // The task list shows the task the owner applied for, by its name in tv_content.
        assertEquals("新品体验", ((android.widget.TextView) ((RecyclerView) tasks.findViewById(R.id.x_recyclerview))
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content)).getText().toString());
    }
}
