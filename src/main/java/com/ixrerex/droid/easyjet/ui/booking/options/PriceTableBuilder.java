/*
 * Builds a PricingTable that shows only a total, with its header hidden. The currency code comes
 * from the options' last total row, and the amount is replaced by the given price.
 */
package com.ixrerex.droid.easyjet.ui.booking.options;

import android.app.Activity;
import android.view.View;

import com.ixrerex.droid.common.utils.CollectionUtils;
import com.ixrerex.droid.easyjet.data.model.Currency;
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO;
import com.ixrerex.droid.easyjet.ui.booking.PricingTable;

public class PriceTableBuilder {
    public PricingTable build(Activity activity, double price, EJBookingOptionsPO po) {
        PricingTable pricingTable = new PricingTable(null, activity);
        // For a last row whose code is GBP and a price of 42.5, the total becomes Currency(GBP,
        // 42.5); only the code is kept from the row.
        Currency originalCurrency = CollectionUtils.last(po.getPricing().getTotal().getRows()).getValue();
        Currency ammendedCurrency = new Currency(originalCurrency.getCode(), price);
        pricingTable.setTotal(ammendedCurrency);
        pricingTable.setHeaderVisibility(View.GONE);
        return pricingTable;
    }
}
