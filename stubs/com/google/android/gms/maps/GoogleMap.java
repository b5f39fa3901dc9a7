// Stand-in for Google's map (a renderer behind Google's servers, not rebuilt): it draws nothing,
// but keeps its type, markers and camera so that a run can read where a marker went.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public int mapType;
    public final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();
    public CameraPosition cameraPosition;
    private final UiSettings uiSettings = new UiSettings();

    public void setMapType(int type) {
        mapType = type;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void clear() {
        markers.clear();
    }

    /**
     * Returns no Marker, unlike the library.
     */
    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    /**
     * Moves the camera at once, where the library animates over time.
     */
    public void animateCamera(CameraUpdate update) {
        cameraPosition = update.position;
    }
}
