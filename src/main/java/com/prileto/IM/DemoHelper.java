/*
 * Chat helper shared through one eagerly created instance. It gives access to a profile manager
 * that copies the logged-in participant's nickname into the chat client. It also builds the friend
 * map by asking the chat server for all contact ids.
 */
package com.prileto.IM;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.exceptions.HyphenateException;
import com.prileto.App.MyApplication;
import com.prileto.Bean.Participant;

import java.util.HashMap;
import java.util.Map;

/**
 * 聊天帮助类：好友列表与当前用户资料
 */
public class DemoHelper {

    private static final DemoHelper instance = new DemoHelper();
    private final UserProfileManager userProfileManager = new UserProfileManager();
    public static DemoHelper getInstance() {
        return instance;
    }

    /**
     * 聊天服务在本进程内，无需设置
     */
    public void init(Context context) {
    }

    public UserProfileManager getUserProfileManager() {
        return userProfileManager;
    }

    /**
     * 当前用户的好友，以用户 id 为键
     */
    public Map<String, EaseUser> getContactList() {
        // A new map is built on every call, so each call makes a fresh server request and callers
        // receive their own copy.
        Map<String, EaseUser> contacts = new HashMap<>();
        try {
            // If the server call throws a HyphenateException, the map stays empty or partly
            // filled, and it is still returned.
            for (String name : EMClient.getInstance().contactManager().getAllContactsFromServer())
                contacts.put(name, new EaseUser(name));
        } catch (HyphenateException e) {
            // 未登录聊天：没有好友
        }
        return contacts;
    }

    public static class UserProfileManager {
        /**
         * 用当前用户的资料（昵称）更新聊天里的显示名
         */
        public void asyncGetCurrentUserInfo() {
            Participant participant = MyApplication.getInstance().getparticipant();
            // The nickname is copied only when both the participant and the nickname are non-null.
            // Otherwise the app field and the chat nickname keep their earlier values.
            if (participant != null && participant.getNick_name() != null) {
                MyApplication.currentUserNick = participant.getNick_name();
                EMClient.getInstance().updateCurrentUserNick(participant.getNick_name());
            }
        }
    }
}
