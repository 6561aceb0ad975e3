/*
 * Drives the launcher screen under Robolectric against the ServerRule server, and steers login
 * state through the "LoginInfo" preferences and the session cookie. Each test builds MainActivity
 * through its full lifecycle, then reads the started intent with shadowOf to see where the user
 * was sent. In the drawer test, the server login comes before the screen is built, so the person
 * endpoint answers status 1 until logout empties the preferences, the stored cookie and the server
 * session.
 */
package com.example.kbjx.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.example.http.utils.Constant;
import com.example.kbjx.R;
import com.example.kbjx.ServerRule;
import com.example.kbjx.http.api.HttpClient;
import com.example.kbjx.ui.login.LoginActivity;
import com.example.kbjx.ui.myStudent.MyStudentsActivity;
import com.example.kbjx.ui.person.BecomeCoachActivity;
import com.example.kbjx.ui.person.PersonActivity;
import com.example.kbjx.ui.signUp.MySignUpActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The launcher sends a user not logged in to the login screen and shows a logged-in one the home screen.
 * The drawer opens the user's screens and logs out.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void userNotLoggedInLandsOnLogin() {
        // With no "isLogin" flag stored, setup alone starts LoginActivity and finishes the
        // launcher.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loggedInUserSeesTabsAndName() {
        // commit writes synchronously, so the flag and nickname are stored before onCreate reads
        // them.
        RuntimeEnvironment.getApplication().getSharedPreferences("LoginInfo", Context.MODE_PRIVATE).edit()
                .putBoolean("isLogin", true).putString("nickname", "小王").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Draining the main looper runs the posted work that fills the tabs and the name before
        // the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = activity.findViewById(R.id.main_tab);
        assertEquals(2, tabs.getTabCount());
        assertEquals("驾校", tabs.getTabAt(0).getText().toString());
        assertEquals("教练", tabs.getTabAt(1).getText().toString());
        assertEquals("小王", ((TextView) activity.findViewById(R.id.name_tv)).getText().toString());
    }

    private static int personStatus() {
        return HttpClient.Builder.getYunJiServer().getPersonData().toBlocking().single().get("status").getAsInt();
    }

    /** Taps a drawer entry and names the activity it starts. */
    private static String tap(MainActivity activity, int id) {
        // Two seconds of looper time let delayed work from setup or an earlier tap run out. The
        // idle after the click delivers what the click posted, and only then is the started intent
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the intent off the queue, so each tap on the same activity
        // sees only its own.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void drawerOpensScreensAndLogOutEndsTheSession() {
        Context app = RuntimeEnvironment.getApplication();
        // This login sets the cookie on the server side, and the preferences below mirror what the
        // app would store.
        HttpClient.Builder.getYunJiServer().doLogin("13800000001", "123456").toBlocking().single();
        app.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE).edit()
                .putBoolean("isLogin", true).putInt("id", 1).putString("nickname", "小明").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(PersonActivity.class.getName(), tap(activity, R.id.person_ll));
        assertEquals(MySignUpActivity.class.getName(), tap(activity, R.id.my_signup_ll));
        assertEquals(MyStudentsActivity.class.getName(), tap(activity, R.id.my_students_ll));
        assertEquals(BecomeCoachActivity.class.getName(), tap(activity, R.id.become_coach_ll));
        assertEquals(1, personStatus());

        assertEquals(LoginActivity.class.getName(), tap(activity, R.id.login_out_ll));
        assertTrue(activity.isFinishing());
        // Logout must remove every key, not only isLogin.
        assertTrue(app.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE).getAll().isEmpty());
        assertEquals("", Constant.getString(app, "cookie"));
        assertEquals(0, personStatus());

        // A fresh launch after logout must route to login again.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
    }
}
