/*
 * Drives BaseObserverHttp directly, without a network or Rx chain, by calling onNext, onFailure
 * and onError on anonymous subclasses whose onSuccess records into received; Robolectric's shadow
 * toasts show which message, if any, the observer displayed.
 */
package com.example.http.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.example.http.utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

/** Only status 1 reaches onSuccess; code 1014 clears the cookie; a timeout with a context is silent, other errors not. */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverHttpTest {
    private final List<String> received = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Hands the Robolectric application to BaseObserverHttp before any observer is made.
        BaseObserverHttp.initModuleApplition(app);
    }

    private BaseObserverHttp<String> observer(boolean withContext) {
        // A withContext of false passes a null context, which the timeout test relies on.
        return new BaseObserverHttp<String>(withContext ? app : null, false) {
            @Override
            public void onSuccess(String data) {
                received.add(data);
            }
        };
    }

    private static HttpResponse<String> response(int status, String result) {
        HttpResponse<String> response = new HttpResponse<>();
        response.setCode(status);
        response.setResult(result);
        return response;
    }

    @Test
    public void onlyStatusOneReachesOnSuccess() {
        BaseObserverHttp<String> observer = observer(true);
        // A status of 0 must not reach onSuccess, even with a result set.
        observer.onNext(response(0, "refused"));
        observer.onNext(response(1, "ok"));
        assertEquals(1, received.size());
        assertEquals("ok", received.get(0));
    }

    @Test
    public void noLoginClearsTheCookieAndSaysSo() {
        // A non-empty cookie is set first, so the empty string afterwards shows the failure
        // cleared it.
        Constant.HTTP_COOKIE = "PHPSESSID=abc";
        observer(true).onFailure(BaseObserverHttp.NO_LOGIN, "whatever");
        assertEquals("", Constant.HTTP_COOKIE);
        assertEquals("尚未登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void timeoutIsSilentWithAContextAndToastedWithout() {
        observer(true).onError(new SocketTimeoutException("timeout"));
        // No toast has been shown yet in this test, so null means the timeout with a context
        // stayed silent.
        assertNull(ShadowToast.getLatestToast());
        observer(false).onError(new SocketTimeoutException("timeout"));
        assertEquals("服务器响应超时", ShadowToast.getTextOfLatestToast());
        // A context does not silence other errors: a RuntimeException without a message still
        // shows the unknown-error toast.
        observer(true).onError(new RuntimeException()); // no message
        assertEquals("未知的错误", ShadowToast.getTextOfLatestToast());
    }
}
