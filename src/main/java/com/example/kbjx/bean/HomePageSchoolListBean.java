/*
 * Holds the school list answer. result has one ResultBean per school with its id, name, position,
 * score, address and picture, in the order the answer gives.
 */
package com.example.kbjx.bean;

import java.util.List;

/**
 * 首页驾校: the whole answer of schoolList, result is the schools nearest first
 */

public class HomePageSchoolListBean {

    /**
     * This is null when the answer lacks result, so check it before iterating.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private int id;
        private String schoolname;
        /**
         * schoollat, schoollng and score are Strings, so parse them before any numeric use.
         */
        private String schoollat;
        private String schoollng;
        private String score;
        private String alladdress;
        private String pic;

        public int getId() {
            return id;
        }

        public String getSchoolname() {
            return schoolname;
        }

        public String getSchoollat() {
            return schoollat;
        }

        public String getSchoollng() {
            return schoollng;
        }

        public String getScore() {
            return score;
        }

        public String getAlladdress() {
            return alladdress;
        }

        public String getPic() {
            return pic;
        }
    }
}
