package com.example.kbjx.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * String helpers.
 */
public class StringUtil {

    /**
     * The file's bytes as a Base64 string without line breaks; null when the file cannot be read.
     */
    public static String imageToBase64(String path) {
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 8 KB chunks until read returns -1 at the end of the file.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            // FileNotFoundException is an IOException, so a missing file also ends up returning
            // null.
            e.printStackTrace();
            return null;
        } finally {
            // in stays null when the file could not be opened, so there is nothing to close.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The number in the text, or 0 when the text is missing or not a number (a score with no
     * value shows no stars).
     */
    public static float toFloat(String text) {
        try {
            // "NaN" and "Infinity" parse without error and come back as NaN and infinity, not 0.
            return Float.parseFloat(text);
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }
}
