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
    private Integer like;
    private Integer nolike;
    private String wordshow;
    private int singupStatus;
    private int isscore;
    private int signupid;

    public List<String> getThumb() {
        return thumb;
    }

    public void setThumb(List<String> thumb) {
        this.thumb = thumb;
    }

    public String getSchoolname() {
        return schoolname;
    }

    public void setSchoolname(String schoolname) {
        this.schoolname = schoolname;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getAlladdress() {
        return alladdress;
    }

    public void setAlladdress(String alladdress) {
        this.alladdress = alladdress;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public String getSchoolmobile() {
        return schoolmobile;
    }

    public void setSchoolmobile(String schoolmobile) {
        this.schoolmobile = schoolmobile;
    }

    public String getStoreMoney() {
        return storeMoney;
    }

    public void setStoreMoney(String storeMoney) {
        this.storeMoney = storeMoney;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public Integer getLike() {
        return like;
    }

    public void setLike(Integer like) {
        this.like = like;
    }

    public Integer getNolike() {
        return nolike;
    }

    public void setNolike(Integer nolike) {
        this.nolike = nolike;
    }

    public String getWordshow() {
        return wordshow;
    }

    public void setWordshow(String wordshow) {
        this.wordshow = wordshow;
    }

    public int getSingupStatus() {
        return singupStatus;
    }

    public void setSingupStatus(int singupStatus) {
        this.singupStatus = singupStatus;
    }

    public int getIsscore() {
        return isscore;
    }

    public void setIsscore(int isscore) {
        this.isscore = isscore;
    }

    public int getSignupid() {
        return signupid;
    }

    public void setSignupid(int signupid) {
        this.signupid = signupid;
    }
}
