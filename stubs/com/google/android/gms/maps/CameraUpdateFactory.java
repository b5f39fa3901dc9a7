// Stand-in for Google's camera moves (a renderer behind Google's servers, not rebuilt).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public class CameraUpdateFactory {
    /**
     * Needs no map set-up first, unlike the library, which throws.
     */
    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position);
    }
}
