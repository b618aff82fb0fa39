/*
 * Searches users by nickname when Enter is pressed and shows the matches in a list. When the
 * adapter reports a chosen user, it sends that user a friend request through the Hyphenate contact
 * manager. Search results arrive through httpListener, which replaces the list contents, and the
 * request runs on a background thread. aadListener uses mAdapter, so initVariables has to run
 * before it.
 */
package com.prileto.Activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.AddFriendsAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.Friends;
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

public class AddFriendsActivity extends BaseActivity {

	@Bind(R.id.et_search)
	EditText etSearch;
	@Bind(R.id.lv_data)
	ListView lvData;
	private AddFriendsAdapter mAdapter;
	/**
	 * The same list instance is handed to the adapter, so it is cleared and refilled in place
	 * rather than replaced.
	 */
	private List<Friends> mData;

	@Override
	protected void initLayout() {
		setContentView(R.layout.activity_add_friends);
	}

	@Override
	protected void aadListener() {
		mAdapter.setListener(new AddFriendsAdapter.Listener() {
			@Override
			public void seleted(String id) {
					addFrined(id);
			}
		});
		etSearch.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
				// On Enter, saveEditTextAndCloseIMM runs first, and then blank input shows a toast
				// instead of searching.
				if (keyCode == KeyEvent.KEYCODE_ENTER) {
					saveEditTextAndCloseIMM();
					if (TextUtils.isEmpty(etSearch.getText())){
						CommonUtils.showToast("\u641c\u7d22\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a\uff01\uff01\uff01");
					}else {
						getFriends();
					}
				}
				// Returning false leaves the key event unconsumed, so the EditText still handles
				// it.
				return false;
			}
		});
	}

	private void addFrined(final String id) {
		// The user's own nick name is sent as the request reason. addContact blocks, so it runs on
		// its own thread and the toast is shown back on the main one; a failure is only printed.
		new Thread(new Runnable() {
			public void run() {
				try {
					EMClient.getInstance().contactManager().addContact(id, MyApplication.getInstance().getparticipant().getNick_name());
					runOnUiThread(new Runnable() {
						public void run() {
							CommonUtils.showToast("\u597d\u53cb\u7533\u8bf7\u5df2\u53d1\u9001\uff01\uff01\uff01");
						}
					});
				} catch (HyphenateException e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	@Override
	protected void initVariables() {
		// The list and adapter are created here, before aadListener attaches the adapter's
		// listener.
		mData = new ArrayList<>();
		mAdapter = new AddFriendsAdapter(this, mData);
		lvData.setAdapter(mAdapter);
	}

	private HttpListener<String> httpListener = new HttpListener<String>() {
		@Override
		public void onSucceed(int what, Response<String> response) {
			int responseCode = response.getHeaders().getResponseCode();
			if (responseCode == 200) {
				JSONObject jsonObject = JSONObject.parseObject(response.get());
				if (jsonObject.getIntValue("code") == 0) {
					switch (what) {
						case 0:
							// Each successful search replaces the previous results instead of
							// adding to them.
							mData.clear();
							List<Friends> groupLists = JSON.parseArray(jsonObject.getString("data"), Friends.class);
							mData.addAll(groupLists);
							mAdapter.notifyDataSetChanged();
							break;
					}
				} else {
					// A nonzero code shows the server's own msg text.
					CommonUtils.showToast(jsonObject.getString("msg"));
				}
			} else {
				CommonUtils.tag("\u670d\u52a1\u5668\u54cd\u5e94\u7801:" + responseCode);
			}
		}

		@Override
		public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

		}
	};

	private void getFriends() {
		// The nickname is encoded into the query string, so spaces, "&" and Chinese reach the
		// server as typed.
		request = NoHttp.createStringRequest(Constants.User.GET_SEEK_FRIEND + "accessToken=" + MyApplication.getInstance().getLoInfo().getData().getAccess_token() + "&userId=" +
				MyApplication.getInstance().getLoInfo().getData().getUser_id()+"&nickName="+Uri.encode(etSearch.getText().toString()), RequestMethod.GET);
		if (request != null) {
			// The search uses what code 0, the only case that onSucceed handles.
			CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
		}
	}
}
