// Stand-in for Google's map UI settings (a renderer behind Google's servers, not rebuilt): the
// stand-in map has no controls or gestures, so the switches change nothing.
package com.google.android.gms.maps;

/**
 * Has no getters such as isCompassEnabled.
 */
public class UiSettings {
    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setCompassEnabled(boolean enabled) {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }
}
