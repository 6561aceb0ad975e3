/*
 * Holds a personal info answer under message, and is passed between screens as a Serializable
 * intent extra. The outer bean and MessageBean both implement Serializable, because writing the
 * outer bean writes the nested one too. A nested type without Serializable would throw
 * NotSerializableException.
 */
package com.example.kbjx.bean;

import java.io.Serializable;

/**
 * 个人信息: result of getPersonData; travels in an intent as the "info" extra
 */

public class PersonBean implements Serializable {

    /**
     * This is null if the answer lacks message, so check getMessage() before reading any field.
     */
    private MessageBean message;

    public MessageBean getMessage() {
        return message;
    }

    public static class MessageBean implements Serializable {
        private String avatar;
        private String name;
        private int sex;
        private String year;
        private String trade;
        private String job;
        /**
         * money and year are Strings, so parse them before any arithmetic.
         */
        private String money;
        private String mobile;
        private String address;
        private String company;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public int getSex() {
            return sex;
        }

        public String getYear() {
            return year;
        }

        public String getTrade() {
            return trade;
        }

        public String getJob() {
            return job;
        }

        public String getMoney() {
            return money;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getCompany() {
            return company;
        }
    }
}
