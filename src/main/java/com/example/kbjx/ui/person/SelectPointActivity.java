/*
 * Lets the user pick a place by moving the map and returns it to the caller. A one-shot location
 * fix moves the camera to the device's position. Whenever the camera stops, its centre is stored
 * in latLng and reverse-geocoded, and the result replaces the address text. Submit returns
 * latitude, longtitude and address with result code 2 only when both a centre and an address
 * exist, and the map view's lifecycle follows the activity's own.
 */
package com.example.kbjx.ui.person;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.example.kbjx.R;
import com.example.kbjx.base.BaseActivity;
import com.example.kbjx.databinding.ActivitySelectPointBinding;
import com.example.kbjx.utils.PerfectClickListener;
import com.example.kbjx.utils.ToastUtil;

/**
 * 地图选点：地图中心点逆地理编码成地址，提交时以结果码 2 返回 latitude、longtitude、address
 */
public class SelectPointActivity extends BaseActivity<ActivitySelectPointBinding> implements AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {

    private AMap aMap;
    private AMapLocationClient mLocationClient;
    private GeocodeSearch geocodeSearch;
    /**
     * The map centre whose address is shown; null until the camera has stopped once.
     */
    private LatLng latLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_point);
        setTitleShow(false);
        showLoading();
        // The map view must get onCreate with the saved state before initMap calls getMap.
        bindingView.mapView.onCreate(savedInstanceState);
        initMap();
        showContentView();
        addKeyEvent();
    }

    private void initMap() {
        aMap = bindingView.mapView.getMap();
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // 地图停止移动后，逆地理编码中心点
                latLng = cameraPosition.target;
                // Searches around the centre with radius 200, in AMap's own coordinate system; the
                // answer arrives asynchronously in onRegeocodeSearched.
                RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latLng.latitude, latLng.longitude), 200, GeocodeSearch.AMAP);
                geocodeSearch.getFromLocationAsyn(query);
            }
        });
        // 定位一次，把地图移到当前位置
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(this);
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One fix only, so the camera is moved to the device once and later panning by the user is
        // not pulled back.
        mLocationOption.setOnceLocation(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    private void addKeyEvent() {
        bindingView.leftBackRl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        bindingView.submitRl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String address = bindingView.tvSelectAddress.getText().toString();
                // latLng stays null until the camera first stops, and the address is empty while
                // no lookup has succeeded, so either case blocks the return.
                if (latLng == null || TextUtils.isEmpty(address)) {
                    ToastUtil.showToast("请选择地址");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("latitude", latLng.latitude);
                intent.putExtra("longtitude", latLng.longitude);
                intent.putExtra("address", address);
                // Result code 2 is what the caller checks before reading the extras.
                setResult(2, intent);
                finish();
            }
        });
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null location is ignored; a nonzero error code leaves the camera where it is.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                // Zoom is set first, then the camera is centred on the fix.
                aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())));
            } else {
                ToastUtil.showToast("定位失败");
            }
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // 1000 是高德接口的成功码
        if (rCode == 1000 && result != null && result.getRegeocodeAddress() != null) {
            bindingView.tvSelectAddress.setText(result.getRegeocodeAddress().getFormatAddress());
        } else {
            // 中心点无地址时清空，不把上一个地址和新坐标一起返回
            bindingView.tvSelectAddress.setText("");
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view's onResume, onPause and onSaveInstanceState are passed on from the
        // activity's own.
        bindingView.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        bindingView.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        bindingView.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bindingView.mapView.onDestroy();
        // The location client is stopped and released along with the map.
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
    }
}
