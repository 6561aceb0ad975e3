/*
 * Holds the coach list answer. result has one ResultBean per coach with its id, name, position as
 * coachlat and coachlng, and display fields. The bean keeps the order it is given and sorts
 * nothing.
 */
package com.example.kbjx.bean;

import java.util.List;

/**
 * 首页教练: the whole answer of coachList, result is the coaches nearest first
 */

public class HomePageCoachListBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private int id;
        private String name;
        /**
         * Latitude and longitude arrive as Strings, so parse them, for example with
         * Double.parseDouble, before any numeric use.
         */
        private String coachlat;
        private String coachlng;
        private String age;
        private String drivingtype;
        private String drivingage;
        private String alladdress;
        private String avatar;
        /**
         * sex is a String here, while CoachDetailBean and the other beans hold it as an int.
         */
        private String sex;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCoachlat() {
            return coachlat;
        }

        public String getCoachlng() {
            return coachlng;
        }

        public String getAge() {
            return age;
        }

        public String getDrivingtype() {
            return drivingtype;
        }

        public String getDrivingage() {
            return drivingage;
        }

        public String getAlladdress() {
            return alladdress;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSex() {
            return sex;
        }
    }
}
