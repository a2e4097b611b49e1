/*
 * Static helpers for pricing rows: a label with a trailing newline, and a weight pulled from the
 * digits of a text.
 */
package com.ixrerex.droid.easyjet.domain.model;

import com.ixrerex.droid.easyjet.domain.model.payment.PricingTableRow;

public final class ItemWeightHelper {

    private ItemWeightHelper() {
    }

    public static String getRowValueString(PricingTableRow priceTableRow){
           return priceTableRow.getLabel() + "\n";
    }

    public static int getWeight(String boardType) {
        if(boardType != null && !boardType.isEmpty()){
            // Gives 0 if no digits remain, or if the digits exceed the int range.
            try {
                // Strips every non-digit and parses the rest, e.g. "23kg" gives 23, and "2x15kg"
                // gives 215.
                return Integer.parseInt(boardType.replaceAll("[\\D]",""));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        return 0;
    }
}
