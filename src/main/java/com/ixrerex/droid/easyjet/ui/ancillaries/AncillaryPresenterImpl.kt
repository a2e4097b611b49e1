/*
 * Drives a screen for adding hold bags, seats and sports equipment to an existing booking.
 * refreshBookingOptions loads booking options and then seat map details, stores both on the shared
 * BookingModel and calls refreshBookingExtras, which pushes bag, seat and sports state to the view
 * and shows banners built from the pricing. The onXxx callbacks set three selection flags, and
 * updatePayment ORs them to tell the view whether there is anything to pay. A snapshot of bag
 * counts and seats, taken at construction and by saveSelection, lets hasUnsavedChanges compare
 * against it and lets discardChanges restore it. All subscriptions share one CompositeDisposable,
 * which onDestroy disposes.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries

import com.ixrerex.android.engage.utils.nullOrEmpty
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import com.ixrerex.droid.easyjet.data.mapper.BookingMapper
import com.ixrerex.droid.easyjet.data.model.BookingCategory
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO
import com.ixrerex.droid.easyjet.data.model.ErrorType
import com.ixrerex.droid.easyjet.domain.model.SportsEquipmentHelper
import com.ixrerex.droid.easyjet.domain.model.booking.BookingOptionsHelper
import com.ixrerex.droid.easyjet.domain.model.payment.PricingTableRow
import com.ixrerex.droid.easyjet.domain.model.payment.PricingTableUtils
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.booking.BookingModelHelper
import com.ixrerex.droid.easyjet.ui.booking.options.seat.BookingSeatsWrapper
import com.ixrerex.droid.easyjet.util.Logger
import com.ixrerex.droid.easyjet.util.RxUtil
import com.ixrerex.droid.easyjet.util.analytics.EJAnalyticsTracker
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler

import io.reactivex.disposables.CompositeDisposable

import io.realm.RealmList

class AncillaryPresenterImpl(
    val ancillaryUpsellView: AncillaryContract.View,
    val bookingModel: BookingModel,
    val schedulers: Rx2Schedulers,
    private val changeBookingRepo: ChangeBookingRepository,
    private val errorHandler: ErrorHandler,
) : AncillaryContract.Presenter {
    /**
     * Each flag is true only while that extra has something chargeable selected; updatePayment
     * reads all three together.
     */
    private var selectedHoldLuggage = false
    private var selectedSeat = false
    private var selectedSportsEquipment = false
    /**
     * Built only in updateBookingExtras, so checkout analytics skip the sports event until that
     * method has run.
     */
    private var sportsEquipmentHelper: SportsEquipmentHelper? = null
    /**
     * Null until refreshBookingOptions succeeds. While null, submitOptions does nothing and the
     * availability checks below fall back to false.
     */
    var bookingOptions: EJBookingOptionsPO? = null
    private val compositeDisposable = CompositeDisposable()
    /**
     * The holiday warning is shown at most once per presenter, and only for holiday bookings;
     * showHolidaysWarning clears this flag.
     */
    private var shouldShowHolidaysWarning = bookingModel.tejReservationDetailsPO?.bookingCategory == BookingCategory.EJ_HOLIDAYS
    // The selection the booking held when the screen opened (or was last saved): unpaid bags by type and each
    // passenger's seat on each flight.
    private var savedBags = selectedBags()
    private var savedSeats = selectedSeats()

    /**
     * Maps each bag type to its unpaid quantity. associate keeps the last entry when a type
     * repeats, and a missing session gives an empty map.
     */
    private fun selectedBags() = bookingModel.luggageSession?.amountSessionList.orEmpty().associate { it.type to it.quantitySelectedNotPaid }

    /**
     * Returns one list per flight component, each holding one seat per passenger in order, so
     * comparisons and restores work by position.
     */
    private fun selectedSeats() = bookingModel.seatMapDetails?.form?.components.orEmpty().map { component ->
        component.passengers.orEmpty().map { it.seat }
    }

    /**
     * Uses structural equality. For example, saved {A=1} against current {A=2} is true, and
     * unchanged bags and seats give false.
     */
    override fun hasUnsavedChanges(): Boolean = selectedBags() != savedBags || selectedSeats() != savedSeats

    override fun discardChanges() {
        // Resets only the bag types recorded in the snapshot.
        savedBags.forEach { (type, quantity) -> bookingModel.luggageSession?.updateLuggageSelected(type, quantity) }
        // Seats are restored by component and passenger index; a passenger with no snapshot entry
        // gets a null seat.
        bookingModel.seatMapDetails?.form?.components?.forEachIndexed { componentIndex, component ->
            component.passengers?.forEachIndexed { passengerIndex, passenger ->
                passenger.seat = savedSeats.getOrNull(componentIndex)?.getOrNull(passengerIndex)
            }
        }
    }

    /**
     * Makes the current selection the new baseline, so hasUnsavedChanges returns false until
     * something changes again.
     */
    override fun saveSelection() {
        savedBags = selectedBags()
        savedSeats = selectedSeats()
    }

    override fun onHoldLuggageChanged(numberBagsSelected: Int) {
        selectedHoldLuggage = numberBagsSelected > 0
        updatePayment()
    }

    override fun onSeatsSelected(bookingWrapper: BookingSeatsWrapper, isSeatSelectionAvailable: Boolean) {
        // A seat counts only if it has a price, at least one seat is unpaid and selection is
        // available. A priced wrapper with 2 unpaid seats and availability true gives true; the
        // view receives the availability flag inverted.
        selectedSeat = (bookingWrapper.seatPrice != null && bookingWrapper.numberOfSeatsNotPaid > 0 && isSeatSelectionAvailable)
        ancillaryUpsellView.updateSeatSelection(bookingWrapper, !isSeatSelectionAvailable)
        updatePayment()
    }

    override fun onSportsEquipmentSelected(sportsEquipmentHelper: SportsEquipmentHelper) {
        selectedSportsEquipment = sportsEquipmentHelper.totalCost.amount > 0
        // Adding more items is offered only when ancillaries are available and the helper's
        // canAddItems check passes.
        ancillaryUpsellView.updateSportsEquipmentSelection(sportsEquipmentHelper, (bookingOptions?.ancillariesAvailable ?: false) && sportsEquipmentHelper.canAddItems())
        updatePayment()
    }

    private fun updatePayment() {
        ancillaryUpsellView.updateTotalPrice(selectedHoldLuggage || selectedSeat || selectedSportsEquipment, bookingModel)
    }

    override fun onPaymentSelected() {
        // Asks for the booking to be reloaded after the payment flow.
        bookingModel.isRefreshNeeded = true
        EJAnalyticsTracker.logAncillaryCheckout(bookingModel)
        sportsEquipmentHelper?.let {
            EJAnalyticsTracker.logSportsEquipmentCheckoutPostBooking(
                bookingModel,
                selectedSportsEquipment,
                it.smallSportsLuggageAddedList,
                it.largeSportsLuggageAddedList
            )
        }
        // Analytics are logged before the request, whatever its outcome.
        submitOptions()
    }

    private fun submitOptions() {
        // Returns quietly when booking options have not been loaded.
        val form = bookingOptions?.form ?: return
        compositeDisposable.add(RxUtil(schedulers)
            .observe(changeBookingRepo.getModifyBookingOptions(form))
            .subscribe({
                ancillaryUpsellView.navigateToPaymentFlow()
            }, {
                onErrorHandling(it)
            }))
    }

    /**
     * Returns whether the warning was shown; every call after the first returns false.
     */
    override fun showHolidaysWarning(): Boolean {
        return if (shouldShowHolidaysWarning) {
            ancillaryUpsellView.showHolidaysWarning()
            shouldShowHolidaysWarning = false
            true
        } else {
            false
        }
    }

    override fun showSportsEquipmentExtras() {
        ancillaryUpsellView.showSportsEquipmentSummary(bookingModel.bookingOptions)
    }

    override fun refreshBookingExtras() {
        // Without a luggage session the count is 0, so the hold-luggage flag becomes false.
        val selectedBags = bookingModel.luggageSession?.numberOfBagsSelectedNotPaid ?: 0
        onHoldLuggageChanged(selectedBags)
        ancillaryUpsellView.updateHoldLuggage(bookingModel, bookingOptions?.ancillariesAvailable ?: false)
        ancillaryUpsellView.refreshSeatSelection(bookingModel)
        ancillaryUpsellView.refreshSportsEquipmentSelection(bookingModel)

        // Banners come from the mapped total rows; when pricing is missing, no banner is shown.
        val pricingList = bookingModel.bookingOptions?.pricing?.let {
            BookingMapper.convertPricing(it).total.rows
        }
        pricingList?.let { updatePurchasedAncillaryBanners(it) }
    }

    override fun updateBookingExtras() {
        // Rebuilds the seat wrapper and sports helper from the current model and options, which
        // may still be null.
        val bookingWrapper = BookingSeatsWrapper(bookingModel)
        onSeatsSelected(bookingWrapper, bookingOptions?.seatSelectionAvailable ?: false)
        sportsEquipmentHelper = SportsEquipmentHelper(bookingOptions)
        sportsEquipmentHelper?.let { onSportsEquipmentSelected(it) }
    }

    private fun updatePurchasedAncillaryBanners(pricing: RealmList<PricingTableRow>) {
        val totalHoldLuggage: Int = BookingOptionsHelper.getTotalHoldLuggageItems(bookingOptions)
        // Each banner is shown only for a positive count or a non-empty list.
        if (totalHoldLuggage > 0) {
            ancillaryUpsellView.showHoldLuggageBanner(totalHoldLuggage, PricingTableUtils.getHoldLuggageWeight(pricing))
        }
        val totalSeats: Int = BookingModelHelper.getNumberOfSeats(bookingModel)
        if (totalSeats > 0) {
            ancillaryUpsellView.showSeatsBanner(totalSeats)
        }
        val sportsEquipmentRows = PricingTableUtils.getListOfSportEquipItems(pricing)
        if (!sportsEquipmentRows.nullOrEmpty()) {
            // The banner lists the items' labels (the rows also carry an accessibility text each).
            ancillaryUpsellView.showSportEquipBanner(sportsEquipmentRows.filter { it.first == PricingTableUtils.SPORTS_EQUIPMENT_LABEL }.map { it.second })
        }
    }

    override fun refreshBookingOptions() {
        // An empty reservation leaves the screen without any network call.
        if (bookingModel.isEmptyReservation) {
            ancillaryUpsellView.navigateToMyFlights()
            return
        }
        ancillaryUpsellView.showLoading(true)
        // Buttons stay disabled until both loads succeed. The error paths do not re-enable them
        // because onErrorHandling leaves the screen.
        ancillaryUpsellView.setButtonsEnabled(false)
        // Booking options are loaded first, then the seat map details that depend on them
        compositeDisposable.add(RxUtil(schedulers)
            .observe(changeBookingRepo.getModifiedBookingOptionsWithFees(bookingModel.isCreditMarket))
            .subscribe({
                bookingOptions = it
                // Stored on the shared model as well, where showSportsEquipmentExtras and the
                // pricing banners read it.
                bookingModel.bookingOptions = it
                // The inner request is added to the same disposable, so onDestroy cancels it too.
                compositeDisposable.add(RxUtil(schedulers)
                    .observe(changeBookingRepo.getModifySeatmapDetailsWithCardFee(bookingModel.isCreditMarket))
                    .subscribe({ seatmapDetailsPO ->
                        ancillaryUpsellView.showLoading(false)
                        ancillaryUpsellView.setButtonsEnabled(true)
                        bookingModel.seatMapDetails = seatmapDetailsPO
                        // Runs only once both options and seat map are stored, since the extras
                        // read both.
                        refreshBookingExtras()
                    }, { error ->
                        ancillaryUpsellView.showLoading(false)
                        // Only the seat map failure is logged before handling; an options failure
                        // goes straight to onErrorHandling.
                        Logger.logException(error)
                        onErrorHandling(error)
                    }))
            }, {
                ancillaryUpsellView.showLoading(false)
                onErrorHandling(it)
            }))
    }

    private fun onErrorHandling(it: Throwable) {
        val serverError = errorHandler.process(it, true)
        // An expired session returns to My Flights; any other error, including a null result,
        // finishes the screen with an error.
        if (serverError?.errorType == ErrorType.SESSION_EXPIRED) {
            ancillaryUpsellView.navigateToMyFlights()
        } else {
            ancillaryUpsellView.finishWithError()
        }
    }

    override fun onDestroy() {
        // Cancels pending requests so their callbacks don't reach a destroyed view. Anything added
        // to a disposed CompositeDisposable is disposed at once.
        compositeDisposable.dispose()
    }
}
