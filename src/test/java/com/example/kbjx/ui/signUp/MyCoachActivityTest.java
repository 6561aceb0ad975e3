/*
 * Tests the coach page under Robolectric against the ServerRule server: that leaving early stays
 * quiet, the shown details, sign-up leading to payment, and rating. Tests log in through Screens,
 * open the page for coach 101, and act with Screens.tap, which moves the clock past the click
 * guard. Label rows are reached through the RecyclerView's bound view holders, and what rating
 * sends is checked in the server's rating record for the coach.
 */
package com.example.kbjx.ui.signUp;

import static com.example.kbjx.ui.signUp.Screens.tap;
import static com.example.kbjx.ui.signUp.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.example.kbjx.R;
import com.example.kbjx.ServerRule;
import com.example.kbjx.http.api.HttpClient;
import com.example.kbjx.stubserver.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** A coach's page, signing up, refund and rating with labels. */
@RunWith(RobolectricTestRunner.class)
public class MyCoachActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private static MyCoachActivity open() {
        // Coach 101 is the only coach these tests open; the id goes in the "id" extra.
        MyCoachActivity a = Robolectric.buildActivity(MyCoachActivity.class, new Intent().putExtra("id", 101)).setup().get();
        Screens.idle();
        return a;
    }

    private static <T extends View> T cell(MyCoachActivity a, int grid, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so a
        // position off screen fails here with a NullPointerException.
        return ((RecyclerView) a.findViewById(grid)).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void leavingBeforeThePageArrivesIsQuiet() {
        Screens.login("13800000001");
        // Runs the whole lifecycle down to destroy before idling, so the page reply comes in after
        // the screen has gone.
        Robolectric.buildActivity(MyCoachActivity.class, new Intent().putExtra("id", 101)).create().start().resume()
                .pause().stop().destroy(); // back, before the reply is in
        Screens.idle();
        assertEquals(null, ShadowToast.getLatestToast());
    }

    @Test
    public void pageShowsTheCoachAndSignUpOpensPay() {
        Screens.login("13800000001");
        MyCoachActivity a = open();
        assertEquals("刘教练", text(a, R.id.name_tv));
        assertEquals("C1驾照", text(a, R.id.jiazhao_tv));
        assertEquals("3000.00", text(a, R.id.price_tv));
        assertEquals(6, ((RecyclerView) a.findViewById(R.id.label_rv)).getAdapter().getItemCount());
        // Position 0 of the label grid shows its count in brackets.
        assertEquals("(3)", ((TextView) cell(a, R.id.label_rv, 0, R.id.pingjia_num_tv)).getText().toString());

        tap(a, R.id.sign_up_btn);
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(101, pay.getIntExtra("id", 0));
        // Type 2 marks a coach sign-up for the pay screen; the school page sends 1.
        assertEquals(2, pay.getIntExtra("type", 0));
    }

    @Test
    public void finishedStudentRatesWithLabelsThatToggle() {
        Screens.login("13900000001");
        // Made while the coach's session is current; the student then logs in, so the page loads
        // with the student's cookie.
        HttpClient.Builder.getYunJiServer().studentend(1).toBlocking().single();
        Screens.login("13800000002");
        MyCoachActivity a = open();
        assertEquals(View.VISIBLE, a.findViewById(R.id.to_pingjia_ll).getVisibility());

        // Tapping label 0 lifts its count from 3 to 4 and colours it; label 3 is tapped twice, so
        // it goes back to "0".
        tap(cell(a, R.id.pingjia_rv, 0, R.id.label_ll));
        tap(cell(a, R.id.pingjia_rv, 3, R.id.label_ll));
        assertEquals("4", ((TextView) cell(a, R.id.pingjia_rv, 0, R.id.pingjia_num_tv)).getText().toString());
        assertEquals(a.getResources().getColor(R.color.light_orange_color),
                ((TextView) cell(a, R.id.pingjia_rv, 0, R.id.label_tv)).getCurrentTextColor());
        tap(cell(a, R.id.pingjia_rv, 3, R.id.label_ll));
        assertEquals("0", ((TextView) cell(a, R.id.pingjia_rv, 3, R.id.pingjia_num_tv)).getText().toString());

        tap(a, R.id.do_cai_ll);
        View stars = a.findViewById(R.id.pingjia_star);
        // A single ACTION_UP at 70% of the bar's width; the scoreSum check below shows it counts
        // as the fourth star.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, stars.getWidth() * 0.7f, 1, 0));
        tap(a, R.id.submit_pingjia_btn);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        StubServer.User coach = rule.server.user("13900000001");
        assertEquals(Map.of(1, 4, 2, 2, 5, 1), coach.rating.labels);
        // The do_cai tap above is counted as one dislike.
        assertEquals(1, coach.rating.nolike);
        assertEquals(13.0, coach.rating.scoreSum, 1e-9); // 9 + the fourth star, taken whole
    }
}
