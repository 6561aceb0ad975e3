/*
 * Tests a school's page under Robolectric against the ServerRule server: the shown details,
 * sign-up leading to payment, going back, zan and cai votes, rating, and refund. Every test logs
 * in first in @Before, and open can sign up and pay for school 1 from the balance before the page
 * starts, so that it loads as already paid. Checks read views, the drawable resource behind icons,
 * the next started Intent, and the server's records for the school and the user.
 */
package com.example.kbjx.ui.signUp;

import static com.example.kbjx.ui.signUp.Screens.tap;
import static com.example.kbjx.ui.signUp.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.kbjx.R;
import com.example.kbjx.ServerRule;
import com.example.kbjx.ui.MainActivity;
import com.example.kbjx.view.StarBar;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A school's page, signing up, refund and rating. */
@RunWith(RobolectricTestRunner.class)
public class MySchoolActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Runs before each test, so the payment in open(true) has a session.
     */
    @Before
    public void logIn() {
        Screens.login("13800000001");
    }

    private static ActivityController<MySchoolActivity> open(boolean paid) {
        if (paid) {
            // Pays 3800.00 for school 1 before the screen is built, so the first load already
            // shows the paid state.
            Screens.payFromBalance(1, 1, "3800.00");
        }
        ActivityController<MySchoolActivity> c = Robolectric.buildActivity(MySchoolActivity.class,
                new Intent().putExtra("id", 1)).setup();
        Screens.idle();
        return c;
    }

    private static int image(MySchoolActivity a, int id) {
        // Gives the resource id the icon's current drawable was made from, so a toggle can be
        // checked by id.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pageShowsTheSchoolAndSignUpOpensPay() {
        MySchoolActivity a = open(false).get();
        assertEquals("东城驾校", text(a, R.id.school_name_tv));
        assertEquals("4.5分", text(a, R.id.fen_tv));
        assertEquals("王建国", text(a, R.id.fuzeren_tv));
        assertEquals("4800.00", text(a, R.id.cankao_price_tv));
        assertEquals("12", text(a, R.id.like_tv));
        assertTrue(text(a, R.id.detail_ctv).startsWith("东城驾校成立于2001年"));
        // Child 1 of the banner is read as its counter, "1/2" for the first of two images.
        assertEquals("1/2", ((TextView) ((Banner) a.findViewById(R.id.banner)).getChildAt(1)).getText().toString());

        tap(a, R.id.sign_up_btn);
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(1, pay.getIntExtra("id", 0));
        assertEquals("3800.00", pay.getStringExtra("money"));
        assertEquals(1, pay.getIntExtra("type", 0));

        tap(a, R.id.back_tv);
        // Back opens MainActivity instead of only finishing.
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedUpUserRatesOnceThenRefunds() {
        ActivityController<MySchoolActivity> c = open(true);
        MySchoolActivity a = c.get();
        // Trace: cai lights up; zan lights up and greys cai; zan again greys itself; a third zan
        // leaves the text main_blue.
        tap(a, R.id.do_cai_ll);
        assertEquals(R.drawable.img_cai, image(a, R.id.do_cai_iv));
        tap(a, R.id.do_zan_ll);
        assertEquals(R.drawable.img_zan, image(a, R.id.do_zan_iv));
        assertEquals(R.drawable.gray_cai, image(a, R.id.do_cai_iv));
        tap(a, R.id.do_zan_ll);
        assertEquals(R.drawable.gray_zan, image(a, R.id.do_zan_iv));
        tap(a, R.id.do_zan_ll);
        assertEquals(a.getResources().getColor(R.color.main_blue), ((TextView) a.findViewById(R.id.do_zan_tv)).getCurrentTextColor());

        ((StarBar) a.findViewById(R.id.pingjia_star)).setStarMark(2.3f);
        tap(a, R.id.submit_pingjia_btn);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals(12.0, rule.server.school(1).rating.scoreSum, 1e-9); // 9 + 2.3 stars taken whole as 3

        // Pausing and resuming reloads the page: likes go 12 to 13 and the score 4.5 to 4.0, and
        // the rating block is hidden once rated.
        c.pause().resume();
        Screens.idle();
        assertEquals("13", text(a, R.id.like_tv));
        assertEquals("4.0分", text(a, R.id.fen_tv));
        assertEquals(View.GONE, a.findViewById(R.id.pingjia_ll).getVisibility());

        tap(a, R.id.refund_btn);
        assertEquals("退款成功", ShadowToast.getTextOfLatestToast());
        // The user starts with 5000.00; paying 3800.00 left 1200.00, and the refund adds 3800.00
        // back.
        assertEquals("5000.00", rule.server.user("13800000001").money.toPlainString());
    }
}
