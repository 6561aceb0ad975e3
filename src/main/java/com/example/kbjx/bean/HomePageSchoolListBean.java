package com.example.kbjx.bean;

import java.util.List;

/**
 * 首页驾校: the whole answer of schoolList, result is the schools nearest first
 */

public class HomePageSchoolListBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private int id;
        private String schoolname;
        private String schoollat;
        private String schoollng;
        private String score;
        private String alladdress;
        private String pic;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSchoolname() {
            return schoolname;
        }

        public void setSchoolname(String schoolname) {
            this.schoolname = schoolname;
        }

        public String getSchoollat() {
            return schoollat;
        }

        public void setSchoollat(String schoollat) {
            this.schoollat = schoollat;
        }

        public String getSchoollng() {
            return schoollng;
        }

        public void setSchoollng(String schoollng) {
            this.schoollng = schoollng;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getAlladdress() {
            return alladdress;
        }

        public void setAlladdress(String alladdress) {
            this.alladdress = alladdress;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
