/*
 * Robolectric tests for the form a learner fills to become a coach, using the wheel, image and
 * address helpers of EditInfoActivityTest. fill(step) fills exactly the field that REFUSALS[step]
 * complains about. This lets the form be filled all at once, or one refusal at a time. The first
 * test registers a fresh account, applies, and then checks the server user, the nearby-coach
 * query, the coach card on the home map and an empty student list. The second test walks the
 * refusals in order and the two-photo limit.
 */
package com.example.kbjx.ui.person;

import static com.example.kbjx.ui.person.EditInfoActivityTest.chooseOnWheels;
import static com.example.kbjx.ui.person.EditInfoActivityTest.pickAddress;
import static com.example.kbjx.ui.person.EditInfoActivityTest.pickImage;
import static com.example.kbjx.ui.person.PersonActivityTest.follow;
import static com.example.kbjx.ui.person.PersonActivityTest.login;
import static com.example.kbjx.ui.person.PersonActivityTest.tap;
import static com.example.kbjx.ui.person.PersonActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;

import com.amap.api.maps.MapView;
import com.example.kbjx.R;
import com.example.kbjx.ServerRule;
import com.example.kbjx.http.api.HttpClient;
import com.example.kbjx.stubserver.StubServer;
import com.example.kbjx.ui.MainActivity;
import com.example.kbjx.ui.coach.CoachFragment;
import com.example.kbjx.ui.map.MapScreensTest;
import com.example.kbjx.ui.myStudent.MyStudentsActivity;
import com.example.kbjx.view.wheelview.Common;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.Period;

