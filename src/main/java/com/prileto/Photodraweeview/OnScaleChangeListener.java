/*
 * Callback reporting a scale change by its factor and the focus point.
 */
package com.prileto.Photodraweeview;

public interface OnScaleChangeListener {

    void onScaleChange(float scaleFactor, float focusX, float focusY);

}
