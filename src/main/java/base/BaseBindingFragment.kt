/*
 * Gives the trip tab fragments their injected collaborators, helpers built on first use,
 * view-visibility toggles and starters for the screens a card opens. The injected lateinit fields
 * must be set before propertyRegId, bookingManager or ancillaryUpSellRouter is first read, because
 * those read them; the two lazy helpers also pass them to a constructor once and keep the result.
 * Every visibility toggle here switches only between VISIBLE and GONE, so hidden views take no
 * layout space. The starters put string-keyed extras on an Intent and either start an activity
 * directly or pass the intent to ControlFlow.start with a flow class.
 */
package base

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.droid.common.ControlFlow
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.local.cache.BookingCache
import com.ixrerex.droid.easyjet.data.local.manager.BookingManager
import com.ixrerex.droid.easyjet.data.local.manager.MyFlightManager
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.data.remote.ancillaries.AncillaryUpSellRouter
import com.ixrerex.droid.easyjet.data.remote.profile.UserCache
import com.ixrerex.droid.easyjet.domain.model.booking.BookingHelper
import com.ixrerex.droid.easyjet.domain.repository.BenefitsRepository
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository
import com.ixrerex.droid.easyjet.ui.ancillaries.AncillariesActivity
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.home.controlflow.ChangeFlow
import com.ixrerex.droid.easyjet.ui.home.controlflow.CheckInFlow
import com.ixrerex.droid.easyjet.ui.home.controlflow.UpSellFlow
import com.ixrerex.droid.easyjet.ui.passenger.checkin.v2.CheckInActivity
import com.ixrerex.droid.easyjet.ui.passenger.list.PassengersActivity
import com.ixrerex.droid.easyjet.ui.user.signinregisteraddbooking.addbooking.AddBookingFragment
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import com.ixrerex.droid.easyjet.util.exception.DefaultExceptionHandler
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import com.ixrerex.droid.easyjet.util.features.FeatureManager
import com.squareup.picasso.OkHttp3Downloader
import garnofen.core.di.viewmodel.DaggerViewModelFactory
import holidaytrips.CommonTripsFragment
import javax.inject.Inject

/**
 * The base of the combined trips screen's tabs (MyTripsBookingFragment, MyTripsHolidaysFragment): the view model
 * factory and the trips' collaborators, the tabs' loading / content / empty states, and the screens a card opens
 * (itinerary, passengers, ancillaries up-sell, check-in, add booking), started as the trips screen (TripsFragment)
 * starts them.
 */
abstract class BaseBindingFragment : BaseFragment() {

    /**
     * Set by injection; like every lateinit field here, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @Inject
    lateinit var okHttp3Downloader: OkHttp3Downloader

    /**
     * Read on every access to propertyRegId; a null registration id becomes an empty string there.
     */
    @Inject
    lateinit var userCache: UserCache

    /**
     * The same instance goes into both bookingManager and ancillaryUpSellRouter, so the two share
     * it.
     */
    @Inject
    lateinit var bookingModel: BookingModel

    /**
     * Also passed to both bookingManager and ancillaryUpSellRouter.
     */
    @Inject
    lateinit var changeBookingRepository: ChangeBookingRepository

    @Inject
    lateinit var benefitsRepository: BenefitsRepository

    @Inject
    lateinit var flightManager: MyFlightManager

    @Inject
    lateinit var errorHandler: ErrorHandler

    /**
     * Passed to BookingManager when bookingManager is first built.
     */
    @Inject
    internal lateinit var defaultExceptionHandler: DefaultExceptionHandler

    /**
     * Asked for the trips search flag only once, when ancillaryUpSellRouter is first built, so a
     * later change of that flag doesn't reach the router already made.
     */
    @Inject
    lateinit var baseFeatureManager: FeatureManager

    /**
     * Built on first use with requireContext(), so that first use must come while the fragment is
     * attached, or requireContext throws IllegalStateException.
     */
    val ejAccessibilityUtils: EJAccessibilityUtils by lazy { EJAccessibilityUtils(requireContext()) }

    /** The device's registration id that the trips' requests carry. */
    val propertyRegId: String
        get() = userCache.getRegId().orEmpty()

    /**
     * Built once per fragment, on first read, with a new BookingCache over the context of that
     * moment; it needs injection done and the fragment attached.
     */
    val bookingManager: BookingManager by lazy {
        BookingManager(changeBookingRepository, bookingModel, BookingCache(requireContext()), flightManager, defaultExceptionHandler)
    }

