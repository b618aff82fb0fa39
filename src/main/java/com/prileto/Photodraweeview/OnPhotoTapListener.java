/*
 * Callback for a tap on a photo view, with the tap's x and y coordinates.
 */
package com.prileto.Photodraweeview;

import android.view.View;

public interface OnPhotoTapListener {

    void onPhotoTap(View view, float x, float y);
}
