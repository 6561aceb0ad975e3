// Stand-in (stubs/): AMap SDK factory of camera changes, the three kinds that the map screens make.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdateFactory {
    public static CameraUpdate changeLatLng(LatLng target) {
        return new CameraUpdate(target, Float.NaN, Float.NaN);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(null, zoom, Float.NaN);
    }

    public static CameraUpdate changeBearing(float bearing) {
        return new CameraUpdate(null, Float.NaN, bearing);
    }
}
