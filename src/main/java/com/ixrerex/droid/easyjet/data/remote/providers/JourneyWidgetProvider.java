/*
 * Holds an HTTP client, an identity auth client and a context, and on request builds a widget
 * instance from them plus a fixed identifier, a server URL and the application's current language,
 * passing the result to b_2.a.
 */
package com.ixrerex.droid.easyjet.data.remote.providers;

import android.content.Context;

import com.ixrerex.droid.easyjet.app.MainApplication;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import fv.a_2;

import fw.b_2;
import fw.d_2;

import hp.y_2;

public class JourneyWidgetProvider {

  private y_2 httpClient;
  private IdentityAuthClient identityAuthClient;
  private Context context;

  public JourneyWidgetProvider(y_2 httpClient, IdentityAuthClient identityAuthClient, Context context) {
    this.httpClient = httpClient;
    this.identityAuthClient = identityAuthClient;
    this.context = context;
  }

  public void createWidgetInstance() {
    // With no context nothing is built, and the call returns silently.
    if (context == null) {
      return;
    }
    b_2.a(new a_2.a_3()
        .a(context)
        .a(new d_2("ej", "https://jts.example/journey-tracker-server/"))
        .a(identityAuthClient)
        .a(httpClient)
        .a(MainApplication.getApplicationInstance().language())
        .a());
  }
}
