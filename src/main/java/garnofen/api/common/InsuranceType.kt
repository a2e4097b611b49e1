package garnofen.api.common

/**
 * The cover a rental carries: zero excess, premium, limited (the supplier's basic cover) or none.
 */
enum class InsuranceType {
    ZERO_EXCESS,
    PREMIUM,
    LIMITED,
    NO_COVER
}
