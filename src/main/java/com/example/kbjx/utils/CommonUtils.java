package com.example.kbjx.utils;

import android.support.v4.content.ContextCompat;

import com.example.kbjx.app.App;

/**
 * Resource helpers over the application context.
 */
public class CommonUtils {

    /**
     * Uses the application context, so it can be called without an activity at hand.
     */
    public static int getColor(int resId) {
        return ContextCompat.getColor(App.getInstance(), resId);
    }
}
