package com.ixrerex.droid.easyjet.data.model

enum class PricingTableRowMeta(var value: Int = 0) {

    TOTAL(0), //specifies that the row needs to have the same style as the header, and end the table
    FEE(1), // item combines passengers
    CARD_FEE(2), // card row with it's own offset behaviour
    FARE(3), // flight item, price per passenger
    ANCILLARY(4), // ancillary item, price per pax
    UNDEF(5), // not set - display as is with no formatting - may have a discount
    DISCOUNT(6); // Discount row

    /**
     * This returns null for any value outside 0 to 6. As an instance method it needs a constant to
     * call it on, e.g. UNDEF.findByValue(3) gives FARE.
     */
    fun findByValue(value: Int) = when (value) {
        0 -> TOTAL
        1 -> FEE
        2 -> CARD_FEE
        3 -> FARE
        4 -> ANCILLARY
        5 -> UNDEF
        6 -> DISCOUNT
        else -> null
    }
}
