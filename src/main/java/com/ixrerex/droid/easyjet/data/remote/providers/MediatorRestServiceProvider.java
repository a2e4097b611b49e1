/*
 * RestServiceProvider variant whose only change is to point at the endpoint held in the
 * mediator_authenticate_endpoint string resource.
 */
package com.ixrerex.droid.easyjet.data.remote.providers;

import android.content.Context;

import com.ixrerex.droid.easyjet.R;

public class MediatorRestServiceProvider extends RestServiceProvider {

  public MediatorRestServiceProvider(Context context) {
    super(context);
  }


  @Override
  protected int getServiceEndpoint() {
    return R.string.mediator_authenticate_endpoint;
  }
}
