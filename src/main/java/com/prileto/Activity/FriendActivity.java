/*
 * Hosts a ContactListFragment and refreshes it whenever a local broadcast with action
 * action_contact_changed or action_group_changed arrives. The fragment is added in initVariables
 * and the receiver is registered right after it. onDestroy unregisters the receiver before the
 * base teardown, so no broadcast reaches the fragment once the activity is gone.
 */
package com.prileto.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.prileto.Base.BaseActivity;
import com.prileto.IM.fragment.ContactListFragment;
import com.prileto.R;

public class FriendActivity extends BaseActivity {

    /**
     * Created with the activity, so it already exists when the receiver is registered.
     */
    private ContactListFragment contactListFragment = new ContactListFragment();
    private BroadcastReceiver broadcastReceiver;
    private LocalBroadcastManager broadcastManager;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_friend);
    }

    @Override
    protected void aadListener() {

    }

    @Override
    protected void initVariables() {
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container,
                contactListFragment).show(contactListFragment).commit();
        registerBroadcastReceiver();
    }
    private void registerBroadcastReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_contact_changed");
        intentFilter.addAction("action_group_changed");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Both actions trigger the same refresh; the intent's contents are not read.
                if (contactListFragment != null) {
                    contactListFragment.refresh();
                }
            }
        };
        broadcastManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        // The null checks cover destruction before initVariables has registered the receiver.
        if (broadcastManager != null && broadcastReceiver != null) {
            broadcastManager.unregisterReceiver(broadcastReceiver);
        }
        super.onDestroy();
    }

}
