package ca.jalvilia.taxicoop.controler.home.maps;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

/**
 * The home screen's map, under its fixed centre pin. OrderActivity hands it the map once ready.
 */
public class CustomMapView extends MapView {

    private GoogleMap map;

    public CustomMapView(Context context) {
        super(context);
    }

    public CustomMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init(GoogleMap map) {
        this.map = map;
    }
}
