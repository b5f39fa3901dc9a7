// Stand-in for Google's map fragment (a renderer behind Google's servers, not rebuilt): it shows a
// plain panel and hands out one GoogleMap stand-in.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View panel = new View(inflater.getContext());
        panel.setBackgroundColor(Color.rgb(170, 211, 223));
        return panel;
    }

    /**
     * Always the same map here; the library may return null before the map is ready.
     */
    public GoogleMap getMap() {
        return map;
    }
}
