/*
 * Fills a two-part screen of partner offers for a booking. The arriving section shows hotel,
 * rental car, insurance and transfer buttons only when the passed ExternalAncillaryUrlManager
 * reports them available. The leaving section holds buy-on-board, parking, airport hotel and
 * lounge buttons. Labels are looked up in Cms, with a flag choosing holiday or regular content,
 * and each tap hands off to the manager, to OnboardOffersActivity or to an external URL. The
 * presenter lives from onCreate to onDestroy, while the view binding exists only from onCreateView
 * to onDestroyView, and the screen name stored by showExternalAncillaries later picks which
 * analytics event each tap sends.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.external

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.cms.marketing.ExternalAncillariesHolidaysPartnersDestinationContent
import com.ixrerex.droid.easyjet.data.model.cms.marketing.ExternalAncillariesHolidaysPartnersLeavingContent
import com.ixrerex.droid.easyjet.data.model.cms.marketing.ExternalAncillariesPartnersDestinationContent
import com.ixrerex.droid.easyjet.data.model.cms.marketing.ExternalAncillariesPartnersDestinationCtaContent
import com.ixrerex.droid.easyjet.data.model.cms.marketing.ExternalAncillariesPartnersLeavingContent
import com.ixrerex.droid.easyjet.data.model.cms.marketing.ExternalAncillariesPartnersLeavingCtaContent
import com.ixrerex.droid.easyjet.data.remote.airport.AirportLoungeRepository
import com.ixrerex.droid.easyjet.databinding.FragmentExternalAncillariesBinding
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.offers.onboardoffers.OnboardOffersActivity
import com.ixrerex.droid.easyjet.ui.utils.ExternalLinkLauncher
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import analytics.BuyOnBoardBookingEvent
import analytics.BuyOnBoardItineraryEvent
import analytics.LoungeClickEvent
import analytics.LoungesItineraryClickEvent
import com.ixrerex.droid.easyjet.util.features.LocalFeatureToggleManager
import com.ixrerex.droid.easyjet.util.features.FeatureManager
import com.ixrerex.droid.easyjet.ui.ancillaries.ExternalAncillaryUrlManager
import com.ixrerex.cmsandroid.Cms
import org.joda.time.LocalDate

/**
 * Shows partner ancillaries for the arrival and departure airports. Button labels come from
 * content labels for the current app language, and the lounge link comes from ExternalAncillariesPresenter
 * through ViewExternalAncillaries.
 */
class ExternalAncillariesFragment : BaseFragment(), ViewExternalAncillaries {

    /**
     * Must be assigned before onCreate runs, because onCreate passes it to the presenter; reading
     * it while unset throws UninitializedPropertyAccessException.
     */
    lateinit var airportLoungeRepository: AirportLoungeRepository

    /**
     * Non-null only between onCreateView and onDestroyView, so nothing here holds views after they
     * are destroyed.
     */
    private var binding: FragmentExternalAncillariesBinding? = null
    private var loungePresenter: ExternalAncillariesPresenter? = null
    /**
     * Set by showExternalAncillaries. "BOOKING_FLOW" and "MY_ITINERARY" select analytics events in
     * openOnboardOffers and startAirportLoungeView; any other value sends no buy-on-board event
     * and the generic lounge event.
     */
    private var arrivingFromScreen: String? = null

    /**
     * The Joda date travels as a Serializable extra under "flightDate", and the screen name is
     * forwarded unchanged, so it may be null or "". The two checks cannot both match, so each tap
     * sends at most one event before the activity starts.
     */
    private fun openOnboardOffers(departureDate: LocalDate) {
        val intent = Intent(context, OnboardOffersActivity::class.java)
        intent.putExtra("flightDate", departureDate)
        intent.putExtra("isArrivingFromScreen", arrivingFromScreen)
        if (arrivingFromScreen == "BOOKING_FLOW") {
            ejAnalyticsManager.track(BuyOnBoardBookingEvent("Buy On Board", "Click"))
        }
        if (arrivingFromScreen == "MY_ITINERARY") {
            ejAnalyticsManager.track(BuyOnBoardItineraryEvent("Buy on Board", "Click"))
        }
        startActivity(intent)
    }

    /**
     * Throws NullPointerException outside the view's lifetime, so showExternalAncillaries must
     * only run after onCreateView and before onDestroyView.
     */
    private fun requireBinding(): FragmentExternalAncillariesBinding {
        return binding!!
    }

    /**
     * The view is built by binding inflation in the overridden onCreateView rather than from a
     * layout resource id.
     */
    override fun layoutId(): Int {
        return -1
    }

