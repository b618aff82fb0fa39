/*
 * Robolectric tests that drive the app's personal-tab screens against an in-process server, and
 * check both the rendered views and the rows in server.store. setUp resets the server before every
 * test, then builds a tribe owner, a second user, a tribe owned by the first user and one activity
 * in it. Each test seeds data by calling server endpoints as one of these users, logs a user in,
 * and starts a screen through Host. It then clicks through the screens, using Host.next to get
 * each activity that a click launches. It uses idleUntil to wait for asynchronous loads before
 * asserting.
 */
package com.prileto.Activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MeTest {
    private Server server;
    /**
     * Rebuilt in setUp for each test: owner created the tribe and the activity, and walker is the
     * user who signs up, joins, likes and comments.
     */
    private JSONObject owner, walker, tribe, activity;

    @Before
    public void setUp() {
        server = Host.server();
        // Clearing the store keeps rows from earlier tests out of the first(...) lookups below,
        // which return whichever matching row comes first.
        server.reset();
        owner = Fixtures.user("领队");
        walker = Fixtures.user("小王");
        tribe = Fixtures.tribe(owner, "山野部落");
        activity = Fixtures.activity(owner, tribe, "香山徒步", "1");
    }

    /**
     * Returns the item view of the adapter row at position in x_recyclerview;
     * findViewHolderForAdapterPosition gives null for a row that isn't laid out, so callers first
     * wait on rows(...) for the expected count.
     */
    private static View row(Activity activity, int position) {
        return ((RecyclerView) activity.findViewById(R.id.x_recyclerview)).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Places one order for walker on the shared activity with a single participant, then returns
     * the first order row in the store, relying on the reset in setUp so that no earlier test's
     * order comes first.
     */
    private JSONObject signUp() {
        Fixtures.call(walker, "/Api/Order/add.html", "activityId", activity.getString("id"),
                "userStr", "[{\"name\":\"王小明\",\"phone\":\"13800000111\",\"idCard\":\"110101199001011234\",\"otherInfo\":[]}]");
        return server.store.first("order", o -> true);
    }

    @Test
    public void theMeTabOffersLoginThenShowsMe() throws Exception {
        // No logIn precedes this start, and the assertions expect the logged-out layout:
        // ll_no_login is visible and ll_personal is hidden.
        MainActivity out = Host.start(MainActivity.class, intent(MainActivity.class));
        Host.click(out, R.id.rb_five);
        assertTrue(out.findViewById(R.id.ll_no_login).isShown());
        assertFalse(out.findViewById(R.id.ll_personal).isShown());
        Host.click(out, R.id.ll_no_login);
        assertEquals(LoginActivity.class, Host.next(out).getClass());

        // The single order from signUp is what the personal tab later reports as "1场" in
        // tc_apply_count.
        signUp();
        Fixtures.logIn(walker);
        MainActivity main = Host.start(MainActivity.class, intent(MainActivity.class));
        Host.click(main, R.id.rb_five);
        // The profile arrives asynchronously, so the name changing to the user's nickname marks
        // the end of the load before the count is read.
        Host.idleUntil(() -> "小王".equals(Host.text(main, R.id.tv_name)));
        assertEquals("1场", Host.text(main, R.id.tc_apply_count));
        Host.click(main, R.id.ll_personal);
        assertEquals(PersonalInformationActivity.class, Host.next(main).getClass());
    }

    @Test
    public void editMyProfileAndTheMeTabShowsIt() throws Exception {
        Fixtures.logIn(walker);
        Activity info = Host.start(PersonalInformationActivity.class, intent(PersonalInformationActivity.class));
        Host.idleUntil(() -> "小王".equals(Host.text(info, R.id.tv_nick_name)));
        Host.click(info, R.id.ll_nick_name);
        Activity nick = Host.next(info);
        // An empty nickname is saved first, and the stored nick_name must still be the old one, so
        // empty input must not reach the server as a change.
        Host.type(nick, R.id.et_data, "");
        Host.click(nick, R.id.tv_save);
        assertEquals("小王", server.store.find("user", walker.getString("id")).getString("nick_name"));
        Host.type(nick, R.id.et_data, "王小明");
        Host.click(nick, R.id.tv_save);
        // Waiting for the editor to finish confirms the save completed before the phone editor is
        // opened from the same info screen.
        Host.idleUntil(nick::isFinishing);
        Host.click(info, R.id.ll_phone);
        Activity phone = Host.next(info);
        // 12345678901 has eleven digits but is rejected with a toast, so the check covers more
        // than length; 17712345678 is then accepted and written to the user row.
        Host.type(phone, R.id.et_data, "12345678901");
        Host.click(phone, R.id.tv_save);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        Host.type(phone, R.id.et_data, "17712345678");
        Host.click(phone, R.id.tv_save);
        Host.idleUntil(() -> "17712345678".equals(server.store.find("user", walker.getString("id")).getString("phone")));
        Host.click(info, R.id.ll_signature);
        Activity signature = Host.next(info);
        Host.type(signature, R.id.rt_data, "爱徒步");
        Host.click(signature, R.id.tv_preservation);
        Host.idleUntil(signature::isFinishing);
        // Bringing info back to the front lets it show the new nickname and signature, which the
        // wait below checks together.
        Host.returnTo(info);
        Host.idleUntil(() -> "王小明".equals(Host.text(info, R.id.tv_nick_name)) && "爱徒步".equals(Host.text(info, R.id.tv_signature)));

        // A new MainActivity started after the edits must show the changed nickname on the
        // personal tab.
        MainActivity main = Host.start(MainActivity.class, intent(MainActivity.class));
        Host.click(main, R.id.rb_five);
        Host.idleUntil(() -> "王小明".equals(Host.text(main, R.id.tv_name)));
    }

    @Test
    public void aUsersPageAndTheLikesIReceived() throws Exception {
        // walker's join request stores a message of type "1", and the owner consents with that
        // message's id; this makes walker a member, which the user page then shows under
        // tv_add_tribe.
        Fixtures.call(walker, "/Api/Tribe/applyTribeMember.html", "tribeId", tribe.getString("id"));
        Fixtures.call(owner, "/Api/User/consentMember.html", "messagesId", server.store.first("message", m -> "1".equals(m.getString("type"))).getString("id"));
        // This like on the owner's activity is the single entry that the owner's likes list waits
        // for at the end.
        Fixtures.call(walker, "/Api/Activity/praiseActivity.html", "activityId", activity.getString("id"));
        Fixtures.logIn(owner);
        // Adding walker as a contact is what the test relies on to put walker at position 0 of the
        // list from FriendsTest.friends().
        EMClient.getInstance().contactManager().addContact(walker.getString("id"), "领队");
        Activity friends = FriendsTest.friends();
        ListView list = (ListView) friends.findViewById(R.id.lv_contact);
        // performItemClick with a null view and id 0 still runs the list's item click listener for
        // position 0, opening the user page.
        list.performItemClick(null, 0, 0);
        Activity page = Host.next(friends);
        Host.idleUntil(() -> "小王".equals(Host.text(page, R.id.tv_name)));
        // walker owns no tribe, so tv_own_tribe shows "无", while the tribe walker joined above
        // appears under tv_add_tribe.
        assertEquals("无", Host.text(page, R.id.tv_own_tribe));
        assertEquals("山野部落", Host.text(page, R.id.tv_add_tribe));

        Activity likes = Host.start(PraiseActivity.class, intent(PraiseActivity.class));
        Host.idleUntil(() -> rows(likes, R.id.x_recyclerview, 0) == 1);
    }

    @Test
    public void answerACancelRequestAndReplyToCommentsOnMyImagesAndActivities() throws Exception {
        // walker's cancel request creates the system notice that the owner answers below; the
        // article with one image then receives walker's comment, which fills the image-comment
        // list.
        JSONObject order = signUp();
        Fixtures.call(walker, "/Api/Order/cancel.html", "orderId", order.getString("id"));
        Fixtures.call(owner, "/Api/Article/add.html", "name", "香山红叶", "activityId", activity.getString("id"), "imgUrl", "/Uploads/cover.png",
                "articleImg", "[{\"content\":\"山顶\",\"img_url\":\"/Uploads/1.png\"}]");
        JSONObject image = server.store.first("article_img", i -> true);
        Fixtures.call(walker, "/Api/Article/comment.html", "imgId", image.getString("id"), "content", "真美");
        Fixtures.logIn(owner);

        Activity centre = Host.start(TheMessageCenterActivity.class, intent(TheMessageCenterActivity.class));
        Host.click(centre, R.id.ll_system);
        Activity notices = Host.next(centre);
        Host.idleUntil(() -> rows(notices, R.id.x_recyclerview, 0) == 1);
        row(notices, 0).findViewById(R.id.tv_agree).performClick();
        // The order object from signUp is polled directly, so this relies on the server changing
        // that same stored object when the cancel is agreed; a type "21" message addressed to
        // walker must also exist.
        Host.idleUntil(() -> "4".equals(order.getString("pay_state")));
        assertNotNull(server.store.first("message", m -> "21".equals(m.getString("type")) && walker.getString("id").equals(m.getString("receive_user_id"))));

        Host.click(centre, R.id.ll_img_comment);
        Activity comments = Host.next(centre);
        Host.idleUntil(() -> rows(comments, R.id.x_recyclerview, 0) == 1);
        row(comments, 0).findViewById(R.id.tv_reply).performClick();
        Activity reply = Host.next(comments);
        // Publishing before any text is typed must not end the flow; only after "谢谢" is typed does
        // the second publish finish the reply screen.
        Host.click(reply, R.id.tv_publish);
        Host.type(reply, R.id.et_data, "谢谢");
        Host.click(reply, R.id.tv_publish);
        Host.idleUntil(reply::isFinishing);
        // The owner's reply is stored with type "2", and its com_id must hold the id of walker's
        // type "1" comment.
        JSONObject comment = server.store.first("img_comment", c -> "1".equals(c.getString("type")));
        assertEquals(comment.getString("id"), server.store.first("img_comment", c -> "2".equals(c.getString("type"))).getString("com_id"));
    }

    @Test
    public void withdrawalGoesThroughItsScreens() throws Exception {
        Fixtures.logIn(owner);
        Activity money = Host.start(FinancialManagementActivity.class, intent(FinancialManagementActivity.class));
        Host.click(money, R.id.tv_withdrawal);
        Activity form = Host.next(money);
        // With an empty form, Next shows the amount toast and opens nothing; once amount and
        // account are filled, Next opens the confirmation screen.
        Host.click(form, R.id.tv_next);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        Host.type(form, R.id.et_money, "100");
        Host.type(form, R.id.et_account, "6222000011112222");
        Host.click(form, R.id.tv_next);
        Activity confirm = Host.next(form);
        Host.click(confirm, R.id.tv_withdrawal);
        assertEquals(WithdrawalToCompleteActivity.class, Host.next(confirm).getClass());
    }

    @Test
    public void acceptATaskApplicationFromItsNotice() throws Exception {
        // walker creates a brand and a task under it; the owner's application to that task for the
        // activity produces the notices walker opens from flMsg3.
        Fixtures.call(walker, "/Api/Brand/save/action/add.html", "name", "山野户外", "logo", "/Uploads/logo.png", "classifyId", "1");
        Fixtures.call(walker, "/Api/Brand/taskSave/action/add.html", "brandId", server.store.first("brand", b -> true).getString("id"), "name", "新品体验");
        JSONObject task = server.store.first("task", x -> true);
        Fixtures.call(owner, "/Api/Brand/applyTask.html", "taskId", task.getString("id"), "activityId", activity.getString("id"),
                "content", "三十人试穿", "name", "领队", "phone", "13800000000");
        Fixtures.logIn(walker);
        MainActivity main = Host.start(MainActivity.class, intent(MainActivity.class));
        Host.click(main, R.id.rb_five);
        Host.click(main, R.id.flMsg3);
        Activity notices = Host.next(main);
        RecyclerView list = (RecyclerView) notices.findViewById(R.id.xrvMyMsg);
        // Waits for the adapter to be set and to hold two items, then agrees to the item at
        // position 0.
        Host.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_agree).performClick();
        // Agreeing sets is_sponsor to "1" on the task object from the store, and is_consent to "1"
        // on the type "22" message.
        Host.idleUntil(() -> "1".equals(task.getString("is_sponsor")));
        assertEquals("1", server.store.first("message", m -> "22".equals(m.getString("type"))).getString("is_consent"));
    }

    @Test
    public void replyToAReviewOfMyActivity() throws Exception {
        // The review is inserted straight into the store with is_check "1" and all grades "1", so
        // it appears in the owner's review list without going through the review screen.
        JSONObject review = new JSONObject();
        review.put("activity_id", activity.getString("id"));
        review.put("user_id", walker.getString("id"));
        review.put("grade", "1");
        review.put("tribe_grade", "1");
        review.put("user_grade", "1");
        review.put("content", "很好");
        review.put("is_check", "1");
        review.put("ctime", "2026-12-01 10:00:00");
        server.store.insert("evaluation", review);
        Fixtures.logIn(owner);
        Activity reviews = Host.start(CommentOnNewsActivity.class, intent(CommentOnNewsActivity.class));
        Host.idleUntil(() -> rows(reviews, R.id.x_recyclerview, 0) == 1);
        row(reviews, 0).findViewById(R.id.tv_reply).performClick();
        Activity reply = Host.next(reviews);
        Host.type(reply, R.id.et_data, "谢谢参加");
        Host.click(reply, R.id.tv_publish);
        Host.idleUntil(reply::isFinishing);
        assertEquals("谢谢参加", server.store.first("evaluation_reply", r -> true).getString("content"));
    }
}
