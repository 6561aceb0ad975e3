/*
 * Holds one balance answer. result is a list of records whose watername, createtime and changeType
 * all arrive as text, and no conversion is done here.
 */
package com.example.kbjx.bean;

import java.util.List;

/**
 * 余额记录: the whole answer of balanceData, result is the page of records
 */

public class BalanceBean {

    /**
     * This stays null when the answer has no result key.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String watername;
        private String createtime;
        private String changeType;

        public String getWatername() {
            return watername;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getChangeType() {
            return changeType;
        }
    }
}