/** A learner applies to become a coach. */
@RunWith(RobolectricTestRunner.class)
public class BecomeCoachActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The index order matches fill's cases 0 to 7; the last refusal is met by the photo that the
     * default case adds.
     */
    private static final String[] REFUSALS = {"请上传头像", "请输入姓名", "请输入身份证号", "请输入所属驾校", "请选择驾照类型",
            "请选择领证日期", "请选择地址", "请上传驾照照片"};

    /**
     * The account must already exist on the stub server, since login fetches it by mobile.
     */
    private BecomeCoachActivity open(String mobile) {
        login(mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.become_coach_ll);
        return follow(main, BecomeCoachActivity.class);
    }

    /** Fills the field that REFUSALS[step] asks for, as a user does. */
    private void fill(BecomeCoachActivity a, int step) throws Exception {
        switch (step) {
            case 0: tap(a, R.id.choose_head_ll); pickImage(a, folder); break;
            case 1: ((EditText) a.findViewById(R.id.name_et)).setText("小明"); break;
            case 2: ((EditText) a.findViewById(R.id.id_card_num_et)).setText("110101199701011234"); break;
            case 3: ((EditText) a.findViewById(R.id.school_et)).setText("东城驾校"); break;
            // Five rows down on the first wheel gives C1, the value checked later.
            case 4: tap(a, R.id.choose_jiazhao_type); chooseOnWheels(5); break;
            // ten years back, May, the 3rd
            case 5: tap(a, R.id.choose_time); chooseOnWheels(-10, 5 - Common.getCurMonth(), 2); break;
            // The point passes latitude before longitude; the coachList query later passes them
            // the other way round, as "116.41" and "39.91".
            case 6: tap(a, R.id.tv_select_address); pickAddress(a, 39.91, 116.41, "北京市东城区王府井大街1号"); break;
            default: addPhoto(a); break;
        }
    }

    /**
     * Taps the grid's last cell, which starts the image picker that pickImage answers; the click
     * passes a null view.
     */
    private void addPhoto(BecomeCoachActivity a) throws Exception {
        GridView grid = a.findViewById(R.id.noScrollgridview1);
        int last = grid.getAdapter().getCount() - 1;
        grid.performItemClick(null, last, last);
        shadowOf(Looper.getMainLooper()).idle();
        pickImage(a, folder);
    }

    @Test
    public void completeFormMakesTheUserACoachNearTheGivenAddress() throws Exception {
        // a new account: its profile holds no age
        HttpClient.Builder.getYunJiServer().sendSms("13700000009", 1).toBlocking().single();
        // The SMS must be sent first so that the stub server holds a code of type 1 for this
        // number.
        HttpClient.Builder.getYunJiServer().doRegist("13700000009", "123456", "123456",
                rule.server.smsCode("13700000009", 1)).toBlocking().single();
        BecomeCoachActivity activity = open("13700000009");
        for (int step = 0; step < REFUSALS.length; step++) {
            fill(activity, step);
        }
        // A second photo on top of the one from step 7, giving the two license images counted
        // below.
        addPhoto(activity);
        assertEquals("C1", text(activity, R.id.choose_jiazhao_tv));
        // Case 5 moved the wheels ten years back to May 3, hence current year minus 10 and 05月03日.
        assertEquals((Common.getCurYear() - 10) + "年05月03日", text(activity, R.id.choose_time_tv));
        tap(activity, R.id.apply_btn);

        assertEquals("申请成功，您已成为教练", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        StubServer.User u = rule.server.user("13700000009");
        assertEquals(2, u.type);
        assertEquals("110101199701011234", u.personnum);
        // Two uploaded photos give two drivinginfo entries.
        assertEquals(2, u.drivinginfo.size());
        JsonObject near = HttpClient.Builder.getYunJiServer().coachList("", "116.41", "39.91").toBlocking().single()
                .getAsJsonArray("result").get(0).getAsJsonObject();
        assertEquals("小明", near.get("name").getAsString());
        assertEquals("北京市东城区王府井大街1号", near.get("alladdress").getAsString());

        // the home screen's coach tab: the new coach is the nearest, its years counted to today
        MapScreensTest.setPosition();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.main_vp)).setCurrentItem(1);
        // Two seconds lets the coach tab load its markers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MapView map = MapScreensTest.map(main, CoachFragment.class);
        MapScreensTest.markers(map).get(1).performClick(); // after the own position
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("小明", MapScreensTest.text(map, R.id.coach_name_tv));
        LocalDate today = LocalDate.now();
        // Period counts whole years, so driving years and age go up only once the day and month
        // have passed; the birth date 1997-01-01 matches the digits in the ID number filled at
        // step 2.
        assertEquals(Period.between(LocalDate.of(Common.getCurYear() - 10, 5, 3), today).getYears() + "年驾龄",
                MapScreensTest.text(map, R.id.jialing_tv));
        assertEquals(Period.between(LocalDate.of(1997, 1, 1), today).getYears() + "岁", MapScreensTest.text(map, R.id.age_tv));

        ShadowToast.reset();
        // Built directly with the new coach still logged in: there is no refusal toast, and the
        // adapter exists but is empty.
        MyStudentsActivity students = Robolectric.buildActivity(MyStudentsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) students.findViewById(R.id.students_rv)).getAdapter().getItemCount());
    }

    @Test
    public void missingFieldsAreRefusedInTurnAndAtMostTwoPhotosGoUp() throws Exception {
        BecomeCoachActivity activity = open("13800000001");
        for (int step = 0; step < REFUSALS.length; step++) {
            // Each press before the matching fill must give the next refusal in order.
            tap(activity, R.id.apply_btn);
            assertEquals(REFUSALS[step], ShadowToast.getTextOfLatestToast());
            fill(activity, step);
        }
        // After eight refusals the user is still type 1, so no application reached the server.
        assertEquals(1, rule.server.user("13800000001").type);

        addPhoto(activity);
        GridView grid = activity.findViewById(R.id.noScrollgridview1);
        // Position 2 lies past the two photos, so the tap is refused with the two-photo limit.
        grid.performItemClick(null, 2, 2);
        assertEquals("最多上传2张照片", ShadowToast.getTextOfLatestToast());
        // Removing the first photo through its cancel icon leaves the adapter with two cells, and
        // the screen stays open.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.cancel_iv).performClick();
        assertEquals(2, grid.getAdapter().getCount());
        assertFalse(activity.isFinishing());
    }
}
