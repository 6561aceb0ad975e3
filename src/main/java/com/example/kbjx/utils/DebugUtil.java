/*
 * Logging helpers switched by the DEBUG constant, plus a short toast helper; with DEBUG false, as
 * it is set here, each debug and error call does nothing, while toast always shows.
 */
package com.example.kbjx.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class DebugUtil {
	public static final boolean DEBUG = false;

	public static final String TAG = "YunJi";

	public static void debug(String message) {
		if (DEBUG) {
			Log.d(TAG, message);
		}
	}
	public static void debug(String tag, String message) {
		if (DEBUG) {
			Log.d(tag, message);
		}
	}

	public static void error(String message) {
		if (DEBUG) {
			Log.e(TAG, message);
		}
	}

	public static void error(String tag, String message) {
		if (DEBUG) {
			Log.e(tag, message);
		}
	}

	public static void toast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
