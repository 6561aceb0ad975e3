/*
 * Robolectric tests for the balance screen and the recharge screen, using the login, navigation,
 * tap and toast helpers of PersonActivityTest. addRecords inserts records at the front of the stub
 * user's list, so the last one added comes first. The records list loads in pages of ten: an
 * upward drag fetches the next page and a downward drag reloads the first. A recharge goes through
 * PayTask, whose outcome a test sets with grant. The @After step revokes that grant so a granted
 * payment does not carry into the next test.
 */
package com.example.kbjx.ui.person;

import static com.example.kbjx.ui.person.PersonActivityTest.awaitToast;
import static com.example.kbjx.ui.person.PersonActivityTest.follow;
import static com.example.kbjx.ui.person.PersonActivityTest.login;
import static com.example.kbjx.ui.person.PersonActivityTest.open;
import static com.example.kbjx.ui.person.PersonActivityTest.tap;
import static com.example.kbjx.ui.person.PersonActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.example.kbjx.R;
import com.example.kbjx.ServerRule;
import com.example.kbjx.stubserver.StubServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The balance with its records, and a recharge through Alipay. */
@RunWith(RobolectricTestRunner.class)
public class BalanceActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @After
    public void resetAlipay() {
        PayTask.grant(false);
    }

    /** Gives the user n records on the server, the newest named "记录n". */
    private void addRecords(int n) {
        // With n = 3 the records are inserted in the order 1, 2, 3, each at index 0, so the list
        // begins 记录3, 记录2, 记录1 ahead of anything already there; each costs -1.00.
        for (int i = 1; i <= n; i++) {
            StubServer.Record r = new StubServer.Record();
            r.watername = "记录" + i;
            r.changeType = "-1.00";
            rule.server.user("13800000001").records.add(0, r);
        }
    }

    /**
     * Starts from PersonActivity and follows the started intent, so the person center's entry row
     * is covered too.
     */
    private static BalanceActivity openBalance() {
        PersonActivity person = open();
        tap(person, R.id.balance_rl);
        return follow(person, BalanceActivity.class);
    }

    private static RechargeActivity openRecharge(BalanceActivity balance) {
        tap(balance, R.id.recharge_ll);
        return follow(balance, RechargeActivity.class);
    }

    private static RecyclerView rows(BalanceActivity activity) {
        return activity.findViewById(R.id.balance_rv);
    }

    private static int count(BalanceActivity activity) {
        return rows(activity).getAdapter().getItemCount();
    }

    private static String firstRow(BalanceActivity activity) {
        // findViewHolderForAdapterPosition returns null when row 0 is not laid out, so callers
        // scroll to the top first, as pull(activity, 0, …) does.
        View row = rows(activity).findViewHolderForAdapterPosition(0).itemView;
        return ((TextView) row.findViewById(R.id.name_tv)).getText().toString();
    }

    /** Scrolls the list to row, then drags a finger by dy (down > 0 refreshes, up < 0 loads more). */
    private static void pull(BalanceActivity activity, int row, int dy) {
        // The idle after the scroll lets the list lay out at the target row before the drag
        // starts.
        rows(activity).scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        View layout = activity.findViewById(R.id.refresh_layout);
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 300, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves, 10 ms apart, each adding a tenth of dy: with dy = -300 the finger goes
            // 270, 240, …, 0, and the up lands at 0.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 50, 300 + dy * i / 10f, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 50, 300 + dy, 0));
        // Runs only the work due in the next 200 ms, enough for the stub response and the list
        // update.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void balanceShowsMoneyAndFirstPageAndOpensRecharge() {
        login("13800000001");
        addRecords(3);
        BalanceActivity activity = openBalance();

        // 5000.00 is the stub account's starting balance, and three records fit in the first page.
        assertEquals("5000.00", text(activity, R.id.yue_tv));
        assertEquals(3, count(activity));

        openRecharge(activity);
    }

    @Test
    public void recordsComeInPagesOfTenAndRefreshStartsOver() {
        login("13800000001");
        // Twelve records make a page of 10 and a short page of 2.
        addRecords(12);
        BalanceActivity activity = openBalance();
        assertEquals(10, count(activity));

        RecyclerView.LayoutManager layout = rows(activity).getLayoutManager();
        rule.server.down = true; // a failed page is told and asked for again
        pull(activity, 9, -300);
        // The failed page shows a toast that carries the 503 status.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("503"));
        rule.server.down = false;
        pull(activity, 9, -300);
        assertEquals(12, count(activity));
        assertSame(layout, rows(activity).getLayoutManager()); // the list keeps its place
        // Ten more records added after the short page are not fetched by an upward pull, because
        // paging has ended.
        addRecords(10);
        pull(activity, 11, -300); // the short page ended the list: no third page
        assertEquals(12, count(activity));

        pull(activity, 0, 300);
        assertEquals(10, count(activity));
        // The refresh returns the newest ten. The second addRecords numbered them 1 to 10 again,
        // and the tenth was inserted last at the front, so 记录10 heads the list.
        assertEquals("记录10", firstRow(activity));
    }

    @Test
    public void rechargeThroughAlipayRaisesTheBalance() throws InterruptedException {
        login("13800000001");
        RechargeActivity activity = openRecharge(openBalance());
        ((EditText) activity.findViewById(R.id.jine_et)).setText("100");
        tap(activity, R.id.alipay_rl);
        // The grant is set before the recharge tap, so the payment the tap starts succeeds.
        PayTask.grant(true);
        tap(activity, R.id.recharge_btn);

        assertEquals("充值成功", awaitToast());
        assertTrue(activity.isFinishing());
        StubServer.User user = rule.server.user("13800000001");
        // 5000.00 + 100 = 5100.00, and the newest record carries the +100.00.
        assertEquals("5100.00", user.money.toPlainString());
        assertEquals("+100.00", user.records.get(0).changeType);
    }

    @Test
    public void rechargeRefusesMissingAmountOrMethodAndAnUnpaidOrder() throws InterruptedException {
        login("13800000001");
        RechargeActivity activity = openRecharge(openBalance());
        // The amount is checked before the payment method, so an empty form is refused for the
        // amount first.
        tap(activity, R.id.recharge_btn);
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.jine_et)).setText("100");
        tap(activity, R.id.recharge_btn);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());

        // Clears the earlier refusal toasts so that only the toast from the unpaid order can be
        // read next.
        ShadowToast.reset();
        tap(activity, R.id.alipay_rl);
        tap(activity, R.id.recharge_btn);
        assertEquals("充值失败", awaitToast());
        assertFalse(activity.isFinishing());
        // No grant is set in this test, so the order stays unpaid, the screen stays open and the
        // balance keeps its 5000.00.
        assertEquals("5000.00", rule.server.user("13800000001").money.toPlainString());
    }
}
