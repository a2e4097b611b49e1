/*
 * Gson-mapped fee data holding two string-to-string maps and a day count kept as text, with plain
 * getters and setters that do no checking or conversion.
 */
package com.ixrerex.droid.easyjet.domain.model.payment;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class FeesChargesModel {

  /**
   * The JSON key afterFee fills the field afterFeeFee, so the annotation, not the field name,
   * decides parsing.
   */
  @SerializedName("afterFee")
  private Map<String, String> afterFeeFee;
  @SerializedName("beforeFee")
  private Map<String, String> beforeFee;
  @SerializedName("numberOfDays")
  private String numberOfDays;

  public Map<String, String> getAfterFeeFee() {
    return afterFeeFee;
  }

  public void setAfterFeeFee(final Map<String, String> afterFeeFee) {
    this.afterFeeFee = afterFeeFee;
  }

  public Map<String, String> getBeforeFee() {
    return beforeFee;
  }

  public void setBeforeFee(final Map<String, String> beforeFee) {
    this.beforeFee = beforeFee;
  }

  public String getNumberOfDays() {
    return numberOfDays;
  }

  public void setNumberOfDays(final String numberOfDays) {
    this.numberOfDays = numberOfDays;
  }
}