    /**
     * Runs from onViewCreated with the default link and again whenever the presenter delivers one;
     * each call replaces the previous click listener, so the last link delivered wins. The title
     * always comes from the regular leaving content, even for holiday bookings, and the cast
     * throws if Cms returns null or another type. The ?. calls turn a call after onDestroyView
     * into a no-op.
     */
    override fun setupAirportLoungeLink(link: String?) {
        val leavingLabels =
            Cms.getInstance().get(ExternalAncillariesPartnersLeavingContent::class.java) as ExternalAncillariesPartnersLeavingContent
        val leavingCtaContent = leavingLabels.getContentByLocale(
            MainApplication.getInstance().lowerPackageName
        )
        val loungeTitle = leavingCtaContent?.loungeLeavingAncillariesTitle
        binding?.loungeAncillaryButton?.text = loungeTitle
        binding?.loungeAncillaryButton?.setOnClickListener { startAirportLoungeView(link) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance, so it survives view recreation between onDestroyView
        // and onCreateView.
        loungePresenter = ExternalAncillariesPresenterImpl(
            this,
            DefaultRx2Schedulers(),
            airportLoungeRepository
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentExternalAncillariesBinding.inflate(
            inflater,
            container,
            false
        )
        return binding!!.getRoot()
    }

    override fun onDestroyView() {
        // Cleared before super, so later requireBinding calls fail at once and late lounge-link
        // callbacks change nothing.
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Lets the presenter finish its own teardown before the fragment's.
        loungePresenter?.onDestroy()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the lounge button a working link as soon as the view exists, before any link
        // arrives from the presenter.
        setupAirportLoungeLink(getDefaultLoungeLink())
    }

    /**
     * Returns null outside the view's lifetime, unlike requireBinding.
     */
    fun getBinding(): FragmentExternalAncillariesBinding? {
        return binding
    }

    fun showExternalAncillaries(
        externalAncillary: ExternalAncillaryUrlManager,
        isFromScreen: String?,
        isHolidaysBooking: Boolean
    ) {
        // Stored first; the click handlers wired below read this field at tap time, not at wiring
        // time.
        arrivingFromScreen = isFromScreen
        var externalarrivinglabels: ExternalAncillariesPartnersDestinationCtaContent? =
            null
        // Holiday bookings read the holidays partner content and all others the regular content;
        // both yield the same label type. A null result leaves every arriving button with empty
        // text.
        if (isHolidaysBooking) {
            externalarrivinglabels =
                (Cms.getInstance()
                    .get(ExternalAncillariesHolidaysPartnersDestinationContent::class.java) as ExternalAncillariesHolidaysPartnersDestinationContent).getContentByLocale(
                    MainApplication.getInstance().lowerPackageName
                )
        } else {
            externalarrivinglabels =
                (Cms.getInstance()
                    .get(ExternalAncillariesPartnersDestinationContent::class.java) as ExternalAncillariesPartnersDestinationContent).getContentByLocale(
                    MainApplication.getInstance().lowerPackageName
                )
        }
        // Rental cars are gated by FeatureManager through isAncillaryCarRentalAvailable, not by isAncillaryAvailable like
        // the other sections.
        val isRentalCarAvailable = externalAncillary.isAncillaryCarRentalAvailable(
            FeatureManager(
                LocalFeatureToggleManager(requireContext()),
                Cms.getInstance(),
                MainApplication.getInstance().lowerPackageName
            )
        )

        // Arriving texts use the destination city, and the departing ones further down use the
        // origin city; both subtitles add getMonth().
        requireBinding().externalAncillaryTitle.text = resources
            .getString(
                R.string.viewmybooking_externalancillaries_title,
                externalAncillary.getDestinationCity()
            )
        requireBinding().externalAncillarySubtitle.text =
            resources.getString(
                R.string.viewmybooking_externalancillaries_subtitle,
                externalAncillary.getDestinationCity(),
                externalAncillary.getMonth()
            )


        //Hide the whole arriving section when neither arriving ancillaries nor rental cars are available
        if (!(externalAncillary.isReadyForSectionAvailable() || isRentalCarAvailable)) {
            // This layout is only ever hidden here, never shown again. For example, no ready-for
            // section but available rental cars keeps it visible.
            requireBinding().readyForLayout.setVisibility(View.GONE)
        }

        //HotelAncilllaryButton
        val hasHotels = externalAncillary.isAncillaryAvailable("HOTELS")
        // Sections are only switched to VISIBLE, never back to GONE, so a second call on the same
        // view keeps anything shown by the first.
        if (hasHotels) {
            val hotelLable = externalarrivinglabels?.hotelArrivingAncillariesTitle
            requireBinding().externalAncillaryHotel.text = hotelLable
            requireBinding().externalAncillaryHotel.contentDescription = hotelLable
            requireBinding().hotelsAncillaryLayout.setVisibility(View.VISIBLE)
            requireBinding().externalAncillaryHotel.setOnClickListener { _: View? -> externalAncillary.launchHotelBooking() }
        }
        //rentalcarsAncillaryButton

        if (isRentalCarAvailable) {
            val rentalLabel = externalarrivinglabels?.rentalCarsArrivingAncillariesTitle
            requireBinding().externalAncillaryCar.text = rentalLabel
            requireBinding().externalAncillaryCar.contentDescription = rentalLabel
            requireBinding().rentalcarsAncillaryLayout.setVisibility(View.VISIBLE)
            requireBinding().externalAncillaryCar.setOnClickListener { _: View? -> externalAncillary.launchCarBooking() }
        }

        if (externalAncillary.isAncillaryAvailable("INSURANCE")) {
            val label = externalarrivinglabels?.insuranceArrivingAncillariesTitle
            requireBinding().externalAncillaryInsurance.text = label
            requireBinding().externalAncillaryInsurance.contentDescription = label
            requireBinding().externalAncillaryInsuranceLayout.setVisibility(View.VISIBLE)
            requireBinding().externalAncillaryInsurance.setOnClickListener { _: View? -> externalAncillary.launchInsuranceBooking() }
        }

        // The label and click go to externalAncillaryTaxi, while visibility is set on the separate
        // externalAncillaryAirportTransfer container.
        if (externalAncillary.isAncillaryAvailable("AIRPORT_TRANSFER")) {
            val label = externalarrivinglabels?.transferArrivingAncillariesTitle
            requireBinding().externalAncillaryTaxi.text = label
            requireBinding().externalAncillaryTaxi.contentDescription = label
            requireBinding().externalAncillaryAirportTransfer
                .setVisibility(View.VISIBLE)
            requireBinding().externalAncillaryTaxi.setOnClickListener { _: View? -> externalAncillary.launchHolidayTaxisBooking() }
        }

        //Leaving content
        var externalleavinglabels: ExternalAncillariesPartnersLeavingCtaContent? =
            null
        // Uses the same holiday/regular switch as the arriving labels, against the leaving content
        // types.
        if (isHolidaysBooking) {
            externalleavinglabels =
                (Cms.getInstance()
                    .get(ExternalAncillariesHolidaysPartnersLeavingContent::class.java) as ExternalAncillariesHolidaysPartnersLeavingContent).getContentByLocale(
                    MainApplication.getInstance().lowerPackageName
                )
        } else {
            externalleavinglabels =
                (Cms.getInstance()
                    .get(ExternalAncillariesPartnersLeavingContent::class.java) as ExternalAncillariesPartnersLeavingContent).getContentByLocale(
                    MainApplication.getInstance().lowerPackageName
                )
        }
        requireBinding().departingCardTitle.text = resources.getString(
            R.string.viewmybooking_departureairportparking_title,
            externalAncillary.getOriginCity()
        )

        requireBinding().departingCardSubtitle.text = resources
            .getString(
                R.string.viewmybooking_departureairportparking_subtitle,
                externalAncillary.getOriginCity(),
                externalAncillary.getMonth()
            )

        //BuyOnBoard
        requireBinding().boutiqueAncillaryButton
            .setText(externalleavinglabels?.buyOnBoardLeavingAncillariesTitle)
        // Unlike the airport hotel button, buy on board and parking are labelled and wired on
        // every call without an availability check.
        requireBinding().boutiqueAncillaryButton
            .setOnClickListener { _: View? -> openOnboardOffers(externalAncillary.getDepartureDate()) }

        //Parking
        requireBinding().parkingAncillaryButton
            .setText(externalleavinglabels?.parkingLeavingAncillariesTitle)
        // This is the only launch here that receives the app's lowerPackageName.
        requireBinding().parkingAncillaryButton
            .setOnClickListener { _: View? ->
                externalAncillary.launchParkingBooking(
                    MainApplication.getInstance().lowerPackageName
                )
            }

        //AirportHotelsAncillaryButton
        if (externalAncillary.isAncillaryAvailable("AIRPORT_HOTELS")) {
            // Gated by the "AIRPORT_HOTELS" key, which is checked separately from the arriving
            // "HOTELS" key.
            val label = externalleavinglabels?.hotelLeavingAncillariesTitle
            requireBinding().airportHotelAncillaryButton.text = label
            requireBinding().airportHotelAncillaryButton
                .setVisibility(View.VISIBLE)
            requireBinding().airportHotelAncillaryButton.setOnClickListener { _: View? -> externalAncillary.launchAirportHotelBooking() }
        }
    }

    /**
     * Read from string resources; used when the view is created and also handed to the presenter
     * in loadLounges.
     */
    private fun getDefaultLoungeLink(): String {
        return resources.getString(R.string.airport_lounge_default_link)
    }

    fun loadLounges(isFromMyItinerary: Boolean) {
        // Does nothing if the presenter is null; otherwise the answer reaches
        // setupAirportLoungeLink.
        loungePresenter?.loadAirportLounge(isFromMyItinerary, getDefaultLoungeLink())
    }

    override fun startAirportLoungeView(link: String?) {
        // Opens the link first and tracks the tap afterwards.
        ExternalLinkLauncher.openUrl(getContext(), link)

        // Writing "" back into the field means a later buy-on-board tap forwards "" rather than
        // null as the "isArrivingFromScreen" extra. Either way, this tap sends the generic lounge
        // event.
        if (arrivingFromScreen == null) {
            arrivingFromScreen = ""
        }
        if (arrivingFromScreen == "MY_ITINERARY") {
            ejAnalyticsManager.track(LoungesItineraryClickEvent("Lounges"))
        } else {
            ejAnalyticsManager.track(LoungeClickEvent("Lounges")
            )
        }
    }
}
