package com.ixrerex.droid.easyjet.data.model.benefits

/**
 * The boarding pass benefits that the app reads by key; a benefit's key is the constant's name.
 */
enum class BenefitCodes {
    CONFIRMED_OVERHEAD_BAG,
    CONDITIONAL_OVERHEAD_BAG;

    val code: String
        get() = name
}
