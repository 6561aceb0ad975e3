/*
 * Keeps the session cookie in a mutable static field and reads and writes strings in the
 * CookieInfo SharedPreferences file.
 */
package com.example.http.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Constant {
   public static String HTTP_COOKIE="";
   private static final String cookieInfo="CookieInfo";


    public static String getString(Context context,String strKey){
        SharedPreferences activityPreferences=context.getSharedPreferences(cookieInfo, Context.MODE_APPEND);
        // A missing key returns an empty string.
        String result=activityPreferences.getString(strKey,"");
        return result;
    }

    public static void putString(Context context,String strKey,String strData){
        SharedPreferences activityPreferences=context.getSharedPreferences(cookieInfo, Context.MODE_APPEND);
        SharedPreferences.Editor editor=activityPreferences.edit();
        editor.putString(strKey,strData);
        // commit writes synchronously on the calling thread, unlike apply.
        editor.commit();
    }
}
