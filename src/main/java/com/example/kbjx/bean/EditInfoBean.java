package com.example.kbjx.bean;

/**
 * 编辑资料: the profile sent by editInfo
 */

public class EditInfoBean {

    private String avatar;
    private String name;
    private int sex;
    private String year;
    private String coachlat;
    private String coachlng;
    private String myaddd;
    private String address;
    private String trade;
    private String company;
    private String job;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getCoachlat() {
        return coachlat;
    }

    public void setCoachlat(String coachlat) {
        this.coachlat = coachlat;
    }

    public String getCoachlng() {
        return coachlng;
    }

    public void setCoachlng(String coachlng) {
        this.coachlng = coachlng;
    }

    public String getMyaddd() {
        return myaddd;
    }

    public void setMyaddd(String myaddd) {
        this.myaddd = myaddd;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTrade() {
        return trade;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }
}
