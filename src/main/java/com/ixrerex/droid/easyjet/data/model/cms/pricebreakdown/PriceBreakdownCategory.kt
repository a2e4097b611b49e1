/*
 * Lists the kinds a breakdown line can have; OTHER is PriceBreakdownItem's default.
 */
package com.ixrerex.droid.easyjet.data.model.cms.pricebreakdown

enum class PriceBreakdownCategory {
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
