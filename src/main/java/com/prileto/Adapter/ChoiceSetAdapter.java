/*
 * Edits the options of a choice question, one editable row per ChoiceSet. Typing writes back into
 * that ChoiceSet at once. A delete tap reports the row's position to an optional DeleteListener,
 * and the owner decides how to remove it.
 */
package com.prileto.Adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.prileto.Base.MyBaseAdapter;
import com.prileto.Bean.ChoiceSet;
import com.prileto.R;

import java.util.List;

/**
 * 选择题的选项：每行一个可改的选项名，点删除交给 DeleteListener
 */
public class ChoiceSetAdapter extends MyBaseAdapter {

    /**
     * The adapter does no removal itself. The implementer must change the list and refresh the
     * adapter.
     */
    public interface DeleteListener {
        void delete(int position);
    }

    private DeleteListener deleteListener;

    public ChoiceSetAdapter(Context context, List<ChoiceSet> data) {
        super(context, data);
    }

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // 每次新建一行，输入框的监听只属于这一行
        View view = mInflater.inflate(R.layout.item_choice_set, parent, false);
        final ChoiceSet choiceSet = (ChoiceSet) mData.get(position);
        EditText etName = (EditText) view.findViewById(R.id.et_name);
        // The hint counts from 1, so position 0 shows option 1 and position 2 shows option 3.
        etName.setHint("选项" + (position + 1));
        // setText runs before the watcher is attached, so filling in the saved name does not
        // trigger a write-back.
        etName.setText(choiceSet.getName());
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                choiceSet.setName(s.toString());
            }
        });
        view.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is fixed when the row is bound. After a removal, rows must be
                // rebound, or later taps report stale indices. With no listener set, the tap does
                // nothing.
                if (deleteListener != null) deleteListener.delete(position);
            }
        });
        return view;
    }
}
