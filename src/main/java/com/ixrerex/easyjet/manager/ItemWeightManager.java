package com.ixrerex.easyjet.manager;

import com.ixrerex.easyjet.domain.model.PricingTableRow;

public class ItemWeightManager {

    public static String getRowValueString(PricingTableRow pricingTableRow) {
        return pricingTableRow.getLabel() + "\n";
    }

    public static int getWeight(String itemWeight) {
        if (itemWeight == null) {
            return 0;
        }

        // Keeps only digits, so "20kg" gives 20 and "1.5kg" gives 15. No digits, or more than an
        // int holds, gives 0.
        itemWeight = itemWeight.replaceAll("[\\D]", "");
        try {
            return Integer.parseInt(itemWeight);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
