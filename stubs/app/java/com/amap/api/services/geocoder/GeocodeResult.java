// Stand-in (stubs/): AMap search SDK forward-geocoding answer; the app only names the type in
// OnGeocodeSearchListener, and the stand-in makes no forward searches.
package com.amap.api.services.geocoder;

/**
 * Empty here; AMap's result also holds the query and the list of geocoded addresses.
 */
public class GeocodeResult {
}
