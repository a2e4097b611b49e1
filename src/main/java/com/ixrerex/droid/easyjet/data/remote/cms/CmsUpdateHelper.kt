package com.ixrerex.droid.easyjet.data.remote.cms

import com.ixrerex.droid.easyjet.data.model.ancillaries.AirportParkingLink
import com.ixrerex.droid.easyjet.data.model.cms.AbandonedBasketConfiguration
import com.ixrerex.droid.easyjet.data.model.cms.AdminFlexiLinks
import com.ixrerex.droid.easyjet.data.model.cms.ApisPaxListTraveldockLink
import com.ixrerex.droid.easyjet.data.model.cms.AtolUrlCMSResponse
import com.ixrerex.droid.easyjet.data.model.cms.BaggageInfoLinkSet
import com.ixrerex.droid.easyjet.data.model.cms.BookingRestriction
import com.ixrerex.droid.easyjet.data.model.cms.CabinBagInfoUrls
import com.ixrerex.droid.easyjet.data.model.cms.CarHireUpsellConfig
import com.ixrerex.droid.easyjet.data.model.cms.ClientConfigurationMenu
import com.ixrerex.droid.easyjet.data.model.cms.ClientHelpLinks
import com.ixrerex.droid.easyjet.data.model.cms.CreditCardFareResponse
import com.ixrerex.droid.easyjet.data.model.cms.DisruptionLinks
import com.ixrerex.droid.easyjet.data.model.cms.EarlierFlightPrice
import com.ixrerex.droid.easyjet.data.model.cms.FeatureToggleLanguages
import com.ixrerex.droid.easyjet.data.model.cms.FeatureToggles
import com.ixrerex.droid.easyjet.data.model.cms.FlightTrackerDisruptionLinks
import com.ixrerex.droid.easyjet.data.model.cms.FlightUrgencyMessagingConfigurations
import com.ixrerex.droid.easyjet.data.model.cms.FreeAccommodationLinks
import com.ixrerex.droid.easyjet.data.model.cms.HelpCentreLink
import com.ixrerex.droid.easyjet.data.model.cms.HolidaysContacts
import com.ixrerex.droid.easyjet.data.model.cms.HomeScreenRegionalOverrideContent
import com.ixrerex.droid.easyjet.data.model.cms.HomeScreenSupportedRegions
import com.ixrerex.droid.easyjet.data.model.cms.InvalidPasswordRegex
import com.ixrerex.droid.easyjet.data.model.cms.LookBookEnabledResponse
import com.ixrerex.droid.easyjet.data.model.cms.MajorDisruptionContent
import com.ixrerex.droid.easyjet.data.model.cms.ManageCarBookingLinks
import com.ixrerex.droid.easyjet.data.model.cms.MyTripsScreenConfiguration
import com.ixrerex.droid.easyjet.data.model.cms.NetZeroLinks
import com.ixrerex.droid.easyjet.data.model.cms.PartnerAncillariesResponse
import com.ixrerex.droid.easyjet.data.model.cms.PassengerNameLength
import com.ixrerex.droid.easyjet.data.model.cms.PaymentTermsAndConditionsCMSResponse
import com.ixrerex.droid.easyjet.data.model.cms.RecentSearchConfiguration
import com.ixrerex.droid.easyjet.data.model.cms.ToggleFeature
import com.ixrerex.droid.easyjet.data.model.cms.XPlatformFeatureToggle
import com.ixrerex.droid.easyjet.data.model.cms.holiday.ClientHolidayButton
import com.ixrerex.droid.easyjet.data.model.cms.holiday.HolidayDepartureList
import com.ixrerex.droid.easyjet.data.model.cms.holiday.HolidayDestinationMapping
import com.ixrerex.droid.easyjet.data.model.cms.holiday.HolidayRegionalLanguagesMapping
import com.ixrerex.droid.easyjet.data.model.cms.holiday.HolidayRules
import com.ixrerex.droid.easyjet.data.model.cms.holiday.HolidayTransfersUrl
import com.ixrerex.droid.easyjet.data.model.cms.holiday.HomeScreenHolidayBaseUrlKeyWord
import com.ixrerex.droid.easyjet.data.model.cms.holiday.help.HolidayHelpLinks
import com.ixrerex.droid.easyjet.data.model.cms.infobox.InfoBoxModel
import com.ixrerex.droid.easyjet.data.model.cms.infobox.RouteInformation
import com.ixrerex.droid.easyjet.data.model.cms.marketing.ExternalAncillariesHolidaysPartnersDestinationContent
import com.ixrerex.droid.easyjet.data.model.cms.marketing.ExternalAncillariesHolidaysPartnersLeavingContent
import com.ixrerex.droid.easyjet.data.model.cms.marketing.ExternalAncillariesPartnersDestinationContent
import com.ixrerex.droid.easyjet.data.model.cms.marketing.ExternalAncillariesPartnersLeavingContent
import com.ixrerex.droid.easyjet.data.model.cms.regulation.MarketRegulationPayment
import com.ixrerex.easyjet.data.gateway.countrycodes.CountryCodeRestObject
import com.ixrerex.droid.easyjet.data.model.payment.ThreeDSChallengeToggle
import com.ixrerex.droid.easyjet.data.remote.InAuthService
import com.ixrerex.droid.easyjet.domain.model.NoticeOfRightsEnabled
import com.ixrerex.droid.easyjet.domain.model.payment.FeesChargesModel
import com.ixrerex.droid.easyjet.ui.booking.itinerary.GhostScheduleLink
import com.ixrerex.droid.easyjet.ui.booking.options.luggage.CabinBagPolicyLink
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.data.CmsFlightTrackerConfigs
import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.GooglePayBoardingpassResponse

