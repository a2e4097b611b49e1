package com.ixrerex.droid.easyjet.util.features

import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.data.model.cms.FeatureToggleLanguages
import com.ixrerex.droid.easyjet.data.model.cms.FeatureToggles
import com.ixrerex.droid.easyjet.data.model.cms.LookBookEnabledResponse
import com.ixrerex.droid.easyjet.data.model.cms.XPlatformFeatureToggle

/**
 * Combines CMS toggles with local toggles backed by preferences. Each call reads the CMS again.
 */
class FeatureManager(
    private val localFeatureToggleManager: LocalFeatureToggleManager,
    private val cms: Cms,
    private val locale: String
) {
    fun isGarnoFenFeatureEnabled(): Boolean =
        isCarHireFeatureEnabledOnCms() &&
                isGarnoFenEnabledOnCms()

    fun isLookAndBookFeatureEnabled(): Boolean = isLookAndBookFeatureEnabledOnCms()

    /**
     * Europcar and GarnoFen never both report enabled. With carHire on, garnoFen picks which
     * one is enabled. With carHire off, neither is.
     */
    fun isEuropcarFeatureEnabled(): Boolean = isCarHireFeatureEnabledOnCms() && !isGarnoFenFeatureEnabled()

    fun isCarHireBookingFlowFeatureEnabled(): Boolean = isCarHireBookingFlowFeatureEnabledOnCms()

    fun isSpecialAssistanceFeatureEnabled(): Boolean {
        return localFeatureToggleManager.isEnabled(LocalFeature.SPECIAL_SERVICE_REQUEST)
    }

    fun isCabinBagToggleEnabled(): Boolean {
        // Needs both the local toggle and the CMS flag.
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

    private fun isGarnoFenEnabledOnCms(): Boolean {
        return cms.get(FeatureToggles::class.java).hasEnabled("garnoFen")
    }

    private fun isCarHireFeatureEnabledOnCms(): Boolean {
        return cms.get(FeatureToggles::class.java).hasEnabled("carHire")
    }

    private fun isLookAndBookFeatureEnabledOnCms(): Boolean {
        // Resolved per locale, so one locale can be enabled while another is not.
        return cms.get(LookBookEnabledResponse::class.java).getLinkByLocale(locale).enabled
    }

    private fun isCarHireBookingFlowFeatureEnabledOnCms(): Boolean {
        return cms.get(FeatureToggleLanguages::class.java).getLinkByLocale(locale)
            .hasEnabled("carHireBookingFlow")
    }
}
