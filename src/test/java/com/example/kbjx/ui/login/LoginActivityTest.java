/*
 * Covers the login screen: phone-and-password login, refusal of empty or wrong input, and Alipay
 * login through AuthTask, whose static grant switch decides the answer. The package-private
 * helpers open, logIn, tap and loginInfo are shared with the other login-screen tests in this
 * package. A login counts as successful when "LoginInfo" holds the account, MainActivity is
 * started and the screen finishes.
 */
package com.example.kbjx.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import com.alipay.sdk.app.AuthTask;
import com.example.kbjx.R;
import com.example.kbjx.ServerRule;
import com.example.kbjx.ui.MainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Log in with phone and password, or with Alipay. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @After
    public void resetAlipay() {
        // grant is static and would carry a granted state into later tests, so it is reset to
        // refusal after each one.
        AuthTask.grant(false);
    }

    static LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Types the account and password, taps 登录 and lets the answer in. */
    static void logIn(LoginActivity activity, String phone, String password) {
        ((EditText) activity.findViewById(R.id.phone_et)).setText(phone);
        ((EditText) activity.findViewById(R.id.password_et)).setText(password);
        tap(activity, R.id.login_btn);
    }

    static void tap(android.app.Activity activity, int id) {
        // Two seconds of looper time let delayed work run out before the click. The idle
        // afterwards delivers what the click posted, such as the server answer and its toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SharedPreferences loginInfo() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("LoginInfo", Context.MODE_PRIVATE);
    }

    static void assertHomeOpened(LoginActivity activity) {
        // This consumes the next started intent, so call it once per expected start.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void phoneAndPasswordLogIn() {
        LoginActivity activity = open();
        logIn(activity, "13900000001", "123456");

        SharedPreferences sp = loginInfo();
        assertTrue(sp.getBoolean("isLogin", false));
        // These fields come from the server's record for that phone, and realname is stored as the
        // nickname too. For avatar, only its presence is checked.
        assertEquals(101, sp.getInt("id", 0));
        assertEquals(2, sp.getInt("type", 0));
        assertEquals("13900000001", sp.getString("mobile", null));
        assertEquals(rule.server.user("13900000001").realname, sp.getString("realname", null));
        assertEquals(rule.server.user("13900000001").realname, sp.getString("nickname", null));
        assertTrue(sp.contains("avatar"));
        assertHomeOpened(activity);
    }

    @Test
    public void emptyOrWrongCredentialsAreRefused() {
        LoginActivity activity = open();
        // Empty account, empty password and wrong password are tried in turn on one screen. Each
        // shows its own toast, and none may start an activity or set isLogin.
        logIn(activity, "", "123456");
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        logIn(activity, "13800000001", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        logIn(activity, "13800000001", "654321");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertFalse(loginInfo().getBoolean("isLogin", false));
    }

    /** Taps 支付宝登录 and waits for the auth thread's answer to reach the screen. */
    private static void loginByAli(LoginActivity activity) throws InterruptedException {
        // Clearing toasts first makes the loop wait for this attempt's toast rather than stop on
        // an earlier one.
        ShadowToast.reset();
        tap(activity, R.id.login_by_ali);
        // The loop polls at most 500 times: it sleeps 10 ms, then drains the main looper. It stops
        // early once a toast exists or the screen finishes, so the wait is capped near five
        // seconds.
        for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void alipayRefusedByDefaultThenGrantedLogsIn() throws InterruptedException {
        LoginActivity activity = open();
        loginByAli(activity);
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // With auth granted, the second attempt ends the loop by finishing the screen.
        AuthTask.grant(true);
        loginByAli(activity);
        assertTrue(loginInfo().getBoolean("isLogin", false));
        assertTrue(loginInfo().getInt("id", 0) > 0);
        assertHomeOpened(activity);
    }
}
