/*
 * Starts every activity declared in the app's manifest under Robolectric and checks that each puts
 * a layout under android.R.id.content. The test first adds a user to Host.server()'s store and
 * hands its token and id to MyApplication and ShareReferenceUtils, so each screen opens signed in.
 * For each activity, prepare seeds the static drafts some screens are given, intentFor builds
 * extras from EXTRAS or a default set, and Host.start and Host.settle run it. Failures are
 * gathered rather than thrown, so the single assertion at the end lists every failing screen with
 * its root cause.
 */
package com.prileto;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.prileto.Activity.LaunchEventInformationActivity;
import com.prileto.Activity.ModifyActivityActivity;
import com.prileto.App.MyApplication;
import com.prileto.Bean.CoustomItems;
import com.prileto.Bean.DataBean;
import com.prileto.Bean.LoginBean;
import com.prileto.Utils.ShareReferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * Every activity of the manifest starts, logged in, with the extras its callers give, and shows its layout.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Extras as the callers give them: name, key, value, … ("#n" an int, "?b" a boolean). */
    private static final String[][] EXTRAS = {
            {"ActivityArrangementsActivity", "one", "1"}, {"ModifyActivityArrangementsActivity", "one", "2"},
            {"AddCustomActivity", "one", "1", "tow", "#0", "Three", "1"}, {"ChoiceSetActivity", "one", "3", "tow", "#0"},
            {"TextActivity", "one", "1", "tow", "#0"}, {"ModifyTextActivity", "one", "1", "tow", "#0"},
            {"ModifyChoiceSetActivity", "one", "3", "tow", "#0"}, {"CostDescriptionActivity", "one", "1"},
            {"CustomActivity", "one", "1"}, {"ApplicationSettingsActivity", "one", "1"}, {"ModifyApplicationSettingActivity", "one", "2"},
            {"ForThePaymentActivity", "one", "1"}, {"MyActivityMsgActivity", "type", "#1"}, {"CommentOnNewsActivity", "type", "#4"},
            {"MyEvaluateActivity", "type", "#4"}, {"LoginActivity", "one", "1", "type", "#1"}, {"ChatActivity", "userId", "9", "chatType", "#2"},
            {"ModifyTheNicknameActivity", "one", "名字", "tow", "1"}, {"PreviewActivity", "one", "1", "tow", "0"},
            {"RegistrationSettingsActivity", "one", "0", "tow", "1", "Three", "1"}, {"ReplyMessageActivity", "one", "1", "tow", "2"},
            {"SetLabelActivity", "one", "1"}, {"SetTagActivity", "one", "1"}, {"TagActivity", "one", "1"},
            {"TribeListActivity", "one", "1", "tow", "?true", "Three", "户外"}, {"TribeRuleActivity", "one", "简介", "tow", "1"},
            {"SetThePasswordActivity", "phone", "13800000009"}, {"ShowImageActivity", "imagePath", "http://127.0.0.1/none.png"},
            {"MissionCommentActivity", "one", "1", "tow", "任务", "Three", "1"}, {"VituceRollActivity", "one", "1", "tow", "任务", "Three", "2"},
            {"PersonalHomepageActivity2", "one", "1", "tow", "", "Three", "1"},
            {"ModifyBrandAuthenticationActivity", "one", "{\"id\":\"1\",\"name\":\"品牌\",\"label\":\"[]\",\"certificate\":\"[]\"}"},
            {"TribeSearchActivity", "one", "[{\"id\":\"1\",\"name\":\"户外\"}]"},
    };

    /** What a caller leaves in the drafts before it opens these screens. */
    private static void prepare(String name) {
        // TextActivity and ChoiceSetActivity get a draft in LaunchEventInformationActivity.mData;
        // their Modify variants get one in ModifyActivityActivity.mData.
        boolean launch = name.equals("TextActivity") || name.equals("ChoiceSetActivity");
        boolean modify = name.equals("ModifyTextActivity") || name.equals("ModifyChoiceSetActivity");
        if (launch || modify) {
            // The draft goes in at index 0 of the chosen list, the position these four screens
            // receive as "tow" (#0) in EXTRAS; for example ChoiceSetActivity gets a type "3" item
            // in LaunchEventInformationActivity.mData.
            CoustomItems item = new CoustomItems();
            item.setName("");
            // Choice screens get type "3", the text screens "1"; the item has an empty name and
            // two empty options.
            item.setType(name.contains("Choice") ? "3" : "1");
            item.setmData(new ArrayList<>(Arrays.asList("", "")));
            (launch ? LaunchEventInformationActivity.mData : ModifyActivityActivity.mData).add(0, item);
        }
        if (name.equals("PreviewActivity")) {
            // Each part is stored as a JSON string of the {"content": html} shape that the Icarus
            // stub's getContent answers.
            LaunchEventInformationActivity.releaseActivity.setDeclare("{\"content\":\"<p>说明</p>\"}");
            LaunchEventInformationActivity.releaseActivity.setArrange("{\"content\":\"<p>安排</p>\"}");
            LaunchEventInformationActivity.releaseActivity.setNotice("{\"content\":\"<p>注意</p>\"}");
        }
    }

    private static Intent intentFor(String name, Class<?> type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        String[] extras = null;
        // There is no break, so if a name appeared twice the last row would win; a name missing
        // from EXTRAS leaves extras null.
        for (String[] e : EXTRAS) if (e[0].equals(name)) extras = e;
        // Unlisted screens get five String extras, one, tow, Three, Four and Five, each "1".
        if (extras == null) extras = new String[]{name, "one", "1", "tow", "1", "Three", "1", "Four", "1", "Five", "1"};
        // i walks the keys at 1, 3, 5 and so on, so each row must hold its name plus whole key and
        // value pairs or extras[i + 1] runs past the end.
        for (int i = 1; i < extras.length; i += 2) {
            String v = extras[i + 1];
            // Traced through TribeListActivity: "1" stays a String, "?true" becomes boolean true,
            // and "户外" stays a String; a value like "#0" becomes int 0.
            if (v.startsWith("#")) intent.putExtra(extras[i], Integer.parseInt(v.substring(1)));
            else if (v.startsWith("?")) intent.putExtra(extras[i], Boolean.parseBoolean(v.substring(1)));
            else intent.putExtra(extras[i], v);
        }
        return intent;
    }

    @Test
    public void everyActivityStartsAndShowsItsLayout() throws Exception {
        JSONObject user = Host.server().store.addUser("13800000077", "secret");
        DataBean data = new DataBean();
        data.setAccess_token(user.getString("access_token"));
        data.setUser_id(user.getString("id"));
        LoginBean login = new LoginBean();
        login.setData(data);
        MyApplication.getInstance().setLoInfo(login);
        // Both the MyApplication flag and the stored "ISLOGIN" value are set, so a screen checking
        // either sees a login.
        MyApplication.isLogin = true;
        ShareReferenceUtils.putValue("ISLOGIN", "1");

        // Copied into an ArrayList because Arrays.asList gives a fixed-size list, and the
        // reordering below removes and inserts.
        List<ActivityInfo> activities = new ArrayList<>(Arrays.asList(RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities));
        // the launch and edit forms first: their sub-screens read the drafts these make
        for (String first : new String[]{"ModifyActivityActivity", "LaunchEventInformationActivity"})
            for (ActivityInfo info : new ArrayList<>(activities))
                if (info.name.endsWith("." + first)) {
                    // Iterating a copy lets the original change; moving each to index 0 in turn
                    // leaves LaunchEventInformationActivity first and ModifyActivityActivity
                    // second.
                    activities.remove(info);
                    activities.add(0, info);
                }
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : activities) {
            // Class.forName runs before the package check and outside the try, so every manifest
            // entry, library ones too, must load; only com.prileto classes are then started.
            Class<?> type = Class.forName(info.name);
            String name = type.getSimpleName();
            if (!info.name.startsWith("com.prileto.")) continue;
            try {
                prepare(name);
                @SuppressWarnings("unchecked")
                Activity activity = Host.start((Class<? extends Activity>) type, intentFor(name, type));
                // Host.settle runs inside the try, so anything it raises is charged to this
                // screen.
                Host.settle();
                ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
                // An empty content frame means the screen set no layout; it counts as a failure
                // even without an exception.
                if (content.getChildCount() == 0) failed.add(name + ": no layout");
            } catch (Throwable t) {
                // The innermost cause is reported with its first stack frame from com.prileto
                // code; if no frame matches, at stays null and prints as "null".
                Throwable root = t;
                while (root.getCause() != null) root = root.getCause();
                StackTraceElement at = null;
                for (StackTraceElement e : root.getStackTrace()) if (e.getClassName().startsWith("com.prileto")) { at = e; break; }
                failed.add(name + ": " + root + " at " + at);
            }
        }
        // The message holds one failure per line, such as "PreviewActivity: no layout".
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
