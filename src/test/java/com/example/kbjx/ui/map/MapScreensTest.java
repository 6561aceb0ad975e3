/*
 * Covers the map screens: schools and coaches near the device on the home tabs, the point picker
 * behind the edit-info address field, search, the locate and compass buttons, and behaviour
 * without a location fix. setPosition sets the GPS last-known location. DeviceGeocoder, switched
 * on per test with @Config, replaces Geocoder.getFromLocation. Markers are read as the clickable
 * ImageViews among the MapView's children, and camera positions are read through AMap. home stores
 * a logged-in state and logs in on the server before building MainActivity, so both pages can load
 * their lists.
 */
package com.example.kbjx.ui.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.example.kbjx.R;
import com.example.kbjx.ServerRule;
import com.example.kbjx.http.api.HttpClient;
import com.example.kbjx.ui.MainActivity;
import com.example.kbjx.ui.coach.CoachFragment;
import com.example.kbjx.ui.drivingSchool.DrivingSchoolFragment;
import com.example.kbjx.ui.person.EditInfoActivity;
import com.example.kbjx.ui.person.SelectPointActivity;
import com.example.kbjx.ui.signUp.MyCoachActivity;
import com.example.kbjx.ui.signUp.MySchoolActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Schools and coaches near the device, and picking a point. */
@RunWith(RobolectricTestRunner.class)
public class MapScreensTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * The device position that setPosition reports and DeviceGeocoder matches.
     */
    private static final double LAT = 39.9042, LNG = 116.4074;

    /** The device's geocoder: it knows the one address at the device position. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            // A point more than 1e-4 degrees off on either axis gets an empty list. That is how a
            // dragged centre ends up with no address.
            if (Math.abs(lat - LAT) > 1e-4 || Math.abs(lng - LNG) > 1e-4) {
                return Collections.emptyList();
            }
            Address address = new Address(Locale.CHINA);
            address.setAddressLine(0, "北京市东城区东长安街1号");
            return Collections.singletonList(address);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void setPosition() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(LAT);
        here.setLongitude(LNG);
        Context app = RuntimeEnvironment.getApplication();
        // Only the GPS provider's last-known location is set. A test that skips this call has no
        // fix.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    private static MainActivity home() {
        RuntimeEnvironment.getApplication().getSharedPreferences("LoginInfo", Context.MODE_PRIVATE).edit()
                .putBoolean("isLogin", true).putString("id", "1").putString("type", "1").commit();
        HttpClient.Builder.getYunJiServer().doLogin("13800000001", "123456").toBlocking().single();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets each page's first loads and posted work finish before tests read markers.
        idle();
        return activity;
    }

    /** The map on the page of that fragment class. */
    public static MapView map(MainActivity activity, Class<?> page) {
        // This takes the first attached fragment of the given class. get throws if that page is
        // not among the fragments.
        return activity.getSupportFragmentManager().getFragments().stream().filter(page::isInstance)
                .findFirst().get().getView().findViewById(R.id.maps);
    }

    /** Marker icons (tappable image views), the own position first. */
    public static List<View> markers(MapView map) {
        List<View> found = new java.util.ArrayList<>();
        for (int i = 0; i < map.getChildCount(); i++) {
            // Only clickable ImageView children count, so any other view the MapView holds is
            // skipped. The order follows the child order.
            if (map.getChildAt(i) instanceof ImageView && map.getChildAt(i).isClickable()) {
                found.add(map.getChildAt(i));
            }
        }
        return found;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void assertAt(CameraPosition camera, String lat, String lng) {
        // Coordinates are given as decimal strings and compared within 1e-6 degrees.
        assertEquals(Double.parseDouble(lat), camera.target.latitude, 1e-6);
        assertEquals(Double.parseDouble(lng), camera.target.longitude, 1e-6);
    }

    @Test
    public void schoolsNearMeOpenASchoolsPage() {
        setPosition();
        MainActivity activity = home();
        MapView mapView = map(activity, DrivingSchoolFragment.class);
        AMap map = mapView.getMap();
        // Zoom 17 is applied once the fix is found.
        assertEquals(17f, map.getCameraPosition().zoom, 0);
        // own position and the three schools, nearest first: the camera ends on the farthest
        List<View> markers = markers(mapView);
        assertEquals(4, markers.size());
        assertAt(map.getCameraPosition(), "39.9123", "116.3660");

        markers.get(0).performClick(); // the own position has no info window
        idle();
        // Tapping the own position adds no info window, so the school name view is absent from the
        // map.
        assertNull(mapView.findViewById(R.id.school_name_tv));
        markers.get(3).performClick();
        idle();
        assertEquals("西城驾校", text(mapView, R.id.school_name_tv));
        assertEquals("4.0分", text(mapView, R.id.fen_tv));
        assertEquals("北京市西城区阜成门外大街9号", text(mapView, R.id.address_tv));
        // The distance is shown in km with two decimals.
        assertEquals("距离3.65km", text(mapView, R.id.tv_distance));

        mapView.findViewById(R.id.to_sign_up_iv).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MySchoolActivity.class.getName(), next.getComponent().getClassName());
        // The info window's sign-up icon opens that school's page with its server id in the "id"
        // extra.
        assertEquals(2, next.getIntExtra("id", 0));
    }

    @Test
    public void coachesNearMeOpenACoachsPage() {
        setPosition();
        MainActivity activity = home();
        ((ViewPager) activity.findViewById(R.id.main_vp)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the next fix finds the tab shown
        MapView mapView = map(activity, CoachFragment.class);
        assertEquals(17f, mapView.getMap().getCameraPosition().zoom, 0);
        List<View> markers = markers(mapView);
        // The coach page shows three clickable markers. The marker at index 2 is the coach whose
        // page gets id 102.
        assertEquals(3, markers.size());
        assertAt(mapView.getMap().getCameraPosition(), "39.9410", "116.3560");

        markers.get(2).performClick();
        idle();
        assertEquals("陈教练", text(mapView, R.id.coach_name_tv));
        assertEquals("33岁", text(mapView, R.id.age_tv));
        assertEquals("C2驾照", text(mapView, R.id.type_tv));
        assertEquals("9年驾龄", text(mapView, R.id.jialing_tv));
        assertEquals("北京市西城区西直门内大街132号", text(mapView, R.id.address_tv));
        // Only the format is checked: 距离, digits, a point, two digits, then km.
        assertTrue(text(mapView, R.id.tv_distance).matches("距离\\d+\\.\\d\\dkm"));
        ImageView sex = mapView.findViewById(R.id.sex_iv);
        // The sex icon is identified by the resource it was created from.
        assertEquals(R.mipmap.img_girl_red, shadowOf(sex.getDrawable()).getCreatedFromResId());

        mapView.findViewById(R.id.to_signup_iv).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyCoachActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(102, next.getIntExtra("id", 0));
    }

    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void pickedPointFillsTheAddress() {
        setPosition();
        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
        edit.findViewById(R.id.address_et).performClick();
        Intent pick = shadowOf(edit).getNextStartedActivity();
        // The picker is built from the intent the edit screen started, so its result can be handed
        // back below.
        SelectPointActivity select = Robolectric.buildActivity(SelectPointActivity.class, pick).setup().get();
        idle();
        // With the fix at LAT/LNG, the picker's centre geocodes through DeviceGeocoder to its one
        // address.
        assertEquals("北京市东城区东长安街1号", text(select.getWindow().getDecorView(), R.id.tv_select_address));

        select.findViewById(R.id.submit_rl).performClick();
        assertTrue(select.isFinishing());
        Intent result = shadowOf(select).getResultIntent();
        assertEquals(LAT, result.getDoubleExtra("latitude", 0), 1e-9);
        // The chosen point comes back in the "latitude" and "longtitude" extras, matched to 1e-9.
        assertEquals(LNG, result.getDoubleExtra("longtitude", 0), 1e-9);
        // Delivering the result to the edit screen fills its address field.
        shadowOf(edit).receiveResult(pick, shadowOf(select).getResultCode(), result);
        assertEquals("北京市东城区东长安街1号", text(edit.getWindow().getDecorView(), R.id.address_et));
    }

    /** A centre without an address clears the last one, and submit then refuses. */
    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void centreWithoutAddressIsRefused() {
        setPosition();
        SelectPointActivity select = Robolectric.buildActivity(SelectPointActivity.class).setup().get();
        idle();
        MapView mapView = select.findViewById(R.id.map_view);
        long t = SystemClock.uptimeMillis();
        // A 60-pixel horizontal drag pans the map until the centre leaves the geocoder's 1e-4
        // window. Down, move and up all share one timestamp.
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 160, 100, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 160, 100, 0));
        idle();
        // The emptied address is what submit then checks.
        assertEquals("", text(select.getWindow().getDecorView(), R.id.tv_select_address));
        select.findViewById(R.id.submit_rl).performClick();
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        assertFalse(select.isFinishing());
    }

    /** Search narrows by keyword, the locate button returns to the position, the compass turns north. */
    @Test
    public void searchLocateAndCompass() {
        setPosition();
        MainActivity activity = home();
        MapView mapView = map(activity, DrivingSchoolFragment.class);
        View page = (View) mapView.getParent();
        AMap map = mapView.getMap();
        ((TextView) page.findViewById(R.id.search_et)).setText("东城");
        page.findViewById(R.id.search_rl).performClick();
        idle();
        // After the keyword search, the marker count and camera reflect the narrowed list.
        assertEquals(2, markers(mapView).size());
        assertAt(map.getCameraPosition(), "39.9288", "116.4165");

        page.findViewById(R.id.location_iv).performClick();
        // The locate button moves the camera straight back to LAT/LNG, compared through their
        // decimal strings.
        assertAt(map.getCameraPosition(), String.valueOf(LAT), String.valueOf(LNG));

        ImageView compass = page.findViewById(R.id.compass_iv);
        map.moveCamera(CameraUpdateFactory.changeBearing(90)); // a two-finger turn
        // A map bearing of 90 sends the compass animation to 270, which is 360 − 90. The target is
        // read by reflection from the private field mToDegrees.
        assertEquals(270f, (float) ReflectionHelpers.getField(compass.getAnimation(), "mToDegrees"), 0);
        compass.performClick();
        // Tapping the compass turns the bearing back to a multiple of 360 and the compass to 0.
        assertEquals(0f, map.getCameraPosition().bearing % 360, 0);
        assertEquals(0f, (float) ReflectionHelpers.getField(compass.getAnimation(), "mToDegrees"), 0);
    }

    /** A search before any fix shows what it finds, without the own position or a distance. */
    @Test
    public void noPositionFailsToLocate() {
        MainActivity activity = home();
        MapView mapView = map(activity, DrivingSchoolFragment.class);
        // Without setPosition there is no last-known location, so home shows 定位失败 and the school
        // map stays empty.
        assertEquals("定位失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, markers(mapView).size());
        // Each page is searched in turn. Its first marker's info window shows no distance, since
        // there is no position to measure from.
        for (MapView m : new MapView[] {mapView, map(activity, CoachFragment.class)}) {
            ((View) m.getParent()).findViewById(R.id.search_rl).performClick();
            idle();
            markers(m).get(0).performClick();
            idle();
            assertEquals("", text(m, R.id.tv_distance));
        }
        // The school search leaves three markers and no own-position marker.
        assertEquals(3, markers(mapView).size());
    }

    @Test
    public void leavingWhileCoachesLoadIsQuiet() {
        setPosition();
        android.support.v4.app.FragmentManager fm = home().getSupportFragmentManager();
        CoachFragment page = (CoachFragment) fm.getFragments().stream().filter(CoachFragment.class::isInstance).findFirst().get();
        page.getView().findViewById(R.id.search_rl).performClick();
        // The fragment is removed right after the search starts, before the looper delivers the
        // answer. The late answer must then show no toast.
        fm.beginTransaction().remove(page).commitNow();
        idle();
        assertNull(ShadowToast.getLatestToast());
    }
}
