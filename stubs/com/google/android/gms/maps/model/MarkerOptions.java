// Stand-in for Google's map marker (a renderer behind Google's servers, not rebuilt): it keeps its
// place and title.
package com.google.android.gms.maps.model;

public class MarkerOptions {
    /**
     * The library reads these through getPosition and getTitle.
     */
    public LatLng position;
    public String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }
}
