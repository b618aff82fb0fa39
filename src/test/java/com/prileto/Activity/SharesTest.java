/*
 * Exercises the share screens: the paged share tab, publishing a share of a joined activity,
 * liking and replying to a share and commenting on its images, and editing and deleting one's own
 * shares. setUp makes an owner with a tribe and an activity, then logs in a second user, walker,
 * so most screens act as a reader while share() posts as the owner through the article endpoint.
 * The checks read both what the lists show, through Host.rows, and the rows the server's store
 * holds.
 */
package com.prileto.Activity;

import android.Manifest;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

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

import server.Server;

import static com.prileto.Host.intent;
import static com.prileto.Host.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SharesTest {
    private Server server;
    /**
     * walker is the user logged in; owner posts the shares and owns the activity they point at.
     */
    private JSONObject owner, walker, activity;

    @Before
    public void setUp() {
        server = Host.server();
        server.reset();
        owner = Fixtures.user("领队");
        walker = Fixtures.user("小王");
        activity = Fixtures.activity(owner, Fixtures.tribe(owner, "山野部落"), "香山徒步", "1");
        Fixtures.logIn(walker);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Every list screen tested here uses the same x_recyclerview id.
     */
    private static RecyclerView list(Activity activity) {
        return (RecyclerView) activity.findViewById(R.id.x_recyclerview);
    }

    /**
     * Posts, as owner, a share with a cover and two images (the first captioned 山顶, the second
     * with empty content), then returns the stored row found by name, so names must be unique
     * within a test.
     */
    private JSONObject share(String name) {
        Fixtures.call(owner, "/Api/Article/add.html", "name", name, "activityId", activity.getString("id"), "imgUrl", "/Uploads/cover.png",
                "articleImg", "[{\"content\":\"山顶\",\"img_url\":\"/Uploads/1.png\"},{\"content\":\"\",\"img_url\":\"/Uploads/2.png\"}]");
        return server.store.first("article", n -> name.equals(n.getString("name")));
    }

    @Test
    public void theShareTabPagesNewestFirst() throws Exception {
        // Eleven shares named 游记0 to 游记10, one more than the first page holds.
        for (int i = 0; i < 11; i++) share("游记" + i);
        MainActivity main = Host.start(MainActivity.class, intent(MainActivity.class));
        Host.click(main, R.id.rb_three);
        // The first page holds ten rows, and newest first puts 游记10 at position 0.
        Host.idleUntil(() -> rows(main, R.id.x_recyclerview, 0) == 10);
        assertEquals("游记10", ((TextView) list(main).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());
        RecyclerView list = list(main);
        // The last item is the load-more footer; scrolling to it and reporting an idle scroll
        // state triggers the next page, bringing the count to 11.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Host.settle();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Host.idleUntil(() -> rows(main, R.id.x_recyclerview, 0) == 11);
    }

    @Test
    public void publishAShareOfAnActivityIJoined() throws Exception {
        // Signing walker up makes this an activity walker joined, so the publish form can offer
        // it.
        Fixtures.call(walker, "/Api/Order/add.html", "activityId", activity.getString("id"),
                "userStr", "[{\"name\":\"王小明\",\"phone\":\"13800000111\",\"idCard\":\"110101199001011234\",\"otherInfo\":[]}]");
        MainActivity main = Host.start(MainActivity.class, intent(MainActivity.class));
        Host.click(main, R.id.rb_three);
        Host.click(main, R.id.tv_release);
        Activity issue = Host.next(main);
        Spinner activities = (Spinner) issue.findViewById(R.id.spn_classification);
        // Two entries are expected, and index 1 is chosen as the joined activity.
        Host.idleUntil(() -> activities.getCount() == 2);
        activities.setSelection(1);
        Host.settle();

        Host.click(issue, R.id.tv_save);
        // Saving with no title only shows this toast, and the form stays open.
        Host.idleUntil(() -> "请输入分享标题!!!".equals(ShadowToast.getTextOfLatestToast()));

        Host.type(issue, R.id.et_title, "香山红叶");
        // my_image_view opens the photo popup; takePhoto answers the camera by writing the PNG
        // bytes to the path the screen asked for.
        Host.click(issue, R.id.my_image_view);
        Host.takePhoto(issue);
        Host.settle();
        // tv_add opens the image sheet, and pickImages answers with one picked file because no
        // names are given.
        Host.click(issue, R.id.tv_add);
        Host.pickImages(issue);
        Host.click(issue, R.id.tv_save);
        Host.idleUntil(issue::isFinishing);

        JSONObject share = server.store.first("article", n -> "香山红叶".equals(n.getString("name")));
        assertEquals(activity.getString("id"), share.getString("activity_id"));
        // One article_img row under walker's id is expected, matching the single picked image.
        assertEquals(1, server.store.where("article_img", i -> walker.getString("id").equals(i.getString("user_id"))).size());
    }

    @Test
    public void readLikeAndReplyToAShareAndCommentOnItsImages() throws Exception {
        JSONObject share = share("香山红叶");
        TravelDetailsActivity read = Host.start(TravelDetailsActivity.class, intent(TravelDetailsActivity.class, "one", share.getString("id")));
        // The details list has one header, so rows with 1 counts only the content rows, here one.
        Host.idleUntil(() -> rows(read, R.id.x_recyclerview, 1) == 1);
        Host.click(read, R.id.ll_zan);
        Host.idleUntil(() -> "1".equals(share.getString("praise")));
        // A second like is refused with a toast, and the praise count stays at 1.
        Host.click(read, R.id.ll_zan);
        Host.idleUntil(() -> "已经赞过了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", share.getString("praise"));

        Host.click(read, R.id.tv_reply);
        Activity reply = Host.next(read);
        // The reply carries one picked image; after returning, the list grows to two content rows.
        Host.click(reply, R.id.tv_add);
        Host.pickImages(reply);
        Host.click(reply, R.id.tv_submit);
        Host.idleUntil(reply::isFinishing);
        Host.returnTo(read);
        Host.idleUntil(() -> rows(read, R.id.x_recyclerview, 1) == 2);
        // The row is scrolled into view first so findViewHolderForAdapterPosition has a holder to
        // return.
        list(read).scrollToPosition(1);
        Host.settle();

        list(read).findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity images = Host.next(read);
        // The image screen opens on the first image, captioned 山顶.
        Host.idleUntil(() -> "山顶".equals(Host.text(images, R.id.tv_data)));
        Host.click(images, R.id.tv_like);
        Host.idleUntil(() -> "1".equals(Host.text(images, R.id.tv_like)));
        Host.click(images, R.id.tv_comment);
        Host.type(images, R.id.et_data, "真美");
        Host.click(images, R.id.tv_send_out);
        ListView comments = (ListView) images.findViewById(R.id.lv_data);
        Host.idleUntil(() -> comments.getAdapter() != null && comments.getAdapter().getCount() == 1);
        // getView builds a fresh row for the first comment, walker's own 真美; clicking it makes the
        // next message a reply to that comment.
        comments.getAdapter().getView(0, null, comments).performClick();
        Host.type(images, R.id.et_data, "谢谢");
        Host.click(images, R.id.tv_send_out);
        // 谢谢 goes out as that reply and 再来一条 afterwards as a plain comment again, which yields two
        // comments of type "1" and one of type "2" whose receiver is walker.
        Host.idleUntil(() -> comments.getAdapter().getCount() == 2);
        Host.type(images, R.id.et_data, "再来一条");
        Host.click(images, R.id.tv_send_out);
        Host.idleUntil(() -> comments.getAdapter().getCount() == 3);
        assertEquals(2, server.store.where("img_comment", c -> "1".equals(c.getString("type"))).size());
        assertEquals(walker.getString("id"), server.store.first("img_comment", c -> "2".equals(c.getString("type"))).getString("receive_user_id"));
    }

    @Test
    public void editAndDeleteMyShares() throws Exception {
        // Shares are posted by owner, so owner must be logged in for them to appear among my
        // shares.
        Fixtures.logIn(owner);
        JSONObject share = share("香山红叶");
        MyManagementToShareActivity mine = Host.start(MyManagementToShareActivity.class, intent(MyManagementToShareActivity.class));
        Host.idleUntil(() -> rows(mine, R.id.x_recyclerview, 0) == 1);
        list(mine).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.more_root).performClick();
        Host.clickInPopup(R.id.ll_modify);
        Activity edit = Host.next(mine);
        Host.idleUntil(() -> "香山红叶".equals(Host.text(edit, R.id.et_title)));
        Host.type(edit, R.id.et_title, "香山秋色");
        Host.click(edit, R.id.tv_save);
        Host.idleUntil(edit::isFinishing);
        assertEquals("香山秋色", share.getString("name"));
        // Editing only the title leaves both images of the share in article_img.
        assertEquals(2, server.store.table("article_img").size());

        list(mine).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.more_root).performClick();
        Host.clickInPopup(R.id.ll_delete);
        Host.idleUntil(() -> server.store.table("article").isEmpty());
    }
}
