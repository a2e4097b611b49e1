/*
 * Currency service that fetches supported currencies with its own request and passes the result
 * through SupportedCurrenciesCallback. That callback adds the default option if it is absent and
 * sorts the list with CURRENCY_NAME_COMPARATOR.
 */
package com.ixrerex.droid.easyjet.service;

import android.content.Context;

import com.ixrerex.common.api.TCurrencyOption;
import com.ixrerex.droid.common.conn.AsyncCallback;
import com.ixrerex.droid.common.service.CurrencyService;
import com.ixrerex.m2plane.api.TAcceptedCurrenciesPO;

import java.util.Comparator;

public class EJCurrencyService extends CurrencyService {

    /** Empty code used for Default Currency */
    public static final String DEFAULT_CURRENCY_CODE = "";

    static final Comparator<TCurrencyOption> CURRENCY_NAME_COMPARATOR = new CurrencyNameComparator();

    @Override
    public void getSupportedCurrencies(Context c, AsyncCallback<TAcceptedCurrenciesPO> callback,
            boolean backgroundRequest) {
        // requestHandler is inherited from CurrencyService. The context also goes to the callback,
        // which uses it to look up the default currency's label.
        requestHandler.execute(new SupportedCurrenciesRequest(this, c, backgroundRequest),
                new SupportedCurrenciesCallback(this, callback, c));
    }
}
