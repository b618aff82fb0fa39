/*
 * Lists RegistrationData entries, one per registrant, showing the name or a prompt to fill it in.
 * Calling show or dismissshow flips whether rows built afterwards display a delete icon, which
 * never appears on the first row. A delete click hands the row position to the listener registered
 * through setOnPopListenter. A row click opens RegistrationSettingsActivity with the position, a
 * fixed "1" under "tow", and a "Three" flag when the name is still blank.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prileto.Activity.RegistrationSettingsActivity;
import com.prileto.Base.MyBaseAdapter;
import com.prileto.Bean.RegistrationData;
import com.prileto.Listenter.OnPopupListenter;
import com.prileto.R;

import java.util.List;

public class COListAdapter extends MyBaseAdapter {
	
	
	/**
	 * The flag is read only inside getView, so a change shows up only when the list rebuilds its
	 * rows.
	 */
	private boolean isshow = false;
	/**
	 * The listener must be registered before any delete icon can be clicked, since the click calls
	 * it directly.
	 */
	private OnPopupListenter listenter;
	
	public COListAdapter(Context context, List<? extends Object> data) {
		super(context, data);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View itemView = mInflater.inflate(R.layout.listview_co, parent, false);
		TextView TV_Name=(TextView)itemView.findViewById(R.id.tv_name);
		TextView TV_User_Name=(TextView)itemView.findViewById(R.id.tv_user_name);
		ImageView IMG_ClearData=(ImageView)itemView.findViewById(R.id.img_clear);

		
		final RegistrationData registrationData=(RegistrationData) mData.get(position);
		
		// These three checks split the name three ways. A null name shows the prompt, "" shows the
		// prompt, and a value such as "Li" shows "Li".
		if (registrationData.getName()==null){
			TV_User_Name.setText("点击请填写用户信息！！");
		}
		if (registrationData.getName()!=null){
			if (registrationData.getName().equals("")){
				TV_User_Name.setText("点击请填写用户信息！！");
			}
		}
		if (registrationData.getName()!=null){
			if (!registrationData.getName().equals("")){
				TV_User_Name.setText(registrationData.getName());
			}
		}





		
		if (isshow){
			// Position 0 never gets a delete icon, so the first registrant always stays in the
			// list.
			if (position==0){
				IMG_ClearData.setVisibility(View.GONE);
			}else {
				IMG_ClearData.setVisibility(View.VISIBLE);
			}
		}else {
			IMG_ClearData.setVisibility(View.GONE);
		}


		
		IMG_ClearData.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener receives the row's index in mData, captured when the row was built.
				listenter.popupListener(position);
			}
		});
		/*去个人设置页面*/
		itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				 Intent  intent=new Intent(mContext,RegistrationSettingsActivity.class);
				// The position travels as an int under "one", telling the settings screen which
				// registrant to edit.
				intent.putExtra("one",position);
				intent.putExtra("tow","1");
				// "Three" is put only when the name is null or empty, so its presence tells the
				// settings screen that the entry has not been filled in yet.
				if (registrationData.getName()==null) {
					intent.putExtra("Three", "1");
				}
				else   if ( registrationData.getName().equals("")) {
					intent.putExtra("Three", "1");
				}
				mContext.startActivity(intent);
			}
		});


		return itemView;
	}
	
	
	/**
	 * 显示删除图标
	 */
	public void show() {
		// Only sets the flag. Existing rows keep their icon state until getView builds them again.
		isshow=true;
	}
	public void dismissshow() {
		isshow=false;
	}

	/**
	 * Replaces any earlier listener. There is one listener per adapter.
	 */
	public void setOnPopListenter(OnPopupListenter onPopListenter) {
		this.listenter = onPopListenter;
	}

}
