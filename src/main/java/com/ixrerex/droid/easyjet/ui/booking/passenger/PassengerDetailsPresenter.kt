/*
 * Drives the passenger details step of a booking: loadBooking or onCreate stores the booking model
 * and the APD expiry date, then fetches passenger details and, on success, rebuilds one row per
 * passenger, prefills the first passenger's name from the signed-in profile and shows the total
 * price. Title, age and option callbacks from the view edit the Passenger objects held in the
 * booking model in place. submit saves the list, then loads booking options before moving on.
 * bookingModel is lateinit, so onCreate must succeed before any method that reads it.
 */
package com.ixrerex.droid.easyjet.ui.booking.passenger

import android.annotation.SuppressLint
import android.content.Context
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import com.ixrerex.droid.easyjet.data.model.ErrorType
import com.ixrerex.droid.easyjet.data.model.Passenger
import com.ixrerex.droid.easyjet.data.model.PassengerType
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.utils.EJUtils
import com.ixrerex.droid.easyjet.util.RxUtil
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import com.ixrerex.droid.common.utils.CollectionUtils
import com.ixrerex.droid.easyjet.domain.model.payment.CurrencyUtil
import android.preference.PreferenceManager
import io.reactivex.Completable

class PassengerDetailsPresenter(
    private val bookingRepository: BookingRepository,
    private val errorProcessor: ErrorHandler,
    private val rxSchedulers: Rx2Schedulers,
    private val userService: EJUserService
) {

    /**
     * Set only by onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var bookingModel: BookingModel
    /**
     * Compared with the search criteria departure date to choose band captions; 0 when the setting
     * is missing or is not an integer.
     */
    var apdExpiryDate: Int = 0

    /**
     * Nulled by detachView, so every UI call uses ?. and is skipped while detached.
     */
    var view: PassengerDetailsView? = null

    fun attachView(view: PassengerDetailsView) {
        this.view = view
    }

    /**
     * Loads the passengers of the booking; the APD expiry date is the "apddate" setting, as the
     * availability pages read it.
     */
    fun loadBooking(bookingModel: BookingModel?) {
        // With no view or context, or a stored value that does not parse as an Int (e.g. "abc"),
        // the date falls back to 0.
        val apdExpiryDate = view?.context()?.let {
            PreferenceManager.getDefaultSharedPreferences(it)
                .getString("apddate", it.getString(R.string.default_apd_expiry))?.toIntOrNull()
        } ?: 0
        onCreate(bookingModel, apdExpiryDate)
    }

    fun onCreate(bookingModel: BookingModel?, apdExpiryDate: Int) {
        // A null model cannot be loaded, so the screen shows a generic error and closes, leaving
        // bookingModel unset.
        if (bookingModel == null) {
            view?.showErrorMessage(view?.context()?.getString(R.string.error_unknown))
            view?.finishScreen()
            return
        }
        this.bookingModel = bookingModel
        this.apdExpiryDate = apdExpiryDate
        // Dismissed by the success handler in getPassengersDetails or by onErrorHandling.
        view?.showLoading()
        getPassengersDetails()
    }

    @SuppressLint("CheckResult")
    private fun getPassengersDetails() {
        // The returned Disposable is not kept, hence the CheckResult suppression; callbacks that
        // arrive after detachView find a null view and skip UI calls.
        RxUtil(rxSchedulers)
            .observe(bookingRepository.getPassengerDetails())
            .subscribe({ passengerDetails ->
                bookingModel.passengerDetails = passengerDetails
                // Rows are built first so the lead passenger prefill and the price have a filled
                // screen to update.
                showPassengersDetails()
                showTotalPrice()
                view?.dismissLoading()
            }, { error ->
                view?.onErrorHandling(error)
            })
    }

    private fun showPassengersDetails() {
        view?.let {
            // Clearing first keeps reloads from refresh or onSignedIn from duplicating rows.
            it.clearPassengers()
            val passengers =
                bookingModel.passengerDetails?.form?.passengers ?: ArrayList()
            // The same index is the row index passed to the view and, plus one, the caption
            // number.
            passengers.forEachIndexed { index, passenger ->
                it.addPassengerRow(
                    index, passenger, extractCaptionFromPassenger(
                        it.context()!!,
                        index,
                        passenger
                    ), shouldShowTitleField(passenger)
                )
            }
            // Runs after the rows exist so setPassengerName has a row to fill.
            checkAndFillLeadPassengerInfos(it.context()!!)
        }
    }

    private fun checkAndFillLeadPassengerInfos(context: Context) {
        // Only the first passenger is prefilled; when getAuthProfile returns null nothing changes.
        val leadPassenger = bookingModel.passengerDetails?.form?.passengers?.get(0)
        userService.getAuthProfile()?.let { profilePO ->
            val profile = profilePO.profile
            val contact = profile?.contact
            leadPassenger?.apply {
                // The localised title is written to the passenger model and also passed to the
                // view; missing names are shown as empty strings.
                title = EJUtils.localiseSalutation(context, contact?.title)
                view?.setPassengerName(
                    leadPassenger,
                    title,
                    contact?.firstName ?: "",
                    contact?.lastName ?: ""
                )
            }
        }
    }

    /**
     * Infants get no title field.
     */
    private fun shouldShowTitleField(passenger: Passenger) =
        passenger.paxType != PassengerType.INFANT

    private fun extractCaptionFromPassenger(
        context: Context,
        indexPassenger: Int,
        passenger: Passenger
    ): String {
        // Captions are 1-based: index 0 gives passenger number 1.
        val passengerNumber = indexPassenger + 1

        return when (passenger.paxType) {
            PassengerType.ADULT -> context.getString(
                R.string.passenger_details_adult,
                passengerNumber
            )
            PassengerType.CHILD -> context.getString(
                R.string.passenger_details_child,
                passengerNumber
            )
            PassengerType.INFANT -> context.getString(
                R.string.passenger_details_infant,
                passengerNumber
            )
            // Band captions appear only while the departure date is before the expiry date; the
            // check is inclusive, so departure 100 with expiry 100 already gives the generic child
            // caption.
            PassengerType.CHILD_BAND_A -> {
                if (!hasExceededApdExpiryDateInclusive()) {
                    context.getString(R.string.passenger_details_child_1, passengerNumber)
                } else {
                    context.getString(R.string.passenger_details_child, passengerNumber)
                }
            }
            PassengerType.CHILD_BAND_B -> {
                if (!hasExceededApdExpiryDateInclusive()) {
                    context.getString(R.string.passenger_details_child_2, passengerNumber)
                } else {
                    context.getString(R.string.passenger_details_child, passengerNumber)
                }
            }
            else -> context.getString(R.string.passenger_details_unknown, passengerNumber)
        }
    }

    fun onClickMoreInfoApdButton() {
        view?.showAgeInfoDialog()
    }

    /**
     * Looks up the form field keyed by the passenger's position, e.g. the third passenger uses
     * "passengers[2].title"; nothing is shown if that field, its labels or its options are
     * missing.
     */
    fun onTitleClicked(pax: Passenger) {
        view?.let { viewRef ->
            val formDescriptor = bookingModel.passengerDetails?.formDesc
            val index = bookingModel.passengerDetails?.form?.passengers?.indexOf(pax)
            val fieldName = "passengers[${index}].title"
            formDescriptor?.textFields?.let {
                it[fieldName]?.let { fieldText ->
                    val labels =
                        fieldText.labels
                            ?: return@let
                    val options =
                        fieldText.options
                            ?: return@let
                    viewRef.showTitleOptions(pax, labels, options)
                }
            }
        }
    }

    /**
     * Band A passengers get the child age dialog, band B their own dialog and adults the adult
     * one; every other type gets no dialog.
     */
    fun onAgeClicked(passenger: Passenger) {
        passenger.also {
            view?.let { viewRef ->
                if (it.paxType == PassengerType.CHILD_BAND_A) {
                    if (hasExceededApdExpiryDate()) {
                        viewRef.showChildAgeDialog(it)
                    } else {
                        viewRef.showChildAgeDialog(it)
                    }
                } else if (it.paxType == PassengerType.CHILD_BAND_B) {
                    viewRef.showBandBAgeDialog(it)
                } else if (it.paxType == PassengerType.ADULT) {
                    viewRef.showAdultAgeDialog(it)
                }
            }
        }
    }

    /**
     * Plus signs are removed before parsing, so "18+" stores 18 while the view keeps the "18+"
     * text; a non-numeric string throws NumberFormatException.
     */
    fun onAgeSelected(passenger: Passenger, age: String) {
        passenger.apply {
            this.age = age.replace("+", "").toInt()
            view?.setPassengerAge(this, age)
        }
    }

    /**
     * Reloads without showing the loading indicator.
     */
    fun onSignedIn() {
        getPassengersDetails()
    }

    fun detachView() {
        view = null
    }

    fun loadingView(): PassengerDetailsView? = view

    /**
     * Back asks first: leaving drops the details entered so far.
     */
    fun onNavigateBack() {
        view?.showBackPopup()
    }

    /**
     * True when the booking changed on another screen (a flight changed in the search results).
     */
    fun shouldRefresh(): Boolean = bookingModel.isRefreshNeeded

    /**
     * The flag is cleared first so shouldRefresh returns false while the reload runs.
     */
    fun refresh() {
        bookingModel.isRefreshNeeded = false
        view?.showLoading()
        getPassengersDetails()
    }

    /**
     * The total of the last row of the booking's price table, as symbol and amount.
     */
    private fun showTotalPrice() {
        // Stops without updating when pricing, rows or the last value is null. An amount of 123.4
        // is shown as "123.40", using the default locale's decimal separator.
        val total = CollectionUtils.last(bookingModel.passengerDetails?.pricing?.total?.rows)?.value ?: return
        view?.updatePrice(CurrencyUtil.getSymbolFromCode(total.code), String.format("%.2f", total.amount))
    }

    /**
     * A missing departure date counts as 0. The comparison is strict, unlike the inclusive variant
     * below.
     */
    private fun hasExceededApdExpiryDate(): Boolean {
        return (bookingModel.searchCriteria?.form?.departureDate?.date
            ?: 0) > apdExpiryDate
    }

    private fun hasExceededApdExpiryDateInclusive(): Boolean {
        return (bookingModel.searchCriteria?.form?.departureDate?.date
            ?: 0) >= apdExpiryDate
    }

    fun submit(passengers: List<Passenger>) {
        // The caller's list is copied into the form, but the Passenger objects in it are shared.
        bookingModel.passengerDetails?.form?.passengers = passengers.toMutableList()
        view?.showLoading()
        bookingModel.passengerDetails?.form?.let {
            // andThen starts loadBookingOptions only after the save completes; a failure in either
            // step goes to onErrorHandling.
            RxUtil(rxSchedulers)
                .observe(bookingRepository.setPassengerDetails(it))
                .andThen(loadBookingOptions())
                .subscribe({
                    // Navigation happens before the loading indicator is dismissed with a delay.
                    view?.goToNextStep()
                    view?.delayDismissLoading()
                }, { error ->
                    view?.onErrorHandling(error)
                })
        }
    }

    /**
     * The booking's options (its seats, bags and extras), which the extras screens after this one
     * read from the booking model.
     */
    private fun loadBookingOptions(): Completable =
        RxUtil(rxSchedulers).observe(bookingRepository.getBookingOptions().firstOrError())
            .doOnSuccess { bookingModel.bookingOptions = it }
            .ignoreElement()

    /**
     * Returns a copy of the list (with the same Passenger objects), or an empty list when there is
     * no form.
     */
    fun passengers(): List<Passenger> =
        bookingModel.passengerDetails?.form?.passengers?.toMutableList() ?: ArrayList()

    /**
     * The option is stored as the title, while the label is what the view displays.
     */
    fun onOptionSelected(label: String, option: String, pax: Passenger) {
        pax.title = option
        view?.setPassengerTitle(label, pax)
    }

    private fun PassengerDetailsView.onErrorHandling(error: Throwable) {
        val errorResponse = errorProcessor.process(error)
        // A session expiry sends the user to flight search without dismissing loading; any other
        // error, or a null response, only dismisses loading.
        if (errorResponse?.errorType == ErrorType.SESSION_EXPIRED) {
            navigateToFlightSearch()
        } else {
            dismissLoading()
        }
    }
}
