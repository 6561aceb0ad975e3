// Stand-in (stubs/): AMap SDK map controls settings. The stand-in map draws no compass, logo or
// location button, so these settings have nothing to change.
package com.amap.api.maps;

public class UiSettings {
    public void setCompassEnabled(boolean enabled) {
    }

    public void setLogoBottomMargin(int margin) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
