package com.ixrerex.easyjet.data.gateway.paymentconfiguration;

import com.ixrerex.droid.easyjet.network.RestManager;
import com.ixrerex.easyjet.data.mapper.CreditCardConfigurationMapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreditCardFareRestGateway implements CreditCardFareGateway {
    /**
     * Set once in the constructor and never null-checked, so a null manager fails with
     * NullPointerException on the first load call.
     */
    private final RestManager restManager;

    public CreditCardFareRestGateway(RestManager restManager) {
        this.restManager = restManager;
    }

    /**
     * Each load builds a new callback per call from this gateway and the caller's listener. The
     * gateway keeps no reference to any listener.
     */
    @Override
    public void loadShowCreditCardFare(final CreditCardConfigurationCallback.OnCreditCardFareLabel callback) {
        restManager.loadCreditCardFareLabel(new Callback<CreditCardLabelRestObject>() {
            @Override
            public void onResponse(Call<CreditCardLabelRestObject> call, Response<CreditCardLabelRestObject> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(CreditCardConfigurationMapper.mapCreditCardFareLabel(response.body()));
                } else {
                    callback.onError();
                }
            }

            @Override
            public void onFailure(Call<CreditCardLabelRestObject> call, Throwable t) {
                callback.onError();
            }
        });
    }

    @Override
    public void loadCreditCardIncursFeeMessage(final CreditCardConfigurationCallback.OnCreditCardIncursFeeMessage callback) {
        restManager.loadCreditCardIncursFeeMessage(new Callback<CreditCardIncursFeeMessageRestObject>() {
            @Override
            public void onResponse(Call<CreditCardIncursFeeMessageRestObject> call, Response<CreditCardIncursFeeMessageRestObject> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(CreditCardConfigurationMapper.mapCreditCardIncursFeeMessage(response.body()));
                } else {
                    callback.onError();
                }
            }

            @Override
            public void onFailure(Call<CreditCardIncursFeeMessageRestObject> call, Throwable t) {
                callback.onError();
            }
        });
    }

    @Override
    public void loadCardIncursFee(final CreditCardConfigurationCallback.OnCreditCardIncursFee callback) {
        restManager.loadCreditCardIncursFee(new Callback<CardIncusrsFeeRestObject>() {
            @Override
            public void onResponse(Call<CardIncusrsFeeRestObject> call, Response<CardIncusrsFeeRestObject> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(CreditCardConfigurationMapper.mapCreditCardIncursFee(response.body()));
                } else {
                    callback.onError();
                }
            }

            @Override
            public void onFailure(Call<CardIncusrsFeeRestObject> call, Throwable t) {
                callback.onError();
            }
        });
    }

}
