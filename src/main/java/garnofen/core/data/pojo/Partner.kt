/*
 * Holds one partner's configuration as an immutable data class; nullable flags leave a setting
 * unspecified, while enableTracking defaults to false.
 */
package garnofen.core.data.pojo

/**
 * As a data class, equality and copy cover every field, so two partners differ if any list or flag
 * differs.
 */
data class Partner(
        val name: String,
        val domain: String,
        val tag: String?,
        val clientIds: List<String>,
        val abandonmentKey: String?,
        val enableZeroExcess: Boolean?,
        val enableZeroExcessUpSell: Boolean?,
        val loyaltyRegex: String?,
        val ratingType: String,
        val enableRatings: Boolean? = null,
        val enableTracking: Boolean = false,
        val supplierBenefitCodes: List<SupplierBenefitCodes>,
        val landingPageIcons: List<String>?,
        val landingPageIconsDark: List<String>?,
        val implementationID: String? = null,
        val enableGooglePay: Boolean? = null,
        val forceCalendarFirstDayOfWeek: String? = null,
        val enablePayPal: Boolean? = null)
