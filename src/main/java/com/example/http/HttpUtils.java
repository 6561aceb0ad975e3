package com.example.http;

import android.content.Context;

import com.example.http.utils.Constant;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit + OkHttp set-up of the http module. The session travels as a cookie: a Set-Cookie of an
 * answer is kept in Constant.HTTP_COOKIE and stored under "cookie", and every request sends it back.
 */
public class HttpUtils {
    /**
     * Created once by getInstance and never replaced.
     */
    private static HttpUtils instance;
    /**
     * Set by init; null until then, which the cookie store checks before writing.
     */
    private static Context context;

    /** Keeps the application context and loads the cookie stored by an earlier run. */
    public static void init(Context context) {
        // The application context, so this static field never holds an activity.
        HttpUtils.context = context.getApplicationContext();
        Constant.HTTP_COOKIE = Constant.getString(HttpUtils.context, "cookie");
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Synchronized so that threads racing on the first call still share one instance.
     */
    public static synchronized HttpUtils getInstance() {
        if (instance == null) {
            instance = new HttpUtils();
        }
        return instance;
    }

    /**
     * Each call builds a new Retrofit and OkHttpClient; they all share the one cookie in
     * Constant.HTTP_COOKIE.
     */
    public Retrofit getServer(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getOkClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    private OkHttpClient getOkClient() {
        // Interceptors run in the order added: the kept cookie goes out first, then any new one is
        // taken from the answer.
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new AddCookiesInterceptor())
                .addInterceptor(new ReceivedCookiesInterceptor())
                .build();
    }

    /** Sends the kept session cookie with every request. */
    private static class AddCookiesInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();
            // With a null or empty cookie, the request goes out without a Cookie header.
            if (Constant.HTTP_COOKIE != null && !Constant.HTTP_COOKIE.equals("")) {
                builder.header("Cookie", Constant.HTTP_COOKIE);
            }
            return chain.proceed(builder.build());
        }
    }

    /** Keeps and stores the cookie that an answer sets (name=value, without its attributes). */
    private static class ReceivedCookiesInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Response response = chain.proceed(chain.request());
            List<String> cookies = response.headers("Set-Cookie");
            // An answer with no Set-Cookie leaves the kept cookie unchanged.
            if (!cookies.isEmpty()) {
                StringBuilder cookie = new StringBuilder();
                for (String header : cookies) {
                    if (cookie.length() > 0) {
                        cookie.append("; ");
                    }
                    // Keeps only the part before the first ";": "a=1; Path=/" and "b=2; HttpOnly"
                    // become "a=1; b=2".
                    cookie.append(header.split(";")[0]);
                }
                // Replaces the whole kept cookie, so a cookie this answer does not set again is
                // dropped.
                Constant.HTTP_COOKIE = cookie.toString();
                // Before init, the cookie lives in memory only.
                if (context != null) {
                    Constant.putString(context, "cookie", Constant.HTTP_COOKIE);
                }
            }
            return response;
        }
    }
}
