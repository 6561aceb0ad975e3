/*
 * Tests for editing the profile from the person center, plus static helpers shared with other test
 * classes. chooseOnWheels drives the latest wheel dialog, pickImage answers the image picker with
 * a generated 4×4 PNG, and pickAddress answers SelectPointActivity. pickImage and pickAddress
 * first pop the next started intent and check its target, so each must follow the tap that started
 * its picker before any other activity is started. openFromPersonCenter keeps the PersonActivity
 * controller in a field so a test can pause and resume it and see the saved profile.
 */
package com.example.kbjx.ui.person;

import static com.example.kbjx.ui.person.PersonActivityTest.login;
import static com.example.kbjx.ui.person.PersonActivityTest.tap;
import static com.example.kbjx.ui.person.PersonActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;

import com.example.kbjx.R;
import com.example.kbjx.ServerRule;
import com.example.kbjx.stubserver.StubServer;
import com.example.kbjx.view.wheelview.WheelView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/** Editing the profile from the person center. */
@RunWith(RobolectricTestRunner.class)
public class EditInfoActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Turns the wheels of the open wheel dialog by the given rows (a tap on a row) and presses OK. */
    static void chooseOnWheels(int... rows) {
        // Acts on whichever dialog was shown last, so the tap that opens the wheels must come just
        // before.
        Dialog dialog = ShadowDialog.getLatestDialog();
        int[] ids = {R.id.wv1, R.id.wv2, R.id.wv3};
        // Wheel i is tapped at its middle plus rows[i] × 36 dp: at density 1.0, 7 rows means y =
        // height/2 + 252, and negative rows go upward. Wheels beyond rows.length are left as they
        // are, and more than three values throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < rows.length; i++) {
            WheelView wheel = dialog.findViewById(ids[i]);
            float y = wheel.getHeight() / 2f + rows[i] * 36 * wheel.getResources().getDisplayMetrics().density;
            // Down and up at the same point and time make a tap, not a drag.
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, y, 0));
        }
        dialog.findViewById(R.id.tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the image picker that the activity started with a small image file. */
    static void pickImage(Activity activity, TemporaryFolder folder) throws Exception {
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        File file = folder.newFile();
        // try-with-resources closes the stream so the PNG is complete before its path is handed
        // back.
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        // The selected paths go back as a string list under select_result with RESULT_OK.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers SelectPointActivity, which the activity started, with a point and its address. */
    static void pickAddress(Activity activity, double lat, double lng, String address) {
        Intent select = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectPointActivity.class.getName(), select.getComponent().getClassName());
        // Answers with result code 2 rather than RESULT_OK, carrying the coordinates and the
        // address as extras.
        shadowOf(activity).receiveResult(select, 2,
                new Intent().putExtra("latitude", lat).putExtra("longtitude", lng).putExtra("address", address));
    }

    private ActivityController<PersonActivity> person;

    private EditInfoActivity openFromPersonCenter() {
        login("13800000001");
        person = Robolectric.buildActivity(PersonActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        tap(person.get(), R.id.edit_info_ll);
        // Unlike follow, this builds from the started intent without checking its target class.
        return Robolectric.buildActivity(EditInfoActivity.class, shadowOf(person.get()).getNextStartedActivity()).setup().get();
    }

    @Test
    public void editedProfileIsSavedAndShownInThePersonCenter() throws Exception {
        EditInfoActivity edit = openFromPersonCenter();
        // The seeded profile the form starts from.
        assertEquals("小明 男 22岁 星光科技", text(edit, R.id.name_et) + " " + text(edit, R.id.choose_sex_tv) + " "
                + text(edit, R.id.choose_age_tv) + " " + text(edit, R.id.company_et));

        tap(edit, R.id.choose_sex_rl);
        chooseOnWheels(1);
        tap(edit, R.id.choose_age_rl);
        chooseOnWheels(7);
        tap(edit, R.id.choose_hangye_rl);
        chooseOnWheels(7);
        assertEquals("女 25岁 教育-翻译", text(edit, R.id.choose_sex_tv) + " " + text(edit, R.id.choose_age_tv) + " "
                + text(edit, R.id.choose_hangye_tv));

        tap(edit, R.id.choose_head_iv);
        pickImage(edit, folder);
        // The avatar dialog must be closed once the picked image comes back.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        tap(edit, R.id.address_et);
        pickAddress(edit, 39.95, 116.45, "北京市朝阳区三里屯路19号");
        assertEquals("北京市朝阳区三里屯路19号", text(edit, R.id.address_et));
        ((EditText) edit.findViewById(R.id.name_et)).setText("小明明");
        tap(edit, R.id.submit_rl);

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        StubServer.User u = rule.server.user("13800000001");
        // The sex wheel's second choice is stored as 2, and coachlat comes from the picked point's
        // latitude.
        assertEquals("小明明 2 25 教育-翻译 北京市朝阳区三里屯路19号 39.95",
                u.realname + " " + u.sex + " " + u.year + " " + u.trade + " " + u.address + " " + u.coachlat);
        // The uploaded avatar must come back as a server image URL ending in .png or .jpg.
        assertTrue(u.avatar.matches("http://.*/img/u\\d+\\.(png|jpg)"));
        SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
        assertEquals("小明明", sp.getString("nickname", null));
        assertEquals(u.avatar, sp.getString("avatar", null));

        // Pausing and resuming the kept person center makes it show the saved name and age.
        person.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("小明明 25岁", text(person.get(), R.id.name_tv) + " " + text(person.get(), R.id.age_tv));
    }

    @Test
    public void untouchedFormKeepsAvatarAndSendsNoCoordinates() {
        EditInfoActivity edit = openFromPersonCenter();
        String avatar = rule.server.user("13800000001").avatar;

        // a cancelled picker and a cancelled map leave the form as it was
        tap(edit, R.id.choose_head_iv);
        // A cancelled pick returns RESULT_CANCELED with no data, and the form must ignore it.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        tap(edit, R.id.address_et);
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        tap(edit, R.id.submit_rl);

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        StubServer.User u = rule.server.user("13800000001");
        assertEquals("小明 1 22 IT 北京市东城区东直门南大街5号", u.realname + " " + u.sex + " " + u.year + " " + u.trade + " " + u.address);
        // With no point picked, coachlat stays null on the server.
        assertNull(u.coachlat);
        // The stored avatar still ends with the old value, so the untouched avatar was kept.
        assertTrue(u.avatar.endsWith(avatar));
    }
}
