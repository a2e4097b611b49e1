/*
 * Builds the list of CMS configuration entries that the app uses and hands it to Cms.configure in
 * one call. Each entry ties a model class to a key string and to a bundled raw resource from
 * R.raw, and a few entries also pass a new parser instance as a fifth argument. The keys are
 * private string fields, used only inside init(). init() has no branches, so every call appends
 * the same entries in the same order. The base URL is resolved lazily on the first configure call,
 * while the tenant id, HTTP client and cache directory are read on each call. The three top-level
 * image key constants at the end are not part of the registered list.
 */
package com.ixrerex.droid.easyjet.data.remote.cms

import android.content.Context

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.ancillaries.AirportParkingLink
import com.ixrerex.droid.easyjet.data.model.cms.AirportrInfoResponse
import com.ixrerex.droid.easyjet.data.model.cms.BioSecurityLink
import com.ixrerex.droid.easyjet.data.model.cms.HandsFreeUrlResponse
import com.ixrerex.droid.easyjet.data.model.cms.HolidaysLink
import com.ixrerex.droid.easyjet.data.model.cms.AbandonedBasketConfiguration
import com.ixrerex.droid.easyjet.data.model.cms.AdminFlexiLinks
import com.ixrerex.droid.easyjet.data.model.cms.ApisPaxListTraveldockLink
import com.ixrerex.droid.easyjet.data.model.cms.ArServicesLinks
import com.ixrerex.droid.easyjet.data.model.cms.AtolUrlCMSResponse
import com.ixrerex.droid.easyjet.data.model.cms.BaggageInfoLinkSet
import com.ixrerex.droid.easyjet.data.model.cms.BloctelInformation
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
import com.ixrerex.droid.easyjet.data.model.cms.FeaturedDestinationsFallbackToggle
import com.ixrerex.droid.easyjet.data.model.cms.FeaturedDestinationsResponse
import com.ixrerex.droid.easyjet.data.model.cms.FlightTrackerDisruptionLinks
import com.ixrerex.droid.easyjet.data.model.cms.FlightUrgencyMessagingConfigurations
import com.ixrerex.droid.easyjet.data.model.cms.FreeAccommodationLinks
import com.ixrerex.droid.easyjet.data.model.cms.HelpCentreLink
import com.ixrerex.droid.easyjet.data.model.cms.HolidaysContacts
import com.ixrerex.droid.easyjet.data.model.cms.HomeScreenRegionalOverrideContent
import com.ixrerex.droid.easyjet.data.model.cms.HomeScreenSupportedRegions
import com.ixrerex.droid.easyjet.data.model.cms.HowWeBoardVideoCmsSetup
import com.ixrerex.droid.easyjet.data.model.cms.InvalidPasswordRegex
import com.ixrerex.droid.easyjet.data.model.cms.LookBookEnabledResponse
import com.ixrerex.droid.easyjet.data.model.cms.LookBookWorldwideLinks
import com.ixrerex.droid.easyjet.data.model.cms.MajorDisruptionContent
import com.ixrerex.droid.easyjet.data.model.cms.ManageCarBookingLinks
import com.ixrerex.droid.easyjet.data.model.cms.MyTripsScreenConfiguration
import com.ixrerex.droid.easyjet.data.model.cms.NetZeroLinks
import com.ixrerex.droid.easyjet.data.model.cms.OnboardOffersCmsContent
import com.ixrerex.droid.easyjet.data.model.cms.PartnerAncillariesResponse
import com.ixrerex.droid.easyjet.data.model.cms.PartnerAncillariesTourPartner
import com.ixrerex.droid.easyjet.data.model.cms.PassengerNameLength
import com.ixrerex.droid.easyjet.data.model.cms.PaymentTermsAndConditionsCMSResponse
import com.ixrerex.droid.easyjet.data.model.cms.PrivacyPolicyResponse
import com.ixrerex.droid.easyjet.data.model.cms.RecentSearchConfiguration
import com.ixrerex.droid.easyjet.data.model.cms.SportsFaqLinksResponse
import com.ixrerex.droid.easyjet.data.model.cms.SsrAddLinkSet
import com.ixrerex.droid.easyjet.data.model.cms.ToggleFeature
import com.ixrerex.droid.easyjet.data.model.cms.VideoLinksCms
import com.ixrerex.droid.easyjet.data.model.cms.VoucherCodeConfiguration
import com.ixrerex.droid.easyjet.data.model.cms.XPlatformFeatureToggle
import com.ixrerex.droid.easyjet.data.model.cms.holiday.ClientHolidayButton
import com.ixrerex.droid.easyjet.data.model.cms.holiday.ClientHolidayButtonParser
import com.ixrerex.droid.easyjet.data.model.cms.holiday.HolidayDepartureList
import com.ixrerex.droid.easyjet.data.model.cms.holiday.HolidayDepartureListParser
import com.ixrerex.droid.easyjet.data.model.cms.holiday.HolidayDestinationMapping
import com.ixrerex.droid.easyjet.data.model.cms.holiday.HolidayDestinationMappingParser
import com.ixrerex.droid.easyjet.data.model.cms.holiday.HolidayRegionalLanguagesMapping
import com.ixrerex.droid.easyjet.data.model.cms.holiday.HolidayRegionalLanguagesParser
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
import com.ixrerex.droid.easyjet.data.model.cms.marketing.MarketingOptions
import com.ixrerex.droid.easyjet.data.model.cms.marketing.MarketingPreferencesText
import com.ixrerex.droid.easyjet.data.model.cms.marketing.MarketingPreferencesTextParser
import com.ixrerex.droid.easyjet.data.model.cms.pricebreakdown.PriceBreakDownCmsToogle
import com.ixrerex.droid.easyjet.data.model.cms.pricebreakdown.PriceBreakDownParser
import com.ixrerex.droid.easyjet.data.model.cms.regulation.MarketRegulationLinks
import com.ixrerex.droid.easyjet.data.model.cms.regulation.MarketRegulationPayment
import com.ixrerex.easyjet.data.gateway.countrycodes.CountryCodeRestObject
import com.ixrerex.droid.easyjet.data.model.goingoutbanner.GoingOutBanner
import com.ixrerex.droid.easyjet.data.model.goingoutbanner.GoingOutBannerParser
import com.ixrerex.droid.easyjet.data.model.payment.ThreeDSChallengeToggle
import com.ixrerex.droid.easyjet.domain.model.NoticeOfRightsEnabled
import com.ixrerex.droid.easyjet.domain.model.payment.FeesChargesModel
import com.ixrerex.droid.easyjet.ui.booking.itinerary.GhostScheduleLink
import com.ixrerex.droid.easyjet.ui.booking.itinerary.MarketingPreferencesSignInLink
import com.ixrerex.droid.easyjet.ui.booking.options.luggage.CabinBagPolicyLink
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.data.CmsFlightTrackerConfigs
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.data.CmsFlightTrackerConfigsParser
import com.ixrerex.droid.easyjet.ui.home.models.HomeScreenCmsModel
import com.ixrerex.droid.easyjet.ui.home.models.HomeScreenCmsModelParser
import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.GooglePayBoardingpassResponse

