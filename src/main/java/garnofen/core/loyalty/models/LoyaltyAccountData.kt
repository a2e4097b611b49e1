package garnofen.core.loyalty.models

/**
 * The customer's loyalty account, as the loyalty account request reads it.
 */
class LoyaltyAccountData
