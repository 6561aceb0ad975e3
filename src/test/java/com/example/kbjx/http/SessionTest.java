package com.example.kbjx.http;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.example.http.HttpUtils;
import com.example.http.utils.Constant;
import com.example.kbjx.ServerRule;
import com.example.kbjx.http.api.HttpClient;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The session rests on the cookie that the login answer sets, is kept, stored and sent back. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private static JsonObject person() {
        return HttpClient.Builder.getYunJiServer().getPersonData().toBlocking().single();
    }

    @Test
    public void loginCookieIsSentBackAndSurvivesARestart() {
        // Before any login the server answers the person request with status 0.
        assertEquals(0, person().get("status").getAsInt());

        HttpClient.Builder.getYunJiServer().doLogin("13800000001", "123456").toBlocking().single();
        JsonObject answer = person();
        assertEquals(1, answer.get("status").getAsInt());
        assertEquals("小明", answer.getAsJsonObject("result").getAsJsonObject("message").get("name").getAsString());

        // a new start of the app loads the stored cookie back
        Application app = RuntimeEnvironment.getApplication();
        // Clearing the in-memory cookie first means the status 1 below can only come from what
        // HttpUtils.init loads from storage.
        Constant.HTTP_COOKIE = "";
        HttpUtils.init(app);
        assertEquals(1, person().get("status").getAsInt());
    }
}
