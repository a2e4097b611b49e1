/*
 * Retrofit callback for a fees-and-charges request: a successful response goes through handleFees,
 * a failure logs the error message under the RETROERR tag, and both paths end by calling
 * notifyFinished.
 */
package com.ixrerex.easyjet.changeflow;

import android.util.Log;

import com.ixrerex.droid.easyjet.domain.model.payment.FeesChargesModel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RetrieveFeesAndChargesCallback implements Callback<FeesChargesModel> {

    @Override
    public void success(FeesChargesModel feesCharges, Response response) {
        handleFees(feesCharges);
    }

    @Override
    public void failure(RetrofitError error) {
        Log.e("RETROERR", error.getMessage());
        notifyFinished();
    }

    private void handleFees(FeesChargesModel feesCharges) {
        notifyFinished();
    }

    private void notifyFinished() {
    }

}
