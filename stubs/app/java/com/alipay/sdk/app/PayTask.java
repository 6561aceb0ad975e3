// Stand-in (stubs/): Alipay SDK billing service. It answers "not paid" (resultStatus 6001) unless a
// test's own call to grant(true) tells it to pay; then, as the payment service does, it tells the
// seller's server (the order's notify_url) that the trade succeeded, and answers 9000 with the paid
// order as result: {"alipay_trade_app_pay_response":{"out_trade_no":"<order string>","code":"10000"}}.
package com.alipay.sdk.app;

import android.app.Activity;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean granted;

    /** For tests only (nothing in the app calls it); grant(false) resets the stand-in. */
    public static void grant(boolean grant) {
        granted = grant;
    }

    public PayTask(Activity activity) {
    }

    /** showLoading is ignored: the stand-in shows nothing and answers at once. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> answer = new HashMap<>();
        if (granted) {
            notifySeller(orderInfo);
            JsonObject response = new JsonObject();
            // Holds the whole order string; the SDK's response holds only the order number.
            response.addProperty("out_trade_no", orderInfo);
            response.addProperty("code", "10000");
            JsonObject result = new JsonObject();
            result.add("alipay_trade_app_pay_response", response);
            answer.put("resultStatus", "9000");
            answer.put("result", result.toString());
        } else {
            answer.put("resultStatus", "6001");
            answer.put("result", "");
        }
        return answer;
    }

    /** Posts trade_status=TRADE_SUCCESS with the order's number and amount to its notify_url. */
    private static void notifySeller(String orderInfo) {
        Map<String, String> order = new HashMap<>();
        for (String pair : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                order.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        if (order.get("notify_url") == null) {
            return;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(order.get("notify_url")).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                // Only three fields, unsigned; Alipay's own notification also carries a signature
                // and further trade fields.
                out.write(("trade_status=TRADE_SUCCESS&out_trade_no=" + order.get("out_trade_no")
                        + "&total_amount=" + order.get("total_amount")).getBytes(StandardCharsets.UTF_8));
            }
            connection.getResponseCode();
            connection.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