import com.ixrerex.droid.easyjet.ui.widget.UkPopUpGovInfoDayLength

import java.util.ArrayList

import com.ixrerex.droid.easyjet.util.endpoints.EndpointFactory

import okhttp3.OkHttpClient

import com.ixrerex.cmsandroid.Cms

import ub.CmsConfigEntry

import ud.ArBagSizerConfiguration

import com.ixrerex.droid.easyjet.data.model.cms.OnboardOffersLinks

/**
 * Registers the CMS configurations listed in init() with the Cms. Each CmsConfigEntry takes
 * the same Context, the model class, a key string and a bundled raw resource id, and some also
 * take a parser. The finished list goes to the Cms together with the base URL, API key,
 * HTTP client and cache directory.
 */
class CmsInitialiser(private val context: Context, private val okHttpClient: OkHttpClient) {

    /**
     * Key for HomeScreenCmsModel. It is declared first among the keys, but its entry, which has
     * HomeScreenCmsModelParser, is appended late in init(), just after the marketing preferences
     * text entry. The order of these field declarations has no effect on the order of the list.
     */
    private val CLIENT_HOME_SCREEN_ANDROID = "client.home.screen.android"
    /**
     * Key for the flight tracker. Its entry is the first one appended in init(), and it is one of
     * the entries that also passes a parser.
     */
    private val CLIENT_FLIGHT_TRACKER = "client.flighttracker.android"
    private val CLIENT_GOINGOUT_BANNER = "client.goingoutbanner.android"
    /**
     * The v3 segment appears both in this key and in the raw resource name
     * client_marketing_options_v3_android. The entry passes no parser.
     */
    private val MARKETING_OPTIONS = "client.marketing.options.v3.android"
    private val PRICE_BREAK_DOWN = "client.pricebreakdown.android"
    /**
     * The constant is named for market regulation, but the key text refers to government taxes
     * info. The key is registered with MarketRegulationPayment.
     */
    private val MARKET_REGULATION = "client.government.taxes.info.android"
    /**
     * Unlike most keys here, it has neither a client prefix nor an android suffix. It is
     * registered with MarketRegulationLinks and the raw resource confirmation_cancellation_url.
     */
    private val MARKET_REGULATION_LINKS = "confirmation.cancellation.url"

    private val CLIENT_HOLIDAY_BUTTON = "client.holiday.button.android"
    /**
     * The key text uses the singular holiday, while its raw resource is
     * client_holidays_regional_languages_android with the plural holidays. For this entry the raw
     * name is not a straight dot-to-underscore copy of the key.
     */
    private val CLIENT_HOLIDAY_REGIONAL_LANGUAGES = "client.holiday.regional.languages.android"
    private val HOLIDAY_BUTTON_RULES = "client.holiday.button.rules"
    private val HOLIDAY_DEPARTURE_LIST = "client.holiday.departure.list"
    /**
     * The constant is named DESTINATION_LIST, but the key text ends in destination.mapping. It is
     * paired with HolidayDestinationMapping and HolidayDestinationMappingParser.
     */
    private val HOLIDAY_DESTINATION_LIST = "client.holiday.destination.mapping"
    /**
     * Starts with the plural clients, as several later keys do. It is registered with
     * CountryCodeRestObject.
     */
    private val COUNTRY_CODES_LIST = "clients.countrycodes.android"

    private val PRIVACY_LINK = "link.privacy"
    private val BLOCTEL_INFORMATION = "client.bloctel.info.android"

    private val GOOGLE_PAY_BOARDINGPASS = "client.google.pay.boardingpass.android"

    /**
     * This key begins with android rather than client, and its raw resource android_sportfaq_key
     * follows the same text.
     */
    private val SPORTS_EQUIPMENT_FAQ_LINKS = "android.sportfaq.key"

    private val BAGGAGE_INFO_LINKS = "baggage.info.link"
    /**
     * The constant name refers to CVV validation, but the key is the general string
     * server.feature.toggles. It is registered with ToggleFeature.
     */
    private val CVV_VALIDATION = "server.feature.toggles"
    private val XPLATFORM_FEATURE_TOGGLE = "xplatform.feature.toggles"

    private val DISRUPTION_LINKS = "clients.disruptionportaldeeplink.android"
    /**
     * The key and its raw resource clients_freeaccomodationdeeplink_android share the same
     * spelling, so they match character for character apart from dots and underscores.
     */
    private val FREE_ACCOMMODATION_LINKS = "clients.freeaccomodationdeeplink.android"
    /**
     * The constant is named LINKS, but its entry registers OnboardOffersCmsContent. A separate
     * key, CLIENT_INFLIGHTOFFER_VIEWONLINE_LINK, is the one registered with OnboardOffersLinks.
     */
    private val ONBOARD_OFFERS_LINKS = "buy.onboard.offers"

