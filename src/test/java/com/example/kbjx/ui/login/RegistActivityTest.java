/*
 * Covers registration from the login screen's register link, against the ServerRule server. open
 * taps the link on a real LoginActivity and builds RegistActivity from the started intent. fill
 * writes all four fields at once, so each attempt states its whole form. The tests check the
 * send-code countdown on the looper clock, the order in which empty fields are reported, and that
 * a refused attempt leaves no user on the server.
 */
package com.example.kbjx.ui.login;

import static com.example.kbjx.ui.login.LoginActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.example.kbjx.R;
import com.example.kbjx.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Register with an SMS code, from the login screen's 注册账号. */
@RunWith(RobolectricTestRunner.class)
public class RegistActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private static RegistActivity open() {
        LoginActivity login = LoginActivityTest.open();
        tap(login, R.id.to_regist_tv);
        Intent next = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(RegistActivity.class, next).setup().get();
    }

    private static void fill(RegistActivity activity, String phone, String code, String pwd, String password) {
        ((EditText) activity.findViewById(R.id.phone_et)).setText(phone);
        ((EditText) activity.findViewById(R.id.code_et)).setText(code);
        ((EditText) activity.findViewById(R.id.password_et)).setText(pwd);
        ((EditText) activity.findViewById(R.id.sure_password_et)).setText(password);
    }

    @Test
    public void registerWithSmsCodeThenLogIn() {
        RegistActivity activity = open();
        Button codeBtn = activity.findViewById(R.id.code_btn);
        // Only the phone is filled, since asking for a code needs nothing else.
        fill(activity, "13700000009", "", "", "");
        tap(activity, R.id.code_btn);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // The countdown starts at 120 and disables the button. One second of looper time takes it
        // to 119.
        assertEquals("120秒", codeBtn.getText().toString());
        assertFalse(codeBtn.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("119秒", codeBtn.getText().toString());

        // The code the server issued for this phone goes in, with both passwords matching.
        fill(activity, "13700000009", rule.server.smsCode("13700000009", 1), "abc123", "abc123");
        tap(activity, R.id.regist_btn);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // rule.server.user is non-null once the phone is registered, and the refusal tests expect
        // null.
        assertNotNull(rule.server.user("13700000009"));

        // A fresh login screen accepting the new password proves the server stored it.
        LoginActivity login = LoginActivityTest.open();
        LoginActivityTest.logIn(login, "13700000009", "abc123");
        assertTrue(LoginActivityTest.loginInfo().getBoolean("isLogin", false));

        // Running the clock past the rest of the 120 seconds ends the countdown and enables the
        // button again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        assertEquals("重新发送", codeBtn.getText().toString());
        assertTrue(codeBtn.isEnabled());
    }

    @Test
    public void emptyFieldsAreRefusedInOrder() {
        RegistActivity activity = open();
        tap(activity, R.id.code_btn);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Each row gives phone, code, password, confirmation and the expected toast. Exactly one
        // field per row is empty, so the toast must name that field.
        String[][] forms = {{"", "1", "2", "3", "请输入手机号"}, {"13700000009", "", "2", "3", "请输入验证码"},
                {"13700000009", "1", "", "3", "请输入密码"}, {"13700000009", "1", "2", "", "请确认密码"}};
        for (String[] f : forms) {
            fill(activity, f[0], f[1], f[2], f[3]);
            tap(activity, R.id.regist_btn);
            assertEquals(f[4], ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
        // None of the forms may reach the server or open another screen.
        assertNull(rule.server.user("13700000009"));
    }

    @Test
    public void wrongCodeOrTakenNumberShowsServerMessage() {
        RegistActivity activity = open();
        fill(activity, "13800000001", "", "", "");
        tap(activity, R.id.code_btn);
        // A phone that is already registered is refused at the code request, and the server's
        // message is shown as the toast.
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());

        fill(activity, "13700000009", "", "", "");
        tap(activity, R.id.code_btn);
        String code = rule.server.smsCode("13700000009", 1);
        // The test always submits a code other than the issued one: "111111" if the issued code is
        // "000000", otherwise "000000".
        fill(activity, "13700000009", code.equals("000000") ? "111111" : "000000", "abc123", "abc123");
        tap(activity, R.id.regist_btn);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A refused code must leave no account behind.
        assertNull(rule.server.user("13700000009"));
    }
}
