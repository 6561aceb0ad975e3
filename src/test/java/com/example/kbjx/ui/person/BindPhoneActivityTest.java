/*
 * Tests for binding a phone number to an account that logged in through Alipay. The @Before step
 * gets auth info from the stub server, grants AuthTask, reads the auth code through AuthResult and
 * stores the returned user through store. Each test therefore starts logged in with no phone. The
 * @After step revokes the grant. The tests cover a bind that attaches the new phone to that same
 * user id, and the refusals: no phone, a 60-second countdown and a wrong code.
 */
package com.example.kbjx.ui.person;

import static com.example.kbjx.ui.person.PersonActivityTest.follow;
import static com.example.kbjx.ui.person.PersonActivityTest.open;
import static com.example.kbjx.ui.person.PersonActivityTest.store;
import static com.example.kbjx.ui.person.PersonActivityTest.tap;
import static com.example.kbjx.ui.person.PersonActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import com.alipay.sdk.app.AuthTask;
import com.example.kbjx.R;
import com.example.kbjx.ServerRule;
import com.example.kbjx.http.api.HttpClient;
import com.example.kbjx.utils.AuthResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** A user who logged in with Alipay (and so has no phone) binds one. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /** The stub server's first Alipay login makes a user without a phone. */
    @Before
    public void logInWithAlipay() {
        // The auth string sits under result.result in the response.
        String authInfo = HttpClient.Builder.getYunJiServer().getAliPermission().toBlocking().single()
                .getAsJsonObject("result").get("result").getAsString();
        // The grant is set before authV2, so the auth call succeeds and yields a code.
        AuthTask.grant(true);
        String code = new AuthResult(new AuthTask(null).authV2(authInfo, true), true).getAuthCode();
        store(HttpClient.Builder.getYunJiServer().getAliUserInfo(code, 1).toBlocking().single());
    }

    @After
    public void resetAlipay() {
        AuthTask.grant(false);
    }

    private static void fill(BindPhoneActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void personWithoutPhoneBindsOne() {
        PersonActivity person = open();
        tap(person, R.id.bind_phone_rl);
        BindPhoneActivity activity = follow(person, BindPhoneActivity.class);

        fill(activity, R.id.phone_et, "13700000009");
        tap(activity, R.id.code_btn);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // Binding reads the stub SMS code of type 3, unlike registration's type 1.
        fill(activity, R.id.code_et, rule.server.smsCode("13700000009", 3));
        fill(activity, R.id.password_et, "654321");
        fill(activity, R.id.sure_password_et, "654321");
        tap(activity, R.id.bind_btn);

        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        int id = RuntimeEnvironment.getApplication().getSharedPreferences("LoginInfo", Context.MODE_PRIVATE).getInt("id", -1);
        // The id saved at the Alipay login equals the id of the user now found by phone, so the
        // phone was attached to that account rather than a second user being made.
        assertEquals(id, rule.server.user("13700000009").id);
    }

    @Test
    public void codeNeedsAPhoneCountsDownAMinuteAndAWrongCodeStays() {
        // Built directly, not from PersonActivity; the Alipay login from @Before is still in
        // place.
        BindPhoneActivity activity = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        tap(activity, R.id.code_btn);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        fill(activity, R.id.phone_et, "13700000009");
        tap(activity, R.id.code_btn);
        // The button shows the seconds left and stays disabled while counting.
        assertEquals("60秒", text(activity, R.id.code_btn));
        assertFalse(activity.findViewById(R.id.code_btn).isEnabled());

        // Appending a digit makes the code wrong, so no user with this phone may appear on the
        // server.
        fill(activity, R.id.code_et, rule.server.smsCode("13700000009", 3) + "9");
        fill(activity, R.id.password_et, "654321");
        fill(activity, R.id.sure_password_et, "654321");
        tap(activity, R.id.bind_btn);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(rule.server.user("13700000009"));

        // After the full 60 seconds the button offers a resend and is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新发送", text(activity, R.id.code_btn));
        assertTrue(activity.findViewById(R.id.code_btn).isEnabled());
    }
}