    private val CARD_FARE = "client.showcreditcardfare.android"

    /**
     * The key client.lookbook.android is paired with the raw resource
     * client_lookbook_enabled_android, whose name adds enabled. The raw id cannot be derived from
     * this key alone.
     */
    private val LOOK_AND_BOOK = "client.lookbook.android"
    /**
     * Registered with ThreeDSChallengeToggle from the payment model package. The raw resource is
     * psd2_feature_toggle.
     */
    private val PSD2_CHALLENGE = "psd2.feature.toggle"
    /**
     * This key ends in ios even though it is registered by this Android initialiser. The raw
     * resource client_lookbook_featured_destinations_ios carries the same suffix.
     */
    private val LOOK_AND_BOOK_FEATURED_DESTINATIONS = "client.lookbook.featured.destinations.ios"
    private val LOOK_AND_BOOK_WORLDWIDE_LINKS = "client.lookbook.worldwide.link"
    private val LOOK_AND_BOOK_FEATURED_DESTINATIONS_TOGGLE = "client.lookbook.force.featured.destinations.fallback"
    /**
     * This key and the one below register FeatureToggles and FeatureToggleLanguages. They are
     * separate from the server and xplatform toggle keys.
     */
    private val FEATURE_TOGGLES = "feature.toggles.android"
    private val FEATURE_TOGGLES_LANGUAGES = "feature.toggles.language.android"
    private val CAR_HIRE_UPSELL = "carupsell.android"
    private val PARTNER_ANCILLARIES = "partner.ancillaries"
    private val HOLIDAYS_CONTACTS = "clients.holidays.contacts.android"
    private val HOLIDAYS_HELP_LINKS = "client.holiday.help.android"
    private val MANAGE_CAR_BOOKING_LINKS = "client.manage.car.urls.android"
    private val ATOL_LINK = "client.atol.link.android"
    /**
     * The key text is clients.localizedconfigurables, and it is registered with
     * PaymentTermsAndConditionsCMSResponse.
     */
    private val PAYMENT_TERMS_AND_CONDITIONS = "clients.localizedconfigurables"
    private val NOTICE_OF_RIGHTS_ENABLED = "clients.noticeofrights"
    private val BOARDINGPASS_VIDEO_LINKS_KEY = "client.boardingvideolink.android"
    private val ADMIN_FLEXI_KEY = "adminflexi.deeplinks.android"
    /**
     * Registered with FeesChargesModel, which comes from the domain payment package rather than
     * the cms model package.
     */
    private val CHANGEFEE = "changeflight.search.changefee.content"
    private val EARLIERFLIGHTPRICE = "client.earlierflightprice"
    private val VOUCHER_CODE_CONFIGURATION = "client.voucher.code.config.android"
    /**
     * The constant is used as spelled, PASSOWRD_REGEX. Its value invalid.password.regex has no
     * client prefix.
     */
    private val PASSOWRD_REGEX = "invalid.password.regex"
    private val APIS_TRAVELDOC_LINK = "client.apis.traveldoc.link"
    private val GHOST_SCHEDULE_LINK = "client.itinerary.ghost.schedule.link"
    private val MARKETING_PREFERENCES_SIGN_IN_LINK = "client.marketingpreferences.signin.link"
    private val CABIN_BAG_POLICY_LINK = "client.cabinbag.policy.link"
    private val PASSENGER_NAME_LENGTH = "client.passenger.name.length"
    private val AIPORT_PARKING_LINK = "client.airport.parking.urls.android"
    private val UK_GOV_POPUP_DAY_LENGHT = "client.government.info.popup.day.length"
    /**
     * INFO_BOX and INFO_BOX_ROUTES register InfoBoxModel and RouteInformation under keys that do
     * not mention info boxes: client.text.content and client.route.information.
     */
    private val INFO_BOX = "client.text.content"
    private val INFO_BOX_ROUTES = "client.route.information"
    /**
     * The key client.runtime.localisation is registered with BookingRestriction, not with a
     * localisation model.
     */
    private val DISABLE_BOOKING_FLOW_POPUP_TEXT = "client.runtime.localisation"
    /**
     * The key refers to a holidays booking help centre URL, while its raw resource is
     * client_helpcentre_link. This is one of the entries whose raw name does not mirror its key.
     */
    private val HELP_CENTRE_LINK = "clients.holidays.booking.helpcentre.url"
    private val HOLIDAYS_TRANSFERS_URL = "clients.holidays.transfers.url"
    private val FLIGHT_TRACKER_DISRUPTION_LINKS = "client.flight.tracker.disruption.links"
    private val CLIENT_HELP_LINKS = "client.help.links.android"
    private val CLIENT_CONFIGURATION_MENU = "client.configuration.menu"
    /**
     * The key ends in android, but the raw resource client_major_disruption it is paired with does
     * not.
     */
    private val CLIENT_MAJOR_DISRUPTION = "client.major.disruption.android"

    private val MARKETING_PREFERENCES_TEXT = "managemarketing.preferences.text"
    private val FLIGHT_URGENCY_MESSAGING_CONFIGURATIONS = "flight.urgency.messaging.configurations"
    private val CLIENT_INFLIGHTOFFER_VIEWONLINE_LINK = "client.inflightoffer.viewonline.link"
    /**
     * Registered with ArBagSizerConfiguration, which is imported from package ud.
     */
    private val CLIENT_CONFIGURATION_AR_BAG_SIZER = "client.configuration.ar.bag.sizer.android"
    private val CLIENT_CABIN_BAG_INFO_URLS = "client.cabinbaginfo.urls"
    private val CLIENT_GOOGLE_AR_SERVICES_LINKS = "client.google.ar.services.play.market.web.links"
    private val CLIENT_MY_TRIPS_SCREEN_CONFIGURATION = "clients.my.trips.screen.configuration"
    private val NET_ZERO_LINK = "client.net.zero.urls"
    private val CLIENT_RECENT_SEARCH = "client.recent.search"

