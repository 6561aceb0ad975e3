/*
 * Shows a map screen that follows the device position and places markers for nearby coaches
 * returned by a server search. onActivityCreated creates the map view, and initMap configures the
 * map once and then starts a location client. The first successful fix that arrives while the
 * prepared and inherited mIsVisible flags are set centres the camera, feeds the location layer and
 * calls initData; its response is parsed into coachListBean and drawn by addMarker. WindowAdapter
 * builds each marker's info window from the coach record attached to that marker and from the lat
 * and lng fields that every fix updates.
 */
package com.example.kbjx.ui.coach;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.kbjx.R;
import com.example.kbjx.base.BaseFragment;
import com.example.kbjx.bean.HomePageCoachListBean;
import com.example.kbjx.databinding.FragmentCoachBinding;
import com.example.kbjx.http.api.HttpClient;
import com.example.kbjx.ui.signUp.MyCoachActivity;
import com.example.kbjx.utils.BarUtils;
import com.example.kbjx.utils.GlideRoundTransform;
import com.example.kbjx.utils.PerfectClickListener;
import com.example.kbjx.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Notes: 教练页面
 */
public class CoachFragment extends BaseFragment<FragmentCoachBinding> implements
        LocationSource, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener{

    /**
     * Decimal strings of the latest successful fix, null until one arrives; sent to the coach
     * search and parsed back to doubles for markers and distances.
     */
    private String lat,lng;
    /**
     * Latest parsed successful search response; replaced on each search and read by addMarker.
     */
    HomePageCoachListBean coachListBean;
    /**
     * Same fix as a LatLng for the locate button; while it is null that button does nothing.
     */
    LatLng latLng;

    /**
     * Marker last tapped, set in onMarkerClick, so that a tap on empty map can hide its info
     * window.
     */
    private Marker curShowWindowMarker;

    /**
     * Left empty: loading starts from the first fix or from the search button instead.
     */
    @Override
    protected void loadData() {

    }
    /**
     * Trimmed search text, re-read from the field just before each request.
     */
    private String keywords;

    private AMap aMap;
    private LocationSource.OnLocationChangedListener mListener;//定位监听器
    public AMapLocationClient mLocationClient = null;//定位发起端

    public AMapLocationClientOption mLocationOption = null;//定位参数
    private boolean isFirstLoc = true;//是否首次定位
    /**
     * Replaced by a new animation on every camera change.
     */
    private RotateAnimation rotateAnimation;
    /**
     * Set once the map is set up; together with isFirstLoc it lets the first-fix block in
     * onLocationChanged run only once.
     */
    private boolean isPrepair = false;

    @Override
    public int setContent() {
        return R.layout.fragment_coach;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showLoading();
        isPrepair = true;
        // The map view's onCreate must get the saved state before initMap calls getMap.
        bindingView.maps.onCreate(savedInstanceState);
        initMap();
        showContentView();
        addKeyEvent();
    }

    private void addKeyEvent() {
        bindingView.searchRl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A new search replaces the old markers, because addMarker clears the map before
                // drawing.
                keywords = bindingView.searchEt.getText().toString().trim();
                initData();
            }
        });
        bindingView.locationIv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Recentres on the last fix without changing the zoom.
                if(latLng != null)
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            }
        });
        bindingView.compassIv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A bearing of 360 degrees is the same heading as 0, so the map turns back to
                // north-up and the camera listener turns the compass icon to match.
                CameraUpdateFactory factory = new CameraUpdateFactory();
                aMap.moveCamera(factory.changeBearing(360));
            }
        });
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        // Guards the one-time map setup; location() below still runs on every call.
        if (aMap == null) {
            aMap = bindingView.maps.getMap();
            //替换底图颜色
            setMapCustomStyleFile(getActivity());
            UiSettings mUiSettings;//定义一个UiSettings对象
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setCompassEnabled(false);
            // The map then calls activate with a listener, which is kept in mListener and later
            // fed positions by onLocationChanged.
            aMap.setLocationSource(this);
            mUiSettings.setLogoBottomMargin(-50);

            mUiSettings.setMyLocationButtonEnabled(false);//隐藏默认的定位按钮
            // Enabled after setLocationSource so that the location layer takes its positions from
            // this fragment.
            aMap.setMyLocationEnabled(true);// 可触发定位并显示定位层
            aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    // Only the last-tapped marker's window is hidden.
                    if (curShowWindowMarker != null){
                        curShowWindowMarker.hideInfoWindow();
                    }
                }
            });
            aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {
                    // Runs on every camera move, drags included, so the compass follows the map
                    // continuously.
                    startIvCompass(cameraPosition.bearing);
                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {

                }
            });
        }
        location();
    }

    private float lastBearing = 0;
    /**
     * Keeps the rotation the compass icon was left at, so each animation starts where the previous
     * one ended.
     */
    private void startIvCompass(float bearing) {

        // The icon turns opposite to the camera so that it keeps pointing north; for example, a
        // bearing of 30 gives 330.
        float bea = 360 - bearing;

        rotateAnimation = new RotateAnimation(lastBearing, bea, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Keeps the icon at its end angle instead of snapping back to the layout rotation.
        rotateAnimation.setFillAfter(true);
        bindingView.compassIv.startAnimation(rotateAnimation);
        lastBearing = bea;


    }

    //添加marker
    private void addMarker() {
        // One MarkerOptions is reused; each addMarker call takes the values it holds at that
        // moment.
        MarkerOptions markerOption = new MarkerOptions();
        // Removes every marker from the previous search, the own-position marker included.
        aMap.clear();
        // The own-position marker is added only when the search returned at least one coach and
        // a fix has given the position.
        if(coachListBean.getResult().size() > 0 && lat != null) {
            markerOption.position(new LatLng(Double.valueOf(lat), Double.valueOf(lng)));
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.outHeight = 5;
            options.outWidth = 5;
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_location_now, options);
            BitmapDescriptor des = BitmapDescriptorFactory.fromBitmap(bitmap);
            markerOption.icon(des);
            aMap.addMarker(markerOption);
        }
        // Coordinates arrive as strings; a null or non-numeric value throws from Double.valueOf.
        for (int i = 0;i<coachListBean.getResult().size();i++) {
            HomePageCoachListBean.ResultBean data = coachListBean.getResult().get(i);
            markerOption.position(new LatLng(Double.valueOf(data.getCoachlat()), Double.valueOf(data.getCoachlng())));
            markerOption.title(data.getName());
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.outHeight = 5;
            options.outWidth = 5;
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_coach1, options);
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
            markerOption.icon(descriptor);
            Marker marker =  aMap.addMarker(markerOption);
            // Attaches the coach record that getInfoWindow reads to fill the window.
            marker.setObject(data);
            // The map keeps one adapter and one listener of each kind, so each pass replaces them
            // and the last set stays in use.
            aMap.setInfoWindowAdapter(new WindowAdapter(getActivity()));
            aMap.setOnInfoWindowClickListener(new WindowAdapter(getActivity()));
            aMap.setOnMarkerClickListener(new WindowAdapter(getActivity()));
            // After the last coach is added the camera centres on it; an empty list leaves the
            // camera where it was.
            if (i == coachListBean.getResult().size()-1){
                LatLng latLng1 = new LatLng(Double.valueOf(data.getCoachlat()), Double.valueOf(data.getCoachlng()));
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng1));
            }
        }
    }


    /**
     * A single object acts as info-window builder, marker-click listener and info-window-click
     * listener; as an inner class it reads lat and lng and writes curShowWindowMarker.
     */
    public class WindowAdapter implements AMap.InfoWindowAdapter, AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener {
        private static final String TAG = "WindowAdapter";
        private Context context;

        public WindowAdapter(Context context) {
            this.context = context;
        }

        @Override
        public View getInfoWindow(Marker marker) {
            // A new view is inflated on every call and filled from the marker's title and its
            // attached ResultBean.
            View view = LayoutInflater.from(context).inflate(R.layout.infowindow_coach, null);
            ImageView headImg = (ImageView) view.findViewById(R.id.img_iv);
            ImageView sexImg = (ImageView) view.findViewById(R.id.sex_iv);
            TextView name = (TextView) view.findViewById(R.id.coach_name_tv);
            TextView age = (TextView) view.findViewById(R.id.age_tv);
            TextView type = (TextView) view.findViewById(R.id.type_tv);
            TextView jialing = (TextView) view.findViewById(R.id.jialing_tv);
            TextView address = (TextView) view.findViewById(R.id.address_tv);
            ImageView toSignUp = (ImageView) view.findViewById(R.id.to_signup_iv);
            TextView distance = (TextView) view.findViewById(R.id.tv_distance);
            name.setText(marker.getTitle());
            // Markers added in the coach loop carry a ResultBean; the own-position marker carries
            // no object.
            HomePageCoachListBean.ResultBean data = (HomePageCoachListBean.ResultBean) marker.getObject();
            // The distance is measured from the position of the latest successful fix, stored in
            // lat and lng; before any fix there is none to show.
            if (lat != null) {
                LatLng latLng = new LatLng(Double.valueOf(lat), Double.valueOf(lng));
                LatLng latLng2 = new LatLng(Double.valueOf(data.getCoachlat()), Double.valueOf(data.getCoachlng()));
                // Straight-line distance in metres.
                float dis = AMapUtils.calculateLineDistance(latLng,latLng2);
                // Going through String.valueOf gives BigDecimal the float's short decimal form,
                // not its full binary expansion.
                BigDecimal bigDecimal = new BigDecimal(String.valueOf(dis));
                BigDecimal metresPerKm = new BigDecimal("1000");
                // Dividing by 1000 is exact, so no rounding mode is needed there; then the value
                // is cut to two places, for example 1234.567 m gives 1.234567 and then 1.23 km.
                BigDecimal km = bigDecimal.divide(metresPerKm).setScale(2, BigDecimal.ROUND_DOWN);
                distance.setText("距离" + km.toString() + "km");
            }
            age.setText(data.getAge() + "岁");
            type.setText(data.getDrivingtype() + "驾照");
            jialing.setText(data.getDrivingage() + "年驾龄");
            address.setText(data.getAlladdress());
            RequestOptions options = new RequestOptions()
                    .transform(new GlideRoundTransform(context,1))
                    .error(R.mipmap.img_moren_head);
            Glide.with(context)
                    .load(data.getAvatar())
                    .apply(options)
                    .into(headImg);
            // Codes "1" and "2" choose the icon; any other value keeps the layout's default image,
            // and a null value throws.
            if (data.getSex().equals("1")){
                sexImg.setImageResource(R.mipmap.img_boy_blue);
            }else if (data.getSex().equals("2")){
                sexImg.setImageResource(R.mipmap.img_girl_red);
            }
            // Opens MyCoachActivity with the coach id as the "id" extra; the cast requires an
            // Activity context, which addMarker supplies through getActivity().
            toSignUp.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("id",data.getId());
                    BarUtils.startActivityByIntentDataForFinish((Activity) context, MyCoachActivity.class, intent);
                }
            });
            return view;
        }

        /**
         * Returns null: getInfoWindow already supplies the whole window.
         */
        public View getInfoContents(Marker marker) {
            return null;
        }

        @Override
        public void onInfoWindowClick(Marker marker) {

        }

        @Override
        public boolean onMarkerClick(Marker marker) {
            // Records the tapped marker; returning false leaves the map's default tap handling in
            // place.
            curShowWindowMarker = marker;
            return false;
        }
    }


    /**
     * Notes:获取附近教练列表
     */
    public void initData() {
        // Sends the keywords and the last fix, longitude before latitude; both coordinates are
        // still null if a search runs before any fix. The result is observed on the main thread
        // because addMarker changes the map.
        subscriptions.add(HttpClient.Builder.getYunJiServer().coachList(keywords,lng,lat)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a toast is shown, and the current markers stay.
                        ToastUtil.showToast(e.toString());
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // Only a response with status 1 and an array in "result" is drawn; any
                        // other response is dropped silently.
                        if (!jsonObject.isJsonNull()) {
                            int code = jsonObject.get("status").getAsInt();
                            if (code == 1) {
                                if (jsonObject.get("result").isJsonArray()) {
                                    Gson gson = new Gson();
                                    // The whole object is parsed, so the bean's result list is
                                    // filled from the "result" array.
                                    coachListBean = gson.fromJson(jsonObject.getAsJsonObject(), HomePageCoachListBean.class);
                                    addMarker();
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * Notes: 初始化并启动定位
     */
    private void location() {
        // Uses the application context, so the client does not hold the activity.
        mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
        // Each call creates a new client that reports to this fragment.
        mLocationClient.setLocationListener(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(false);
        //设置是否强制刷新WIFI，默认为强制刷新
        mLocationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒,默认为2000ms
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }
    /**
     * 设置自定义地图样式文件
     */
    private void setMapCustomStyleFile(Context context)  {
        // Copies the asset style.data into the app's files directory each time, replacing any
        // earlier copy, then points the map at that file.
        InputStream inputStream = null;
        FileOutputStream os = null;

        String styleName = "style.data";
        String filePath = null;

        try {
            inputStream = context.getAssets().open(styleName);
            // available() is taken as the asset size, and one read fills the buffer.
            byte[] b = new byte[inputStream.available()];
            inputStream.read(b);

            filePath = context.getFilesDir().getAbsolutePath();
            File file = new File(filePath + "/" + styleName);
            // Deleting first guarantees that the file is rewritten from scratch.
            if(file.exists()){
                file.delete();
            }
            file.createNewFile();
            os = new FileOutputStream(file);
            os.write(b);
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            // Both streams are closed whichever step failed.
            try {
                if(inputStream != null){
                    inputStream.close();
                }
                if(os != null){
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        //设置自定义样式文件
        aMap.setCustomMapStylePath(filePath + "/" + styleName);
        //启用加载自定义样式文件
        aMap.setMapCustomEnable(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view's lifecycle is driven from the fragment's own callbacks.
        bindingView.maps.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        bindingView.maps.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        bindingView.maps.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bindingView.maps.onDestroy();
        // The client is stopped before it is destroyed; it was created in location() during
        // onActivityCreated.
        mLocationClient.stopLocation();//停止定位
        mLocationClient.onDestroy();//销毁定位客户端。
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Null results are ignored; a fix arrives about every 2000 ms because the option is not
        // set to locate only once.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                // Appending "" turns the double into its decimal string, for example 39.9 becomes
                // "39.9".
                lat = aMapLocation.getLatitude() + "";//获取纬度
                lng = aMapLocation.getLongitude() + "";//获取经度
                aMapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aMapLocation.getTime());
                df.format(date);//定位时间
                aMapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                aMapLocation.getCountry();//国家信息
                aMapLocation.getProvince();//省信息
                aMapLocation.getCity();//城市信息
                aMapLocation.getDistrict();//城区信息
                aMapLocation.getStreet();//街道信息
                aMapLocation.getStreetNum();//街道门牌号信息
                aMapLocation.getCityCode();//城市编码
                aMapLocation.getAdCode();//地区编码
                latLng = new LatLng(aMapLocation.getLatitude(),aMapLocation.getLongitude());
                // All three flags are cleared inside this block, so it runs for one fix only;
                // later fixes just update lat, lng and latLng. If a flag is unset, the block waits
                // for a later fix.
                if (isFirstLoc && isPrepair && mIsVisible) {
                    //设置缩放级别
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
                    //将地图移动到定位点
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
                    //通知定位层更新位置
                    mListener.onLocationChanged(aMapLocation);
                    keywords = bindingView.searchEt.getText().toString().trim();
                    initData();
                    isFirstLoc = false;
                    isPrepair = false;
                    mIsVisible = false;
                }
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError","location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                // Shown for every failing fix, so it can repeat at the location interval.
                ToastUtil.showToast("定位失败");
            }
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The map supplies this listener when its location layer is enabled; deactivate clears it.
        mListener = onLocationChangedListener;
    }
    @Override
    public void deactivate() {
        mListener = null;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }
}
