/*
 * Drives the person center screen under Robolectric against the in-process server that ServerRule
 * provides, checking the profile, the contact and balance routes and Alipay binding. Each test
 * first logs in with the server (login and store) so that the session and the saved login prefs
 * match what the app expects. It then opens screens either from the drawer or directly, and steps
 * the main looper by hand after every action. Results are read back from views, from the next
 * started Intent, from the latest toast, or from the server's records of the user.
 */
package com.example.kbjx.ui.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.AuthTask;
import com.example.kbjx.R;
import com.example.kbjx.ServerRule;
import com.example.kbjx.bean.PersonBean;
import com.example.kbjx.http.api.HttpClient;
import com.example.kbjx.ui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The person center, opened from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class PersonActivityTest {
    /**
     * Gives each test a fresh server; the tests read its records through rule.server, as in
     * user(mobile).
     */
    @Rule
    public ServerRule rule = new ServerRule();

    @After
    public void resetAlipay() {
        // Sets Alipay back to refusing after every test, so that alipayBindsOnlyWhenAlipayGrants
        // can expect a refusal before it grants.
        AuthTask.grant(false);
    }

    /** Stores what the login screen stores for a login answer (the session cookie is kept). */
    static void store(JsonObject answer) {
        // Reads the answer from its result.userinfo object, so the answer must carry every field
        // that is put below; a missing one fails with a NullPointerException on get.
        JsonObject u = answer.getAsJsonObject("result").getAsJsonObject("userinfo");
        // Writes to the "LoginInfo" prefs with commit(), so the values are on disk before the next
        // activity reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("LoginInfo", Context.MODE_PRIVATE).edit()
                .putInt("id", u.get("id").getAsInt()).putString("nickname", u.get("nickname").getAsString())
                .putString("realname", u.get("realname").getAsString()).putString("mobile", u.get("mobile").getAsString())
                .putString("avatar", u.get("avatar").getAsString()).putInt("type", u.get("type").getAsInt())
                .putBoolean("isLogin", true).commit();
    }

    static void login(String mobile) {
        // Logs in with the fixed password "123456" and blocks for the single reply, so the session
        // is set before any screen starts.
        store(HttpClient.Builder.getYunJiServer().doLogin(mobile, "123456").toBlocking().single());
    }

    /** Taps past PerfectClickListener's 1 s guard and lets what is posted run. */
    static void tap(Activity activity, int id) {
        // Advancing the clock 2 s first puts this click beyond the 1 s window since any earlier
        // tap; without it a second tap in one test would be dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Idles until a toast shows (the Alipay stand-ins answer on threads of their own). */
    static String awaitToast() throws InterruptedException {
        // Polls at most 500 times with 10 ms apart, about 5 s, and returns null if no toast came
        // by then.
        for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        // Reads the Intent the last tap started and fails if it targets another class, then starts
        // that screen with the same Intent.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void leavingBeforeTheProfileArrivesIsQuiet() {
        login("13800000001");
        // Destroys the screen before the looper runs, so the profile reply lands after destroy;
        // the null toast shows nothing is shown for it.
        Robolectric.buildActivity(PersonActivity.class).create().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void drawerOpensProfileAndServiceNumberDials() {
        login("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.person_ll);
        PersonActivity activity = follow(main, PersonActivity.class);

        assertEquals("小明", text(activity, R.id.name_tv));
        // Checks the exact resource the sex icon was inflated from.
        assertEquals(R.mipmap.img_boy, shadowOf(((ImageView) activity.findViewById(R.id.sex_iv)).getDrawable()).getCreatedFromResId());
        assertEquals("22岁", text(activity, R.id.age_tv));
        assertEquals("IT - 程序员", text(activity, R.id.job_tv));
        assertEquals("5000.00", text(activity, R.id.balance_tv));
        assertEquals("13800000001", text(activity, R.id.phone_tv));
        assertEquals("400-800-1234", text(activity, R.id.kefu_phone_tv));

        // The service number shown above comes back as the tel: URI of a dial Intent.
        tap(activity, R.id.contact_kefu_rl);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getData().toString());
    }

    static PersonActivity open() {
        PersonActivity activity = Robolectric.buildActivity(PersonActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static PersonBean.MessageBean info(Activity from, Class<?> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // The started screen gets the whole person as the serializable "info" extra.
        return ((PersonBean) next.getSerializableExtra("info")).getMessage();
    }

    @Test
    public void balanceAndEditCarryThePersonAndABoundPhoneIsNotBoundAgain() {
        login("13900000001");
        PersonActivity activity = open();

        tap(activity, R.id.balance_rl);
        assertEquals("13900000001", info(activity, BalanceActivity.class).getMobile());
        tap(activity, R.id.edit_info_ll);
        assertEquals("刘教练", info(activity, EditInfoActivity.class).getName());

        tap(activity, R.id.bind_phone_rl);
        // With the phone already bound, the tap starts nothing and only toasts.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("您已绑定手机号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void alipayBindsOnlyWhenAlipayGrants() throws InterruptedException {
        login("13800000001");
        PersonActivity activity = open();

        tap(activity, R.id.bind_ali_rl);
        // Ungranted auth answers with a failure toast, and neither the label nor the server record
        // changes.
        assertEquals("授权失败", awaitToast());
        assertEquals("未绑定", text(activity, R.id.bind_ali_tv));
        assertNull(rule.server.user("13800000001").alipay);

        // Clearing is needed because awaitToast stops at any toast; without it the earlier "授权失败"
        // would be returned again at once.
        ShadowToast.reset();
        AuthTask.grant(true);
        tap(activity, R.id.bind_ali_rl);
        assertEquals("绑定成功", awaitToast());
        assertEquals("支付宝", text(activity, R.id.bind_ali_tv));
        assertNotNull(rule.server.user("13800000001").alipay);
    }
}
