/*
 * Holds a day count kept as a string plus two string-to-string maps, each field tagged with a
 * SerializedName annotation. The class only stores and returns these values.
 */
package com.ixrerex.easyjet.domain.model;

import aq.SerializedName;

import java.util.Map;

public class FeesChargesModel {

    @SerializedName("numberOfDays")
    private String numberOfDays;

    @SerializedName("beforeFee")
    private Map<String, String> beforeFee;

    /**
     * The annotation value is "afterFee", while the field and its accessors use the name
     * afterFeeFee.
     */
    @SerializedName("afterFee")
    private Map<String, String> afterFeeFee;

    /**
     * Returned as a String; any numeric use requires the caller to parse it.
     */
    public String getNumberOfDays() {
        return numberOfDays;
    }

    public void setNumberOfDays(String numberOfDays) {
        this.numberOfDays = numberOfDays;
    }

    public Map<String, String> getBeforeFee() {
        return beforeFee;
    }

    public void setBeforeFee(Map<String, String> beforeFee) {
        this.beforeFee = beforeFee;
    }

    public Map<String, String> getAfterFeeFee() {
        return afterFeeFee;
    }

    public void setAfterFeeFee(Map<String, String> afterFeeFee) {
        this.afterFeeFee = afterFeeFee;
    }
}
