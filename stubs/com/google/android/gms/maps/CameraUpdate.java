// Stand-in for Google's camera move (a renderer behind Google's servers, not rebuilt).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public class CameraUpdate {
    /**
     * Not in the library; GoogleMap reads it directly.
     */
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
