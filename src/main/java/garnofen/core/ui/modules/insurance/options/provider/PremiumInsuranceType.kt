/*
 * Defines a closed set of premium insurance variants grouped by provider, each carrying a string
 * key from the companion constants. PremiumTypeResolver picks one of these objects from session
 * data and falls back to Unknown when no provider rule matches.
 */
package garnofen.core.ui.modules.insurance.options.provider

sealed class PremiumInsuranceType(val key: String) {
    sealed class AxaPremiumType(key: String) : PremiumInsuranceType(key) {
        object Default : AxaPremiumType(AXA)
        object Switzerland : AxaPremiumType(SWITZERLAND)
        object AdditionalCoverUS : AxaPremiumType(US)
    }

    sealed class AwnPremiumType(key: String) : PremiumInsuranceType(key) {
        object Default : AwnPremiumType(AWN)
        object Excess : AwnPremiumType(EXCESS)
        object Cdw : AwnPremiumType(CDW)
        object AdditionalCoverUS : AwnPremiumType(US)
    }

    sealed class AllianzType(key: String) : PremiumInsuranceType(key) {
        object AllianzUS : AllianzType(US)
    }

    object Unknown : PremiumInsuranceType("")

    /**
     * AWN, AXA and ALLIANZ_US are compared with the insurance company short name. The other
     * constants are compared with country codes or product names, and several variants share the
     * key US.
     */
    companion object {
        const val AWN = "AWN"
        const val CDW = "CDW"
        const val AXA = "AXA"
        const val AU = "AU"
        const val NZ = "NZ"
        const val CANADA = "CA"
        const val US = "US"
        const val SWITZERLAND = "CH"
        const val EXCESS = "EXCESS"
        const val ALLIANZ_US = "MONDIAL"
    }
}
