// Stand-in (stubs/): AMap search SDK reverse-geocoded address: the formatted address text.
package com.amap.api.services.geocoder;

/**
 * Only the formatted text here; AMap's address also gives province, city, district and other
 * parts.
 */
public class RegeocodeAddress {
    private final String formatAddress;

    RegeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
