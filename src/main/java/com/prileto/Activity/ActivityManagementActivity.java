/*
 * Shows a tribe's activities as a paged pull-to-refresh list, lets the user close one with a
 * reason, and lets the user open that activity's group chat. The tribe id comes from the launching
 * intent. Each list or close call goes through the same httpListener, which tells them apart by
 * the what code: 0 for a list page and 1 for a close. A close reason reaches close() either from
 * an RxBus OnIntEvent or from a typed dialog, and close() uses the activityId saved when the
 * adapter reported the row. aadListener uses mAdapter, so initVariables has to run before it.
 */
package com.prileto.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.format.Time;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Adapter.ActivityManagementAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.ListActivity;
import com.prileto.Http.Constants;
import com.prileto.IM.ui.ChatActivity;
import com.prileto.Listenter.OnIntEvent;
import com.prileto.R;
import com.prileto.Utils.CommonUtils;
import com.prileto.Utils.RxBus;
import com.prileto.View.PopupReason;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Page state (page, isLoad, loadMoreRequest) is shared between the loading listener callbacks and
 * httpListener, and must be reset together whenever the list restarts from page 1.
 */
public class ActivityManagementActivity extends BaseActivity {
	
	@Bind(R.id.x_recyclerview)
	XRecyclerView xRecyclerview;
	private ActivityManagementAdapter mAdapter;
	private List<ListActivity> mData = new ArrayList<>();
	/**
	 * This is a public static flag, so it is shared by every instance. It is set true on each
	 * resume and false once a list page has been parsed.
	 */
	public static boolean isRefresh = true;
	/**
	 * The page number is 1-based and is sent as the page query parameter. It goes back to 1 on
	 * resume, on pull-to-refresh and after a successful close.
	 */
	private int page = 1;
	/**
	 * This flag decides whether a finished response stops the header spinner (refreshComplete) or
	 * the footer spinner (loadMoreComplete).
	 */
	private boolean isLoad = false;
	/**
	 * Holds the last load-more request so that a pull-to-refresh can cancel it.
	 */
	private Request<String> loadMoreRequest;
	Subscription rxSubscription;
	/**
	 * The tribe id taken from the "one" extra. It is sent as tribeId and passed to the adapter.
	 */
	private String id;
	private PopupReason popupReason;
	/**
	 * The activity chosen through the adapter's type-1 callback, which a later close reason is
	 * applied to.
	 */
	private String activityId;
	@Override
	protected void initLayout() {
		setContentView(R.layout.activity_activity_management);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		isRefresh = true;
		page = 1;
		mData.clear();
		mAdapter.notifyDataSetChanged();
		getActivityList();
	}
	
