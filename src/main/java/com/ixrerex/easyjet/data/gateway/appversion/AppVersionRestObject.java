/*
 * JSON model of the version configuration: an update URL plus a whitelist that keeps version
 * strings in two lists, supported and leaving support.
 */
package com.ixrerex.easyjet.data.gateway.appversion;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"NullAway"})
public class AppVersionRestObject {

  @SerializedName(value = "versionsWhiteList")
  public VersionsWhiteList versionsWhiteList;

  @SerializedName(value = "updateUrl")
  public String updateUrl;

  public static class VersionsWhiteList {

    final AppVersionRestObject appVersionRestObject;

    @SerializedName(value = "supported")
    public final List<String> supported;

    @SerializedName(value = "leavingSupport")
    public final List<String> leavingSupport;

    /**
     * Both lists start as empty ArrayLists, and the enclosing AppVersionRestObject is kept as a
     * back-reference in appVersionRestObject.
     */
    public VersionsWhiteList(AppVersionRestObject appVersionRestObject) {
      this.appVersionRestObject = appVersionRestObject;
      this.supported = new ArrayList<>();
      this.leavingSupport = new ArrayList<>();
    }
  }
}
