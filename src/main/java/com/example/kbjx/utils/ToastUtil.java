package com.example.kbjx.utils;

import android.widget.Toast;

import com.example.kbjx.app.App;

/**
 * Short toasts through the application context.
 */
public class ToastUtil {

    public static void showToast(String text) {
        // Call on a thread with a looper, normally the main thread, or makeText throws.
        Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