	/**
	 * what 0 is a list page and what 1 is a close request.
	 */
	private HttpListener<String> httpListener = new HttpListener<String>() {
		@Override
		public void onSucceed(int what, Response<String> response) {
			int responseCode = response.getHeaders().getResponseCode();
			// The spinner is stopped before the status is checked, so a non-200 or error response
			// still ends it. The null check covers a response that arrives after the view is gone.
			if (xRecyclerview != null) {
				if (!isLoad) {
					xRecyclerview.refreshComplete();
				} else {
					xRecyclerview.loadMoreComplete();
				}
			}
			if (responseCode == 200) {
				JSONObject jsonObject = JSONObject.parseObject(response.get());
				if (jsonObject.getIntValue("code") == 0) {
					switch (what) {
						case 0:
							isRefresh = false;
							// Pages are appended rather than replaced. For example, page 2 adds
							// its rows after the rows of page 1.
							List<ListActivity> activities = JSON.parseArray(jsonObject.getString("data"), ListActivity.class);
							mData.addAll(activities);
							mAdapter.notifyDataSetChanged();
							break;
						case 1:
							CommonUtils.showToast("\u5173\u95ed\u6210\u529f\uff01\uff01\uff01");
							// After a close, the list restarts from page 1 so that it shows the
							// server's updated state.
							page = 1;
							mData.clear();
							mAdapter.notifyDataSetChanged();
							getActivityList();
							break;
					}
				} else {
					// A nonzero code on a list request shows one toast for a later page and a
					// different toast for the first page. Close errors show nothing.
					if (what == 0) {
						if (page > 1) {
							CommonUtils.showToast("\u6ca1\u6709\u66f4\u591a\u6570\u636e\u4e86!!!");
						} else {
							CommonUtils.showToast("\u76ee\u524d\u6ca1\u6709\u6d3b\u52a8!!!");
						}
					}
				}
			} else {
				CommonUtils.tag("\u670d\u52a1\u5668\u54cd\u5e94\u7801:" + responseCode);
			}
		}
		
		@Override
		public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
			// A failed load-more page rolls the counter back. If page 3 fails, page returns to 2,
			// so the next load-more asks for 3 again.
			if (what == 0 && isLoad && page > 1) {
				page--;
			}
			if (xRecyclerview != null) {
				if (!isLoad) {
					xRecyclerview.refreshComplete();
				} else {
					xRecyclerview.loadMoreComplete();
				}
			}
		}
	};
	/**
	 * Builds a GET URL from the login token, user id, tribe id and current page. It stores the
	 * request in the inherited request field, which onLoadMore reads right after this call.
	 */
	private void getActivityList() {
		request = NoHttp.createStringRequest(Constants.Activitys.GET_ACTIVITY + "accessToken="
				+MyApplication.getInstance().getLoInfo().getData().getAccess_token()+ "&userId=" +
				MyApplication.getInstance().getLoInfo().getData().getUser_id()+"&tribeId="+id+"&page="+page, RequestMethod.GET);
		if (request != null) {
			CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
		}
	}
	@Override
	protected void initVariables() {
		id = getIntent().getStringExtra("one");
		mAdapter = new ActivityManagementAdapter(this,  mData,id);
		xRecyclerview.setAdapter(mAdapter);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(OrientationHelper.VERTICAL);
		xRecyclerview.setLayoutManager(layoutManager);
		xRecyclerview.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
		xRecyclerview.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
	}
	
	@Override
	protected void aadListener() {
		// Event ids 1 and 2 close the saved activity with a fixed reason, and id 3 asks for a
		// typed one. Any other id is ignored.
		rxSubscription = RxBus.getDefault().toObservable(OnIntEvent.class).subscribe(new Action1<OnIntEvent>() {
			@Override
			public void call(OnIntEvent userEvent) {
				int id = userEvent.getId();
				switch(id){
					case 1:
						close(activityId,"\u5929\u6c14\u539f\u56e0");
						break;
					case 2:
						close(activityId,"\u62a5\u540d\u4eba\u6570\u4e0d\u591f");
						break;
					case 3:
						DialogShow();
						break;
				}
			}
		}, new Action1<Throwable>() {
			@Override
			public void call(Throwable throwable) {
			}
		});
		xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
			@Override
			public void onRefresh() {
				isLoad = false;
				// Cancelling the pending page keeps its result from being appended to the list
				// that is about to be cleared. The footer spinner is stopped here because the
				// cancelled request is not relied on to stop it.
				if (loadMoreRequest != null) {
					loadMoreRequest.cancel();
					loadMoreRequest = null;
					xRecyclerview.loadMoreComplete();
				}
				page = 1;
				mData.clear();
				mAdapter.notifyDataSetChanged();
				getActivityList();
			}
			@Override
			public void onLoadMore() {
				isLoad = true;
				// The page counter moves on before the request and is moved back after a
				// failed page, but not after an empty one.
				page++;
				getActivityList();
				// This picks up the request that getActivityList just stored in the shared field.
				loadMoreRequest = request;
			}
		});
		mAdapter.setListener(new ActivityManagementAdapter.Listener() {
			@Override
			public void seleted(int type,String id ,String time) {
				// Type 1 remembers the row's id and shows the reason popup. Type 2 treats the id
				// as a chat group, and an empty id only shows a toast.
				if(type == 1){
					activityId = id;
					popupReason = new PopupReason(ActivityManagementActivity.this);
					popupReason.showPopupWindow(ActivityManagementActivity.this,xRecyclerview);
				}else if(type ==2){
					if(id !=null&&!id.equals("")) {
						qunliao(id);
					}else {
							CommonUtils.showToast("\u6ca1\u83b7\u53d6\u5230\u7fa4\u4fe1\u606f");
					}
				}
			}
		});
	}
	
	/**
	 * Formats the current local time as year-month-day hour:minute with two-digit fields.
	 * Time.month is zero-based, so January becomes "01", and 9:05 becomes "09:05".
	 */
	public String getNowTime(){
		Time time = new Time();
		time.setToNow();
		String year=thanTen(time.year);
		String month=thanTen(time.month+1);
		String day=thanTen(time.monthDay);
		String hour=thanTen(time.hour);
		String minute=thanTen(time.minute);
		return year+"-"+month+"-"+day+" "+hour+":"+minute;
	}
	/**
	 * Pads values below 10 with a leading zero: 7 becomes "07" and 12 stays "12".
	 */
	public String thanTen(int date){
		if(date < 10){
			return "0" + date;
		}else{
			return "" + date;
		}
	}
	private void DialogShow() {
		final EditText et = new EditText(this);
		new AlertDialog.Builder(this).setTitle("\u8f93\u5165\u5173\u95ed\u539f\u56e0").setView(et).setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				String input = et.getText().toString();
				// An empty reason only shows a toast. The dialog still closes and no request is
				// sent.
				if (input.equals("")) {
					Toast.makeText(getApplicationContext(), "\u539f\u56e0\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a\uff01" + input, Toast.LENGTH_LONG).show();
				} else {
					close(activityId,input);
				}
			}
		}).setNegativeButton("\u53d6\u6d88", null).show();
	}
	/**
	 * Joining the group is a blocking call, so it runs on its own thread. A failed join is
	 * printed, and the chat screen is opened anyway with chatType 2 and the group id.
	 */
	private void qunliao(final String group) {
		new Thread(new Runnable() {
			public void run() {
				try {
					EMClient.getInstance().groupManager().joinGroup(group);
					
				} catch (HyphenateException e) {
					e.printStackTrace();
				}
				Intent intent1 = new Intent(ActivityManagementActivity.this, ChatActivity.class);
				intent1.putExtra("chatType", 2);
				intent1.putExtra("userId", group);
				startActivityForResult(intent1,0);
			}
		}).start();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unsubscribing stops RxBus from delivering events to a destroyed activity.
		if (rxSubscription != null && !rxSubscription.isUnsubscribed()) {
			rxSubscription.unsubscribe();
		}
	}
	/**
	 * Sends a POST with the token, user id, activity id and reason as causeOff. Its what code of 1
	 * makes a success reload the list.
	 */
	private void close(String id,String cause) {
		request = NoHttp.createStringRequest(Constants.Activitys.CLOSE_ACTIVITY, RequestMethod.POST);
		if (request != null) {
			request.set("accessToken", MyApplication.getInstance().getLoInfo().getData().getAccess_token());
			request.set("userId", MyApplication.getInstance().getLoInfo().getData().getUser_id());
			request.set("activityId", id);
			request.set("causeOff",cause);
			CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
		}
	}
}
