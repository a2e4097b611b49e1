/*
 * Prepares the supported-currency list before it reaches the caller. It makes sure a default
 * currency option is present, then sorts the list so the default comes first and the others follow
 * by name. The list inside the received object is changed in place, so the caller sees the changed
 * list.
 */
package com.ixrerex.droid.easyjet.service;

import android.content.Context;

import com.ixrerex.common.api.TCurrencyOption;
import com.ixrerex.droid.common.conn.AsyncCallback;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.m2plane.api.TAcceptedCurrenciesPO;

import java.util.Collections;
import java.util.List;

class SupportedCurrenciesCallback extends AsyncCallbackAdapter<TAcceptedCurrenciesPO> {

    final EJCurrencyService service;
    final Context context;

    SupportedCurrenciesCallback(EJCurrencyService service, AsyncCallback<? super TAcceptedCurrenciesPO> callback,
            Context context) {
        super(callback);
        this.service = service;
        this.context = context;
    }

    @Override
    public void onSuccess(TAcceptedCurrenciesPO value) {

        boolean defaultInList = false;

        List<TCurrencyOption> acceptedCurrencies = value.getAcceptedCurrencies();
        for (TCurrencyOption acceptedCurrency : acceptedCurrencies) {
            // Calling equals on the constant means an option with a null code does not throw.
            if (EJCurrencyService.DEFAULT_CURRENCY_CODE.equals(acceptedCurrency.getCode())) {
                defaultInList = true;
                break;
            }
        }

        // The label of the added option comes from a string resource, read through the stored
        // Context.
        if (!defaultInList) {
            // Force Default to be in list
            acceptedCurrencies.add(new TCurrencyOption(EJCurrencyService.DEFAULT_CURRENCY_CODE, context
                    .getString(R.string.text_currency_default), 0));
        }

        // Sorting runs after the insertion, so an added default option also lands first.
        Collections.sort(acceptedCurrencies, EJCurrencyService.CURRENCY_NAME_COMPARATOR);

        super.onSuccess(value);
    }

}
