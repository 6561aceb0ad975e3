package com.example.kbjx.ui.signUp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.kbjx.http.api.HttpClient;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** What the sign-up tests share: logging in as LoginActivity does, and tapping as a user taps. */
final class Screens {
    private Screens() {
    }

    /** Logs in (the session cookie is kept) and stores what the login screen stores. */
    static void login(String mobile) {
        // Logs in first so the session is set. The mobile stored is the one passed in, not the one
        // the server returns.
        JsonObject u = HttpClient.Builder.getYunJiServer().doLogin(mobile, "123456").toBlocking().single()
                .getAsJsonObject("result").getAsJsonObject("userinfo");
        RuntimeEnvironment.getApplication().getSharedPreferences("LoginInfo", Context.MODE_PRIVATE).edit()
                .putInt("id", u.get("id").getAsInt()).putString("nickname", u.get("nickname").getAsString())
                .putString("realname", u.get("realname").getAsString()).putString("mobile", mobile)
                .putString("avatar", u.get("avatar").getAsString()).putInt("type", u.get("type").getAsInt())
                .putBoolean("isLogin", true).commit();
    }

    /** Signs up for a school (type 1) or coach (type 2) and pays from the balance, as PayActivity does. */
    static void payFromBalance(int id, int type, String money) {
        // The order number comes back as result.message, and appPay settles that order.
        String orderSn = HttpClient.Builder.getYunJiServer().addSignUp(id, type, money).toBlocking().single()
                .getAsJsonObject("result").get("message").getAsString();
        HttpClient.Builder.getYunJiServer().appPay(orderSn, 3).toBlocking().single();
    }

    /** Runs what is posted and moves the clock past PerfectClickListener's 1 s guard. */
    static void idle() {
        // 1100 ms is just past the 1 s guard, so a tap made right after idle() is never dropped as
        // a repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    static void tap(View v) {
        v.performClick();
        // Idles after the click so its posted work and toasts are in before the caller checks.
        idle();
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
