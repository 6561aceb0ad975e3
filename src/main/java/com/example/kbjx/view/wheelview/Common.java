/*
 * Builds the label lists the wheel dialogs show and reads the current year and month from the
 * default Calendar; each list call returns a new ArrayList that the caller may change.
 */
package com.example.kbjx.view.wheelview;

import com.example.kbjx.app.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The wheel dialogs' lists and the current date.
 */
public class Common {

    /** "18岁" to "70岁". */
    public static List<String> getAgeList() {
        List<String> list = new ArrayList<>();
        // 53 entries, 18 to 70 inclusive.
        for (int age = 18; age <= 70; age++) {
            list.add(age + "岁");
        }
        return list;
    }

    public static List<String> getSexList() {
        return new ArrayList<>(Arrays.asList(Constants.SEX_TYPE));
    }

    public static List<String> getHangYeList() {
        return new ArrayList<>(Arrays.asList(Constants.HANGYE_NAME));
    }

    /** "1970年" to the current year. */
    public static List<String> getYearList() {
        List<String> list = new ArrayList<>();
        // Includes the current year, so the list gains an entry when the year changes.
        for (int year = 1970; year <= getCurYear(); year++) {
            list.add(year + "年");
        }
        return list;
    }

    /** "01月" to "12月". */
    public static List<String> getMonthList() {
        List<String> list = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            // Zero-padded, so January is "01月".
            list.add((month < 10 ? "0" + month : "" + month) + "月");
        }
        return list;
    }

    /** The position of item in list, 0 when absent. */
    public static int getSpecifyIndex(List<String> list, String item) {
        int index = list.indexOf(item);
        // An absent item gives 0, so a wheel starts on the first entry instead of at -1.
        return index < 0 ? 0 : index;
    }

    public static int getCurYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** 1 to 12. */
    public static int getCurMonth() {
        // Calendar.MONTH counts from 0, hence the +1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }
}