    private val CLIENT_HOME_SCREEN_SUPPORTED_REGIONS = "client.home.screen.supported.regions.android"
    private val CLIENT_HOME_SCREEN_REGIONAL_OVERRIDE_CONTENT = "client.home.screen.regional.override.content.android"
    /**
     * The key runs boardingvideolinkview together as one word, while the raw resource
     * client_boarding_video_link_view_android splits it with underscores.
     */
    private val CLIENT_BOARDING_VIDEO_LINK_VIEW = "client.boardingvideolinkview.android"
    /**
     * The key ends in base.url.path.android and is registered with
     * HomeScreenHolidayBaseUrlKeyWord.
     */
    private val CLIENT_HOME_SCREEN_HOLIDAYS_URL_KEYWORD = "client.holidays.base.url.path.android"
    private val PARTNER_ANCILLARIES_TOUR_PARTNER = "partner.ancillaries.tour.partner"
    private val CLIENT_ABANDONED_BASKET = "client.abandoned.basket.android"
    /**
     * This key and the three below are the call-to-action title keys. The two holidays keys are
     * paired with the same raw resources as the two non-holidays keys, as the entries near the end
     * of init() show.
     */
    private val CLIENT_LEAVING_CTA_TITLES = "client.leaving.cta.titles.android"
    private val CLIENT_DESTINATION_CTA_TITLES = "client.arriving.cta.titles.android"
    private val CLIENT_HOLIDAYS_LEAVING_CTA_TITLES = "client.holidays.leaving.cta.titles.android"
    private val CLIENT_HOLIDAYS_DESTINATION_CTA_TITLES = "client.holidays.arriving.cta.titles.android"
    private val CLIENT_SSR_ADD_LINK = "client.ssr.add.link"
    private val CLIENT_AIRPORTR_INFO = "client.airportr.info"
    private val CLIENT_HANDSFREE_URL = "client.handsfree.url"
    private val CLIENT_BIOSECURITY_LINK = "client.biosecurity.link"
    private val CLIENT_HOLIDAYS_LINK = "client.holidays.link"


    /**
     * Resolved on first access, not at construction, so creating a CmsInitialiser does not call
     * EndpointFactory.getCmsEndpoint. The first access is the configure call at the end of init(). The
     * value is then kept for the life of this instance, and later init() calls reuse it.
     */
    private val BASE_URL: String by lazy { EndpointFactory.getCmsEndpoint(context) }

