// Stand-in (stubs/): AMap search SDK reverse-geocoding query. android.location.Geocoder, which the
// stand-in hands the query on to, takes no radius or coordinate type, so only the point is used.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private final LatLonPoint point;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
