/*
 * Holds a coach detail answer in two parts: coach with the coach's fields, and evaluate, a list of
 * EvaluateBean items. Every field is read-only except num and isEvaluation on EvaluateBean, whose
 * setters let an item be changed in place after loading. Values such as score, age and money are
 * Strings and must be parsed before any arithmetic.
 */
package com.example.kbjx.bean;

import java.util.List;

/**
 * 教练详情: result of coachDetailData
 */

public class CoachDetailBean {

    private CoachBean coach;
    private List<EvaluateBean> evaluate;

    public CoachBean getCoach() {
        return coach;
    }

    public List<EvaluateBean> getEvaluate() {
        return evaluate;
    }

    public static class CoachBean {
        private String avatar;
        private String name;
        private int sex;
        private String score;
        private String age;
        private String drivingtype;
        private String drivingage;
        private String myaddd;
        private String mobile;
        private String money;
        /**
         * These are boxed, so like and nolike stay null when the answer lacks them, while an
         * absent int such as sex reads as 0. Unboxing a null throws NullPointerException.
         */
        private Integer like;
        private Integer nolike;
        /**
         * singupStatus, isscore and signupid are ints, so an absent value reads 0 and looks the
         * same as a sent 0.
         */
        private int singupStatus;
        private int isscore;
        private int signupid;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public int getSex() {
            return sex;
        }

        public String getScore() {
            return score;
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

        public String getMyaddd() {
            return myaddd;
        }

        public String getMobile() {
            return mobile;
        }

        public String getMoney() {
            return money;
        }

        public Integer getLike() {
            return like;
        }

        public Integer getNolike() {
            return nolike;
        }

        public int getSingupStatus() {
            return singupStatus;
        }

        public int getIsscore() {
            return isscore;
        }

        public int getSignupid() {
            return signupid;
        }
    }

    public static class EvaluateBean {
        private int eid;
        private String name;
        private int num;
        private int isEvaluation;

        public int getEid() {
            return eid;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        /**
         * num and isEvaluation are the only mutable fields. A change here alters the item held in
         * evaluate itself.
         */
        public void setNum(int num) {
            this.num = num;
        }

        public int getIsEvaluation() {
            return isEvaluation;
        }

        public void setIsEvaluation(int isEvaluation) {
            this.isEvaluation = isEvaluation;
        }
    }
}
