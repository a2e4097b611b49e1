/*
 * Wraps a loyalty programme response and turns it into display text, availability checks and
 * membership-number validation. Its state is the mutable response, set through setLoyalty, and
 * every accessor reads it, so setLoyalty must run first. With no response, most methods return an
 * empty string, null or false, while fieldLabel and validationErrorMessage fall back to localised
 * strings from languages. Redeem values flow from the OTA points earned through
 * redeemValueBasedOnMechanicType, which picks a format by mechanic type and appends a singular or
 * plural unit from getUnits.
 */
package garnofen.api.ota.common.loyalty

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Loyalty as OtaLoyalty
import garnofen.core.R
import garnofen.core.data.Settings
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.helpers.toLocalisedString
import garnofen.core.loyalty.models.LoyaltyAccountData
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Languages
import garnofen.core.utils.LoyaltyBannerMechanicType
import garnofen.core.utils.extensions.formatNumberDecimal
import garnofen.core.utils.extensions.replacePlaceholders
import javax.inject.Inject

class Loyalty @Inject constructor(private val settings: Settings, private val ctSettings: CTSettings, private val languages: Languages, private val loyaltyRegex: String?, private val language: String) {

    companion object {
        const val LOYALTY_THEME_DARK = 1

        const val LOYALTY_CHIP_PADDING_LARGE = 1
    }

    /**
     * Uses the injected regex when it is non-empty, otherwise the partner's regex from ctSettings;
     * if neither exists it returns an empty string, which isMembershipIdValid treats as nothing to
     * check.
     */
    private fun loyaltyRegex(): String {
        val configRegex = this.loyaltyRegex

        return if (!configRegex.isNullOrEmpty()) {
            configRegex
        } else {
            this.ctSettings.findPartner()?.loyaltyRegex
        } ?: ""
    }

    private fun redeemValue(): String {
        return response?.mechanicValue?.let {
            val translatedString = it.toLocalisedString()
            translatedString?.formatNumberDecimal(language, settings.country)
        } ?: ""
    }

    /**
     * For PERCENTAGE, "15" with unit "points" gives "15% points"; MONETARY formats the raw value
     * in settings.currency instead of the localised number. The unit is chosen from the value
     * truncated to Int, so 1.9 gets the singular name.
     */
    private fun redeemValueBasedOnMechanicType(localisedNumber: String?, value: Double): String {
        val unit = this.getUnits(value.toInt())

        return when (this.response?.mechanicType()) {
            LoyaltyBannerMechanicType.PERCENTAGE -> {
                "$localisedNumber% $unit"
            }
            LoyaltyBannerMechanicType.MONETARY -> {
                "${UnitsConverter.doubleToMoney(value, settings.currency)} $unit"
            }
            LoyaltyBannerMechanicType.NONE -> {
                "${localisedNumber?.formatNumberDecimal(language, settings.country)} $unit"
            }
            else -> "$localisedNumber $unit"
        }
    }

    /**
     * Matches the language without regard to case; with no URL list or no matching entry it falls
     * back to the default URL, which may itself be null.
     */
    private fun termsAndConditionsLink(): String? {
        return if (response?.termsConditionsUrls != null) {
            response?.termsConditionsUrls?.firstOrNull {
                it.language.equals(language, ignoreCase = true)
            }?.url ?: response?.defaultTermsConditionsUrl
        } else {
            response?.defaultTermsConditionsUrl
        }
    }

    fun fieldLabel(): String = response?.loyaltyNumberFieldLabel?.takeIf { it.isNotEmpty() }
            ?: languages.get(R.string.LoyaltyNumber)

    /**
     * Only counts above 1 use the plural name, so 0, 1 and negatives get the singular one; null
     * points, or no response, give null.
     */
    fun getUnits(points: Int?): String? {
        return if (points == null) {
            null
        } else {
            if (points > 1) {
                response?.earningUnitsName()
            } else {
                response?.earningUnitName()
            }
        }
    }

    fun helpText(): String = response?.helptext ?: ""

    /**
     * Puts the formatted pointsEarned in place of the literal ${x} in helptextSpecific; missing
     * points are formatted from an empty string.
     */
    fun helpTextWithPoints(otaLoyalty: OtaLoyalty?): String {
        if (otaLoyalty == null) return ""
        val points = otaLoyalty.pointsEarned ?: ""
        val formatNumber = points.formatNumberDecimal(language, settings.country) ?: ""

        return response?.helptextSpecific?.replace("\${x}", formatNumber) ?: ""
    }

