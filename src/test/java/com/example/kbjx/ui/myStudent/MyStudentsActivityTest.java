/*
 * Robolectric tests that drive the coach's student list and the student detail screen against the
 * stub server held by ServerRule. Each test first calls login, which fetches the user through the
 * HTTP client and writes it into the LoginInfo preferences. It then opens MainActivity and follows
 * each started intent into the next screen. Helpers tap views, idle the main looper, and fake
 * finger drags on the refresh layout. The tests cover marking a study finished, a detail screen
 * destroyed before its data arrives, a learner who is refused, and paging in tens.
 */
package com.example.kbjx.ui.myStudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.example.kbjx.R;
import com.example.kbjx.ServerRule;
import com.example.kbjx.http.api.HttpClient;
import com.example.kbjx.stubserver.StubServer;
import com.example.kbjx.ui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

/** A coach's students and a student's page. */
@RunWith(RobolectricTestRunner.class)
public class MyStudentsActivityTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets a fresh rule whose server
     * it can seed or switch down.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * The password is fixed, so only the mobile selects the account; commit() writes
     * synchronously, so the preferences are in place before any activity is built.
     */
    private static void login(String mobile) {
        // toBlocking().single() waits for the one response; a failed request throws here and fails
        // the test.
        JsonObject u = HttpClient.Builder.getYunJiServer().doLogin(mobile, "123456").toBlocking().single()
                .getAsJsonObject("result").getAsJsonObject("userinfo");
        RuntimeEnvironment.getApplication().getSharedPreferences("LoginInfo", Context.MODE_PRIVATE).edit()
                .putInt("id", u.get("id").getAsInt()).putString("nickname", u.get("nickname").getAsString())
                .putString("realname", u.get("realname").getAsString()).putString("mobile", mobile)
                .putString("avatar", u.get("avatar").getAsString()).putInt("type", u.get("type").getAsInt())
                .putBoolean("isLogin", true).commit();
    }

    /** Runs what is posted and moves the clock past PerfectClickListener's 1 s guard. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    private static void tap(View v) {
        v.performClick();
        idle();
    }

    /**
     * getNextStartedActivity pops the oldest started intent. If nothing was started it returns
     * null, and getComponent() throws. The target is rebuilt from the same intent so its extras
     * carry over, and the idle lets its first loads finish.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, next).setup().get();
        idle();
        return activity;
    }

    /**
     * Goes through the MainActivity menu item rather than building the list directly, so the tap
     * handler and the started intent are covered too.
     */
    private static MyStudentsActivity openFromDrawer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(main.findViewById(R.id.my_students_ll));
        return follow(main, MyStudentsActivity.class);
    }

    /** A finger pulls the list down (dy > 0, refresh) or up (dy < 0, load more). */
    private static void pull(View layout, float dy) {
        // All three events share down time t, with the move 50 ms after the down; with dy = -400
        // the finger goes from y 300 to y -100.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 300 + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 300 + dy, 0));
        idle();
    }

    /**
     * Returns the resource id the ImageView's drawable was created from, so icons can be compared
     * with R.mipmap ids; a view that is not an ImageView throws ClassCastException.
     */
    private static int resId(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * findViewsWithText matches any view whose text contains t, ignoring case, so a text that
     * shows up in two views also fails; t doubles as the failure message.
     */
    private static void assertShows(View root, String... texts) {
        for (String t : texts) {
            ArrayList<View> found = new ArrayList<>();
            root.findViewsWithText(found, t, View.FIND_VIEWS_WITH_TEXT);
            assertEquals(t, 1, found.size());
        }
    }

    @Test
    public void coachOpensStudentAndMarksHerStudyFinished() {
        login("13900000001");
        MyStudentsActivity list = openFromDrawer();
        RecyclerView rv = list.findViewById(R.id.students_rv);
        // The seeded coach starts with exactly one sign-up, so one row.
        assertEquals(1, rv.getAdapter().getItemCount());
        View row = rv.getChildAt(0);
        assertEquals(R.mipmap.img_girl_red, resId(row, R.id.sex_iv));
        assertShows(row, "小红", "20岁", "教育", "学生", "北京市海淀区学院路37号");

        tap(row.findViewById(R.id.detail_btn));
        View detail = follow(list, StudentDetailActivity.class).getWindow().getDecorView();
        assertShows(detail, "小红", "20岁", "教育", "学生", "2019-03-01 10:00");
        assertEquals(R.mipmap.img_jinxingzhong, resId(detail, R.id.status_iv));

        // Confirming must update the icon, disable the button and change the server's first
        // sign-up to status 2, all checked below.
        tap(detail.findViewById(R.id.sure_btn));
        assertTrue(ShadowToast.showedToast("结业成功"));
        assertEquals(R.mipmap.img_yiwancheng, resId(detail, R.id.status_iv));
        assertFalse(detail.findViewById(R.id.sure_btn).isEnabled());
        assertEquals(2, rule.server.signUps().get(0).status);
    }

    @Test
    public void leavingBeforeTheStudentArrivesIsQuiet() {
        login("13900000001");
        // Only create() runs before destroy(), so the request for the student id is still pending;
        // after idling, no toast may appear.
        Robolectric.buildActivity(StudentDetailActivity.class, new Intent().putExtra("id", rule.server.signUps().get(0).userId))
                .create().destroy();
        idle();
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void learnerIsToldThatHeIsNoCoach() {
        login("13800000001");
        MyStudentsActivity list = openFromDrawer();
        // A learner gets a toast and the list is never given an adapter, hence the null check.
        assertTrue(ShadowToast.showedToast("您还不是教练"));
        assertNull(((RecyclerView) list.findViewById(R.id.students_rv)).getAdapter());
    }

    @Test
    public void pagesOfTenLoadMoreUntilShortPageAndRefreshStartsOver() {
        // Eleven more sign-ups plus the seeded one make twelve: a first page of 10, then a short
        // page of 2.
        for (int i = 0; i < 11; i++) {
            StubServer.SignUp s = new StubServer.SignUp();
            s.id = 100 + i;
            s.userId = 1;
            s.type = 2;
            s.scid = 101;
            s.status = 1;
            rule.server.add(s);
        }
        login("13900000001");
        MyStudentsActivity list = openFromDrawer();
        RecyclerView rv = list.findViewById(R.id.students_rv);
        View layout = list.findViewById(R.id.refresh_layout);
        assertEquals(10, rv.getAdapter().getItemCount());

        // Scrolls to the last loaded row so that the upward drag reaches the end of the list and
        // asks for more.
        rv.scrollToPosition(9);
        idle();
        // The same layout manager afterwards shows that the second page was appended without
        // rebuilding the list.
        RecyclerView.LayoutManager kept = rv.getLayoutManager();
        rule.server.down = true; // a failed page is asked for again
        pull(layout, -400);
        rule.server.down = false;
        pull(layout, -400);
        // 10 + 2 = 12 after the retry.
        assertEquals(12, rv.getAdapter().getItemCount());
        assertSame(kept, rv.getLayoutManager());
        rv.scrollToPosition(11);
        idle();
        // The short page of 2 ended the list, so a further pull leaves the count at 12.
        pull(layout, -400);
        assertEquals(12, rv.getAdapter().getItemCount());

        rv.scrollToPosition(0);
        idle();
        // Back at the top, a downward pull reloads from the first page, so the count drops to 10.
        pull(layout, 400);
        assertEquals(10, rv.getAdapter().getItemCount());
    }
}
