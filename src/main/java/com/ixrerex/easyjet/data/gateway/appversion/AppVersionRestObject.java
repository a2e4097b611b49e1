package com.ixrerex.easyjet.data.gateway.appversion;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"NullAway"})
public class AppVersionRestObject {

  // Null when the response has no versionsWhiteList, so readers must check it.
  @SerializedName(value = "versionsWhiteList")
  public AppVersionRestObject$VersionsWhiteList versionsWhiteList;

  @SerializedName(value = "updateUrl")
  public String updateUrl;
}
