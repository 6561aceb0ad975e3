/*
 * Tests the list of the user's sign-ups under Robolectric against the ServerRule server: two tabs,
 * pages of 10, pull to refresh and pull to load more, a failed page and opening a row. @Before
 * creates the data through the server API and then opens the screen. The helpers flatten a row's
 * texts and drive pulls by sending touch events to the list's parent, the refresh layout. Item
 * counts after each pull show which page was loaded or whether the list was reset.
 */
package com.example.kbjx.ui.signUp;

import static com.example.kbjx.ui.signUp.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.kbjx.R;
import com.example.kbjx.ServerRule;
import com.example.kbjx.http.api.HttpClient;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My sign-ups, two tabs of pages of 10 with refresh and load more. */
@RunWith(RobolectricTestRunner.class)
public class MySignUpActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private MySignUpActivity activity;

    /** 11 school sign-ups (10 refunded, the newest paid) and one unpaid coach sign-up. */
    @Before
    public void signUps() {
        Screens.login("13800000001");
        // Loop trace: i from 0 to 10 gives schools 1, 2, 3 in turn; i = 10 is school 10 % 3 + 1 =
        // 2 at 4200.00, the only one left paid.
        String[] money = {"3800.00", "4200.00", "3500.00"};
        for (int i = 0; i <= 10; i++) {
            Screens.payFromBalance(i % 3 + 1, 1, money[i % 3]);
            if (i < 10) {
                HttpClient.Builder.getYunJiServer().refund(1, i % 3 + 1).toBlocking().single();
            }
        }
        // Added but never paid, so the coach tab has an unpaid row for coach 102.
        HttpClient.Builder.getYunJiServer().addSignUp(102, 2, "2800.00").toBlocking().single();
        activity = Robolectric.buildActivity(MySignUpActivity.class).setup().get();
        idle();
    }

    /**
     * Depth-first, each TextView's text followed by "|", in child order; other leaf views add
     * nothing.
     */
    private static String texts(View v) {
        if (!(v instanceof ViewGroup)) {
            return v instanceof TextView ? ((TextView) v).getText() + "|" : "";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            out.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }

    /** Scrolls the list to a row, then a finger drags over the refresh layout from fromY to toY. */
    private static void pull(RecyclerView rv, int row, float fromY, float toY) {
        rv.scrollToPosition(row);
        idle();
        // Down at fromY, a move to the midpoint, a move to toY, and up at toY, 10 ms apart at x
        // 100.
        float[] ys = {fromY, (fromY + toY) / 2, toY, toY};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            ((View) rv.getParent()).dispatchTouchEvent(MotionEvent.obtain(0, i * 10, actions[i], 100, ys[i], 0));
        }
        idle();
    }

    @Test
    public void schoolTabPagesRefreshesAndOpensASchool() {
        RecyclerView rv = activity.findViewById(R.id.singup_school_rv);
        // The first page holds 10 of the 11 school sign-ups; the newest, school 2 at 4200.00, is
        // first.
        assertEquals(10, rv.getAdapter().getItemCount());
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(texts(first).startsWith("西城驾校|北京市西城区阜成门外大街9号|￥|4200.00|2"));
        TextView status = first.findViewById(R.id.pay_status);
        assertEquals("已支付", status.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.main_blue), status.getCurrentTextColor());

        // Dragging up at the last row loads the second page, which holds the eleventh item.
        pull(rv, 9, 600, 100);
        assertEquals(11, rv.getAdapter().getItemCount());
        // Dragging down at the top refreshes and returns to the first page only.
        pull(rv, 0, 100, 600);
        assertEquals(10, rv.getAdapter().getItemCount());
        pull(rv, 9, 600, 100); // refresh starts the paging over
        assertEquals(11, rv.getAdapter().getItemCount());

        rv.scrollToPosition(0);
        idle();
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MySchoolActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("id", 0));
    }

    @Test
    public void coachTabLoadsWhenChosenAndTheSegmentsFollow() {
        ((TabLayout) activity.findViewById(R.id.signup_tab)).getTabAt(1).select();
        idle();
        assertEquals(R.drawable.shape_left_radiu_white, shadowOf(activity.findViewById(R.id.left_ll).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.shape_right_radiu_blue, shadowOf(activity.findViewById(R.id.right_ll).getBackground()).getCreatedFromResId());

        RecyclerView rv = activity.findViewById(R.id.singup_coach_rv);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(texts(row), texts(row).startsWith("陈教练|"));
        row.performClick();
        assertEquals(102, shadowOf(activity).getNextStartedActivity().getIntExtra("id", 0));
    }

    @Test
    public void aFailedPageIsAskedForAgainAndTheListKeepsItsPlace() {
        RecyclerView rv = activity.findViewById(R.id.singup_school_rv);
        RecyclerView.LayoutManager layout = rv.getLayoutManager();
        rule.server.down = true;
        pull(rv, 9, 600, 100);
        // While the server is down the page fails with a toast that holds the 503 status.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("503"));
        rule.server.down = false;
        pull(rv, 9, 600, 100);
        assertEquals(11, rv.getAdapter().getItemCount());
        // The retry refills the same list without replacing its layout manager.
        assertSame(layout, rv.getLayoutManager());
    }
}
