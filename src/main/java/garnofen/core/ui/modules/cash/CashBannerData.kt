package garnofen.core.ui.modules.cash

import java.io.Serializable

/**
 * What the cash banner shows: whether the cash offer applies, its title and description, and the
 * cash amount with its currency.
 */
data class CashBannerData(
    val isFeatureEnabled: Boolean,
    val title: String,
    val description: String,
    val value: Double,
    val currency: String?
) : Serializable
