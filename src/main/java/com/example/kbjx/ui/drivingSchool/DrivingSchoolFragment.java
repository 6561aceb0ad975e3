/*
 * Shows driving schools on a map around the device's position. onActivityCreated sets up the map
 * view and starts repeated location fixes. The first accepted fix zooms to the position, passes it
 * to the map's location layer and requests the school list using the search box text and the fix
 * coordinates. Each successful response replaces the markers with one device marker and one marker
 * per school, and each school marker carries its ResultBean. The inner WindowAdapter reads that
 * bean to build an info window showing score, address, distance and a sign-up button. The lat, lng
 * and latLng values written by the location callback are read by the search, marker and
 * info-window code.
 */
package com.example.kbjx.ui.drivingSchool;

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
import com.example.kbjx.bean.HomePageSchoolListBean;
import com.example.kbjx.databinding.FragmentDrivingSchoolBinding;
import com.example.kbjx.http.api.HttpClient;
import com.example.kbjx.ui.signUp.MySchoolActivity;
import com.example.kbjx.utils.BarUtils;
import com.example.kbjx.utils.GlideRoundTransform;
import com.example.kbjx.utils.PerfectClickListener;
import com.example.kbjx.utils.StringUtil;
import com.example.kbjx.utils.ToastUtil;
import com.example.kbjx.view.StarBar;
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
 * Acts as the map's LocationSource and the location client's listener. The map hands it the
 * location-layer callback, and the client feeds it fixes every two seconds.
 */
public class DrivingSchoolFragment extends BaseFragment<FragmentDrivingSchoolBinding> implements LocationSource, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * lat and lng hold the latest successful fix as decimal strings. They stay null until the
     * first fix, and the request and distance code parse them back with Double.valueOf.
     */
    private String lat;
    private String lng;
    private String keywords;
    HomePageSchoolListBean schoolListBean;
    private AMap aMap;
    /**
     * This is the marker whose info window was last opened by a click, and tapping the map hides
     * that window.
     */
    private Marker curShowWindowMarker;
    /**
     * The map supplies this callback through activate and clears it in deactivate. Only the first
     * accepted fix is passed to it.
     */
    private OnLocationChangedListener mListener;
    /**
     * Together with isPrepair and mIsVisible, this flag gates the one-time zoom and list load in
     * onLocationChanged. All three are cleared once that runs.
     */
    private boolean isFirstLoc = true;
    private boolean isPrepair = false;
    LatLng latLng;
    private RotateAnimation rotateAnimation;
    /**
     * This is the angle where the compass icon's last rotation ended, so the next animation starts
     * from where the previous one stopped.
     */
    private float lastBearing = 0;

    @Override
    public int setContent() {
        return R.layout.fragment_driving_school;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showLoading();
        isPrepair = true;
        // The MapView must receive onCreate before initMap asks it for its AMap.
        bindingView.maps.onCreate(savedInstanceState);
        initMap();
        showContentView();
        addKeyEvent();
    }

    private void addKeyEvent() {
        // A search uses whatever lat and lng hold at the moment of the click. Before the first fix
        // both are still null and are sent as null.
        bindingView.searchRl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                keywords = bindingView.searchEt.getText().toString();
                initData();
            }
        });
        bindingView.locationIv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // latLng is null until a fix succeeds, so before that the button does nothing.
                if (latLng != null) {
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                }
            }
        });
        bindingView.compassIv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A bearing of 360 is the same as 0, so the map turns north-up. The camera
                // listener then rotates the compass icon back to its rest angle.
                aMap.moveCamera(CameraUpdateFactory.changeBearing(360));
            }
        });
    }

    private void initMap() {
        // The map settings are applied only when aMap is first obtained. location() sits outside
        // this check, so it creates and starts a new client on every call.
        if (aMap == null) {
            aMap = bindingView.maps.getMap();
            setMapCustomStyleFile(getActivity());
            UiSettings uiSettings = aMap.getUiSettings();//获取Ui样式
            uiSettings.setCompassEnabled(false);//关闭指南针
            // Registering as the location source is what leads the map to call activate and hand
            // over mListener.
            aMap.setLocationSource(this);// 设置定位监听
            uiSettings.setLogoBottomMargin(-50);//隐藏logo
            // 是否显示定位按钮
            uiSettings.setMyLocationButtonEnabled(false);
            aMap.setMyLocationEnabled(true);
            aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    if (curShowWindowMarker != null) {
                        curShowWindowMarker.hideInfoWindow();
                    }
                }
            });
            // 对amap添加移动地图事件监听器
            aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {

                    // This runs on every camera move, including moves made by the code itself, so
                    // the compass always follows the current bearing.
                    startIvCompass(cameraPosition.bearing);

                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {

                }
            });
        }
        location();
    }

    /**
     * The icon turns against the map's bearing so it keeps pointing north. For example, a bearing
     * of 90 gives toDegrees 270, and the animation runs from lastBearing to 270 around the icon's
     * centre.
     */
    private void startIvCompass(float bearing) {

        float toDegrees = 360 - bearing;
        rotateAnimation = new RotateAnimation(lastBearing, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);//这里的锚点是图片正中心

        // Without fill-after, the icon would snap back to its unrotated pose once the animation
        // ends.
        rotateAnimation.setFillAfter(true);
        bindingView.compassIv.startAnimation(rotateAnimation);
        lastBearing = toDegrees;
    }

