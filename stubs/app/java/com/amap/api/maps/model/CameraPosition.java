// Stand-in (stubs/): AMap SDK camera state (target, zoom, bearing) that the stand-in AMap keeps.
package com.amap.api.maps.model;

public class CameraPosition {
    public final LatLng target;
    public final float zoom;
    /** Heading at the top of the map, degrees clockwise from north. */
    public final float bearing;

    /**
     * Three arguments here, whereas AMap's constructor also takes tilt, between zoom and bearing.
     */
    public CameraPosition(LatLng target, float zoom, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.bearing = bearing;
    }
}
