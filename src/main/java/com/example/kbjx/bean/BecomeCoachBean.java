/*
 * Plain data holder for an application to become a coach. It has ten private fields with a getter
 * and setter each and no logic, so nothing is checked, converted or defaulted. Unset fields stay
 * null. Text typed in by the user passes straight through to whoever reads the bean.
 */
package com.example.kbjx.bean;

import java.util.List;

public class BecomeCoachBean {

    private String avatar;
    private String name;
    private String personnum;
    private String drivingage;
    private String belongschool;
    /**
     * Latitude and longitude are held as text, so any caller that needs numbers must parse them
     * and handle null or malformed values itself.
     */
    private String coachlat;
    private String coachlng;
    private String myaddd;
    private String drivingtype;
    /**
     * The only field that is not a String; getDrivinginfo returns this same list, so changes made
     * through the getter show up in the bean.
     */
    private List<String> drivinginfo;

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

    public String getPersonnum() {
        return personnum;
    }

    public void setPersonnum(String personnum) {
        this.personnum = personnum;
    }

    public String getDrivingage() {
        return drivingage;
    }

    public void setDrivingage(String drivingage) {
        this.drivingage = drivingage;
    }

    public String getBelongschool() {
        return belongschool;
    }

    public void setBelongschool(String belongschool) {
        this.belongschool = belongschool;
    }

    public void setCoachlat(String coachlat) {
        this.coachlat = coachlat;
    }

    public String getCoachlat() {
        return coachlat;
    }

    public void setCoachlng(String coachlng) {
        this.coachlng = coachlng;
    }

    public String getCoachlng() {
        return coachlng;
    }

    public void setMyaddd(String myaddd) {
        this.myaddd = myaddd;
    }

    public String getMyaddd() {
        return myaddd;
    }

    public String getDrivingtype() {
        return drivingtype;
    }

    public void setDrivingtype(String drivingtype) {
        this.drivingtype = drivingtype;
    }

    public List<String> getDrivinginfo() {
        return drivinginfo;
    }

    /**
     * Keeps the caller's list reference as given, so later edits to that list change this bean;
     * null is accepted.
     */
    public void setDrivinginfo(List<String> drivinginfo) {
        this.drivinginfo = drivinginfo;
    }
}
