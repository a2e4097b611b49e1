/*
 * Asks the shared updater from ServiceLocator to refresh a fixed set of CMS content types and,
 * once FeatureToggles has an outcome, tells InAuthService whether the "inAuth" toggle is on.
 * Building an instance registers a ContentUpdateListener through the init block, and
 * requestUpdates then queues one update per type. The listener and requestUpdates share nothing
 * but the updater. The listener removes itself after the first FeatureToggles outcome, whether
 * that outcome is fresh, unchanged or failed. Because requestUpdates is an instance method, the
 * listener is always in place before any of these requests is made.
 */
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

import locator.ServiceLocator

import com.ixrerex.droid.easyjet.util.Logger

import unnamed.FdConfig

import updatable.UpdatableType

import listeners.ContentUpdateListener

/**
 * Holds no state of its own; everything shared lives in the updater reached through
 * ServiceLocator, so a second instance calls setListener again on that same updater.
 */
class CmsUpdateHelper {

    /**
     * Registering here rather than inside requestUpdates means the listener exists before any
     * request is issued, so a FeatureToggles result that comes back quickly is still seen.
     */
    init {
        setCallback()
    }

    /**
     * Only the FeatureToggles outcome drives InAuthService. Updates for other types are ignored
     * and leave the listener registered. Once the toggles are handled, or the toggles fail, the
     * listener is cleared, so inAuthCall runs at most once per registration.
     */
    private fun setCallback() {
        // The anonymous listener reads the data back from the updater itself, because each
        // callback receives only an UpdatableType, which may be null.
        ServiceLocator.getUpdater().setListener(object : ContentUpdateListener {
            override fun onTypeUpdated(type: UpdatableType?) {
                // The safe call makes a null type fall through as no match, and the match is on
                // the exact class, so a subclass of FeatureToggles would not count.
                if (type?.typeClass == FeatureToggles::class.java) {
                    // The toggles come from the updater's store, not from the callback, so the
                    // cast relies on the updater holding a FeatureToggles instance for this class
                    // once it reports the type.
                    val featureToggles = ServiceLocator.getUpdater().get(FeatureToggles::class.java) as FeatureToggles
                    // The key is the literal "inAuth", and whatever hasEnabled returns is passed
                    // on unchanged, so InAuthService is called when the toggle is off as well as
                    // when it is on.
                    val allowInAuth = featureToggles.hasEnabled("inAuth")
                    InAuthService.inAuthCall(allowInAuth)
                    // Clearing comes after inAuthCall, so if inAuthCall throws, this line is
                    // skipped and the listener stays registered.
                    ServiceLocator.getUpdater().setListener(null)
                }

            }

            // This fires for a failure of any type, not only FeatureToggles. Only a FeatureToggles
            // failure clears the listener, so an unrelated failure does not stop the toggles result
            // from being handled.
            override fun onTypeUpdateFailed(type: UpdatableType?, throwable: Throwable) {
                // The failure is logged before the type check, so failures of types this listener
                // otherwise ignores still reach the log.
                Logger.error("Cms update failed", throwable)
                // A toggles failure clears the listener without any call to InAuthService, so no
                // inAuthCall happens for this registration.
                if (type?.typeClass == FeatureToggles::class.java) {
                    ServiceLocator.getUpdater().setListener(null)
                }
            }

            // An unchanged response is handled like a fresh one: the toggles are read from the
            // updater's store and passed on, so a not-modified result still triggers inAuthCall.
            override fun onTypeNotModified(type: UpdatableType?) {
                if (type?.typeClass == FeatureToggles::class.java) {
                    // These steps mirror onTypeUpdated, so a change to one branch needs the same
                    // change here to keep fresh and unchanged outcomes consistent.
                    val featureToggles = ServiceLocator.getUpdater().get(FeatureToggles::class.java) as FeatureToggles
                    val allowInAuth = featureToggles.hasEnabled("inAuth")
                    InAuthService.inAuthCall(allowInAuth)
                    ServiceLocator.getUpdater().setListener(null)
                }
            }
        })
    }

