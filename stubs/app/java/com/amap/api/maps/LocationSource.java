// Stand-in (stubs/): AMap SDK location source interface; the stand-in AMap activates it when
// setMyLocationEnabled(true) and draws the positions it hands on as a dot.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
