// Stand-in (stubs/): AMap search SDK reverse-geocoding answer: on success, the address found.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final RegeocodeAddress address;

    RegeocodeResult(RegeocodeAddress address) {
        this.address = address;
    }

    /** null when the search failed. */
    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
