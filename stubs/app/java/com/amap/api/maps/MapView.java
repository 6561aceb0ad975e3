// Stand-in (stubs/): AMap SDK map view, a plain stand-in for the map renderer. It draws no base map,
// only what its AMap lays out as child views (marker icons, the shown info window, the my-location
// dot). A drag pans the camera; a tap reaches the map's OnMapClickListener.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class MapView extends FrameLayout {
    private static final String KEY_CAMERA = "amap_camera";
    private final int touchSlop;
    private AMap map;
    private float downX, downY, lastX, lastY;
    private boolean dragging, touched;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setBackgroundColor(0xFFE6EBE0); // plain land colour where a real map draws its tiles
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] c = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(KEY_CAMERA);
        if (c != null) {
            getMap().setCamera(new CameraPosition(new LatLng(c[0], c[1]), (float) c[2], (float) c[3]));
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition c = getMap().getCameraPosition();
        outState.putDoubleArray(KEY_CAMERA, new double[]{c.target.latitude, c.target.longitude, c.zoom, c.bearing});
    }

    /** Nothing to resume: the stand-in loads no tiles. */
    public void onResume() {
    }

    /** Nothing to pause: the stand-in loads no tiles. */
    public void onPause() {
    }

    public void onDestroy() {
        if (map != null) {
            map.destroy();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        getMap().layoutViews(right - left, bottom - top);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Only one-finger drags and taps are handled; the SDK also zooms on pinch and double tap
        // and rotates with two fingers.
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = e.getX();
                downY = lastY = e.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging || Math.hypot(e.getX() - downX, e.getY() - downY) >= touchSlop) {
                    dragging = true;
                    getMap().panBy(e.getX() - lastX, e.getY() - lastY);
                    lastX = e.getX();
                    lastY = e.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    getMap().changeFinished();
                } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
                    touched = true;
                    performClick();
                }
                break;
        }
        return true;
    }

    /** A tap at the touch point, or at the centre when clicked without a touch. */
    @Override
    public boolean performClick() {
        super.performClick();
        getMap().mapTapped(touched ? downX : getWidth() / 2f, touched ? downY : getHeight() / 2f);
        touched = false;
        return true;
    }
}
