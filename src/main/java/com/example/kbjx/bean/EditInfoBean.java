/*
 * Collects a profile to send. It has setters only and no getters, so app code never reads its
 * values back; whatever serializes it does. Every field not set stays null, except sex, which
 * stays 0.
 */
package com.example.kbjx.bean;

/**
 * 编辑资料: the profile sent by editInfo
 */

public class EditInfoBean {

    private String avatar;
    private String name;
    /**
     * sex is an int, so unlike the String fields it cannot be left unset as null.
     */
    private int sex;
    private String year;
    /**
     * Coordinates are held as text, so the caller formats them.
     */
    private String coachlat;
    private String coachlng;
    private String myaddd;
    private String address;
    private String trade;
    private String company;
    private String job;

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setCoachlat(String coachlat) {
        this.coachlat = coachlat;
    }

    public void setCoachlng(String coachlng) {
        this.coachlng = coachlng;
    }

    public void setMyaddd(String myaddd) {
        this.myaddd = myaddd;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setJob(String job) {
        this.job = job;
    }
}
