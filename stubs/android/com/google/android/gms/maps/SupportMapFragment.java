// Stand-in for Google Maps' SupportMapFragment (play-services-maps): a fragment showing a stand-in
// MapView.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private MapView mapView;
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only onCreate reaches the MapView; the real fragment forwards all its lifecycle calls to
        // the map.
        if (mapView == null) {
            mapView = new MapView(inflater.getContext());
            mapView.onCreate(savedInstanceState);
            for (OnMapReadyCallback callback : waiting) mapView.getMapAsync(callback);
            waiting.clear();
        } else if (mapView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mapView.getParent()).removeView(mapView);
        }
        return mapView;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (mapView == null) waiting.add(callback);
        else mapView.getMapAsync(callback);
    }
}