import config.AppConfiguration

import com.ixrerex.cmsandroid.Cms

import com.ixrerex.droid.easyjet.util.Logger

import unnamed.FdConfig

import com.ixrerex.cmsandroid.content.Type

import com.ixrerex.cmsandroid.network.UpdateCallback

/**
 * Registers a one-shot listener on the shared updater as soon as it is constructed, then asks for
 * every CMS type it needs when requestUpdates runs.
 */
class CmsUpdateHelper {

    init {
        // The listener must be registered before requestUpdates is called, or the FeatureToggles
        // result can be reported with nobody listening and InAuth is never configured.
        setCallback()
    }

    /**
     * Only the FeatureToggles outcome drives InAuthService. Updates for other types are ignored
     * and leave the listener registered. Once the toggles are handled, or any type fails, the
     * listener is cleared, so inAuthCall runs at most once per registration.
     */
    private fun setCallback() {
        Cms.getInstance().setUpdateCallback(object : UpdateCallback {
            override fun onTypeUpdated(type: Type<*>?) {
                if (type?.clazz == FeatureToggles::class.java) {
                    // The cast assumes the updater already holds a FeatureToggles once that type
                    // is reported. A null result would make it throw.
                    val featureToggles = Cms.getInstance().get(FeatureToggles::class.java) as FeatureToggles
                    // The key must match the CMS toggle name exactly. An unknown key is passed to
                    // InAuthService as whatever hasEnabled returns for it.
                    val allowInAuth = featureToggles.hasEnabled("inAuth")
                    InAuthService.inAuthCall(allowInAuth)
                    // Clearing here stops later updates from calling InAuthService again.
                    Cms.getInstance().setUpdateCallback(null)
                }

            }

            // This fires for a failure of any type, not only FeatureToggles. If an unrelated type
            // fails first, the listener is gone before the toggles arrive and inAuthCall is not
            // made from here.
            override fun onTypeUpdateFailed(type: Type<*>?, throwable: Throwable) {
                Logger.error("Cms update failed", throwable)
                Cms.getInstance().setUpdateCallback(null)
            }

            // An unchanged response still means the cached toggles are the current ones, so InAuth
            // is configured exactly as for a fresh update.
            override fun onTypeNotModified(type: Type<*>?) {
                if (type?.clazz == FeatureToggles::class.java) {
                    val featureToggles = Cms.getInstance().get(FeatureToggles::class.java) as FeatureToggles
                    val allowInAuth = featureToggles.hasEnabled("inAuth")
                    InAuthService.inAuthCall(allowInAuth)
                    Cms.getInstance().setUpdateCallback(null)
                }
            }
        })
    }

