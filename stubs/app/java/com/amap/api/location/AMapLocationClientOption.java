// Stand-in (stubs/): AMap SDK location settings. The stand-in client uses the interval and the
// once flag; the device's last known position is read the same way in every mode, with no address
// lookup, Wi-Fi scan or mock check, so the other settings are only accepted.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    private long interval = 2000;
    private boolean onceLocation;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public AMapLocationClientOption setWifiActiveScan(boolean wifiActiveScan) {
        return this;
    }

    public AMapLocationClientOption setMockEnable(boolean mockEnable) {
        return this;
    }

    /** Milliseconds between reports. */
    public AMapLocationClientOption setInterval(long interval) {
        // No floor here; the SDK raises intervals under 1000 ms to 1000.
        this.interval = interval;
        return this;
    }

    long getInterval() {
        return interval;
    }

    boolean isOnceLocation() {
        return onceLocation;
    }
}
