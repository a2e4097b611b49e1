/*
 * JSON model that keeps the "fee" object as a map of string keys to string values, and does not
 * parse the values.
 */
package com.ixrerex.easyjet.data.gateway.earlierflight;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class EarlierFlightPriceRestObject {

  @SerializedName(value = "fee")
  private Map<String, String> fee;

  public Map<String, String> getFee() {
    return fee;
  }

  public void setFee(Map<String, String> fee) {
    this.fee = fee;
  }
}
