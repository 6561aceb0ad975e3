/*
 * Covers resetting a password on the screen reached from the login screen's link, against the
 * ServerRule server. open taps the real link on LoginActivity and builds FindPassWordActivity from
 * the intent that tap started. Each outcome is read from the latest toast and from logging in
 * straight on the server with the old and new passwords.
 */
package com.example.kbjx.ui.login;

import static com.example.kbjx.ui.login.LoginActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.example.kbjx.R;
import com.example.kbjx.ServerRule;
import com.example.kbjx.http.api.HttpClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Reset the password with an SMS code, from the login screen's 忘记密码. */
@RunWith(RobolectricTestRunner.class)
public class FindPassWordActivityTest {
    private static final String PHONE = "13800000001";

    @Rule
    public ServerRule rule = new ServerRule();

    private static FindPassWordActivity open() {
        // Going through the login screen also checks that the link starts this activity.
        LoginActivity login = LoginActivityTest.open();
        tap(login, R.id.forget_password_tv);
        return Robolectric.buildActivity(FindPassWordActivity.class, shadowOf(login).getNextStartedActivity())
                .setup().get();
    }

    private static void submit(FindPassWordActivity activity, String code, String pwd, String password) {
        ((EditText) activity.findViewById(R.id.code_et)).setText(code);
        ((EditText) activity.findViewById(R.id.password_et)).setText(pwd);
        ((EditText) activity.findViewById(R.id.sure_password_et)).setText(password);
        // submit always fills code, password and confirmation together, so each attempt carries
        // its whole form.
        tap(activity, R.id.submit_btn);
    }

    /**
     * This goes straight to the server, not through the UI, so status 1 or 0 tells which password
     * the server now accepts.
     */
    private static int loginStatus(String password) {
        return HttpClient.Builder.getYunJiServer().doLogin(PHONE, password).toBlocking().single()
                .get("status").getAsInt();
    }

    @Test
    public void newPasswordLogsInOldOneNoLonger() {
        FindPassWordActivity activity = open();
        ((EditText) activity.findViewById(R.id.phone_et)).setText(PHONE);
        tap(activity, R.id.code_btn);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // Once the code is sent, the button shows a countdown label instead of its caption.
        assertEquals("60秒", ((android.widget.Button) activity.findViewById(R.id.code_btn)).getText().toString());

        // The code the server holds for this phone is submitted, so the reset goes through as it
        // would for a user.
        submit(activity, rule.server.smsCode(PHONE, 3), "newpass", "newpass");
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, loginStatus("newpass"));
        assertEquals(0, loginStatus("123456"));
    }

    @Test
    public void refusalsKeepTheOldPassword() {
        FindPassWordActivity activity = open();
        tap(activity, R.id.code_btn);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.phone_et)).setText(PHONE);
        tap(activity, R.id.code_btn);
        String code = rule.server.smsCode(PHONE, 3);
        submit(activity, code, "newpass", "other");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // This always sends a code that differs from the issued one: "111111" if the issued code
        // is "000000", otherwise "000000".
        submit(activity, code.equals("000000") ? "111111" : "000000", "newpass", "newpass");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // Neither refusal may change the stored password or close the screen.
        assertEquals(1, loginStatus("123456"));
        assertFalse(activity.isFinishing());
    }
}
