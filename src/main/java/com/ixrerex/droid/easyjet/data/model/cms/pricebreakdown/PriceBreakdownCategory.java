package com.ixrerex.droid.easyjet.data.model.cms.pricebreakdown;

/**
 * All allowed price breakdown categories within the app.
 */
public enum PriceBreakdownCategory {
    /**
     * Reordering these constants changes their ordinal() values and values() order.
     */
    AIR_FARE,
    GOVERNMENT_TAX,
    ADMIN_FEE,
    AIRPORT_SECURITY_CHARGES,
    FUEL_SURCHARGES,
    HOLD_ITEMS,
    SEATS,
    AIRPORT_TAX,
    OTHER
}
