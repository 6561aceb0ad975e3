// Stand-in (stubs/): AMap SDK map controller for the plain stand-in map. It keeps the camera, the
// markers and every listener, tells the camera listener of each change, activates the LocationSource,
// and lays marker icons, the shown info window and the my-location dot out as child views of its
// MapView by a linear projection around the camera target.
package com.amap.api.maps;

import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinish(CameraPosition cameraPosition);
    }

    public interface OnMarkerClickListener {
        /** Returning false lets the map show the marker's info window. */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10, 0);
    private OnMapClickListener mapClickListener;
    private OnCameraChangeListener cameraChangeListener;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private Location myLocation;
    private View myLocationDot;
    private Marker infoWindowMarker;
    private View infoWindow;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.applyTo(camera));
        changeFinished();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** The stand-in draws no base map, so there is nothing to style. */
    public void setCustomMapStylePath(String path) {
    }

    /** The stand-in draws no base map, so there is nothing to style. */
    public void setMapCustomEnable(boolean enable) {
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    /** Turning it on activates the LocationSource; the positions it hands on are drawn as a dot. */
    public void setMyLocationEnabled(boolean enabled) {
        // With no LocationSource set, nothing is located or drawn here; the SDK then locates by
        // itself.
        if (locationSource != null && enabled && !myLocationEnabled) {
            locationSource.activate(new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    showMyLocation(location);
                }
            });
        } else if (locationSource != null && !enabled && myLocationEnabled) {
            locationSource.deactivate();
        }
        myLocationEnabled = enabled;
    }

    public Marker addMarker(MarkerOptions options) {
        ImageView icon = new ImageView(view.getContext());
        icon.setImageBitmap(options.getIcon().getBitmap());
        final Marker marker = new Marker(this, options.getPosition(), options.getTitle(), icon);
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                    marker.showInfoWindow();
                }
            }
        });
        markers.add(marker);
        view.addView(icon, wrap());
        return marker;
    }

    /** Removes every marker and its info window. */
    public void clear() {
        if (infoWindowMarker != null) {
            hideInfoWindow(infoWindowMarker);
        }
        for (Marker marker : markers) {
            view.removeView(marker.getView());
        }
        markers.clear();
    }

    /**
     * Shows the adapter's window above the marker; one at a time. A marker without a title has no
     * info window.
     */
    public void showInfoWindow(final Marker marker) {
        if (infoWindowMarker != null) {
            hideInfoWindow(infoWindowMarker);
        }
        if (marker.getTitle() == null) {
            return;
        }
        // getInfoContents is never asked, and a null adapter or window throws here; the SDK falls
        // back to getInfoContents and then a default window.
        View window = infoWindowAdapter.getInfoWindow(marker);
        window.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (infoWindowClickListener != null) {
                    infoWindowClickListener.onInfoWindowClick(marker);
                }
            }
        });
        infoWindow = window;
        infoWindowMarker = marker;
        view.addView(window, wrap());
    }

    public void hideInfoWindow(Marker marker) {
        if (infoWindowMarker == marker) {
            view.removeView(infoWindow);
            infoWindow = null;
            infoWindowMarker = null;
        }
    }

    void setCamera(CameraPosition position) {
        // No zoom range is kept here; the SDK clamps zoom to its minimum and maximum levels.
        camera = position;
        view.requestLayout();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
        }
    }

    /** A drag by (dx, dy) pixels moves the map with the finger. */
    void panBy(float dx, float dy) {
        setCamera(new CameraPosition(fromScreen(view.getWidth() / 2f - dx, view.getHeight() / 2f - dy),
                camera.zoom, camera.bearing));
    }

    void changeFinished() {
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    void mapTapped(float x, float y) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(fromScreen(x, y));
        }
    }

    void destroy() {
        clear();
        setMyLocationEnabled(false);
    }

    void layoutViews(int width, int height) {
        for (Marker marker : markers) {
            place(marker.getView(), marker.getPosition(), 1f, 0);
        }
        if (infoWindow != null) {
            place(infoWindow, infoWindowMarker.getPosition(), 1f, infoWindowMarker.getView().getMeasuredHeight());
        }
        if (myLocationDot != null) {
            place(myLocationDot, new LatLng(myLocation.getLatitude(), myLocation.getLongitude()), 0.5f, 0);
        }
    }

    private void showMyLocation(Location location) {
        myLocation = location;
        if (myLocationDot == null) {
            ImageView dot = new ImageView(view.getContext());
            // Only a dot; the SDK also draws an accuracy circle around it.
            dot.setImageDrawable(dot(0xFF1E88E5, 16));
            myLocationDot = dot;
            view.addView(myLocationDot, wrap());
        }
        view.requestLayout();
    }

    /** Centres the view horizontally on the point; anchorY 1 puts its bottom there, 0.5 its middle. */
    private void place(View v, LatLng position, float anchorY, int lift) {
        float[] p = toScreen(position);
        int left = Math.round(p[0] - v.getMeasuredWidth() / 2f);
        int top = Math.round(p[1] - anchorY * v.getMeasuredHeight()) - lift;
        v.layout(left, top, left + v.getMeasuredWidth(), top + v.getMeasuredHeight());
    }

    /** Pixels per degree: the world is 256 px wide at zoom 0 and doubles with each zoom level. */
    private double scale() {
        return 256 * Math.pow(2, camera.zoom) / 360;
    }

    private float[] toScreen(LatLng p) {
        double east = (p.longitude - camera.target.longitude) * scale();
        // Latitude is scaled like longitude, unlike the SDK's Mercator projection, which stretches
        // latitude more the farther a point lies from the equator.
        double north = (p.latitude - camera.target.latitude) * scale();
        double b = Math.toRadians(camera.bearing);
        return new float[]{(float) (view.getWidth() / 2.0 + east * Math.cos(b) - north * Math.sin(b)),
                (float) (view.getHeight() / 2.0 - (east * Math.sin(b) + north * Math.cos(b)))};
    }

    private LatLng fromScreen(float x, float y) {
        double sx = x - view.getWidth() / 2.0;
        double sy = view.getHeight() / 2.0 - y;
        double b = Math.toRadians(camera.bearing);
        double east = sx * Math.cos(b) + sy * Math.sin(b);
        double north = -sx * Math.sin(b) + sy * Math.cos(b);
        return new LatLng(camera.target.latitude + north / scale(), camera.target.longitude + east / scale());
    }

    private GradientDrawable dot(int color, int dp) {
        int px = Math.round(dp * view.getResources().getDisplayMetrics().density);
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(color);
        d.setSize(px, px);
        return d;
    }

    private static FrameLayout.LayoutParams wrap() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
