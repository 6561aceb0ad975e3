// Stand-in (stubs/): AMap SDK marker; its icon is a child view of the stand-in map view, and a tap on
// that view goes through the map's OnMarkerClickListener and then shows the info window.
package com.amap.api.maps.model;

import android.view.View;

import com.amap.api.maps.AMap;

public class Marker {
    private final AMap map;
    private final LatLng position;
    private final String title;
    private final View view;
    private Object object;

    /** Made by AMap.addMarker, which lays out and owns the icon view. */
    public Marker(AMap map, LatLng position, String title, View view) {
        this.map = map;
        this.position = position;
        this.title = title;
        this.view = view;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    /** The icon view that the map lays out for this marker. */
    public View getView() {
        return view;
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        map.hideInfoWindow(this);
    }
}
