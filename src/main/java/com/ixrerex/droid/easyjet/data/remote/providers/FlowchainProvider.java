/*
 * Configures a flow chain instance from the context, a fixed base URL, a fixed short string, the
 * given callback and an HTTP client from RestManager, then passes it to b_2.a.
 */
package com.ixrerex.droid.easyjet.data.remote.providers;

import android.content.Context;

import com.ixrerex.droid.easyjet.data.local.manager.RestManager;

import fi.a_2;

import fj.b_2;

public class FlowchainProvider {

  private Context context;
  private b_2.a_2 callback;
  private RestManager restManager;

  public FlowchainProvider(b_2.a_2 callback, Context context) {
    this.context = context;
    this.callback = callback;
    // A new RestManager is built for each provider so that its HTTP client can be given to the
    // builder.
    this.restManager = new RestManager(context);
  }

  public void createFlowChainInstance() {
    fi.b_2 flowchainInstance = new a_2.a_3()
        .a(context)
        .a("https://fcs.example/flowchain-server/")
        .b("ej")
        .a(callback)
        .a(restManager.createOkHttpClient())
        .a();
    b_2.a.a(flowchainInstance);
  }
}
