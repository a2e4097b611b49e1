package com.ixrerex.easyjet.data.gateway.earlierflight;

/**
 * Empty holder; the listener is EarlierFlightCallback$OnEarlierFlightPrice.
 */
public interface EarlierFlightCallback {

}
