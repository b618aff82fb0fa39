/*
 * Drives the brand side of the app end to end under Robolectric: certifying and editing a brand,
 * publishing sponsorship requests and brand tasks, answering them from the other account, and
 * choosing who takes a task. Each test starts from a reset server with a team leader, a brand
 * account, one tribe and one activity owned by the leader. The helpers brand, sponsorship and task
 * create records by calling the server API directly. Each returns the first stored record of its
 * kind, so each is meant to run at most once per test. Screens are reached through Host, and the
 * assertions read both views and the server's store.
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
import com.prileto.Fixtures;
import com.prileto.Host;
import com.prileto.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.Server;

import static com.prileto.Host.intent;
import static com.prileto.Host.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BrandsTest {
    /**
     * Shared test server, reset in setUp so that records left by earlier tests cannot match the
     * store lookups used below.
     */
    private Server server;
    /**
     * The fixtures every test starts from: owner leads tribe and owns activity, while brander
     * holds no records until brand is called.
     */
    private JSONObject owner, brander, tribe, activity;

    @Before
    public void setUp() {
        server = Host.server();
        server.reset();
        owner = Fixtures.user("领队");
        brander = Fixtures.user("品牌方");
        tribe = Fixtures.tribe(owner, "山野部落");
        activity = Fixtures.activity(owner, tribe, "香山徒步", "1");
        // Camera and storage permissions are granted up front so the logo camera flow and image
        // picking do not stop on a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        com.prileto.Utils.ViewUtils.fragmentList.clear(); // as leaving the task centre does; another test may have left it open
    }

    /** Rows of a tab's list, less its header and footer where it has them. */
    private static int tabRows(Activity activity, Class<?> tab) {
        // Scans every fragment held by the activity's support manager and uses the first instance
        // of the tab class that has a view; a fragment whose view is not created yet is skipped.
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager().getFragments())
            if (tab.isInstance(f) && f.getView() != null) {
                // MissionOneFragment's list carries one extra row that rows must discount, so a
                // list holding one sponsorship request yields 1 rather than 2.
                return rows((RecyclerView) f.getView().findViewById(R.id.xRecyclerview), f instanceof com.prileto.Fragment.MissionOneFragment ? 1 : 0);
            }
        // When no matching fragment has a view yet, -1 never equals a real count, so an idleUntil
        // that compares against a count keeps waiting.
        return -1;
    }

    private static View row(Activity activity, int id, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // callers first wait until rows reports the row.
        return ((RecyclerView) activity.findViewById(id)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first of my brands that the main screen's 品牌 tab lists, opened. */
    private static Activity details(MainActivity main) throws ClassNotFoundException {
        ListView brands = (ListView) main.findViewById(R.id.lv_data);
        // The adapter must report two items before the first one is clicked; clicking earlier
        // would hit an empty list.
        Host.idleUntil(() -> brands.getAdapter().getCount() == 2);
        // getView builds a fresh view for position 0, and clicking it starts the brand's detail
        // screen, which Host.next returns.
        brands.getAdapter().getView(0, null, brands).performClick();
        return Host.next(main);
    }

    private String brand() {
        // brander always saves the brand, whoever is logged in, with one certificate and one
        // label, each given as a JSON array string.
        Fixtures.call(brander, "/Api/Brand/save/action/add.html", "name", "山野户外", "logo", "/Uploads/logo.png", "classifyId", "1",
                "certificate", "[\"/Uploads/certificate.png\"]", "label", "[{\"label\":\"户外\"}]");
        // After reset the first brand in the store is the one just saved; a second call would
        // still return that first brand.
        return server.store.first("brand", b -> true).getString("id");
    }

    private JSONObject sponsorship() {
        // Uses type 1, while editASponsorshipRequestKeepingItsType creates one with type 2.
        Fixtures.call(owner, "/Api/Activity/sponsorSave/action/add.html", "name", "徒步赞助", "activityId", activity.getString("id"),
                "type", "1", "startTime", "2027-06-10 12:30", "endTime", "2099-06-11 12:30");
        return server.store.first("sponsor", x -> true);
    }

    private JSONObject task(String brandId) {
        // The task carries a cash reward of 500, the same amount
        // publishABrandTaskThatAnOrganizationTakes enters through the form.
        Fixtures.call(brander, "/Api/Brand/taskSave/action/add.html", "brandId", brandId, "name", "新品体验",
                "startTime", "2027-06-10 12:30", "endTime", "2099-06-11 12:30", "cash", "500");
        // Like brand, this returns the first task, so a second task has to be added by a direct
        // call, as switchingTaskTabsBeforeTheListArrivesShowsOnlyTheLastTab does.
        return server.store.first("task", x -> true);
    }

    @Test
    public void certifyABrandAndEditIt() throws Exception {
        Fixtures.logIn(brander);
        MainActivity main = Host.start(MainActivity.class, intent(MainActivity.class));
        // rb_six opens the tab that holds the certification entry; settling lets that tab load
        // before tv_certification is clicked.
        Host.click(main, R.id.rb_six);
        Host.settle();
        Host.click(main, R.id.tv_certification);
        Activity form = Host.next(main);
        Spinner classes = (Spinner) form.findViewById(R.id.spn_classification);
        // The classification spinner fills from the server; waiting for more than one entry makes
        // setSelection(1) below valid.
        Host.idleUntil(() -> classes.getCount() > 1);
        // Submitting with no logo must stop with the logo toast.
        Host.click(form, R.id.tv_create);
        assertEquals("请先设置Logo!!!", ShadowToast.getTextOfLatestToast());

        Host.type(form, R.id.et_name, "山野户外");
        GridView certificates = (GridView) form.findViewById(R.id.gv_dta);
        // Clicking the grid's last cell opens the image picker for certificates.
        certificates.performItemClick(null, certificates.getAdapter().getCount() - 1, 0);
        Host.settle();
        Host.pickImages(form);

        Host.click(form, R.id.ll_logo);
        Host.clickInPopup(R.id.tv_camera);
        ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
        // The camera result has to be delivered first, because only then does the form start the
        // crop request that is read next.
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        ShadowActivity.IntentForResult crop = shadowOf(form).getNextStartedActivityForResult();
        // The crop returns its image as a Bitmap in the data extra; a 4 by 4 bitmap is enough for
        // the form to upload a logo.
        shadowOf(form).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        Host.settle();

        classes.setSelection(1);
        Host.click(form, R.id.ll_label);
        Activity tags = Host.next(form);
        Host.type(tags, R.id.add_edit, "户外");
        Host.click(tags, R.id.tv_save);
        Host.returnTo(form);
        Host.type(form, R.id.et_data, "走得更远");
        Host.type(form, R.id.et_data2, "户外装备");
        Host.click(form, R.id.tv_create);
        // The form finishes only after the brand is saved, so the store lookup that follows finds
        // it.
        Host.idleUntil(form::isFinishing);
        JSONObject brand = server.store.first("brand", b -> true);
        // Both image fields must hold upload paths, which shows the certificate and the logo were
        // uploaded before the save.
        assertTrue(brand.getString("certificate").contains("/Uploads/"));
        assertTrue(brand.getString("logo").contains("/Uploads/"));

        Host.returnTo(main);
        Activity details = details(main);
        Host.idleUntil(() -> "山野户外".equals(Host.text(details, R.id.tv_name)));
        // A newly submitted brand is shown as still under certification.
        assertEquals("认证中", Host.text(details, R.id.tv_authentication));
        Host.click(details, R.id.tv_modify);
        Activity edit = Host.next(details);
        Host.idleUntil(() -> ((Spinner) edit.findViewById(R.id.spn_classification)).getCount() > 1);
        Host.type(edit, R.id.et_name, "山野户外旗舰");
        Host.click(edit, R.id.tv_create);
        Host.idleUntil(edit::isFinishing);
        // brand was fetched before the edit, so this passes only if the store updates that same
        // record in place.
        assertEquals("山野户外旗舰", brand.getString("name"));

        Host.click(main, R.id.tv_certification1);
        // The screen opened from tv_certification1 must start with no tags, even though a label
        // was added to the first brand earlier in this test.
        assertEquals(0, ((android.view.ViewGroup) Host.next(main).findViewById(R.id.tag_layout)).getChildCount());
    }

    @Test
    public void theTaskCentreListsSponsorshipRequestsAndBrandTasks() throws Exception {
        // One sponsorship request and one brand task exist before the leader opens the task
        // centre.
        sponsorship();
        task(brand());
        Fixtures.logIn(owner);
        MainActivity main = Host.start(MainActivity.class, intent(MainActivity.class));
        Host.click(main, R.id.tv_task);
        Activity centre = Host.next(main);
        Host.idleUntil(() -> tabRows(centre, com.prileto.Fragment.MissionOneFragment.class) == 1);
        Host.click(centre, R.id.btn_two);
        // btn_two switches to the second tab, which must list the single brand task.
        Host.idleUntil(() -> tabRows(centre, com.prileto.Fragment.MissionTwoFragment.class) == 1);
    }

    @Test
    public void publishASponsorshipRequestThatABrandAnswers() throws Exception {
        Fixtures.logIn(owner);
        Activity form = Host.start(PublishingSponsorActivity.class, intent(PublishingSponsorActivity.class));
        Spinner activities = (Spinner) form.findViewById(R.id.spn_classification);
        // The spinner reaches two entries once loaded, and index 1 is the leader's only activity,
        // as the activity_id check below confirms.
        Host.idleUntil(() -> activities.getCount() == 2);
        activities.setSelection(1);
        Host.type(form, R.id.et_name, "徒步赞助");
        Host.type(form, R.id.et_data, "公益");
        Host.type(form, R.id.et_data2, "30");
        // Day 10 at 12:30 is picked for the start, and the stored start_time must begin with that
        // day and time.
        Host.pickTime(form, R.id.ll_start_time, 10, 12, 30);
        Host.pickTime(form, R.id.ll_end_time, 11, 12, 30);
        Host.type(form, R.id.et_data3, "秋季徒步");
        // rb_one selects the cash demand, whose amount is entered in et_demand_one.
        Host.click(form, R.id.rb_one);
        Host.type(form, R.id.et_demand_one, "1000");
        Host.type(form, R.id.et_feedback_three, "冠名");
        Host.click(form, R.id.tv_save);
        Host.idleUntil(form::isFinishing);
        JSONObject sponsor = server.store.first("sponsor", x -> true);
        assertEquals(activity.getString("id"), sponsor.getString("activity_id"));
        assertTrue(sponsor.getString("start_time").startsWith("2027-06-10 12:30"));

        // The brand is created by brander's API call while the leader is still logged in; the
        // login switch comes after.
        brand();
        Fixtures.logIn(brander);
        // The "one" extra carries the sponsor id to the detail screen.
        Activity details = Host.start(MissionDetailsOneActivity.class, intent(MissionDetailsOneActivity.class, "one", sponsor.getString("id")));
        Host.idleUntil(() -> "香山徒步".equals(Host.text(details, R.id.tv_activity_name)));
        Host.click(details, R.id.ll_getup);
        Activity offer = Host.next(details);
        Host.idleUntil(() -> ((Spinner) offer.findViewById(R.id.spn_classification)).getCount() > 1);
        ((Spinner) offer.findViewById(R.id.spn_classification)).setSelection(1);
        Host.click(offer, R.id.cb_sponsorformer);
        Host.click(offer, R.id.cb_sponsorformerneed);
        Host.type(offer, R.id.et_name, "李经理");
        Host.type(offer, R.id.et_phone, "13900000000");
        Host.click(offer, R.id.btn_commit);
        // The offer's success shows only in the store, as a new sponsor_apply record.
        Host.idleUntil(() -> server.store.first("sponsor_apply", x -> true) != null);

        // details is still open behind the finished offer screen, so its comment button can be
        // clicked directly.
        Host.click(details, R.id.tv_comment);
        Activity comment = Host.next(details);
        Host.type(comment, R.id.et_comment, "很有意思");
        Host.click(comment, R.id.btn_commit);
        Host.idleUntil(() -> server.store.first("sponsor_comment", x -> true) != null);
    }

    @Test
    public void publishABrandTaskThatAnOrganizationTakes() throws Exception {
        brand();
        Fixtures.logIn(brander);
        Activity form = Host.start(ReleaseTheTaskActivity.class, intent(ReleaseTheTaskActivity.class));
        Spinner brands = (Spinner) form.findViewById(R.id.spn_classification);
        // Two entries once loaded, and index 1 is the brand created above.
        Host.idleUntil(() -> brands.getCount() == 2);
        brands.setSelection(1);
        Host.type(form, R.id.et_name, "新品体验");
        Host.pickTime(form, R.id.ll_time, 10, 12, 30);
        Host.pickTime(form, R.id.ll_time1, 11, 12, 30);
        Host.type(form, R.id.et_data, "试用新鞋");
        Host.type(form, R.id.et_data2, "照片反馈");
        // cb_one selects the cash reward; the amount 500 typed into et_data3 must reach the task's
        // cash field.
        Host.click(form, R.id.cb_one);
        Host.type(form, R.id.et_data3, "500");
        Host.click(form, R.id.tv_save);
        Host.idleUntil(form::isFinishing);
        JSONObject task = server.store.first("task", x -> true);
        assertEquals("500", task.getString("cash"));

        Fixtures.logIn(owner);
        Activity details = Host.start(MissionDetailsActivity.class, intent(MissionDetailsActivity.class, "one", task.getString("id")));
        Host.idleUntil(() -> "试用新鞋".equals(Host.text(details, R.id.tv_introduce)));
        Host.click(details, R.id.ll_getup);
        Activity take = Host.next(details);
        // A single entry here is the leader's only activity, and it must become the application's
        // activity_id.
        Host.idleUntil(() -> ((Spinner) take.findViewById(R.id.spn_activity)).getCount() == 1);
        Host.type(take, R.id.et_content, "三十人试穿");
        Host.type(take, R.id.et_name, "领队");
        Host.type(take, R.id.et_phone, "13800000000");
        Host.click(take, R.id.tv_submit);
        Host.idleUntil(() -> server.store.first("task_apply", x -> true) != null);
        assertEquals(activity.getString("id"), server.store.first("task_apply", x -> true).getString("activity_id"));
    }

    @Test
    public void aBrandChoosesWhoTakesItsTaskAndListsItsSponsorships() throws Exception {
        String brandId = brand();
        JSONObject task = task(brandId);
        // The leader applies to the task and the brand answers the sponsorship through the API, so
        // the brand account finds both waiting when it logs in.
        Fixtures.call(owner, "/Api/Brand/applyTask.html", "taskId", task.getString("id"), "activityId", activity.getString("id"),
                "content", "三十人试穿", "name", "领队", "phone", "13800000000");
        JSONObject sponsor = sponsorship();
        Fixtures.call(brander, "/Api/Activity/applySponsor.html", "sponsorId", sponsor.getString("id"), "brandId", brandId,
                "goodsType", "1", "appealType", "1", "name", "李经理", "phone", "13900000000");
        Fixtures.logIn(brander);

        MainActivity main = Host.start(MainActivity.class, intent(MainActivity.class));
        Host.click(main, R.id.rb_six);
        Activity details = details(main);
        Host.click(details, R.id.ll_task_management);
        Activity tasks = Host.next(details);
        // The published list holds the one task; the tv_list button in its row opens the
        // applicants.
        Host.idleUntil(() -> rows(tasks, R.id.x_recyclerview, 0) == 1);
        row(tasks, R.id.x_recyclerview, 0).findViewById(R.id.tv_list).performClick();
        Activity takers = Host.next(tasks);
        Host.idleUntil(() -> rows(takers, R.id.x_recyclerview, 0) == 1);
        // Clicking the only applicant row opens a notice that shows the applicant's tribe.
        row(takers, R.id.x_recyclerview, 0).performClick();
        Activity notice = Host.next(takers);
        Host.idleUntil(() -> "山野部落".equals(Host.text(notice, R.id.tv_tribe_name)));
        Host.click(notice, R.id.btn_choose);
        // task is the stored record, so its is_sponsor value turns to 1 once btn_choose is
        // processed by the server.
        Host.idleUntil(() -> "1".equals(task.getString("is_sponsor")));
        // Choosing a taker must also leave a message of type 11 addressed to the leader.
        assertNotNull(server.store.first("message", m -> "11".equals(m.getString("type")) && owner.getString("id").equals(m.getString("receive_user_id"))));

        // tv_announced switches tabs, and the chosen task is now that tab's single row.
        Host.click(tasks, R.id.tv_announced);
        Host.idleUntil(() -> rows(tasks, R.id.x_recyclerview, 0) == 1);
        // details is still open under the task screens; its ll_management entry lists the brand's
        // one sponsorship offer.
        Host.click(details, R.id.ll_management);
        Activity sponsored = Host.next(details);
        Host.idleUntil(() -> rows(sponsored, R.id.x_recyclerview, 0) == 1);
    }

    @Test
    public void switchingTaskTabsBeforeTheListArrivesShowsOnlyTheLastTab() throws Exception {
        String brandId = brand();
        // Marking the first task with is_sponsor 1 puts it on the announced tab while the second
        // task stays on the published tab, one row each.
        task(brandId).put("is_sponsor", "1");
        Fixtures.call(brander, "/Api/Brand/taskSave/action/add.html", "brandId", brandId, "name", "夏季试穿",
                "startTime", "2027-06-10 12:30", "endTime", "2099-06-11 12:30", "cash", "300");
        Fixtures.logIn(brander);
        Activity tasks = Host.start(BrandManagementTasksActivity.class, intent(BrandManagementTasksActivity.class, "one", brandId));
        Host.idleUntil(() -> rows(tasks, R.id.x_recyclerview, 0) == 1);
        // The two clicks have no settle between them, so the announced request is still pending
        // when the published one is sent.
        tasks.findViewById(R.id.tv_announced).performClick();
        tasks.findViewById(R.id.tv_published).performClick();
        Host.settle();
        // Each tab holds one task, so a late announced reply added to the list would make this
        // count two.
        assertEquals(1, rows(tasks, R.id.x_recyclerview, 0));
    }

    @Test
    public void editASponsorshipRequestKeepingItsType() throws Exception {
        // Created with type 2, unlike the type 1 used by sponsorship, so the edit screen has to
        // load and keep a non-default type.
        Fixtures.call(owner, "/Api/Activity/sponsorSave/action/add.html", "name", "徒步赞助", "activityId", activity.getString("id"), "type", "2",
                "startTime", "2027-06-10 12:30", "endTime", "2099-06-11 12:30", "nature", "公益", "num", "30", "introduce", "秋季徒步",
                "demandCash", "1000", "other", "冠名");
        JSONObject sponsor = server.store.first("sponsor", x -> true);
        Fixtures.logIn(owner);
        Activity edit = Host.start(ModifySponsorActivity.class, intent(ModifySponsorActivity.class, "one", sponsor.getString("id")));
        Host.idleUntil(() -> "徒步赞助".equals(Host.text(edit, R.id.et_name)));
        // rb_tow is the radio button for type 2, and it must come up checked from the loaded
        // record.
        assertTrue(((android.widget.RadioButton) edit.findViewById(R.id.rb_tow)).isChecked());
        Host.type(edit, R.id.et_name, "秋季徒步赞助");
        Host.click(edit, R.id.tv_save);
        Host.idleUntil(() -> "秋季徒步赞助".equals(sponsor.getString("name")));
        // Saving after a rename must send type 2 back unchanged.
        assertEquals("2", sponsor.getString("type"));
    }
}
