/*
 * Holds one student's detail under message. MessageBean carries studystatus, sid and the profile
 * fields, all read-only. Unlike PersonBean, it is not Serializable, so it cannot go into an intent
 * as a Serializable extra.
 */
package com.example.kbjx.bean;

/**
 * 学员详情: result of studentDetail
 */

public class StudentsDetailBean {

    /**
     * This is null when the answer lacks message, so check getMessage() before reading any field.
     */
    private MessageBean message;

    public MessageBean getMessage() {
        return message;
    }

    public static class MessageBean {
        private int studystatus;
        private int sid;
        private String avatar;
        /**
         * The field is named realname here, not name as in the other beans.
         */
        private String realname;
        private int sex;
        private String year;
        private String trade;
        private String job;
        private String createtime;
        private String address;

        public int getStudystatus() {
            return studystatus;
        }

        public int getSid() {
            return sid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRealname() {
            return realname;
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

        public String getCreatetime() {
            return createtime;
        }

        public String getAddress() {
            return address;
        }
    }
}
