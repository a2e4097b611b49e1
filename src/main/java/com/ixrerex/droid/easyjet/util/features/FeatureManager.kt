/*
 * Answers whether app features are on. Most answers come from the cms object, read afresh on each
 * call, where a feature listed under its name in FeatureToggles is on. Some answers also need a
 * LocalFeatureToggleManager check, and two use the entry for the given locale. The two car hire
 * providers are both derived from the carHire and garnoFen toggles. Nothing is cached here.
 */
package com.ixrerex.droid.easyjet.util.features

import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.data.model.cms.FeatureToggleLanguages
import com.ixrerex.droid.easyjet.data.model.cms.FeatureToggles
import com.ixrerex.droid.easyjet.data.model.cms.LookBookEnabledResponse
import com.ixrerex.droid.easyjet.data.model.cms.XPlatformFeatureToggle

/**
 * locale selects the per-language entry for look-and-book and for the car hire booking flow.
 */
class FeatureManager(
    private val localFeatureToggleManager: LocalFeatureToggleManager,
    private val cms: Cms,
    private val locale: String
) {
    /**
     * Both toggles must be on. For example, carHire on and garnoFen off gives false here and true
     * from isEuropcarFeatureEnabled.
     */
    fun isGarnoFenFeatureEnabled(): Boolean =
        isCarHireFeatureEnabledOnCms() &&
                isGarnoFenEnabledOnCms()

    fun isLookAndBookFeatureEnabled(): Boolean = isLookAndBookFeatureEnabledOnCms()

    /**
     * Europcar and GarnoFen never both report enabled. With carHire on, garnoFen picks which
     * one is enabled. With carHire off, neither is.
     */
    fun isEuropcarFeatureEnabled(): Boolean = isCarHireFeatureEnabledOnCms() && !isGarnoFenFeatureEnabled()

    /**
     * Read from the locale's entry in FeatureToggleLanguages, so the answer can differ by
     * language.
     */
    fun isCarHireBookingFlowFeatureEnabled(): Boolean = isCarHireBookingFlowFeatureEnabledOnCms()

    /**
     * Only the local toggle is checked, and its built-in default is off unless a stored preference
     * turns it on.
     */
    fun isSpecialAssistanceFeatureEnabled(): Boolean {
        return localFeatureToggleManager.isEnabled(LocalFeature.SPECIAL_SERVICE_REQUEST)
    }

    /**
     * Both must agree: a stored local preference of false turns this off even when the CMS lists
     * cabinBagPolicy.
     */
    fun isCabinBagToggleEnabled(): Boolean {
        return (localFeatureToggleManager.isEnabled(LocalFeature.CABIN_BAG_POLICY_TOGGLE)
                && cms.get(FeatureToggles::class.java).hasEnabled("cabinBagPolicy"))
    }

    fun isLowFareFinderEnabled(): Boolean {
        return cms.get(FeatureToggles::class.java).hasEnabled("lowFareFinder")
    }

    fun isVoucherFeatureEnabled(): Boolean {
        return cms.get(FeatureToggles::class.java).hasEnabled("vouchers")
    }

    fun isCovidStaticInfoBoxEnabled(): Boolean {
        return cms.get(FeatureToggles::class.java)
            .hasEnabled("covid19CheckInBoxContainer")
    }

    /**
     * Whether the full airports list is asked for with worldwide availability (the cross-platform
     * worldwide toggle).
     */
    fun fullAirportsDataOption(): Boolean =
        cms.get(XPlatformFeatureToggle::class.java).isWorldWideEnabled

    /**
     * The cross-platform toggles: the hold luggage price warning and the message centre.
     */
    fun isBookingHoldLuggagePriceWarningEnabled(): Boolean =
        cms.get(XPlatformFeatureToggle::class.java).bookingHoldLuggagePriceWarning

    fun isMessageCenterEnabled(): Boolean =
        cms.get(XPlatformFeatureToggle::class.java).isMessageCenterEnabled

    /**
     * CMS feature toggles named after the feature, as the ones above; a feature the CMS does not
     * list is off.
     */
    fun isAdminFeeEnabled(): Boolean = cms.get(FeatureToggles::class.java).hasEnabled("adminFee")

    fun isAirportCheckInTimesEnabled(): Boolean = cms.get(FeatureToggles::class.java).hasEnabled("airportCheckInTimes")

    fun isAncillariesExtrasEnabled(): Boolean = cms.get(FeatureToggles::class.java).hasEnabled("ancillariesExtras")

    fun isAncillaryEnabled(): Boolean = cms.get(FeatureToggles::class.java).hasEnabled("ancillary")

    fun isAncillaryUpSellEnabled(): Boolean = cms.get(FeatureToggles::class.java).hasEnabled("ancillaryUpSell")

    fun isCheckInCloseTimeEnabled(): Boolean = cms.get(FeatureToggles::class.java).hasEnabled("checkInCloseTime")

    fun isDocumentsUploadEnabled(): Boolean = cms.get(FeatureToggles::class.java).hasEnabled("documentsUpload")

    fun isBoardingPassLoadingEnabled(): Boolean = cms.get(FeatureToggles::class.java).hasEnabled("boardingPassLoading")

    fun isFlightCardNewDesignEnabled(): Boolean = cms.get(FeatureToggles::class.java).hasEnabled("flightCardNewDesign")

    fun isFlightCardRedesignEnabled(): Boolean = cms.get(FeatureToggles::class.java).hasEnabled("flightCardRedesign")

    fun isFlightHolidayToggleEnabled(): Boolean = cms.get(FeatureToggles::class.java).hasEnabled("flightHolidayToggle")

    fun isHolidaysEnabled(): Boolean = cms.get(FeatureToggles::class.java).hasEnabled("holidays")

    fun isItemAccessibilityEnabled(): Boolean = cms.get(FeatureToggles::class.java).hasEnabled("itemAccessibility")

    fun isOnboardingEnabled(): Boolean = cms.get(FeatureToggles::class.java).hasEnabled("onboarding")

    fun isPremiumEconomyEnabled(): Boolean = cms.get(FeatureToggles::class.java).hasEnabled("premiumEconomy")

    fun isRebookingEnabled(): Boolean = cms.get(FeatureToggles::class.java).hasEnabled("rebooking")

    fun isTripsSearchEnabled(): Boolean = cms.get(FeatureToggles::class.java).hasEnabled("tripsSearch")

    fun isVerifiedFlightsEnabled(): Boolean = cms.get(FeatureToggles::class.java).hasEnabled("verifiedFlights")

    /**
     * The two private car hire helpers read the raw CMS toggles. The public methods above combine
     * them.
     */
    private fun isGarnoFenEnabledOnCms(): Boolean {
        return cms.get(FeatureToggles::class.java).hasEnabled("garnoFen")
    }

    private fun isCarHireFeatureEnabledOnCms(): Boolean {
        return cms.get(FeatureToggles::class.java).hasEnabled("carHire")
    }

    private fun isLookAndBookFeatureEnabledOnCms(): Boolean {
        // Takes the enabled flag of the look-and-book entry that getLinkByLocale returns for the
        // locale.
        return cms.get(LookBookEnabledResponse::class.java).getLinkByLocale(locale).enabled
    }

    private fun isCarHireBookingFlowFeatureEnabledOnCms(): Boolean {
        return cms.get(FeatureToggleLanguages::class.java).getLinkByLocale(locale)
            .hasEnabled("carHireBookingFlow")
    }
}