    /**
     * Dark backgrounds use primaryIcon, others secondaryIcon; a URL that does not end in "png" is
     * trimmed and gets "?fm=png", while an empty URL stays empty.
     */
    fun icon(isDarkBackground: Boolean): String {
        return response?.let { resp ->
            val iconUrl = (if (isDarkBackground) resp.primaryIcon else resp.secondaryIcon) ?: ""
            if (iconUrl.endsWith("png") || iconUrl.isEmpty())
                iconUrl
            else
                "${iconUrl.trim()}?fm=png"
        } ?: ""
    }

    /**
     * With validatePoints, pointsEarned must also parse to a non-zero number; missing or
     * unparseable points count as 0.0 and disable it.
     */
    fun isEnabled(otaLoyalty: OtaLoyalty?, validatePoints: Boolean = false): Boolean {
        val enabled = otaLoyalty != null && isLoyaltyAvailable()
        if (!validatePoints) return enabled

        return if (enabled) {
            val points = otaLoyalty?.pointsEarned?.toDoubleOrNull() ?: 0.0
            points != 0.0
        } else {
            false
        }
    }

    /**
     * All five response fields must be present, so a response missing any of them makes isEnabled
     * false.
     */
    fun isLoyaltyAvailable(): Boolean {
        return response?.let { resp ->
            val programId = programId()
            !programId.isNullOrEmpty()
                    && resp.earningUnitName().isNotEmpty()
                    && resp.earningUnitsName().isNotEmpty()
                    && !resp.primaryHeading.isNullOrEmpty()
                    && !resp.secondaryIcon.isNullOrEmpty()
        } ?: false
    }

    /**
     * An empty id or an empty regex passes; otherwise the whole id must match the pattern, not
     * just a part of it.
     */
    fun isMembershipIdValid(membershipId: String): Boolean {
        val regex = loyaltyRegex()
        if (membershipId.isNotEmpty() && regex.isNotEmpty()) {
            return Regex(regex).matches(membershipId)
        }
        return true
    }

    fun primaryHeading(): String = response?.primaryHeading ?: ""

    fun programId(): String? = response?.programId

    fun programName(): String = response?.programName ?: ""

    /**
     * pointsEarned must parse as a Double or the result is empty. "12" is localised as 12, while
     * "12.5" fails toIntOrNull and the number text becomes a localised 0, though MONETARY still
     * uses 12.5.
     */
    fun redeemValueFromOTA(otaLoyalty: OtaLoyalty?): String {
        return otaLoyalty?.pointsEarned?.toDoubleOrNull()?.let { doubleValue ->
            val formatNumbers = otaLoyalty.pointsEarned?.toIntOrNull()?.let {
                it.toLocalisedString()
            } ?: 0.toLocalisedString()

            response?.let {
                redeemValueBasedOnMechanicType(formatNumbers, doubleValue)
            }
        } ?: ""
    }

    /**
     * Puts redeemValue, the formatted mechanicValue, in place of ${x} in the secondary heading.
     */
    fun secondaryHeading(): String {
        val value = redeemValue()

        val valueMap: HashMap<String, String> = hashMapOf("\${x}" to value)

        return response?.secondaryHeading
                ?.replacePlaceholders(valueMap)
                ?: ""
    }

    var customerAccountData: LoyaltyAccountData? = null

    var response: LoyaltyResponse? = null

    fun setLoyalty(loyaltyResponse: LoyaltyResponse?) {
        response = loyaltyResponse
    }

    /**
     * Gives a pair only when both the link text and the resolved link are non-empty.
     */
    fun termsAndConditions(): Pair<String, String>? {
        val description = response?.termsConditionsLinkText
        val link = termsAndConditionsLink()

        return when {
            description.isNullOrEmpty() -> null
            link.isNullOrEmpty() -> null
            else -> Pair(description, link)
        }
    }

    fun validationErrorMessage(): String = response?.errorMessaging.takeIf { !it.isNullOrEmpty() }
            ?: languages.get(R.string.Loyalty_Generic_Error)
}
