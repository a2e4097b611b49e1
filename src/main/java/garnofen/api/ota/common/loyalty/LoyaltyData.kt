package garnofen.api.ota.common.loyalty

import garnofen.core.loyalty.models.LoyaltyAccountData

/**
 * What a loyalty account read gives back: the programme's merchandise (its banner, texts and
 * earning units) and the customer's account. Like LoyaltyResponse, the keys follow Gson's field
 * naming.
 */
data class LoyaltyData(
        val loyaltyMerchandise: LoyaltyResponse?,
        val loyaltyAccount: LoyaltyAccountData?
)