/*  在界面上显示驾校列表
 *    */

    private void addMarker() {
        // One MarkerOptions object is reused for every marker. Position, icon and title are
        // overwritten before each addMarker, and the map keeps its own marker for each call.
        MarkerOptions options = new MarkerOptions();
        // Clearing removes the markers of the previous search, so each response fully replaces
        // what is shown.
        aMap.clear();
        // The device-position marker is added only when the list has at least one entry and a fix
        // has given the position. For an empty result the map is just cleared, and the camera
        // stays where it was.
        if (schoolListBean.getResult().size() > 0 && lat != null) {
            options.position(new LatLng(Double.valueOf(lat), Double.valueOf(lng)));

            BitmapFactory.Options bfoMy = new BitmapFactory.Options();
            bfoMy.outHeight = 5;
            bfoMy.outWidth = 5;
            Bitmap bmMy = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_location_now, bfoMy);
            BitmapDescriptor descriptorMe = BitmapDescriptorFactory.fromBitmap(bmMy);
            options.icon(descriptorMe);
            aMap.addMarker(options);
        }

        for (int i = 0; i < schoolListBean.getResult().size(); i++) {
            HomePageSchoolListBean.ResultBean data = schoolListBean.getResult().get(i);
            // The school coordinates arrive as strings. A value that Double.valueOf cannot parse
            // throws inside onNext.
            options.position(new LatLng(Double.valueOf(data.getSchoollat()), Double.valueOf(data.getSchoollng())));
            options.title(data.getSchoolname());
            BitmapFactory.Options bfo = new BitmapFactory.Options();
            bfo.outHeight = 5;
            bfo.outWidth = 5;
            Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_car1, bfo);
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(bm);
            options.icon(descriptor);
            Marker marker = aMap.addMarker(options);
            // The bean attached here is what WindowAdapter.getInfoWindow casts back to fill the
            // window.
            marker.setObject(data);
            // Each call replaces the previous adapter or listener, so the map keeps the instances
            // set during the last loop pass.
            aMap.setInfoWindowAdapter(new WindowAdapter(getActivity()));
            aMap.setOnInfoWindowClickListener(new WindowAdapter(getActivity()));
            aMap.setOnMarkerClickListener(new WindowAdapter(getActivity()));

            // The camera centres on the last school in the list without changing the zoom. For
            // example, with three schools this happens when i is 2.
            if (i == schoolListBean.getResult().size() - 1) {
                //地图上位置移动到最后一个
                LatLng ll2 = new LatLng(Double.valueOf(data.getSchoollat()), Double.valueOf(data.getSchoollng()));
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(ll2));  //为了地图在中心

            }

        }
    }

    public void initData() {
        // The subscription is kept in the base class's subscriptions. Arguments go out in the
        // order keywords, lng, lat.
        subscriptions.add(HttpClient.Builder.getYunJiServer().schoolList(keywords, lng, lat)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(e.toString());
                    }

                    @Override
                    public void onNext(JsonObject data) {

                        // Markers change only when status is 1 and result is an array. Any other
                        // response leaves the map as it was, with no message.
                        if (!data.isJsonNull()) {
                            int status = data.get("status").getAsInt();
                            if (status == 1) {
                                if (data.get("result").isJsonArray()) {
                                    Gson gson = new Gson();
                                    //得到一个实体的一个数据源
                                    schoolListBean = gson.fromJson(data.getAsJsonObject(), HomePageSchoolListBean.class);
                                    addMarker();
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * 设置一些amap的属性
     */

    private void location() {

        //初始化定位
        mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(false);
        //设置是否强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView needs each fragment lifecycle call forwarded to it to manage its rendering.
        bindingView.maps.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        bindingView.maps.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        bindingView.maps.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map view is destroyed first, then the location client is stopped and released.
        bindingView.maps.onDestroy();
        mLocationClient.stopLocation();//停止定位
        mLocationClient.onDestroy();//销毁定位客户端，同时销毁本地定位服务。
    }

    /**
     * 设置自定义的地图样式
     */
    private void setMapCustomStyleFile(Context context) {
        // The style asset is copied into the app's files directory, and the map is then pointed at
        // that file path.
        String styleName = "style.data";
        FileOutputStream outputStream = null;
        InputStream inputStream = null;
        String filePath = null;
        try {
            inputStream = context.getAssets().open(styleName);
            byte[] b = new byte[inputStream.available()];
            inputStream.read(b);

            filePath = context.getFilesDir().getAbsolutePath();
            File file = new File(filePath + "/" + styleName);
            // Deleting first means the file is rewritten from the asset each time the map is set
            // up.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            outputStream = new FileOutputStream(file);
            outputStream.write(b);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed here whether or not the copy succeeded. A failure while
            // closing is only printed.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The path is built the same way as the copy target, and custom styling is then switched
        // on.
        aMap.setCustomMapStylePath(filePath + "/" + styleName);
        aMap.setMapCustomEnable(true);

    }

    /**
     * This is required by GeocodeSearch.OnGeocodeSearchListener, and the result is ignored here.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {

    }

    /**
     * This is also required by the listener interface, and it ignores its result as well.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * Posts coordinates and an address to updmap. The response and any error are both discarded,
     * and the subscription is not added to subscriptions.
     */
    private void sendInfo(String coachlng, String coachlat, String alladdress) {
        HttpClient.Builder.getYunJiServer().updmap(coachlng, coachlat, alladdress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(JsonObject data) {

                    }
                });
    }

    //定位回调
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes arrive about every two seconds. Each successful one refreshes lat, lng and latLng,
        // which the search button, the location button and the info-window distance then use.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                amapLocation.getLocationType();
                // Concatenating with an empty string turns the double into its decimal text. For
                // example, 31.2304 becomes "31.2304".
                lat = amapLocation.getLatitude() + "";
                lng = amapLocation.getLongitude() + "";
                amapLocation.getAccuracy();
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);
                amapLocation.getAddress();
                amapLocation.getCountry();
                amapLocation.getProvince();
                amapLocation.getCity();
                amapLocation.getDistrict();
                amapLocation.getStreet();
                amapLocation.getStreetNum();
                amapLocation.getCityCode();
                amapLocation.getAdCode();
                latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());

                // This block runs only for a fix that arrives while all three flags are true. If
                // the fragment is not visible yet, later fixes keep retrying until one passes.
                if (isFirstLoc && isPrepair && mIsVisible) {
                    //设置缩放级别
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
                    //将地图移动到定位点
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())));

                    //将定位结果交给地图显示定位点
                    mListener.onLocationChanged(amapLocation);
                    // lat and lng are already set from this fix, so the list request is centred on
                    // it.
                    keywords = bindingView.searchEt.getText().toString();
                    initData();
                    isFirstLoc = false;
                    // Clearing the flags makes every later fix update only the stored coordinates,
                    // with no more camera moves or list loads.
                    mIsVisible = false;
                    isPrepair = false;
                }


            } else {
                // Each failed fix logs the error code and shows a toast. With the two-second
                // interval, repeated failures keep showing the toast.
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());

                ToastUtil.showToast("定位失败");

            }
        }

    }

    //激活定位
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The map calls this once the location layer is enabled, and the stored callback is used
        // on the first accepted fix.
        mListener = onLocationChangedListener;
    }

    //停止定位
    @Override
    public void deactivate() {
        mListener = null;
    }

    /**
     * One class serves as the info-window adapter, the marker-click listener and the
     * info-window-click listener. Its context must be an Activity, because the sign-up click casts
     * it to one.
     */
    public class WindowAdapter implements AMap.InfoWindowAdapter, AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener {
        private static final String TAG = "WindowAdapter";

        private Context context;

        public WindowAdapter(Context context) {
            this.context = context;
        }

        @Override
        public View getInfoWindow(Marker marker) {
            // A new view is inflated each time a window opens. Because this method returns a full
            // view, the map does not use getInfoContents.
            View infoWindow = LayoutInflater.from(context).inflate(R.layout.infowindow_school,
                    null);
            ImageView goodHeadiv = infoWindow.findViewById(R.id.img_iv);
            StarBar starBar = infoWindow.findViewById(R.id.dafen_star);
            TextView name = infoWindow.findViewById(R.id.school_name_tv);
            TextView fen = infoWindow.findViewById(R.id.fen_tv);
            TextView address = infoWindow.findViewById(R.id.address_tv);
            TextView tvDistance = infoWindow.findViewById(R.id.tv_distance);
            ImageView toSignUp = infoWindow.findViewById(R.id.to_sign_up_iv);
            name.setText(marker.getTitle());

            // Every school marker gets its bean in addMarker, but the device marker gets none.
            HomePageSchoolListBean.ResultBean data = (HomePageSchoolListBean.ResultBean) marker.getObject();
            // The score string is parsed as a float for the star bar; a missing or non-numeric
            // score shows no stars.
            starBar.setStarMark(StringUtil.toFloat(data.getScore()));
            starBar.changeTouchEvent(false);
            // The raw score text is shown with the "分" suffix. For example, "4.5" displays as
            // "4.5分".
            fen.setText(data.getScore() + "分");
            address.setText(data.getAlladdress());

            // pointA is the last device fix, not the position used when the list was requested.
            // The distance shown tracks later location updates; before any fix there is none.
            if (lat != null) {
                LatLng pointA = new LatLng(Double.valueOf(lat), Double.valueOf(lng));
                LatLng pointB = new LatLng(Double.valueOf(data.getSchoollat()), Double.valueOf(data.getSchoollng()));
                float distances = AMapUtils.calculateLineDistance(pointA, pointB);
                // The float is turned into a BigDecimal through its string form, which avoids
                // binary float digits. Dividing by 1000 is always exact, and ROUND_DOWN then cuts
                // to two decimals. For example, 1234.56 m becomes 1.23456, shown as "1.23".
                BigDecimal bda = new BigDecimal(String.valueOf(distances));
                //除以1000米，取两位小数
                 BigDecimal bdb = bda.divide(new BigDecimal("1000")).setScale(2, BigDecimal.ROUND_DOWN);
                tvDistance.setText("距离"+bdb.toString()+"km");
            }

            // If the school picture fails to load, the default head image is shown in its place.
            RequestOptions options2 = new RequestOptions().transform(new GlideRoundTransform(context, 1)).error(R.mipmap.img_moren_head);
            Glide.with(context).load(data.getPic()).apply(options2).into(goodHeadiv);

            toSignUp.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Intent intent = new Intent();
                    // The school id is passed as the "id" extra to MySchoolActivity, and BarUtils
                    // starts that activity.
                    intent.putExtra("id", data.getId());
                    BarUtils.startActivityByIntentDataForFinish((Activity) context, MySchoolActivity.class, intent);
                }
            });

            return infoWindow;
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }

        //点击标记时记录当前显示信息窗的标记
        @Override
        public boolean onMarkerClick(Marker marker) {

            curShowWindowMarker = marker;

            // Returning false leaves the click to the map's default handling, which opens this
            // marker's info window.
            return false;
        }

        @Override
        public void onInfoWindowClick(Marker marker) {
        }


    }

}
