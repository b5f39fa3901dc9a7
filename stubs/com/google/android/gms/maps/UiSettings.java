// Stand-in for Google's map UI settings (a renderer behind Google's servers, not rebuilt): the
// stand-in map has no controls or gestures, so the switches change nothing.
package com.google.android.gms.maps;

public class UiSettings {
    public void a(boolean enabled) {
    }

    public void b(boolean enabled) {
    }

    public void f(boolean enabled) {
    }

    public void h(boolean enabled) {
    }
}
