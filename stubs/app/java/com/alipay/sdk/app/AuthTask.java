// Stand-in (stubs/): Alipay SDK sign-in (authorisation) service. It answers "not authorised"
// (resultStatus 6001) unless a test's own call to grant(true) tells it to authorise; then it answers
// 9000 with result "success=true&result_code=200&auth_code=<code>&user_id=<id>", where
// <code> = Integer.toHexString(authInfo.hashCode()) and <id> = authInfo.hashCode() & 0x7fffffff,
// so a server that issued the auth info can tell whose code it is.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private static volatile boolean granted;

    /** For tests only (nothing in the app calls it); grant(false) resets the stand-in. */
    public static void grant(boolean grant) {
        granted = grant;
    }

    /**
     * The activity is ignored here; the SDK opens its sign-in page from it.
     */
    public AuthTask(Activity activity) {
    }

    /** showLoading is ignored: the stand-in shows nothing and answers at once. */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> answer = new HashMap<>();
        if (granted) {
            answer.put("resultStatus", "9000");
            answer.put("result", "success=true&result_code=200&auth_code=" + Integer.toHexString(authInfo.hashCode())
                    + "&user_id=" + (authInfo.hashCode() & 0x7fffffff));
        } else {
            answer.put("resultStatus", "6001");
            answer.put("result", "");
        }
        return answer;
    }
}
