/*
 * Evaluation record with the same field names as CommentBean, but doscore is text and ids is a
 * list of integers. It has getters and setters only.
 */
package com.example.kbjx.bean;

import java.util.List;

/**
 * 评价
 */

public class PingJiaBean {

    private int scid;
    private int signid;
    private int type;
    /**
     * Kept as a String rather than an int, so any numeric use needs parsing by the caller.
     */
    private String doscore;
    private int typelike;
    private List<Integer> ids;

    public int getScid() {
        return scid;
    }

    public void setScid(int scid) {
        this.scid = scid;
    }

    public int getSignid() {
        return signid;
    }

    public void setSignid(int signid) {
        this.signid = signid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDoscore() {
        return doscore;
    }

    public void setDoscore(String doscore) {
        this.doscore = doscore;
    }

    public int getTypelike() {
        return typelike;
    }

    public void setTypelike(int typelike) {
        this.typelike = typelike;
    }

    public List<Integer> getIds() {
        return ids;
    }

    /**
     * Stores the reference given, with no copy, so the caller's list and the bean share state;
     * null is allowed.
     */
    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }
}
