package garnofen.core.loyalty.mapper

import garnofen.api.common.rq.Pos
import garnofen.api.ota.common.loyalty.CustomerLoyaltyDetails
import garnofen.api.ota.common.loyalty.LoyaltyAccountReadRequest
import garnofen.api.ota.common.loyalty.LoyaltyAccountRequest
import garnofen.api.ota.common.loyalty.ReadRequests
import garnofen.api.ota.common.loyalty.UniqueID
import garnofen.core.data.Settings
import garnofen.core.data.scope.Engine

import javax.inject.Inject

/**
 * Builds the loyalty account read: the POS from the settings (currency, country), the client id
 * and the order id, and the account to read, named by the customer's loyalty account token.
 */
class LoyaltyAccountRequestBuilder @Inject constructor(
        private val settings: Settings,
        private val clientId: String,
        private val localeLanguage: String,
        private val target: String,
        private val orderId: String?,
        private val loyaltyAccountToken: String?,
        private val engine: Engine
) {

    companion object {
        const val LOYALTY_ACCOUNT_TOKEN_TYPE = "LoyaltyAccountToken"
    }

    /**
     * Settings are read on each call, so currency and country follow the current session.
     */
    fun build(programId: String? = null): LoyaltyAccountRequest = LoyaltyAccountRequest(
            target = target,
            primaryLanguageId = localeLanguage,
            pos = Pos(settings.currency, settings.country, clientId, orderId, engine.uniqueID, engine.engineLoadID),
            engine = engine,
            readRequests = ReadRequests(
                    LoyaltyAccountReadRequest(
                            uniqueID = UniqueID(LOYALTY_ACCOUNT_TOKEN_TYPE, loyaltyAccountToken),
                            customerLoyaltyDetails = CustomerLoyaltyDetails(programId, null)
                    )
            )
    )
}
