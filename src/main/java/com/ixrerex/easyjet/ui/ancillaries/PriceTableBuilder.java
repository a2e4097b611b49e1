/*
 * Builds the PricingTable shown with ancillaries. The total keeps only the currency code of the
 * last row in the booking's total pricing and replaces the amount with the caller's total
 * including ancillaries. The itemised rows appear only when the booking is not flexi, not in the
 * change flow and not an easy special; otherwise the header is hidden instead.
 */
package com.ixrerex.easyjet.ui.ancillaries;

import android.app.Activity;
import android.view.View;

import com.ixrerex.common.api.TCurrency;
import com.ixrerex.common.api.TPricingTableRow;
import com.ixrerex.common.api.TPricingTableRowMeta;
import com.ixrerex.droid.common.utils.CollectionUtils;
import com.ixrerex.droid.easyjet.ui.booking.PricingTable;
import com.ixrerex.m2plane.ej.api.TEJBookingOptionsPO;

public class PriceTableBuilder {

    public PricingTable build(
            Activity activity,
            double totalPlusAncillaries,
            TEJBookingOptionsPO options,
            boolean isChangeFlow,
            boolean isEasySpecial) {
        PricingTable pricingTable = new PricingTable(null, activity);

        // Only the currency code of this last row is used; for example, code "GBP" with a passed
        // total of 134.50 gives a table total of GBP 134.50, whatever amount the row held.
        TCurrency baseTotal = CollectionUtils.last(options.getPricing().getTotal().getRows()).getValue();
        TCurrency copy = new TCurrency(baseTotal.getCode(), totalPlusAncillaries);
        pricingTable.setTotal(copy);

        // Any one of the three flags suppresses the breakdown; for example, a flexi booking gets
        // no rows and a hidden header.
        boolean showBreakdown = !options.isIsFlexi() && !isChangeFlow && !isEasySpecial;
        if (showBreakdown) {
			/*
			 * Display all rows except the total and the fare
			 */
            for (TPricingTableRow row : options.getPricing().getTotal().getRows()) {
                if (TPricingTableRowMeta.TOTAL != row.getMetaData() && TPricingTableRowMeta.FARE != row.getMetaData()) {
                    pricingTable.addRow(row);
                }
            }
        } else {
            pricingTable.setHeaderVisibility(View.GONE);
        }

        return pricingTable;

    }
}
