/*
 * Holds the coach entries of a sign-up answer under list, one ListBean per entry. Each entry has
 * scid, the coach's name, sex and avatar, plus address, money, paystatus and createtime. Every
 * field has only a getter.
 */
package com.example.kbjx.bean;

import java.util.List;

/**
 * 我的报名(教练): result of getSignUpData type 2
 */

public class MySignUpCoachBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int scid;
        private String name;
        private int sex;
        private String avatar;
        private String alladdress;
        private String money;
        /**
         * paystatus and money are held as text, so compare or parse them as Strings.
         */
        private String paystatus;
        private String createtime;

        public int getScid() {
            return scid;
        }

        public String getName() {
            return name;
        }

        public int getSex() {
            return sex;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAlladdress() {
            return alladdress;
        }

        public String getMoney() {
            return money;
        }

        public String getPaystatus() {
            return paystatus;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
