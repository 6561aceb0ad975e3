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

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private int id;
        private String name;
        private String coachlat;
        private String coachlng;
        private String age;
        private String drivingtype;
        private String drivingage;
        private String alladdress;
        private String avatar;
        private String sex;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCoachlat() {
            return coachlat;
        }

        public void setCoachlat(String coachlat) {
            this.coachlat = coachlat;
        }

        public String getCoachlng() {
            return coachlng;
        }

        public void setCoachlng(String coachlng) {
            this.coachlng = coachlng;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getDrivingtype() {
            return drivingtype;
        }

        public void setDrivingtype(String drivingtype) {
            this.drivingtype = drivingtype;
        }

        public String getDrivingage() {
            return drivingage;
        }

        public void setDrivingage(String drivingage) {
            this.drivingage = drivingage;
        }

        public String getAlladdress() {
            return alladdress;
        }

        public void setAlladdress(String alladdress) {
            this.alladdress = alladdress;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }
    }
}