    /**
     * Each type is requested on its own and reported to the listener by type. A new CMS-backed
     * type is fetched only if it is listed here.
     */
    fun requestUpdates() {
        Cms.getInstance().requestUpdate(MajorDisruptionContent::class.java)
        Cms.getInstance().requestUpdate(FlightUrgencyMessagingConfigurations::class.java)
        Cms.getInstance().requestUpdate(ClientConfigurationMenu::class.java)
        Cms.getInstance().requestUpdate(MyTripsScreenConfiguration::class.java)
        Cms.getInstance().requestUpdate(HolidayRules::class.java)
        Cms.getInstance().requestUpdate(HolidayDepartureList::class.java)
        Cms.getInstance().requestUpdate(HolidayDestinationMapping::class.java)
        Cms.getInstance().requestUpdate(ClientHolidayButton::class.java)
        Cms.getInstance().requestUpdate(GooglePayBoardingpassResponse::class.java)
        Cms.getInstance().requestUpdate(ToggleFeature::class.java)
        Cms.getInstance().requestUpdate(XPlatformFeatureToggle::class.java)
        // The listener is waiting for this request. Removing it leaves the listener registered and
        // InAuthService never called.
        Cms.getInstance().requestUpdate(FeatureToggles::class.java)
        Cms.getInstance().requestUpdate(FeatureToggleLanguages::class.java)
        Cms.getInstance().requestUpdate(ThreeDSChallengeToggle::class.java)
        Cms.getInstance().requestUpdate(CreditCardFareResponse::class.java)
        Cms.getInstance().requestUpdate(MarketRegulationPayment::class.java)
        Cms.getInstance().requestUpdate(CmsFlightTrackerConfigs::class.java)
        Cms.getInstance().requestUpdate(DisruptionLinks::class.java)
        Cms.getInstance().requestUpdate(FreeAccommodationLinks::class.java)
        Cms.getInstance().requestUpdate(LookBookEnabledResponse::class.java)
        Cms.getInstance().requestUpdate(CarHireUpsellConfig::class.java)
        Cms.getInstance().requestUpdate(PartnerAncillariesResponse::class.java)
        Cms.getInstance().requestUpdate(HolidaysContacts::class.java)
        Cms.getInstance().requestUpdate(HolidayHelpLinks::class.java)
        Cms.getInstance().requestUpdate(ManageCarBookingLinks::class.java)
        Cms.getInstance().requestUpdate(AtolUrlCMSResponse::class.java)
        Cms.getInstance().requestUpdate(PaymentTermsAndConditionsCMSResponse::class.java)
        Cms.getInstance().requestUpdate(NoticeOfRightsEnabled::class.java)
        Cms.getInstance().requestUpdate(CountryCodeRestObject::class.java)
        Cms.getInstance().requestUpdate(AdminFlexiLinks::class.java)
        Cms.getInstance().requestUpdate(BaggageInfoLinkSet::class.java)
        Cms.getInstance().requestUpdate(FeesChargesModel::class.java)
        Cms.getInstance().requestUpdate(EarlierFlightPrice::class.java)
        Cms.getInstance().requestUpdate(InvalidPasswordRegex::class.java)
        Cms.getInstance().requestUpdate(ApisPaxListTraveldockLink::class.java)
        Cms.getInstance().requestUpdate(GhostScheduleLink::class.java)
        Cms.getInstance().requestUpdate(CabinBagPolicyLink::class.java)
        Cms.getInstance().requestUpdate(PassengerNameLength::class.java)
        Cms.getInstance().requestUpdate(AirportParkingLink::class.java)
        Cms.getInstance().requestUpdate(AppConfiguration::class.java)
        Cms.getInstance().requestUpdate(InfoBoxModel::class.java)
        Cms.getInstance().requestUpdate(RouteInformation::class.java)
        Cms.getInstance().requestUpdate(BookingRestriction::class.java)
        Cms.getInstance().requestUpdate(HelpCentreLink::class.java)
        Cms.getInstance().requestUpdate(HolidayTransfersUrl::class.java)
        Cms.getInstance().requestUpdate(FlightTrackerDisruptionLinks::class.java)
        Cms.getInstance().requestUpdate(ClientHelpLinks::class.java)
        Cms.getInstance().requestUpdate(FdConfig::class.java)
        Cms.getInstance().requestUpdate(CabinBagInfoUrls::class.java)
        Cms.getInstance().requestUpdate(NetZeroLinks::class.java)
        Cms.getInstance().requestUpdate(RecentSearchConfiguration::class.java)
        Cms.getInstance().requestUpdate(HolidayRegionalLanguagesMapping::class.java)
        Cms.getInstance().requestUpdate(HomeScreenSupportedRegions::class.java)
        Cms.getInstance().requestUpdate(HomeScreenRegionalOverrideContent::class.java)
        Cms.getInstance().requestUpdate(HomeScreenHolidayBaseUrlKeyWord::class.java)
        Cms.getInstance().requestUpdate(AbandonedBasketConfiguration::class.java)
        Cms.getInstance().requestUpdate(ExternalAncillariesPartnersDestinationContent::class.java)
        Cms.getInstance().requestUpdate(ExternalAncillariesPartnersLeavingContent::class.java)
        Cms.getInstance().requestUpdate(ExternalAncillariesHolidaysPartnersDestinationContent::class.java)
        Cms.getInstance().requestUpdate(ExternalAncillariesHolidaysPartnersLeavingContent::class.java)
    }
}
