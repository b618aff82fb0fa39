/*
 * Lists the current user's chat contacts. Their ids come from the chat client, and their display
 * names and avatars are filled in from one server request. refresh() first fills the list with
 * bare ids, then the HTTP listener merges the nick_name and head_img fields into the matching
 * entries. Tapping a row opens that user's homepage, and the add-friend button opens the search
 * screen.
 */
package com.prileto.IM.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.prileto.Activity.AddFriendsActivity;
import com.prileto.Activity.PersonalHomepageActivity;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseFragment;
import com.prileto.Bean.UserList;
import com.prileto.Http.Constants;
import com.prileto.IM.DemoHelper;
import com.prileto.R;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的好友：聊天里的联系人，昵称与头像取自服务器；点一个开他的主页（主页上私聊），添加好友开查找
 */
public class ContactListFragment extends BaseFragment {

    /**
     * This list backs the adapter and is the only store of rows. refresh and the HTTP listener
     * both change it in place, then notify the adapter.
     */
    private final List<UserList> contacts = new ArrayList<>();
    private ArrayAdapter<UserList> adapter;
    private View root;

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_contact_list, container, false);
        return root;
    }

    @Override
    protected void initVariables() {
        ListView lvContact = (ListView) root.findViewById(R.id.lv_contact);
        // The adapter must exist before refresh() runs at the end of this method, because
        // refresh() notifies it.
        adapter = new ArrayAdapter<UserList>(getActivity(), R.layout.item_contact, R.id.tv_name, contacts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                UserList user = getItem(position);
                ((TextView) view.findViewById(R.id.tv_name)).setText(TextUtils.isEmpty(user.getNick_name()) ? user.getUser_id() : user.getNick_name());
                ((SimpleDraweeView) view.findViewById(R.id.iv_head)).setImageURI(user.getHead_img());
                return view;
            }
        };
        lvContact.setAdapter(adapter);
        lvContact.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The user id is passed under the extra key "one".
                startActivity(new Intent(getActivity(), PersonalHomepageActivity.class).putExtra("one", contacts.get(position).getUser_id()));
            }
        });
        refresh();
    }

    @Override
    protected void addListener() {
        root.findViewById(R.id.tv_add_friend).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every view registered with this fragment as click listener opens the add-friend screen;
        // only tv_add_friend is registered.
        startActivity(new Intent(getActivity(), AddFriendsActivity.class));
    }

    /**
     * 重新读取好友
     */
    public void refresh() {
        // The list is rebuilt from scratch, so any names and avatars loaded earlier are lost until
        // the new reply merges them again.
        contacts.clear();
        for (String id : DemoHelper.getInstance().getContactList().keySet()) {
            UserList user = new UserList();
            user.setUser_id(id);
            contacts.add(user);
        }
        adapter.notifyDataSetChanged();
        root.findViewById(R.id.tv_empty).setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
        // With no contacts, the empty view is shown and no server request is made.
        if (contacts.isEmpty()) return;
        // The query carries the access token, the current user id and all contact ids joined by
        // commas, for example userids=a,b,c.
        request = NoHttp.createStringRequest(Constants.User.GET_USER_LIST + "accessToken=" + MyApplication.getInstance().getLoInfo().getData().getAccess_token()
                + "&userId=" + MyApplication.getInstance().getLoInfo().getData().getUser_id()
                + "&userids=" + TextUtils.join(",", DemoHelper.getInstance().getContactList().keySet()), RequestMethod.GET);
        CallServer.getRequestInstance().add(getActivity(), 0, request, httpListener, true, false);
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // A non-200 status or a nonzero "code" leaves the rows showing bare ids.
            if (response.getHeaders().getResponseCode() != 200) return;
            JSONObject jsonObject = JSON.parseObject(response.get());
            if (jsonObject.getIntValue("code") != 0) return;
            // Each returned user is matched to every row with the same user_id. With n rows and m
            // results, this does n*m comparisons.
            for (UserList found : JSON.parseArray(jsonObject.getString("data"), UserList.class))
                for (UserList user : contacts)
                    if (user.getUser_id().equals(found.getUser_id())) {
                        user.setNick_name(found.getNick_name());
                        user.setHead_img(found.getHead_img());
                    }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };
}
