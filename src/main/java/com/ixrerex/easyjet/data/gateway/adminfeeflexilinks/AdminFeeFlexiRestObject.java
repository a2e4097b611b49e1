/*
 * JSON model for the admin-fee flexi response, where SerializedName binds each language key en,
 * de, fr, it, nl, pt and es to its own AdminFeeFlexiMessage field.
 */
package com.ixrerex.easyjet.data.gateway.adminfeeflexilinks;

import json.SerializedName;

public class AdminFeeFlexiRestObject {


  @SerializedName(value = "en")
  public AdminFeeFlexiMessage en;
  @SerializedName(value = "de")
  public AdminFeeFlexiMessage de;
  @SerializedName(value = "fr")
  public AdminFeeFlexiMessage fr;
  @SerializedName(value = "it")
  public AdminFeeFlexiMessage it;
  @SerializedName(value = "nl")
  public AdminFeeFlexiMessage nl;
  @SerializedName(value = "pt")
  public AdminFeeFlexiMessage pt;
  @SerializedName(value = "es")
  public AdminFeeFlexiMessage es;
}
