/*
 * Holds a school detail answer as flat fields, without the result or message wrapper that the list
 * beans use. thumb is a list of Strings; the other fields are text, boxed counts or int flags.
 */
package com.example.kbjx.bean;

import java.util.List;

/**
 * 驾校详情: result of schoolDetail
 */

public class SchoolDetailBean {

    private List<String> thumb;
    private String schoolname;
    private String score;
    private String alladdress;
    private String person;
    private String schoolmobile;
    private String storeMoney;
    private String money;
    /**
     * like and nolike are Integer and stay null when absent, so unbox them only after a null
     * check.
     */
    private Integer like;
    private Integer nolike;
    private String wordshow;
    /**
     * singupStatus, isscore and signupid read 0 when absent, the same as a sent 0.
     */
    private int singupStatus;
    private int isscore;
    private int signupid;

    public List<String> getThumb() {
        return thumb;
    }

    public String getSchoolname() {
        return schoolname;
    }

    public String getScore() {
        return score;
    }

    public String getAlladdress() {
        return alladdress;
    }

    public String getPerson() {
        return person;
    }

    public String getSchoolmobile() {
        return schoolmobile;
    }

    public String getStoreMoney() {
        return storeMoney;
    }

    public String getMoney() {
        return money;
    }

    public Integer getLike() {
        return like;
    }

    public Integer getNolike() {
        return nolike;
    }

    public String getWordshow() {
        return wordshow;
    }

    public int getSingupStatus() {
        return singupStatus;
    }

    public int getIsscore() {
        return isscore;
    }

    public int getSignupid() {
        return signupid;
    }
}
