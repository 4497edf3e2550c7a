// Stand-in for Google Maps' CameraUpdate (play-services-maps): a camera move, worked out against
// the map's size when applied (Web Mercator, 256 dp tiles).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int width, height, padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int width, int height, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    CameraPosition apply(CameraPosition current, int mapWidth, int mapHeight, float density) {
        if (bounds == null) {
            return new CameraPosition(target, zoom, current.tilt, current.bearing);
        }
        int w = width > 0 ? width : mapWidth;
        int h = height > 0 ? height : mapHeight;
        if (w <= 0 || h <= 0) {
            throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0.");
        }
        double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        if (lngSpan < 0) lngSpan += 360;
        double south = mercatorY(bounds.southwest.latitude), north = mercatorY(bounds.northeast.latitude);
        double wDp = Math.max(1, w - 2 * padding) / density, hDp = Math.max(1, h - 2 * padding) / density;
        double zoomX = log2(wDp * 360 / (256 * lngSpan));
        double zoomY = log2(hDp * 2 * Math.PI / (256 * (north - south)));
        float z = (float) Math.max(2, Math.min(21, Math.min(zoomX, zoomY)));
        LatLng center = new LatLng(latitudeOf((south + north) / 2), bounds.southwest.longitude + lngSpan / 2);
        // Keeps the current tilt and bearing, whereas the real newLatLngBounds update gives
        // bearing 0 and tilt 0.
        return new CameraPosition(center, z, current.tilt, current.bearing);
    }

    static double mercatorY(double latitude) {
        double lat = Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude)));
        return Math.log(Math.tan(Math.PI / 4 + lat / 2));
    }

    static double latitudeOf(double mercatorY) {
        return Math.toDegrees(2 * Math.atan(Math.exp(mercatorY)) - Math.PI / 2);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
