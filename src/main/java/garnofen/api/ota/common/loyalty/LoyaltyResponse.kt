package garnofen.api.ota.common.loyalty

import garnofen.core.utils.LoyaltyBannerMechanicType
import garnofen.core.utils.toLoyaltyMechanicType

/**
 * The partner's loyalty programme as the SDK shows it: its id and name, the headings, icons and
 * texts of its banner, the unit its points are earned in and its terms.
 */
class LoyaltyResponse(
    val programId: String? = null,
    val programName: String? = null,
    val primaryHeading: String? = null,
    val secondaryHeading: String? = null,
    val primaryIcon: String? = null,
    val secondaryIcon: String? = null,
    val helptext: String? = null,
    val helptextSpecific: String? = null,
    val loyaltyNumberFieldLabel: String? = null,
    val errorMessaging: String? = null,
    val earningUnit: String? = null,
    val earningUnits: String? = null,
    val mechanic: String? = null,
    val mechanicValue: Double? = null,
    val termsConditionsLinkText: String? = null,
    val defaultTermsConditionsUrl: String? = null,
    val termsConditionsUrls: List<TermsConditionsUrl>? = null
) {
    fun earningUnitName(): String = earningUnit.orEmpty()

    fun earningUnitsName(): String = earningUnits.orEmpty()

    fun mechanicType(): LoyaltyBannerMechanicType = mechanic.toLoyaltyMechanicType()
}

/**
 * The terms of the programme in one language.
 */
class TermsConditionsUrl(val language: String?, val url: String?)
