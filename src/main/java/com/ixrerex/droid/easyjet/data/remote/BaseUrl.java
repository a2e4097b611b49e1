/*
 * Wraps a base address as a java.net.URL, taken either from a given string or from the EJS
 * endpoint for a context. A malformed string is logged in the constructor and the field is left
 * null, which getBaseUrl then returns.
 */
package com.ixrerex.droid.easyjet.data.remote;

import android.content.Context;

import com.ixrerex.droid.easyjet.util.Logger;

import java.net.MalformedURLException;
import java.net.URL;

import com.ixrerex.droid.easyjet.util.endpoints.EndpointFactory;

public final class BaseUrl {
  private URL baseUrl;

  private BaseUrl(String baseUrl) {
    try {
      this.baseUrl = new URL(baseUrl);
    } catch (MalformedURLException e) {
      Logger.log(e);
    }
  }

  public static BaseUrl build(String baseUrl) {
    return new BaseUrl(baseUrl);
  }

  public static BaseUrl build(Context context) {
    return new BaseUrl(EndpointFactory.getEjsEndpoint(context));
  }

  public URL getBaseUrl() {
    return baseUrl;
  }

  public String getBaseUrlAsString() {
    return baseUrl.toString();
  }
}
