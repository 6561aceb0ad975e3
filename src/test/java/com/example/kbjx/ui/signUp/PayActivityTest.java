/*
 * Tests the pay screen under Robolectric against the ServerRule server, paying a school sign-up
 * from the balance or through Alipay. The pay helper logs in, opens the screen as a school's page
 * would, picks a method and taps pay. The outcome is read from the toast, from whether the screen
 * is finishing, from the user's balance, and from the status of the newest sign-up on the server.
 * Alipay answers off the main thread, so those tests poll the looper until a toast shows.
 */
package com.example.kbjx.ui.signUp;

import static com.example.kbjx.ui.signUp.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.example.kbjx.R;
import com.example.kbjx.ServerRule;
import com.example.kbjx.stubserver.StubServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Paying a school sign-up with the balance or through Alipay. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @After
    public void resetAlipay() {
        // Sets Alipay back to refusing after each test, as alipayIsUnpaidUnlessGranted expects at
        // its start.
        PayTask.grant(false);
    }

    /** The pay screen as a school's page opens it, and the user's choice of method. */
    private static PayActivity pay(int school, String money, int method) {
        Screens.login("13800000001");
        // Type 1 is a school sign-up; the amount travels as a string.
        Intent intent = new Intent().putExtra("id", school).putExtra("money", money).putExtra("type", 1);
        PayActivity a = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        Screens.idle();
        tap(a, method);
        tap(a, R.id.pay_btn);
        return a;
    }

    /** The sign-up that this test made (the seed holds one before it). */
    private StubServer.SignUp made() {
        List<StubServer.SignUp> all = rule.server.signUps();
        // Takes the last one listed, so it is right only while tests add sign-ups after the seed.
        return all.get(all.size() - 1);
    }

    /** Idles the main looper until the Alipay thread's answer is shown (at most 5 s). */
    private static String alipayAnswer() throws InterruptedException {
        // Polls up to 500 times at 10 ms apart, about 5 s, and returns null if no toast shows.
        for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void balancePaysAtOnceAndNoMethodIsRefused() {
        // Tapping the amount text chooses no method, so pay is refused and the server still holds
        // only its seed sign-up.
        PayActivity a = pay(1, "3800.00", R.id.jine_tv);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rule.server.signUps().size());

        tap(a, R.id.yue_rl);
        tap(a, R.id.pay_btn);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        // 5000.00 less 3800.00 leaves 1200.00, and the new sign-up's status is 1, paid.
        assertEquals("1200.00", rule.server.user("13800000001").money.toPlainString());
        assertEquals(1, made().status);
    }

    @Test
    public void shortBalanceIsRefusedWithTheServersMessage() {
        rule.server.user("13800000001").money = new java.math.BigDecimal("100.00");
        PayActivity a = pay(1, "3800.00", R.id.yue_rl);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // The sign-up is created before the payment fails, so it stays with status 0.
        assertEquals(0, made().status);
    }

    @Test
    public void alipayIsUnpaidUnlessGranted() throws InterruptedException {
        PayActivity a = pay(2, "4200.00", R.id.alipay_rl);
        assertEquals("支付失败", alipayAnswer());
        assertFalse(a.isFinishing());
        assertEquals(0, made().status);

        PayTask.grant(true);
        // The toast is cleared so that the poll waits for the new answer and does not return the
        // earlier "支付失败".
        ShadowToast.reset();
        tap(a, R.id.pay_btn);
        assertEquals("支付成功", alipayAnswer());
        assertTrue(a.isFinishing());
        assertEquals(1, made().status);
    }
}