    /**
     * Builds a new list on every call and calls Cms.configure each time. Calling init()
     * twice configures twice with two separately built lists.
     */
    fun init() {
        // A new ArrayList is made on each call. Entries are only appended and never removed, so
        // the list that reaches Cms.configure holds every entry below, in the order written.
        val configs = ArrayList<CmsConfigEntry>()

        // The fifth argument is a new CmsFlightTrackerConfigsParser. Each init() call builds new
        // parser objects, just as it builds new entries.
        configs.add(
            CmsConfigEntry(
                context,
                CmsFlightTrackerConfigs::class.java,
                CLIENT_FLIGHT_TRACKER,
                R.raw.client_flighttracker_android,
                CmsFlightTrackerConfigsParser()
            )
        )
        // Also passes a parser, GoingOutBannerParser. Entries without a parser pass only four
        // arguments.
        configs.add(
            CmsConfigEntry(
                context,
                GoingOutBanner::class.java,
                CLIENT_GOINGOUT_BANNER,
                R.raw.client_goingoutbanner_android,
                GoingOutBannerParser()
            )
        )
        // No parser is passed here, only context, model class, key and raw id.
        configs.add(
            CmsConfigEntry(
                context,
                MarketingOptions::class.java,
                MARKETING_OPTIONS,
                R.raw.client_marketing_options_v3_android
            )
        )
        // Passes PriceBreakDownParser together with the model PriceBreakDownCmsToogle, whose class
        // name is used as it stands.
        configs.add(
            CmsConfigEntry(
                context,
                PriceBreakDownCmsToogle::class.java,
                PRICE_BREAK_DOWN,
                R.raw.client_pricebreakdown_android,
                PriceBreakDownParser()
            )
        )
        // The key client.government.taxes.info.android is paired with
        // client_government_taxes_info_android. The raw name is the key with dots turned into
        // underscores, the pattern that most entries follow.
        configs.add(
            CmsConfigEntry(
                context,
                MarketRegulationPayment::class.java,
                MARKET_REGULATION,
                R.raw.client_government_taxes_info_android
            )
        )

        // The key confirmation.cancellation.url is paired with confirmation_cancellation_url,
        // following the same dot-to-underscore pattern.
        configs.add(
            CmsConfigEntry(
                context,
                MarketRegulationLinks::class.java,
                MARKET_REGULATION_LINKS,
                R.raw.confirmation_cancellation_url
            )
        )


        // The holiday group starts here: button, regional languages, rules, departure list and
        // destination mapping. Of these five, only the rules entry passes no parser.
        configs.add(
            CmsConfigEntry(
                context,
                ClientHolidayButton::class.java,
                CLIENT_HOLIDAY_BUTTON,
                R.raw.client_holiday_button_android,
                ClientHolidayButtonParser()
            )
        )
        // The raw name uses holidays where the key uses holiday. Read the raw id from this line
        // rather than deriving it from the key.
        configs.add(
            CmsConfigEntry(
                context,
                HolidayRegionalLanguagesMapping::class.java,
                CLIENT_HOLIDAY_REGIONAL_LANGUAGES,
                R.raw.client_holidays_regional_languages_android,
                HolidayRegionalLanguagesParser()
            )
        )
        // HolidayRules is the only entry in the holiday group without a parser.
        configs.add(
            CmsConfigEntry(
                context,
                HolidayRules::class.java,
                HOLIDAY_BUTTON_RULES,
                R.raw.client_holiday_button_rules
            )
        )
        // Pairs HolidayDepartureList with a new HolidayDepartureListParser under the key
        // client.holiday.departure.list.
        configs.add(
            CmsConfigEntry(
                context,
                HolidayDepartureList::class.java,
                HOLIDAY_DEPARTURE_LIST,
                R.raw.client_holiday_departure_list,
                HolidayDepartureListParser()
            )
        )
        // Uses the key held by HOLIDAY_DESTINATION_LIST, whose value is
        // client.holiday.destination.mapping, with its own parser.
        configs.add(
            CmsConfigEntry(
                context,
                HolidayDestinationMapping::class.java,
                HOLIDAY_DESTINATION_LIST,
                R.raw.client_holiday_destination_mapping,
                HolidayDestinationMappingParser()
            )
        )
        // The model class CountryCodeRestObject comes from the gateway countrycodes package rather
        // than the droid model tree.
        configs.add(
            CmsConfigEntry(
                context,
                CountryCodeRestObject::class.java,
                COUNTRY_CODES_LIST,
                R.raw.clients_countrycodes_android
            )
        )

        // The key link.privacy is paired with the raw resource link_privacy and the model
        // PrivacyPolicyResponse.
        configs.add(
            CmsConfigEntry(
                context,
                PrivacyPolicyResponse::class.java,
                PRIVACY_LINK,
                R.raw.link_privacy
            )
        )

        configs.add(
            CmsConfigEntry(
                context,
                BloctelInformation::class.java,
                BLOCTEL_INFORMATION,
                R.raw.client_bloctel_info_android
            )
        )

        // The model GooglePayBoardingpassResponse comes from the boarding pass UI package, not the
        // cms model package.
        configs.add(
            CmsConfigEntry(
                context,
                GooglePayBoardingpassResponse::class.java,
                GOOGLE_PAY_BOARDINGPASS,
                R.raw.client_google_pay_boardingpass_android
            )
        )

        // The key android.sportfaq.key is paired with android_sportfaq_key for
        // SportsFaqLinksResponse.
        configs.add(
            CmsConfigEntry(
                context,
                SportsFaqLinksResponse::class.java,
                SPORTS_EQUIPMENT_FAQ_LINKS,
                R.raw.android_sportfaq_key
            )
        )

        configs.add(
            CmsConfigEntry(
                context,
                BaggageInfoLinkSet::class.java,
                BAGGAGE_INFO_LINKS,
                R.raw.baggage_info_link
            )
        )

        // The disruption portal entry and the free accommodation entry are next to each other.
        // Both use keys with the clients prefix and raw names with the same prefix.
        configs.add(
            CmsConfigEntry(
                context,
                DisruptionLinks::class.java,
                DISRUPTION_LINKS,
                R.raw.clients_disruptionportaldeeplink_android
            )
        )
        configs.add(
            CmsConfigEntry(
                context,
                FreeAccommodationLinks::class.java,
                FREE_ACCOMMODATION_LINKS,
                R.raw.clients_freeaccomodationdeeplink_android
            )
        )
        // The key buy.onboard.offers registers OnboardOffersCmsContent. The OnboardOffersLinks
        // entry near the end of the list uses a different key.
        configs.add(
            CmsConfigEntry(
                context,
                OnboardOffersCmsContent::class.java,
                ONBOARD_OFFERS_LINKS,
                R.raw.buy_onboard_offers
            )
        )
        // The key client.showcreditcardfare.android is registered with CreditCardFareResponse.
        configs.add(
            CmsConfigEntry(
                context,
                CreditCardFareResponse::class.java,
                CARD_FARE,
                R.raw.client_showcreditcardfare_android
            )
        )
        //Look and Book
        configs.add(
            CmsConfigEntry(
                context,
                LookBookEnabledResponse::class.java,
                LOOK_AND_BOOK,
                R.raw.client_lookbook_enabled_android
            )
        )
        // The key psd2.feature.toggle is paired with psd2_feature_toggle and
        // ThreeDSChallengeToggle. The entry sits between the look and book entries.
        configs.add(
            CmsConfigEntry(
                context,
                ThreeDSChallengeToggle::class.java,
                PSD2_CHALLENGE,
                R.raw.psd2_feature_toggle
            )
        )
        // Both the key and the raw name end in ios. The entry registers
        // FeaturedDestinationsResponse.
        configs.add(
            CmsConfigEntry(
                context,
                FeaturedDestinationsResponse::class.java,
                LOOK_AND_BOOK_FEATURED_DESTINATIONS,
                R.raw.client_lookbook_featured_destinations_ios
            )
        )

        configs.add(
            CmsConfigEntry(
                context,
                LookBookWorldwideLinks::class.java,
                LOOK_AND_BOOK_WORLDWIDE_LINKS,
                R.raw.client_lookbook_worldwide_link
            )
        )
        // The key client.lookbook.force.featured.destinations.fallback is paired with a raw name
        // that mirrors it, for FeaturedDestinationsFallbackToggle.
        configs.add(
            CmsConfigEntry(
                context,
                FeaturedDestinationsFallbackToggle::class.java,
                LOOK_AND_BOOK_FEATURED_DESTINATIONS_TOGGLE,
                R.raw.client_lookbook_force_featured_destinations_fallback
            )
        )
        // Registered under CVV_VALIDATION, whose value is server.feature.toggles, with the model
        // ToggleFeature.
        configs.add(
            CmsConfigEntry(
                context,
                ToggleFeature::class.java,
                CVV_VALIDATION,
                R.raw.server_feature_toggles
            )
        )

        // The key xplatform.feature.toggles has no client prefix. This entry and the server
        // toggles entry come before the two Android toggle entries.
        configs.add(
            CmsConfigEntry(
                context,
                XPlatformFeatureToggle::class.java,
                XPLATFORM_FEATURE_TOGGLE,
                R.raw.xplatform_feature_toggles
            )
        )

        // Takes the same four arguments as the other entries without a parser, only formatted on
        // fewer lines.
        configs.add(
                CmsConfigEntry(context, FeatureToggles::class.java, FEATURE_TOGGLES,
                        R.raw.feature_toggles_android))

        configs.add(
                CmsConfigEntry(context,
                        FeatureToggleLanguages::class.java,
                        FEATURE_TOGGLES_LANGUAGES,
                        R.raw.feature_toggles_language_android))
        // The key carupsell.android is paired with carupsell_android for CarHireUpsellConfig.
        configs.add(
            CmsConfigEntry(
                context,
                CarHireUpsellConfig::class.java,
                CAR_HIRE_UPSELL,
                R.raw.carupsell_android
            )
        )
        // The key partner.ancillaries is used here. The tour partner key
        // partner.ancillaries.tour.partner is registered separately, further down the list.
        configs.add(
            CmsConfigEntry(
                context,
                    PartnerAncillariesResponse::class.java,
                PARTNER_ANCILLARIES,
                R.raw.partner_ancillaries
            )
        )
        configs.add(
            CmsConfigEntry(
                context,
                HolidaysContacts::class.java,
                HOLIDAYS_CONTACTS,
                R.raw.clients_holidays_contacts_android
            )
        )
        // HolidayHelpLinks comes from the holiday help model package. Its key is
        // client.holiday.help.android.
        configs.add(
            CmsConfigEntry(
                context,
                HolidayHelpLinks::class.java,
                HOLIDAYS_HELP_LINKS,
                R.raw.client_holiday_help_android
            )
        )

        configs.add(
            CmsConfigEntry(
                context,
                ManageCarBookingLinks::class.java,
                MANAGE_CAR_BOOKING_LINKS,
                R.raw.client_manage_car_urls_android
            )
        )

        configs.add(
            CmsConfigEntry(
                context,
                AtolUrlCMSResponse::class.java,
                ATOL_LINK,
                R.raw.client_atol_link_android
            )
        )

        // The key clients.localizedconfigurables is registered here with
        // PaymentTermsAndConditionsCMSResponse.
        configs.add(
            CmsConfigEntry(
                context,
                PaymentTermsAndConditionsCMSResponse::class.java,
                PAYMENT_TERMS_AND_CONDITIONS,
                R.raw.clients_localizedconfigurables
            )
        )

        // NoticeOfRightsEnabled comes from the domain model package, not from a data model
        // package.
        configs.add(
            CmsConfigEntry(
                context,
                NoticeOfRightsEnabled::class.java,
                NOTICE_OF_RIGHTS_ENABLED,
                R.raw.clients_noticeofrights
            )
        )

        // The key client.boardingvideolink.android is used here. The later
        // CLIENT_BOARDING_VIDEO_LINK_VIEW entry is a different key and registers
        // HowWeBoardVideoCmsSetup.
        configs.add(
            CmsConfigEntry(
                context,
                VideoLinksCms::class.java,
                BOARDINGPASS_VIDEO_LINKS_KEY,
                R.raw.client_boardingvideolink_android
            )
        )

        configs.add(
            CmsConfigEntry(
                context,
                AdminFlexiLinks::class.java,
                ADMIN_FLEXI_KEY,
                R.raw.adminflexi_deeplinks_android
            )
        )

        // The key changeflight.search.changefee.content is registered with the domain model
        // FeesChargesModel.
        configs.add(
            CmsConfigEntry(
                context,
                FeesChargesModel::class.java,
                CHANGEFEE,
                R.raw.changeflight_search_changefee_content
            )
        )
        configs.add(
            CmsConfigEntry(
                context,
                EarlierFlightPrice::class.java,
                EARLIERFLIGHTPRICE,
                R.raw.client_earlierflightprice
            )
        )

        configs.add(
            CmsConfigEntry(
                context,
                VoucherCodeConfiguration::class.java,
                VOUCHER_CODE_CONFIGURATION,
                R.raw.client_voucher_code_config_android
            )
        )
        // The key invalid.password.regex is registered under the constant PASSOWRD_REGEX, with the
        // model InvalidPasswordRegex.
        configs.add(
            CmsConfigEntry(
                context,
                InvalidPasswordRegex::class.java,
                PASSOWRD_REGEX,
                R.raw.invalid_password_regex
            )
        )
        // The key client.apis.traveldoc.link is registered with ApisPaxListTraveldockLink, whose
        // class name is used as it stands.
        configs.add(
            CmsConfigEntry(
                context,
                ApisPaxListTraveldockLink::class.java,
                APIS_TRAVELDOC_LINK,
                R.raw.client_apis_traveldoc_link
            )
        )

        // GhostScheduleLink comes from the booking itinerary UI package, as does
        // MarketingPreferencesSignInLink, which is registered later.
        configs.add(
            CmsConfigEntry(
                context,
                GhostScheduleLink::class.java,
                GHOST_SCHEDULE_LINK,
                R.raw.client_itinerary_ghost_schedule_link
            )
        )

        // CabinBagPolicyLink comes from the luggage options UI package. The CabinBagInfoUrls entry
        // further down uses a separate key.
        configs.add(
            CmsConfigEntry(
                context,
                CabinBagPolicyLink::class.java,
                CABIN_BAG_POLICY_LINK,
                R.raw.client_cabinbag_policy_link
            )
        )

        configs.add(
            CmsConfigEntry(
                context,
                PassengerNameLength::class.java,
                PASSENGER_NAME_LENGTH,
                R.raw.client_passenger_name_length
            )
        )

        // Uses the key held by AIPORT_PARKING_LINK, with the model AirportParkingLink from the
        // ancillaries model package.
        configs.add(
            CmsConfigEntry(
                context,
                AirportParkingLink::class.java,
                AIPORT_PARKING_LINK,
                R.raw.client_airport_parking_urls_android
            )
        )

        // The constant is spelled UK_GOV_POPUP_DAY_LENGHT.
        // Only the key value is passed.
        configs.add(
            CmsConfigEntry(
                context,
                UkPopUpGovInfoDayLength::class.java,
                UK_GOV_POPUP_DAY_LENGHT,
                R.raw.client_government_info_popup_day_length
            )
        )

        // The key client.text.content feeds InfoBoxModel from the infobox package.
        configs.add(
            CmsConfigEntry(
                context,
                InfoBoxModel::class.java,
                INFO_BOX,
                R.raw.client_text_content
            )
        )

        // The key client.route.information feeds RouteInformation, which also comes from the
        // infobox package.
        configs.add(
            CmsConfigEntry(
                context,
                RouteInformation::class.java,
                INFO_BOX_ROUTES,
                R.raw.client_route_information
            )
        )

        // Registered under client.runtime.localisation, the value of
        // DISABLE_BOOKING_FLOW_POPUP_TEXT, with the model BookingRestriction.
        configs.add(
            CmsConfigEntry(
                context,
                BookingRestriction::class.java,
                DISABLE_BOOKING_FLOW_POPUP_TEXT,
                R.raw.client_runtime_localisation
            )
        )

        // The key clients.holidays.booking.helpcentre.url is paired with the raw id
        // client_helpcentre_link, which shares little with the key text.
        configs.add(
            CmsConfigEntry(
                context,
                HelpCentreLink::class.java,
                HELP_CENTRE_LINK,
                R.raw.client_helpcentre_link
            )
        )
        // The key clients.holidays.transfers.url is paired with client_holidays_transfers_url, so
        // this raw name uses client where the key has clients.
        configs.add(
            CmsConfigEntry(
                context,
                HolidayTransfersUrl::class.java,
                HOLIDAYS_TRANSFERS_URL,
                R.raw.client_holidays_transfers_url
            )
        )

        configs.add(
            CmsConfigEntry(
                context,
                FlightTrackerDisruptionLinks::class.java,
                FLIGHT_TRACKER_DISRUPTION_LINKS,
                R.raw.client_flight_tracker_disruption_links
            )
        )

        configs.add(
            CmsConfigEntry(
                context,
                ClientHelpLinks::class.java,
                CLIENT_HELP_LINKS,
                R.raw.client_help_links_android
            )
        )

        configs.add(
            CmsConfigEntry(
                context,
                ClientConfigurationMenu::class.java,
                CLIENT_CONFIGURATION_MENU,
                R.raw.client_configuration_menu
            )
        )

        // The raw id client_major_disruption lacks the android suffix that the key carries.
        configs.add(
            CmsConfigEntry(
                context,
                MajorDisruptionContent::class.java,
                CLIENT_MAJOR_DISRUPTION,
                R.raw.client_major_disruption
            )
        )

        configs.add(
            CmsConfigEntry(
                context,
                NetZeroLinks::class.java,
                NET_ZERO_LINK,
                R.raw.client_net_zero_urls
            )
        )

        configs.add(
            CmsConfigEntry(
                context,
                RecentSearchConfiguration::class.java,
                CLIENT_RECENT_SEARCH,
                R.raw.client_recent_search
            )
        )

        // Passes MarketingPreferencesTextParser. The key managemarketing.preferences.text has no
        // client prefix.
        configs.add(
            CmsConfigEntry(
                context,
                MarketingPreferencesText::class.java,
                MARKETING_PREFERENCES_TEXT,
                R.raw.managemarketing_preferences_text,
                MarketingPreferencesTextParser()
            )
        )

        // This is the last entry in the list that passes a parser: the home screen model with a
        // new HomeScreenCmsModelParser.
        configs.add(
            CmsConfigEntry(
                context,
                HomeScreenCmsModel::class.java,
                CLIENT_HOME_SCREEN_ANDROID,
                R.raw.client_home_screen_android,
                HomeScreenCmsModelParser()
            )
        )

        configs.add(
            CmsConfigEntry(
                context,
                FlightUrgencyMessagingConfigurations::class.java,
                FLIGHT_URGENCY_MESSAGING_CONFIGURATIONS,
                R.raw.flight_urgency_messaging_configurations
            )
        )

        // The key client.inflightoffer.viewonline.link registers OnboardOffersLinks, separate from
        // the buy.onboard.offers entry.
        configs.add(
            CmsConfigEntry(
                context,
                OnboardOffersLinks::class.java,
                CLIENT_INFLIGHTOFFER_VIEWONLINE_LINK,
                R.raw.client_inflightoffer_viewonline_link
            )
        )

        // ArBagSizerConfiguration is imported from package ud and registered under
        // client.configuration.ar.bag.sizer.android.
        configs.add(
            CmsConfigEntry(
                context,
                ArBagSizerConfiguration::class.java,
                CLIENT_CONFIGURATION_AR_BAG_SIZER,
                R.raw.client_configuration_ar_bag_sizer_android
            )
        )

        configs.add(
            CmsConfigEntry(
                context,
                CabinBagInfoUrls::class.java,
                CLIENT_CABIN_BAG_INFO_URLS,
                R.raw.client_cabinbaginfo_urls
            )
        )
        // The key client.google.ar.services.play.market.web.links is paired with a raw name that
        // mirrors it, for ArServicesLinks.
        configs.add(
            CmsConfigEntry(
                context,
                ArServicesLinks::class.java,
                CLIENT_GOOGLE_AR_SERVICES_LINKS,
                R.raw.client_google_ar_services_play_market_web_links
            )
        )
        configs.add(
            CmsConfigEntry(
                context,
                MyTripsScreenConfiguration::class.java,
                CLIENT_MY_TRIPS_SCREEN_CONFIGURATION,
                R.raw.clients_my_trips_screen_configuration
            )
        )

        // Supported regions and regional override content are two separate keys with two separate
        // models, registered one after the other.
        configs.add(
            CmsConfigEntry(
                context,
                HomeScreenSupportedRegions::class.java,
                CLIENT_HOME_SCREEN_SUPPORTED_REGIONS,
                R.raw.client_home_screen_supported_regions_android
            )
        )
        configs.add(
            CmsConfigEntry(
                context,
                HomeScreenRegionalOverrideContent::class.java,
                CLIENT_HOME_SCREEN_REGIONAL_OVERRIDE_CONTENT,
                R.raw.client_home_screen_regional_override_content_android
            )
        )
        configs.add(
            CmsConfigEntry(
                context,
                MarketingPreferencesSignInLink::class.java,
                MARKETING_PREFERENCES_SIGN_IN_LINK,
                R.raw.client_marketingpreferences_signin_link
            )
        )

        // Registers HowWeBoardVideoCmsSetup with the raw id
        // client_boarding_video_link_view_android.
        configs.add(
            CmsConfigEntry(
                context,
                HowWeBoardVideoCmsSetup::class.java,
                CLIENT_BOARDING_VIDEO_LINK_VIEW,
                R.raw.client_boarding_video_link_view_android
            )
        )

        configs.add(
            CmsConfigEntry(
                context,
                HomeScreenHolidayBaseUrlKeyWord::class.java,
                CLIENT_HOME_SCREEN_HOLIDAYS_URL_KEYWORD,
                R.raw.client_holidays_base_url_path_android
            )
        )

        // The tour partner key extends the partner.ancillaries key text but is a separate entry
        // with PartnerAncillariesTourPartner.
        configs.add(
            CmsConfigEntry(
                context,
                PartnerAncillariesTourPartner::class.java,
                PARTNER_ANCILLARIES_TOUR_PARTNER,
                R.raw.partner_ancillaries_tour_partner
            )
        )

        configs.add(
            CmsConfigEntry(
                context,
                AbandonedBasketConfiguration::class.java,
                CLIENT_ABANDONED_BASKET,
                R.raw.client_abandoned_basket_android
            )
        )

        // Leaving call-to-action titles for ExternalAncillariesPartnersLeavingContent, paired with
        // the raw id client_leaving_cta_titles_android.
        configs.add(
            CmsConfigEntry(
                context,
                ExternalAncillariesPartnersLeavingContent::class.java,
                CLIENT_LEAVING_CTA_TITLES,
                R.raw.client_leaving_cta_titles_android
            )
        )

        // The key text says arriving, while the class name says Destination. The raw id is
        // client_arriving_cta_titles_android.
        configs.add(
            CmsConfigEntry(
                context,
                ExternalAncillariesPartnersDestinationContent::class.java,
                CLIENT_DESTINATION_CTA_TITLES,
                R.raw.client_arriving_cta_titles_android
            )
        )

        // Uses the holidays leaving key, but the same raw id client_leaving_cta_titles_android as
        // the non-holidays leaving entry. Two keys and two model classes therefore reference one
        // bundled file.
        configs.add(
                CmsConfigEntry(
                        context,
                        ExternalAncillariesHolidaysPartnersLeavingContent::class.java,
                        CLIENT_HOLIDAYS_LEAVING_CTA_TITLES,
                        R.raw.client_leaving_cta_titles_android
                )
        )

        // Uses the holidays arriving key with the same raw id client_arriving_cta_titles_android
        // as the non-holidays destination entry above.
        configs.add(
                CmsConfigEntry(
                        context,
                        ExternalAncillariesHolidaysPartnersDestinationContent::class.java,
                        CLIENT_HOLIDAYS_DESTINATION_CTA_TITLES,
                        R.raw.client_arriving_cta_titles_android
                )
        )

        configs.add(
            CmsConfigEntry(
                context,
                SsrAddLinkSet::class.java,
                CLIENT_SSR_ADD_LINK,
                R.raw.client_ssr_add_link
            )
        )
        configs.add(
            CmsConfigEntry(
                context,
                AirportrInfoResponse::class.java,
                CLIENT_AIRPORTR_INFO,
                R.raw.client_airportr_info
            )
        )
        configs.add(
            CmsConfigEntry(
                context,
                HandsFreeUrlResponse::class.java,
                CLIENT_HANDSFREE_URL,
                R.raw.client_handsfree_url
            )
        )
        configs.add(
            CmsConfigEntry(
                context,
                BioSecurityLink::class.java,
                CLIENT_BIOSECURITY_LINK,
                R.raw.client_biosecurity_link
            )
        )
        // This is the last entry appended before the list is handed to Cms.configure.
        configs.add(
            CmsConfigEntry(
                context,
                HolidaysLink::class.java,
                CLIENT_HOLIDAYS_LINK,
                R.raw.client_holidays_link
            )
        )



        // Runs only after every add above, so the list is complete when it is passed. Reading
        // BASE_URL here triggers its lazy lookup on the first init(), while getTenantId is called
        // again on every call. context.cacheDir is the app's private cache directory from
        // Android's Context.
        Cms.configure(
            BASE_URL,
            EndpointFactory.getTenantId(context),
            okHttpClient,
            context.cacheDir,
            configs
        )
    }

}

/**
 * A top-level key constant, not registered in init(). Its value is fixed and has no format
 * placeholder.
 */
const val TRIPS_AIRPORT_FALLBACK_IMAGE_KEY = "client.countdown.image.fallback.355"
/**
 * Holds a %s format placeholder. For example, String.format(LOOK_AND_BOOK_AIRPORT_IMAGE_KEY,
 * "ABC") gives client.lookbook.image.airport.ABC.355.
 */
const val LOOK_AND_BOOK_AIRPORT_IMAGE_KEY = "client.lookbook.image.airport.%s.355"
/**
 * A fixed key that has the word default in the slot where the formatted key above takes its %s
 * value.
 */
const val LOOK_AND_BOOK_DEFAULT_AIRPORT_IMAGE_KEY =
    "client.lookbook.image.airport.default.355"

