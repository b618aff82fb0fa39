/*
 * Robolectric tests of the sign-up and order flow for a logged-in participant, checked against
 * rows kept by an in-process server. setUp resets the server, creates an owner and a tribe,
 * creates a joiner and logs the joiner in, so each test acts as the joiner until it logs someone
 * else in. The signUp helper walks from the activity detail page through the order confirmation
 * and the participant form to the screen that opens once the order is placed. The tests then
 * inspect the stored order and order_user rows, and the list, detail, edit, cancel and review
 * screens built from them.
 */
package com.prileto.Activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prileto.Fixtures;
import com.prileto.Host;
import com.prileto.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.Server;

import static com.prileto.Host.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    private Server server;
    private JSONObject owner, tribe, joiner;

    @Before
    public void setUp() {
        server = Host.server();
        server.reset();
        owner = Fixtures.user("领队");
        tribe = Fixtures.tribe(owner, "山野部落");
        joiner = Fixtures.user("小王");
        Fixtures.logIn(joiner);
    }

    /**
     * Collects root and every descendant that is an instance of type, depth-first in child order.
     * The form fields are filled by index from this list, so for a group holding a name field and
     * then a phone field, index 0 is the name field.
     */
    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), type));
        return out;
    }

    /** From the activity page through the order form to the finished order, as the user goes. */
    private Activity signUp(JSONObject activity, String... person) throws Exception {
        // The "one" extra carries the activity id; waiting for tv_name to show the activity's name
        // marks the detail load as done.
        ContentdetailActivity detail = Host.start(ContentdetailActivity.class, intent(ContentdetailActivity.class, "one", activity.getString("id")));
        Host.idleUntil(() -> activity.getString("name").equals(Host.text(detail, R.id.tv_name)));
        Host.click(detail, R.id.ll_apply1);
        Activity confirm = Host.next(detail);
        // The confirmation screen opens with one participant entry, and clicking it opens the
        // participant form.
        Host.idleUntil(() -> ((ListView) confirm.findViewById(R.id.listview)).getCount() == 1);
        ListView entries = (ListView) confirm.findViewById(R.id.listview);
        entries.getChildAt(0).performClick();
        Activity settings = Host.next(confirm);
        // Settling lets the form build its fields before they are collected from lv_data.
        Host.settle();
        List<EditText> fields = views(settings.findViewById(R.id.lv_data), EditText.class);
        // Values go to fields by position, and any fields beyond the values given stay empty; the
        // callers pass name, phone, ID number and one extra value.
        for (int i = 0; i < person.length; i++) fields.get(i).setText(person[i]);
        Host.click(settings, R.id.tv_save);
        // With every required field filled, saving must finish the form at once; a missing ID
        // number instead keeps it open with a toast, as a later test checks.
        assertTrue(settings.isFinishing());
        Host.returnTo(confirm);
        // Tapping the bottom bar submits the order; the activity started after confirm finishes is
        // returned as the end screen.
        Host.click(confirm, R.id.rl_bottom);
        Host.idleUntil(confirm::isFinishing);
        return Host.next(confirm);
    }

    @Test
    public void signUpPlacesAnOrderThatTheSignUpListShows() throws Exception {
        JSONObject a = Fixtures.activity(owner, tribe, "香山徒步", "1");
        Activity finish = signUp(a, "王小明", "13800000111", "110101199001011234", "wx123");
        assertTrue(finish instanceof ConfirmFinishActivity);
        JSONObject person = server.store.first("order_user", p -> "王小明".equals(p.getString("name")));
        // The fourth form value is stored in other_info as a JSON array of name/value pairs.
        assertEquals("[{\"name\":\"微信号\",\"value\":\"wx123\"}]", person.getString("other_info"));

        PeopleListActivity people = Host.start(PeopleListActivity.class, intent(PeopleListActivity.class, "one", a.getString("id")));
        Host.idleUntil(() -> ((RecyclerView) people.findViewById(R.id.xRecyclerview)).getAdapter().getItemCount() == 2);

        ContentdetailActivity detail = Host.start(ContentdetailActivity.class, intent(ContentdetailActivity.class, "one", a.getString("id")));
        Host.idleUntil(() -> "香山徒步".equals(Host.text(detail, R.id.tv_name)));
        Host.click(detail, R.id.ll_message);
        // The message button starts the next activity asynchronously, so peek waits without
        // consuming it; getNext then reads its userId extra, which must equal the activity's
        // im_group_id.
        Host.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(a.getString("im_group_id"), shadowOf(detail).getNextStartedActivity().getStringExtra("userId"));
    }

    @Test
    public void aSavedPersonFillsTheFormAfterEveryEntryIsDeleted() throws Exception {
        // The first sign-up leaves a participant saved for reuse, which the popup below offers
        // after the only entry is removed.
        signUp(Fixtures.activity(owner, tribe, "香山徒步", "1"), "王小明", "13800000111", "110101199001011234", "wx123");
        JSONObject a = Fixtures.activity(owner, tribe, "湖边骑行", "1");
        ContentdetailActivity detail = Host.start(ContentdetailActivity.class, intent(ContentdetailActivity.class, "one", a.getString("id")));
        Host.idleUntil(() -> "湖边骑行".equals(Host.text(detail, R.id.tv_name)));
        Host.click(detail, R.id.ll_apply1);
        Activity confirm = Host.next(detail);
        ListView entries = (ListView) confirm.findViewById(R.id.listview);
        Host.idleUntil(() -> entries.getCount() == 1);
        // btn_detele exposes each entry's img_clear; clearing the single entry empties the list
        // before btn_choose opens the saved-people popup.
        Host.click(confirm, R.id.btn_detele);
        entries.getChildAt(0).findViewById(R.id.img_clear).performClick();
        Host.click(confirm, R.id.btn_choose);
        // The popup is not in the activity's view tree, so it is reached through the application's
        // latest popup window.
        RecyclerView saved = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.xRecyclerview);
        Host.idleUntil(() -> saved.findViewHolderForAdapterPosition(0) != null);
        saved.findViewHolderForAdapterPosition(0).itemView.performClick();
        Host.settle();
        // Picking the saved person must refill the static registrationDatas list with that person
        // at index 0.
        assertEquals("王小明", ConfirmOrderActivity.registrationDatas.get(0).getName());
    }

    @Test
    public void aParticipantWithoutAnIdCardIsRefused() throws Exception {
        JSONObject a = Fixtures.activity(owner, tribe, "香山徒步", "1");
        ContentdetailActivity detail = Host.start(ContentdetailActivity.class, intent(ContentdetailActivity.class, "one", a.getString("id")));
        Host.idleUntil(() -> "香山徒步".equals(Host.text(detail, R.id.tv_name)));
        Host.click(detail, R.id.ll_apply1);
        Activity confirm = Host.next(detail);
        Host.idleUntil(() -> ((ListView) confirm.findViewById(R.id.listview)).getCount() == 1);
        ListView entries = (ListView) confirm.findViewById(R.id.listview);
        entries.getChildAt(0).performClick();
        Activity settings = Host.next(confirm);
        Host.settle();
        List<EditText> fields = views(settings.findViewById(R.id.lv_data), EditText.class);
        // Only name and phone are set, so the ID-number check fails, the toast shows and the form
        // stays open.
        fields.get(0).setText("王小明");
        fields.get(1).setText("13800000111");
        Host.click(settings, R.id.tv_save);
        assertEquals("请输入身份号码！！！", ShadowToast.getTextOfLatestToast());
        assertTrue(!settings.isFinishing());
    }

    @Test
    public void myOrdersShowCancelAndChangeAnswers() throws Exception {
        JSONObject a = Fixtures.activity(owner, tribe, "香山徒步", "1");
        signUp(a, "王小明", "13800000111", "110101199001011234", "wx123");
        ForThePaymentActivity orders = Host.start(ForThePaymentActivity.class, intent(ForThePaymentActivity.class, "one", "2"));
        RecyclerView list = (RecyclerView) orders.findViewById(R.id.x_recyclerview);
        Host.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        JSONObject order = server.store.first("order", o -> joiner.getString("id").equals(o.getString("user_id")));

        ToBePaidActivity detail = Host.start(ToBePaidActivity.class, intent(ToBePaidActivity.class, "one", order.getString("id")));
        Host.idleUntil(() -> "香山徒步".equals(Host.text(detail, R.id.tv_activity_name)));
        ListView people = (ListView) detail.findViewById(R.id.lv_data);
        // Waits for the one participant row before tapping its modify button.
        Host.idleUntil(() -> people.getChildCount() == 1);
        people.getChildAt(0).findViewById(R.id.tv_modify).performClick();
        Activity modify = Host.next(detail);
        Host.settle();
        View form = modify.findViewById(R.id.lv_data);
        List<EditText> fields = views(form, EditText.class);
        // The last field gets the new value; the assertion below expects it to replace the extra
        // value given in signUp, stored in other_info.
        fields.get(fields.size() - 1).setText("wx999");
        Host.click(modify, R.id.tv_create);
        // Measures the form list with an exact width of 720 pixels and no height limit.
        form.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        Host.idleUntil(modify::isFinishing);
        assertTrue(server.store.first("order_user", p -> "王小明".equals(p.getString("name"))).getString("other_info").contains("wx999"));
        Host.returnTo(detail);
        // After returning, some TextView in the participant list must show the updated value.
        Host.idleUntil(() -> views(people, TextView.class).stream().anyMatch(t -> "wx999".equals(t.getText().toString())));

        Host.click(detail, R.id.tv_cancel);
        Host.idleUntil(detail::isFinishing);
        // Cancelling finishes the detail screen and must leave canCancel "0" on the order object
        // read from the store.
        assertEquals("0", order.getString("canCancel"));
    }

    @Test
    public void reviewAFinishedFreeActivityAndReplyToIt() throws Exception {
        JSONObject a = Fixtures.activity(owner, tribe, "湖边骑行", "2", "0", "2027-05-02 18:00:00");
        signUp(a, "王小明", "13800000111", "110101199001011234", "wx123");
        // end_time is moved into the past only after sign-up, so the sign-up runs first and the
        // review then treats the activity as finished.
        a.put("end_time", "2020-01-01 00:00:00");
        JSONObject order = server.store.first("order", o -> joiner.getString("id").equals(o.getString("user_id")));
        EvaluationActivity evaluate = Host.start(EvaluationActivity.class, intent(EvaluationActivity.class, "one", a.getString("id"),
                "tow", "", "Three", "湖边骑行", "Four", order.getString("id")));
        Host.type(evaluate, R.id.et_data, "很好玩");
        // The three "_one" rating buttons lead to the stored grade "1".
        Host.click(evaluate, R.id.rb_activity_one);
        Host.click(evaluate, R.id.rb_organization_one);
        Host.click(evaluate, R.id.rb_organizer_one);
        Host.click(evaluate, R.id.tv_release);
        Host.idleUntil(evaluate::isFinishing);
        assertEquals("1", server.store.first("evaluation", e -> true).getString("grade"));

        // The review is read back as the owner, whose list holds two items before the reply is
        // posted.
        Fixtures.logIn(owner);
        MyEvaluateActivity mine = Host.start(MyEvaluateActivity.class, intent(MyEvaluateActivity.class));
        RecyclerView list = (RecyclerView) mine.findViewById(R.id.x_recyclerview);
        Host.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        ReplyEvaluateActivity reply = Host.start(ReplyEvaluateActivity.class, intent(ReplyEvaluateActivity.class,
                "one", server.store.first("evaluation", e -> true).getString("id")));
        Host.type(reply, R.id.et_data, "谢谢参加");
        Host.click(reply, R.id.tv_publish);
        Host.idleUntil(reply::isFinishing);
        assertEquals("谢谢参加", server.store.first("evaluation_reply", r -> true).getString("content"));
    }
}
