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

    public void setCoach(CoachBean coach) {
        this.coach = coach;
    }

    public List<EvaluateBean> getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(List<EvaluateBean> evaluate) {
        this.evaluate = evaluate;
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
        private Integer like;
        private Integer nolike;
        private int singupStatus;
        private int isscore;
        private int signupid;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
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

        public String getMyaddd() {
            return myaddd;
        }

        public void setMyaddd(String myaddd) {
            this.myaddd = myaddd;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public Integer getLike() {
            return like;
        }

        public void setLike(Integer like) {
            this.like = like;
        }

        public Integer getNolike() {
            return nolike;
        }

        public void setNolike(Integer nolike) {
            this.nolike = nolike;
        }

        public int getSingupStatus() {
            return singupStatus;
        }

        public void setSingupStatus(int singupStatus) {
            this.singupStatus = singupStatus;
        }

        public int getIsscore() {
            return isscore;
        }

        public void setIsscore(int isscore) {
            this.isscore = isscore;
        }

        public int getSignupid() {
            return signupid;
        }

        public void setSignupid(int signupid) {
            this.signupid = signupid;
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

        public void setEid(int eid) {
            this.eid = eid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNum() {
            return num;
        }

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