    /**
     * Queues one update per listed type and returns without waiting; results come back later
     * through the listener set in init. The order of these calls is only the order in which
     * requests are issued, and the listener does not depend on results arriving in that order.
     * Calling this again re-queues every type, but once the first toggles outcome has cleared the
     * listener, this instance does not call InAuthService again.
     */
    fun requestUpdates() {
        ServiceLocator.getUpdater().requestUpdate(MajorDisruptionContent::class.java)
        ServiceLocator.getUpdater().requestUpdate(FlightUrgencyMessagingConfigurations::class.java)
        ServiceLocator.getUpdater().requestUpdate(ClientConfigurationMenu::class.java)
        ServiceLocator.getUpdater().requestUpdate(MyTripsScreenConfiguration::class.java)
        ServiceLocator.getUpdater().requestUpdate(HolidayRules::class.java)
        ServiceLocator.getUpdater().requestUpdate(HolidayDepartureList::class.java)
        ServiceLocator.getUpdater().requestUpdate(HolidayDestinationMapping::class.java)
        ServiceLocator.getUpdater().requestUpdate(ClientHolidayButton::class.java)
        ServiceLocator.getUpdater().requestUpdate(GooglePayBoardingpassResponse::class.java)
        ServiceLocator.getUpdater().requestUpdate(ToggleFeature::class.java)
        ServiceLocator.getUpdater().requestUpdate(XPlatformFeatureToggle::class.java)
        // This is the only type whose outcome this class acts on; without this request the
        // listener stays registered and InAuthService is never called from here.
        ServiceLocator.getUpdater().requestUpdate(FeatureToggles::class.java)
        ServiceLocator.getUpdater().requestUpdate(FeatureToggleLanguages::class.java)
        ServiceLocator.getUpdater().requestUpdate(ThreeDSChallengeToggle::class.java)
        ServiceLocator.getUpdater().requestUpdate(CreditCardFareResponse::class.java)
        ServiceLocator.getUpdater().requestUpdate(MarketRegulationPayment::class.java)
        ServiceLocator.getUpdater().requestUpdate(CmsFlightTrackerConfigs::class.java)
        ServiceLocator.getUpdater().requestUpdate(DisruptionLinks::class.java)
        ServiceLocator.getUpdater().requestUpdate(FreeAccommodationLinks::class.java)
        ServiceLocator.getUpdater().requestUpdate(LookBookEnabledResponse::class.java)
        ServiceLocator.getUpdater().requestUpdate(CarHireUpsellConfig::class.java)
        ServiceLocator.getUpdater().requestUpdate(PartnerAncillariesResponse::class.java)
        ServiceLocator.getUpdater().requestUpdate(HolidaysContacts::class.java)
        ServiceLocator.getUpdater().requestUpdate(HolidayHelpLinks::class.java)
        ServiceLocator.getUpdater().requestUpdate(ManageCarBookingLinks::class.java)
        ServiceLocator.getUpdater().requestUpdate(AtolUrlCMSResponse::class.java)
        ServiceLocator.getUpdater().requestUpdate(PaymentTermsAndConditionsCMSResponse::class.java)
        ServiceLocator.getUpdater().requestUpdate(NoticeOfRightsEnabled::class.java)
        // The requested types come from domain, ui, config and gateway packages as well as the cms
        // models, since requestUpdate takes any Class.
        ServiceLocator.getUpdater().requestUpdate(CountryCodeRestObject::class.java)
        ServiceLocator.getUpdater().requestUpdate(AdminFlexiLinks::class.java)
        ServiceLocator.getUpdater().requestUpdate(BaggageInfoLinkSet::class.java)
        ServiceLocator.getUpdater().requestUpdate(FeesChargesModel::class.java)
        ServiceLocator.getUpdater().requestUpdate(EarlierFlightPrice::class.java)
        ServiceLocator.getUpdater().requestUpdate(InvalidPasswordRegex::class.java)
        ServiceLocator.getUpdater().requestUpdate(ApisPaxListTraveldockLink::class.java)
        ServiceLocator.getUpdater().requestUpdate(GhostScheduleLink::class.java)
        ServiceLocator.getUpdater().requestUpdate(CabinBagPolicyLink::class.java)
        ServiceLocator.getUpdater().requestUpdate(PassengerNameLength::class.java)
        ServiceLocator.getUpdater().requestUpdate(AirportParkingLink::class.java)
        ServiceLocator.getUpdater().requestUpdate(AppConfiguration::class.java)
        ServiceLocator.getUpdater().requestUpdate(InfoBoxModel::class.java)
        ServiceLocator.getUpdater().requestUpdate(RouteInformation::class.java)
        ServiceLocator.getUpdater().requestUpdate(BookingRestriction::class.java)
        ServiceLocator.getUpdater().requestUpdate(HelpCentreLink::class.java)
        ServiceLocator.getUpdater().requestUpdate(HolidayTransfersUrl::class.java)
        ServiceLocator.getUpdater().requestUpdate(FlightTrackerDisruptionLinks::class.java)
        ServiceLocator.getUpdater().requestUpdate(ClientHelpLinks::class.java)
        ServiceLocator.getUpdater().requestUpdate(FdConfig::class.java)
        ServiceLocator.getUpdater().requestUpdate(CabinBagInfoUrls::class.java)
        ServiceLocator.getUpdater().requestUpdate(NetZeroLinks::class.java)
        ServiceLocator.getUpdater().requestUpdate(RecentSearchConfiguration::class.java)
        ServiceLocator.getUpdater().requestUpdate(HolidayRegionalLanguagesMapping::class.java)
        ServiceLocator.getUpdater().requestUpdate(HomeScreenSupportedRegions::class.java)
        ServiceLocator.getUpdater().requestUpdate(HomeScreenRegionalOverrideContent::class.java)
        ServiceLocator.getUpdater().requestUpdate(HomeScreenHolidayBaseUrlKeyWord::class.java)
        ServiceLocator.getUpdater().requestUpdate(AbandonedBasketConfiguration::class.java)
        ServiceLocator.getUpdater().requestUpdate(ExternalAncillariesPartnersDestinationContent::class.java)
        ServiceLocator.getUpdater().requestUpdate(ExternalAncillariesPartnersLeavingContent::class.java)
        ServiceLocator.getUpdater().requestUpdate(ExternalAncillariesHolidaysPartnersDestinationContent::class.java)
        ServiceLocator.getUpdater().requestUpdate(ExternalAncillariesHolidaysPartnersLeavingContent::class.java)
    }
}
