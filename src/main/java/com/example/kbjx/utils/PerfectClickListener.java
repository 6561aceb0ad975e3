package com.example.kbjx.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that ignores a second tap within MIN_CLICK_DELAY_TIME ms of the last one.
 */
public abstract class PerfectClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        // uptimeMillis does not jump when the wall clock is changed, so a clock change neither
        // blocks nor lets through taps.
        long currentTime = SystemClock.uptimeMillis();
        // Only accepted taps move lastClickTime. For example, a tap every 600 ms gets through
        // every other time.
        if (lastClickTime == 0 || currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
