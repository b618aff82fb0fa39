/*
 * Abstract base for RecyclerView holders; it only passes the item view to the framework
 * constructor.
 */
package com.prileto.Base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {


    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
