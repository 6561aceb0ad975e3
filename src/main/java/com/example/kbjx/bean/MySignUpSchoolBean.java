/*
 * Holds the school entries of a sign-up answer under list, one ListBean per entry. It mirrors
 * MySignUpCoachBean but has schoolname and score in place of name and sex. Unlike that bean,
 * schoolname, alladdress, money, paystatus and createtime have setters, so an entry can be edited
 * in place after loading.
 */
package com.example.kbjx.bean;

import java.util.List;

/**
 * 我的报名(驾校): result of getSignUpData type 1
 */

public class MySignUpSchoolBean {

    /**
     * The key here is list, not result as in the home page beans.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * scid, avatar and score have no setters, so they always keep their loaded values.
         */
        private int scid;
        private String schoolname;
        private String avatar;
        private String score;
        private String alladdress;
        private String money;
        private String paystatus;
        private String createtime;

        public int getScid() {
            return scid;
        }

        public String getSchoolname() {
            return schoolname;
        }

        public void setSchoolname(String schoolname) {
            this.schoolname = schoolname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getScore() {
            return score;
        }

        public String getAlladdress() {
            return alladdress;
        }

        public void setAlladdress(String alladdress) {
            this.alladdress = alladdress;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getPaystatus() {
            return paystatus;
        }

        public void setPaystatus(String paystatus) {
            this.paystatus = paystatus;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }
    }
}
