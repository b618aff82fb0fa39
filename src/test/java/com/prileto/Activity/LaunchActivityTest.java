/*
 * Tests launching a tribe activity through the multi-screen form, saving a filled form as a
 * template and reusing it, and editing a published activity. fillForm walks the sub-screens in
 * order. For each one, sub opens it and back checks that it closed before returning to the form.
 * write feeds HTML straight into the rich-text editor's JavaScript bridge. The form keeps its
 * draft in the static LaunchEventInformationActivity.releaseActivity, which the tests read
 * directly, and every test runs as the logged-in leader of one tribe.
 */
package com.prileto.Activity;

import android.Manifest;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.github.mr5.icarus.Icarus;
import com.prileto.Fixtures;
import com.prileto.Host;
import com.prileto.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Server;

import static com.prileto.Host.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    private Server server;
    private JSONObject owner, tribe;

    @Before
    public void setUp() {
        server = Host.server();
        server.reset();
        owner = Fixtures.user("领队");
        tribe = Fixtures.tribe(owner, "山野部落");
        Fixtures.logIn(owner);
        // Camera and storage are granted so the cover photo can be taken without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Opens a sub-screen from the form, lets the test fill it, and comes back. */
    private static Activity sub(Activity form, int row) throws Exception {
        Host.click(form, row);
        Activity sub = Host.next(form);
        // Settling lets the sub-screen load its data before the test fills it.
        Host.settle();
        return sub;
    }

    private static void back(Activity form, Activity sub) {
        // The sub-screen must have finished itself after saving; its class name labels the
        // failure.
        assertTrue(sub.getClass().getSimpleName(), sub.isFinishing());
        Host.returnTo(form);
    }

    private static void write(Activity form, int row, String html) throws Exception {
        Activity editor = sub(form, row);
        WebView web = (WebView) editor.findViewById(R.id.editor);
        // The editor page's JavaScript talks through the IcarusBridge interface on this WebView,
        // so calling onChange delivers HTML the same way an edit in the page would.
        Icarus.Bridge bridge = (Icarus.Bridge) shadowOf(web).getJavascriptInterface("IcarusBridge");
        bridge.onChange(html);
        Host.settle();
        // Saving after the change has settled makes the editor pass the new HTML back to the form.
        Host.click(editor, R.id.tv_save);
        Host.settle();
        back(form, editor);
    }

    private Activity fillForm(String name) throws Exception {
        LaunchEventActivity choose = Host.start(LaunchEventActivity.class, intent(LaunchEventActivity.class));
        // One row, the leader's only tribe, which tv_next carries into the form.
        Host.idleUntil(() -> ((ListView) choose.findViewById(R.id.lv_data)).getCount() == 1);
        Host.click(choose, R.id.tv_next);
        Activity form = Host.next(choose);
        Host.type(form, R.id.et_name, name);

        Activity type = sub(form, R.id.ll_activity_type);
        // Five activity types once loaded; position 1 shows as 骑行 on the form and is stored with
        // classify_id 2.
        Host.idleUntil(() -> ((ListView) type.findViewById(R.id.rg_data)).getCount() == 5);
        ListView types = (ListView) type.findViewById(R.id.rg_data);
        types.performItemClick(null, 1, 0);
        Host.click(type, R.id.tv_save);
        back(form, type);
        assertEquals("骑行", Host.text(form, R.id.tv_activity_type));

        // The start is day 10 at 8:00, the end is day 11 at 18:00, and the sign-up deadline is day
        // 9 at 18:00, before the start.
        Host.pickTime(form, R.id.ll_start_time, 10, 8, 0);
        Host.pickTime(form, R.id.ll_end_time, 11, 18, 0);
        Host.pickTime(form, R.id.ll_deadline, 9, 18, 0);
        Host.type(form, R.id.et_destination, "香山");
        Host.type(form, R.id.et_set_address, "北京西站");

        Host.click(form, R.id.my_image_view);
        Host.takePhoto(form);
        // The cover's URL reaches the shared draft only after the upload, so waiting for it keeps
        // the later release from running ahead of the upload.
        Host.idleUntil(() -> LaunchEventInformationActivity.releaseActivity.getImgUrl() != null);

        Host.type(form, R.id.et_money, "50");
        Activity cost = sub(form, R.id.ll_cost_description);
        Host.type(cost, R.id.et_content, "车费");
        // Each of these sub-screens saves one field and must finish, which back checks.
        Host.click(cost, R.id.tv_create);
        back(form, cost);
        Host.type(form, R.id.et_apply_num, "20");
        Activity settings = sub(form, R.id.ll_set);
        Host.type(settings, R.id.et_data, "3");
        Host.click(settings, R.id.tv_save);
        back(form, settings);
        Activity label = sub(form, R.id.ll_label);
        Host.type(label, R.id.add_edit, "骑行");
        Host.click(label, R.id.tv_preservation);
        back(form, label);
        // The three rich-text sections get different HTML so that each stored field can be told
        // apart.
        write(form, R.id.ll_activities_that, "<p>说明</p>");
        write(form, R.id.ll_arrangements, "<p>安排</p>");
        write(form, R.id.ll_careful, "<p>注意</p>");
        return form;
    }

    @Test
    public void launchAnActivityThatThenShowsOnTheHomeTab() throws Exception {
        Activity form = fillForm("周末骑行");
        Host.click(form, R.id.tv_release);
        // Publishing counts as done only when the activity appears in the store under its name.
        Host.idleUntil(() -> server.store.first("activity", x -> "周末骑行".equals(x.getString("name"))) != null);
        JSONObject a = server.store.first("activity", x -> "周末骑行".equals(x.getString("name")));
        assertEquals("2", a.getString("classify_id"));
        // The picked 08:00 is stored with seconds appended.
        assertEquals("2027-06-10 08:00:00", a.getString("start_time"));
        // The cover is stored as a full URL on the test server, not as a bare upload path.
        assertTrue(a.getString("img_url").startsWith(server.url() + "/Uploads/"));
        // Rich text is stored as a JSON object whose content key holds the HTML, and arrange holds
        // the second section.
        assertEquals("{\"content\":\"<p>安排</p>\"}", a.getString("arrange"));
        assertTrue(Host.next(form) instanceof LaunchEventCompleteActivity);

        // Listing type 2 with classify 0 must put the new activity first.
        JSONObject listed = server.call("/Api/Activity/activityList/action/activity.html", "classifyId", "0", "type", "2", "page", "1");
        assertEquals("周末骑行", listed.getJSONArray("data").getJSONObject(0).getString("name"));
    }

    @Test
    public void saveATemplateAndFillANewFormFromIt() throws Exception {
        Activity form = fillForm("周末骑行");
        // The form's tv_save opens the template screen, and that screen's own tv_save stores the
        // template.
        Activity save = sub(form, R.id.tv_save);
        Host.click(save, R.id.tv_save);
        Host.idleUntil(save::isFinishing);

        LaunchEventInformationActivity fresh = Host.start(LaunchEventInformationActivity.class,
                intent(LaunchEventInformationActivity.class, "one", tribe.getString("id")));
        // A new form starts with an empty shared draft, so nothing from the saved template is
        // there before it is chosen.
        assertEquals(null, LaunchEventInformationActivity.releaseActivity.getName());
        Activity select = sub(fresh, R.id.tv_choice);
        RecyclerView list = (RecyclerView) select.findViewById(R.id.x_recyclerview);
        Host.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // tv_set on the first row copies that template into the shared draft and closes the list.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_set).performClick();
        Host.idleUntil(select::isFinishing);
        assertEquals("周末骑行", LaunchEventInformationActivity.releaseActivity.getName());
        // declare holds the first rich-text section, the one written through ll_activities_that.
        assertEquals("{\"content\":\"<p>说明</p>\"}", LaunchEventInformationActivity.releaseActivity.getDeclare());
    }

    @Test
    public void editAPublishedActivity() throws Exception {
        JSONObject a = Fixtures.activity(owner, tribe, "香山徒步", "1");
        // "one" carries the activity id and "tow" the tribe id.
        ModifyActivityActivity edit = Host.start(ModifyActivityActivity.class, intent(ModifyActivityActivity.class,
                "one", a.getString("id"), "tow", tribe.getString("id")));
        Host.idleUntil(() -> "香山徒步".equals(((EditText) edit.findViewById(R.id.et_name)).getText().toString()));
        Host.type(edit, R.id.et_name, "香山徒步（改期）");
        Host.click(edit, R.id.tv_release);
        // a is the stored fixture record, so its name changes once the release is saved.
        Host.idleUntil(() -> "香山徒步（改期）".equals(a.getString("name")));
    }
}
