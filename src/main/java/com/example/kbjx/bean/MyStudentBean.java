/*
 * Holds a student list answer under list, one ListBean per student. id, avatar and sex are
 * read-only. name, year, trade, job and address also have setters, so a row's item can be changed
 * in place.
 */
package com.example.kbjx.bean;

import java.util.List;

/**
 * 我的学员: result of getStudentData
 */

public class MyStudentBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * An absent int field such as id reads 0, which looks the same as a sent 0.
         */
        private int id;
        private String avatar;
        private int sex;
        private String name;
        /**
         * year is an int here, while PersonBean and StudentsDetailBean hold year as a String. An
         * absent value reads 0.
         */
        private int year;
        private String trade;
        private String job;
        private String address;

        public int getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getSex() {
            return sex;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public String getTrade() {
            return trade;
        }

        public void setTrade(String trade) {
            this.trade = trade;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
