package com.ixrerex.easyjet.data.gateway.earlierflight;

import com.ixrerex.droid.easyjet.network.RestManager;
import com.ixrerex.easyjet.domain.model.EarlierFlightPrice;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EarlierFlightRestGateway implements EarlierFlightPriceGateway {

  private final RestManager restManager;

  public EarlierFlightRestGateway(RestManager restManager) {
    this.restManager = restManager;
  }

  @Override public void loadShowEarlierFlightPrice(
          final EarlierFlightCallback.OnEarlierFlightPrice callback) {
    // The listener gets this gateway and callback; the result reaches callback rather than being
    // returned.
    restManager.loadEarlierFlightPrice(new Callback<EarlierFlightPriceRestObject>() {
        @Override
        public void onResponse(Call<EarlierFlightPriceRestObject> call, Response<EarlierFlightPriceRestObject> response) {
            if (response.isSuccessful()) {
                EarlierFlightPrice price = new EarlierFlightPrice();
                price.setFee(response.body().getFee());
                callback.onSuccess(price);
            } else {
                callback.onError();
            }
        }

        @Override
        public void onFailure(Call<EarlierFlightPriceRestObject> call, Throwable t) {
            callback.onError();
        }
    });
  }
}
