/*
 * Edits choice options, with deletion wired in: a delete tap removes that row from the list and
 * redraws all rows.
 */
package com.prileto.Adapter;

import android.content.Context;

import com.prileto.Bean.ChoiceSet;

import java.util.List;

/**
 * 修改选择题的选项：删除直接去掉该行
 */
public class ModifyChoiceSetAdapter extends ChoiceSetAdapter {

    public ModifyChoiceSetAdapter(Context context, final List<ChoiceSet> data) {
        super(context, data);
        setDeleteListener(new DeleteListener() {
            @Override
            public void delete(int position) {
                // The list given to the constructor is changed in place. Refreshing rebinds every
                // row, so the positions captured later are correct again.
                data.remove(position);
                notifyDataSetChanged();
            }
        });
    }
}
