/*
 * Contains the nested listener, which receives either a loaded EarlierFlightPrice or an error
 * signal.
 */
package com.ixrerex.easyjet.data.gateway.earlierflight;

import com.ixrerex.easyjet.domain.model.EarlierFlightPrice;

public interface EarlierFlightCallback {

  interface OnEarlierFlightPrice {
    void onSuccess(EarlierFlightPrice earlierFlightPrice);

    void onError();
  }
}
