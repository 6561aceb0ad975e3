package com.example.kbjx.app;

import android.app.Application;

import com.example.http.HttpUtils;
import com.example.http.rx.BaseObserverHttp;

/**
 * The application: keeps the app context for ToastUtil and CommonUtils and sets up the http
 * module (its context and the stored session cookie).
 */
public class App extends Application {

    private static App app;

    /**
     * Null until onCreate has run.
     */
    public static App getInstance() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the module set-up below, so getInstance already works while it runs.
        app = this;
        BaseObserverHttp.initModuleApplition(this);
        // Runs before any request, so the stored cookie goes out from the first call.
        HttpUtils.init(this);
    }
}
