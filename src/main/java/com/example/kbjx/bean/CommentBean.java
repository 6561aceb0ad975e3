/*
 * Evaluation record with all-int fields and an ids field of a nested type. Each field has a plain
 * getter and setter and there is no logic.
 */
package com.example.kbjx.bean;

public class CommentBean {

    private int scid;
    private int signid;
    private int type;
    private int doscore;
    private int typelike;
    /**
     * The nested ids type declares no members, so an instance of it carries no data.
     */
    private CommentBean.ids ids;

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

    /**
     * An int here, whereas PingJiaBean holds doscore as a String, so values cannot move between
     * the two beans without conversion.
     */
    public int getDoscore() {
        return doscore;
    }

    public void setDoscore(int doscore) {
        this.doscore = doscore;
    }

    public int getTypelike() {
        return typelike;
    }

    public void setTypelike(int typelike) {
        this.typelike = typelike;
    }

    public CommentBean.ids getIds() {
        return ids;
    }

    public void setIds(CommentBean.ids ids) {
        this.ids = ids;
    }

    /**
     * Empty class; compare PingJiaBean, whose ids field is a List<Integer>.
     */
    public static class ids{}
}
