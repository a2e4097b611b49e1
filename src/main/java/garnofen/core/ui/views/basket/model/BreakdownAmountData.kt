/*
 * Holds the basket total, pay-now and pay-at-desk amounts, their currencies and pay-later details.
 * Every field has a default, and both currencies default to "EUR".
 */
package garnofen.core.ui.views.basket.model

data class BreakdownAmountData(
        val totalAmount: Double? = 0.0,
        val payNowTotal: Double? = 0.0,
        val payAtDeskTotal: Double? = 0.0,
        val currency: String? = "EUR",
        val customerCurrency: String? = "EUR",
        val isPostPaid: Boolean = false,
        val payLaterDate: String? = null,
        val payLaterValue: Double? = null
)
