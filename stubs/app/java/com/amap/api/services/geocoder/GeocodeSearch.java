// Stand-in (stubs/): AMap search SDK geocoding, a plain stand-in for the geocoding server. A reverse
// search is handed on to android.location.Geocoder on Schedulers.io() and answered on the main thread:
// onRegeocodeSearched(result, 1000) with the address lines joined, or code 1800 with no address when
// the Geocoder has none or fails.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GeocodeSearch {
    /** Coordinate type of a query; the stand-in knows only this one. */
    public static final String AMAP = "amap";
    private static final int SUCCESS = 1000;
    private static final int NO_ADDRESS = 1800;

    /**
     * Only onRegeocodeSearched is ever called here. This class has no getFromLocationNameAsyn as
     * AMap's has, so onGeocodeSearched never fires.
     */
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws IOException {
                List<Address> found = new Geocoder(context).getFromLocation(
                        query.getPoint().getLatitude(), query.getPoint().getLongitude(), 1);
                if (found == null || found.isEmpty()) {
                    throw new IOException("no address");
                }
                StringBuilder text = new StringBuilder();
                for (int i = 0; i <= found.get(0).getMaxAddressLineIndex(); i++) {
                    text.append(i > 0 ? " " : "").append(found.get(0).getAddressLine(i));
                }
                return text.toString();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.onRegeocodeSearched(new RegeocodeResult(null), NO_ADDRESS);
                        }
                    }

                    @Override
                    public void onNext(String formatAddress) {
                        if (listener != null) {
                            listener.onRegeocodeSearched(new RegeocodeResult(new RegeocodeAddress(formatAddress)), SUCCESS);
                        }
                    }
                });
    }
}
