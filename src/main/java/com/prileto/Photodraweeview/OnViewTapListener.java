package com.prileto.Photodraweeview;

import android.view.View;

public interface OnViewTapListener {

    /**
     * Reports a tap on the view itself, with its touch coordinates.
     */
    void onViewTap(View view, float x, float y);

}
