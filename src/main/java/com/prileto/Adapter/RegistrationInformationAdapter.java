/*
 * Lists registration fields as rows, passing each item's name and value to the inherited row
 * helper.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.prileto.Bean.RegistrationInformation;

import java.util.List;

/**
 * 报名信息：名称与所填的值
 */
public class RegistrationInformationAdapter extends ItemTextAdapter {

    public RegistrationInformationAdapter(Context context, List<RegistrationInformation> data) {
        // The list is set after the super call instead of being passed to it, so from here on
        // mData holds the RegistrationInformation items.
        super(context, null);
        mData = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RegistrationInformation item = (RegistrationInformation) mData.get(position);
        return row(convertView, parent, item.getName(), item.getValue());
    }
}