    /**
     * The feature flag is read here at construction, so the router keeps the value of its first
     * read.
     */
    val ancillaryUpSellRouter: AncillaryUpSellRouter by lazy {
        AncillaryUpSellRouter(
            changeBookingRepository,
            bookingModel,
            benefitsRepository,
            errorHandler,
            baseFeatureManager.isTripsSearchEnabled(),
        )
    }

    /**
     * Exactly one of the two containers ends up visible: true shows noBookingsContainer and
     * removes the trips, false does the reverse.
     */
    fun handleNoBookingsState(tripsContainer: View, noBookingsContainer: View, hasNoBookings: Boolean) {
        tripsContainer.visibility = if (hasNoBookings) View.GONE else View.VISIBLE
        noBookingsContainer.visibility = if (hasNoBookings) View.VISIBLE else View.GONE
    }

    /**
     * All three views take one shared visibility, so the scrolling content, its page indicator and
     * the list never show apart.
     */
    fun handleContentVisibility(scrollableContainer: View, circleIndicator: View, recyclerView: View, isVisible: Boolean) {
        val visibility = if (isVisible) View.VISIBLE else View.GONE
        scrollableContainer.visibility = visibility
        circleIndicator.visibility = visibility
        recyclerView.visibility = visibility
    }

    fun handleLoadingVisibility(progressBar: View, isVisible: Boolean) {
        progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /** A failed load: an error dialog; afterDismiss runs when it is closed. */
    fun handleError(errorType: CommonTripsFragment.ErrorType, afterDismiss: () -> Unit) {
        // Only NETWORK_ERROR gets its own message; every other type shows the generic error text.
        // The OK button has no listener of its own, and the dismiss listener fires however the
        // dialog closes (OK, back or a touch outside), so afterDismiss runs once per dialog.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.common_error)
            .setMessage(if (errorType == CommonTripsFragment.ErrorType.NETWORK_ERROR) R.string.mytrips_disconnected else R.string.common_error)
            .setPositiveButton(R.string.dialogue_ok, null)
            .setOnDismissListener { afterDismiss() }
            .show()
    }

    /**
     * Delegates to the extension below; the call with a receiver picks the extension, not this
     * one-argument member, so there is no recursion.
     */
    fun scrollToStart(recyclerView: RecyclerView) = recyclerView.scrollToStart()

    /**
     * Both functions would otherwise have the JVM signature scrollToStart(RecyclerView) and clash;
     * this gives the extension its own JVM name.
     */
    @JvmName("scrollRecyclerViewToStart")
    fun RecyclerView.scrollToStart() {
        // Jumps straight to the first position without animating.
        scrollToPosition(0)
    }

    /**
     * Unlike the other starters, pnr here is what BookingHelper.getPnrOrHolidayId returns, not
     * booking.pnr.
     */
    fun redirectUserToMyItinerary(booking: Booking, isOffline: Boolean, showHolidayDetails: Boolean) {
        // The intent names no target class; it only carries extras, and ControlFlow.start receives
        // it with ChangeFlow.
        val intent = Intent()
        intent.putExtra("pnr", BookingHelper.getPnrOrHolidayId(booking))
        intent.putExtra("seriesSeating", booking.isSeriesSeating)
        intent.putExtra("lastname", booking.lastName)
        intent.putExtra("departureDate", booking.departureStringDate)
        intent.putExtra("imported_flag", booking.isImported)
        intent.putExtra("offlineMode", isOffline)
        // Always true from this method, with MY_ITINERARY as the source screen below.
        intent.putExtra("myItineraryFlow", true)
        intent.putExtra("SHOW_HOLIDAY_DETAILS", showHolidayDetails)
        intent.putExtra("isArrivingFromScreen", "MY_ITINERARY")
        ControlFlow.start(requireActivity(), ChangeFlow::class.java, intent)
    }

    /**
     * A null pnr or last name becomes an empty string; the booking's imported flag is passed on,
     * and offline is always false.
     */
    fun navigateToPassengersScreen(booking: Booking, ancillaryUpSellRouter: AncillaryUpSellRouter, bookingManager: BookingManager) =
        startPassengers(booking.pnr.orEmpty(), booking.lastName.orEmpty(), booking.isImported, false)

    /** selectedAuth: the last name that opens the booking with its reference. */
    fun navigateToPassengersScreen(bookingRef: String, selectedAuth: String, isOffline: Boolean) =
        startPassengers(bookingRef, selectedAuth, false, isOffline)

    /**
     * Starts PassengersActivity directly, while check-in and up-sell go through ControlFlow.
     * to_checkin is true here as well, and the source screen is TRIP_PAGE.
     */
    private fun startPassengers(pnr: String, lastName: String, isImported: Boolean, isOffline: Boolean) {
        val intent = Intent(requireContext(), PassengersActivity::class.java)
        intent.putExtra("to_checkin", true)
        intent.putExtra("pnr", pnr)
        intent.putExtra("lastname", lastName)
        intent.putExtra("imported_flag", isImported)
        intent.putExtra("offlineMode", isOffline)
        intent.putExtra("isArrivingFromScreen", "TRIP_PAGE")
        startActivity(intent)
    }

    /**
     * Same mapping as the passengers starter: nulls become empty strings, imported comes from the
     * booking, offline is false.
     */
    fun navigateToCheckInFlow(booking: Booking, ancillaryUpSellRouter: AncillaryUpSellRouter, bookingManager: BookingManager) =
        startCheckIn(booking.pnr.orEmpty(), booking.lastName.orEmpty(), booking.isImported, false)

    /**
     * imported is always false on this path; offline comes from the caller.
     */
    fun navigateToCheckInFlow(bookingRef: String, selectedAuth: String, isOffline: Boolean) =
        startCheckIn(bookingRef, selectedAuth, false, isOffline)

    /**
     * The intent targets CheckInActivity but is handed to ControlFlow.start with CheckInFlow
     * rather than started here.
     */
    private fun startCheckIn(pnr: String, lastName: String, isImported: Boolean, isOffline: Boolean) {
        val intent = Intent(requireContext(), CheckInActivity::class.java)
        intent.putExtra("to_checkin", true)
        intent.putExtra("pnr", pnr)
        intent.putExtra("lastname", lastName)
        intent.putExtra("imported_flag", isImported)
        intent.putExtra("offlineMode", isOffline)
        ControlFlow.start(requireActivity(), CheckInFlow::class.java, intent)
    }

    /**
     * A null pnr becomes an empty string and offline is false.
     */
    fun navigateToAncillaryUpSellFlow(booking: Booking, ancillaryUpSellRouter: AncillaryUpSellRouter, bookingManager: BookingManager) =
        startAncillaryUpSell(booking, booking.pnr.orEmpty(), false)

    /**
     * The reference is given separately, so it can differ from booking.pnr; the last name and
     * imported flag still come from the booking.
     */
    fun navigateToAncillaryUpSellFlow(booking: Booking, bookingRef: String, isOffline: Boolean) =
        startAncillaryUpSell(booking, bookingRef, isOffline)

    /**
     * The skip flag and the MY_ITINERARY state are fixed; pnr is the given reference, while
     * lastname and imported_flag are taken from the booking as they are.
     */
    private fun startAncillaryUpSell(booking: Booking, pnr: String, isOffline: Boolean) {
        val intent = Intent(requireContext(), AncillariesActivity::class.java)
        intent.putExtra("to_checkin", true)
        intent.putExtra("extraAncillarySkipEnable", true)
        intent.putExtra("AncillariesExtraIntentState", "MY_ITINERARY")
        intent.putExtra("pnr", pnr)
        intent.putExtra("lastname", booking.lastName)
        intent.putExtra("imported_flag", booking.isImported)
        intent.putExtra("offlineMode", isOffline)
        ControlFlow.start(requireActivity(), UpSellFlow::class.java, intent)
    }

    /** The add-booking form in the trips container, in place of the trips (back returns to them). */
    fun showAddBooking() {
        // When nested, uses the manager that holds the parent fragment; a fragment with no parent
        // uses the manager that holds itself.
        val fragmentManager = (parentFragment ?: this).parentFragmentManager
        // The back-stack entry is named by joining the manager's class simple name with
        // AddBookingFragment's simple name.
        fragmentManager.beginTransaction()
            .replace(R.id.tripsFragmentContainer, AddBookingFragment.AddBookingFactory.newInstance(showImportText = true, showHeader = true))
            .addToBackStack(fragmentManager.javaClass.simpleName + AddBookingFragment::class.java.simpleName)
            .commit()
    }
}
