package com.ixrerex.easyjet.data.gateway.earlierflight;

/**
 * Implemented by EarlierFlightRestGateway, which loads through RestManager.
 */
public interface EarlierFlightPriceGateway {
  /**
   * Gets the config about change flight fee
   *
   * @param callback {@link EarlierFlightCallback.OnEarlierFlightPrice} gets an EarlierFlightPrice
   */
  void loadShowEarlierFlightPrice(final EarlierFlightCallback.OnEarlierFlightPrice callback);
}
