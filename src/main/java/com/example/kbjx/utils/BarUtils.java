/*
 * Static helpers that start an activity by its class, either with a new Intent or with one the
 * caller has filled in, and can also finish the calling activity.
 */
package com.example.kbjx.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class BarUtils {

	public static void startActivity(Context context, Class gotoClass){
		Intent intent = new Intent();
		intent.setClass(context, gotoClass);
		context.startActivity(intent);
	}

	/**
	 * The caller is finished right after the new screen is requested, so it is closed and not left
	 * on the back stack.
	 */
	public static void startActivityForFinish(Activity activity, Class gotoClass){
		Intent intent = new Intent();
		intent.setClass(activity, gotoClass);
		activity.startActivity(intent);
		activity.finish();
	}
	
	/**
	 * The caller's intent is changed in place: its target becomes gotoClass, and any extras it
	 * already holds are kept.
	 */
	public static void startActivityByIntentData(Context context, Class gotoClass, Intent intent){
		intent.setClass(context, gotoClass);
		context.startActivity(intent);
	}

	public static void startActivityByIntentDataForFinish(Activity activity, Class gotoClass, Intent intent){
		intent.setClass(activity, gotoClass);
		activity.startActivity(intent);
		activity.finish();
	}

	
}
