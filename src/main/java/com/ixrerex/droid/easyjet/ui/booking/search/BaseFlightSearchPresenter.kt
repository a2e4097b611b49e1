/*
 * Shared presenter logic for a flight search screen: it keeps the search form (route, dates,
 * passenger counts and return-trip flag) in searchCriteria and mirrors each change onto an
 * optional view. User actions change that form in place, then refresh labels, buttons and the
 * holidays button. Date picking runs in two stages: loadAvailableDates fills the
 * calendarAvailableDates cache, from the interactor or from an earlier load, and then its callback
 * picks which calendar mode the view opens. The constructor registers CMS content types for
 * refresh, and the holiday button config is read lazily from the CMS. The view is nullable, so
 * every view call does nothing until setFlightSearchView has run.
 */
package com.ixrerex.droid.easyjet.ui.booking.search

import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.common.Configuration
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm
import com.ixrerex.droid.easyjet.data.model.EJSearchCriteriaPO
import com.ixrerex.droid.easyjet.data.model.Route
import com.ixrerex.droid.easyjet.data.model.cms.BloctelInformation
import com.ixrerex.droid.easyjet.data.model.cms.PrivacyPolicyResponse
import com.ixrerex.droid.easyjet.data.model.cms.holiday.ClientHolidayButton
import com.ixrerex.droid.easyjet.data.model.cms.holiday.HolidayDestinationMapping
import com.ixrerex.droid.easyjet.data.model.cms.pricebreakdown.PriceBreakDownCmsToogle
import com.ixrerex.droid.easyjet.data.model.cms.regulation.MarketRegulationLinks
import com.ixrerex.droid.easyjet.data.model.cms.regulation.MarketRegulationPayment
import com.ixrerex.droid.easyjet.data.model.goingoutbanner.GoingOutBanner
import com.ixrerex.droid.easyjet.domain.model.AvailabilityFlightRequest
import com.ixrerex.droid.easyjet.domain.model.AvailableFlightsResponse
import com.ixrerex.droid.easyjet.domain.model.payment.CurrencyUtil
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.CalendarAvailableDates
import com.ixrerex.droid.easyjet.util.LocaleUtil
import com.ixrerex.droid.easyjet.util.Logger
import com.ixrerex.droid.easyjet.util.RxUtil
import com.ixrerex.droid.easyjet.util.TimeUtils
import com.ixrerex.droid.easyjet.util.features.FeatureManager

import io.reactivex.functions.Consumer

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

import java.util.ArrayList
import java.util.Date

/**
 * lowestFareColor and regularFareColor are only passed on to the calendar cache when availability
 * arrives. language, together with the device locale tag, selects the holiday button entry.
 */
abstract class BaseFlightSearchPresenter(
  bookingModel: BookingModel,
  bookingRepository: BookingRepository,
  changeBookingRepository: ChangeBookingRepository,
  private val language: String,
  private val featureManager: FeatureManager,
  private val lowestFareColor: Int,
  private val regularFareColor: Int,
) : FlightSearchContract.Presenter {
  /**
   * Until a view is attached, handlers still change the form but draw nothing.
   */
  @JvmField var flightSearchView: FlightSearchContract.View? = null
  /**
   * Every handler changes the form reached through this field. init seeds it from bookingModel,
   * and setSearchCriteria may replace it or set it to null, which turns most handlers into no-ops.
   */
  @JvmField var searchCriteria: EJSearchCriteriaPO? = null

  override fun setFlightSearchView(view: FlightSearchContract.View) {
    flightSearchView = view
  }

  override fun getFlightSearchView(): FlightSearchContract.View? = flightSearchView

  override fun setSearchCriteria(searchCriteria: EJSearchCriteriaPO?) {
    this.searchCriteria = searchCriteria
  }

  override fun getSearchCriteria(): EJSearchCriteriaPO? = searchCriteria

  /**
   * Holds the last non-empty list given to setDates, so validateDates can restore it when
   * departure ends up after return.
   */
  protected var searchedDates: ArrayList<Date>? = null

  /**
   * Caches availability for one route pair. When hasAvailableDatesFor matches the current origin
   * and destination, loadAvailableDates makes no request.
   */
  var calendarAvailableDates: CalendarAvailableDates = CalendarAvailableDates()

  var flightSearchInteractor: FlightSearchInteractor =
    FlightSearchInteractor(bookingRepository, changeBookingRepository)

  /**
   * Read from the CMS on first access and then reused by holidayButtonEnabled and
   * onShowPackageHolidaysClick. A later CMS refresh does not replace this cached value.
   */
  private val clientHolidayToggle: ClientHolidayButton? by lazy {
    Cms.getInstance().get(ClientHolidayButton::class.java)
  }

  /**
   * Passed to RxUtil, which runs the availability request on these schedulers.
   */
  var schedulers: Rx2Schedulers = DefaultRx2Schedulers()

  /**
   * The property initializers above run first, so the interactor and the calendar cache already
   * exist here.
   */
  init {
    requestCMSUpdates()
    searchCriteria = bookingModel.searchCriteria
  }

  fun getSearchForm(): EJAvailabilityForm? {
    return searchCriteria?.form
  }

  fun getRoute(): Route? {
    return searchCriteria?.form?.route
  }

  fun requestCMSUpdates() {
    // If getInstance returns null, no type is registered.
    Cms.getInstance()?.run {
      // Mark these for fetch on CMS refreshes
      requestUpdate(GoingOutBanner::class.java)
      requestUpdate(PriceBreakDownCmsToogle::class.java)
      requestUpdate(MarketRegulationLinks::class.java)
      requestUpdate(MarketRegulationPayment::class.java)
      requestUpdate(ClientHolidayButton::class.java)
      requestUpdate(BloctelInformation::class.java)
      requestUpdate(PrivacyPolicyResponse::class.java)
    }
  }

  /**
   * A null name changes nothing. An empty string clears the text and hides the close button, which
   * is how onCloseDestinationClick resets the field.
   */
  override fun setDestinationAirportText(name: String?) {
    name?.let {
      flightSearchView?.setDestinationAirportText(it)
      if (it.isNotEmpty())
        flightSearchView?.showCloseDestinationButton()
      else
        flightSearchView?.hideCloseDestinationButton()
    }
  }

  override fun setDepartureAirportText(name: String?) {
    name?.let {
      flightSearchView?.setDepartureAirportText(name)
      if (it.isNotEmpty())
        flightSearchView?.showCloseDepartureButton()
      else
        flightSearchView?.hideCloseDepartureButton()
    }
  }

  /**
   * With no route the button state is left as it is. The button is shown only when both airports
   * are set.
   */
  override fun setSwapButton() {
    getRoute()?.run {
      if (originAirport == null || destinationAirport == null) {
        flightSearchView?.hideSwapButton()
      } else {
        flightSearchView?.showSwapButton()
      }
    }
  }

  /**
   * When only the destination is chosen, the fields are drawn destination-first and use the
   * reverse label strings. Every other combination uses the normal order.
   */
  override fun setDepartureDestinationCorrectOrder(disableAnimation: Boolean) {
    getRoute()?.run {
      if (originAirport == null && destinationAirport != null) {
        flightSearchView?.animateDepartureAndDestinationFields(
          FieldsPosition.DESTINATION_DEPARTURE, disableAnimation
        )
        flightSearchView?.setDestinationLabelText(flightSearchView?.context()?.getString(
          R.string.flightsearch_reverse_flyto
        ))
        flightSearchView?.setDepartureLabelText(flightSearchView?.context()?.getString(
          R.string.flightsearch_reverse_flyfrom
        ))
      } else {
        flightSearchView?.animateDepartureAndDestinationFields(
          FieldsPosition.DEPARTURE_DESTINATION, disableAnimation
        )
        flightSearchView?.setDestinationLabelText(flightSearchView?.context()?.getString(
          R.string.flightsearch_flyto
        ))
        flightSearchView?.setDepartureLabelText(flightSearchView?.context()?.getString(
          R.string.flightsearch_flyfrom
        ))
        // The hint is blank only when the origin is set and the destination is not. With both
        // airports empty, the placeholder string is shown.
        flightSearchView?.setDestinationHintText(
          if (originAirport != null && destinationAirport == null) "" else flightSearchView?.context()?.getString(
            R.string.flightsearch_destination_placeHolder
          )
        )
      }
    }
  }

  override fun onDepartureAirportClick() {
    getRoute()?.let { route ->
      flightSearchView?.navigateToDepartureAirportPicker(route)
    }
  }

  override fun onDestinationAirportClick() {
    getRoute()?.let { route ->
      flightSearchView?.navigateToDestinationAirportPicker(route)
    }
  }

  /**
   * The origin is cleared before the reorder call, so that call sees it as null. The swap button
   * is hidden because one airport is now missing.
   */
  override fun onCloseDepartureClick() {
    getRoute()?.originAirport = null
    setDepartureAirportText("")
    flightSearchView?.hideSwapButton()
    setDepartureDestinationCorrectOrder()
    flightSearchView?.validateHolidaysButton()
  }

  override fun onCloseDestinationClick() {
    getRoute()?.destinationAirport = null
    setDestinationAirportText("")
    flightSearchView?.hideSwapButton()
    setDepartureDestinationCorrectOrder()
    flightSearchView?.validateHolidaysButton()
  }

  /**
   * Swaps the two airports in the form and rewrites both texts with the extra true flag. A missing
   * airport becomes empty text. The close buttons are not updated here.
   */
  override fun onRouteReverseClick() {
    flightSearchView?.animateSwapButton()

    getRoute()?.run {
      val temp = originAirport

      originAirport = destinationAirport
      destinationAirport = temp

      flightSearchView?.setDepartureAirportText(originAirport?.name ?: "", true)
      flightSearchView?.setDestinationAirportText(destinationAirport?.name ?: "", true)
      flightSearchView?.validateHolidaysButton()
    }
  }

  /**
   * Both date fields wait for availability, cached or fetched, before a calendar opens. The flag
   * tells chooseDepartureDates which end of a range is being edited.
   */
  override fun onDepartingDateClick() {
    loadAvailableDates {
      chooseDepartureDates(true)
    }
  }

  override fun onReturningDateClick() {
    loadAvailableDates {
      chooseDepartureDates(false)
    }
  }

  /**
   * There are three paths: a missing airport clears the cache, a cached route pair is reused, and
   * any other pair is fetched. onComplete runs on every path, including a failed fetch.
   */
  override fun loadAvailableDates(onComplete: () -> Unit) {
    val originIata = getRoute()?.originAirport?.iata
    val destinationIata = getRoute()?.destinationAirport?.iata
    // The currency code is derived from the configured currency symbol, or is empty when none is
    // configured.
    val currency = if (Configuration.get().currency != null) CurrencyUtil.getCurrencyCodeFromSymbol(Configuration.get().currency) else ""

    if (originIata.isNullOrEmpty() || destinationIata.isNullOrEmpty()) {
      calendarAvailableDates.clearAvailableDates()
      onComplete.invoke()
    } else if (calendarAvailableDates.hasAvailableDatesFor(originIata, destinationIata)) {
      onComplete.invoke()
    } else {
      // The request sends the low fare finder flag, the return-trip flag, the currency, both IATA
      // codes and passenger counts under ADULT, INFANT and CHILD. If there is no form, it sends
      // minAdults adults and zero of the others.
      flightSearchView?.showLoading()
      RxUtil(schedulers).observe(flightSearchInteractor.loadAvailableFlightDates(AvailabilityFlightRequest(
        featureManager.isLowFareFinderEnabled(),
        getSearchForm()?.returnTrip ?: false,
        currency, originIata, destinationIata, mapOf(
          "ADULT" to (getSearchForm()?.numAdults
        ?: minAdults), "INFANT" to (getSearchForm()?.numInfants ?: 0
      ), "CHILD" to (getSearchForm()?.numChildren ?: 0)))
      ))
        .subscribe(Consumer<AvailableFlightsResponse> {
          // On success the result is stored under this origin and destination, so reopening the
          // calendar for the same pair skips the request.
          flightSearchView?.dismissLoading()
          calendarAvailableDates.setAvailableDatesFor(
            originIata,
            destinationIata,
            it.currencyCode ?: "",
            it.availableFlights,
            lowestFareColor,
            regularFareColor,
          )
          onComplete.invoke()

        }, Consumer<Throwable> {
          // The cache is cleared on failure, so the calendar still opens but shows no
          // availability.
          flightSearchView?.dismissLoading()
          calendarAvailableDates.clearAvailableDates()
          Logger.logException(it)
          onComplete.invoke()
        })
    }
  }

  /**
   * All children go into band A and band B is set to zero. The second counter shows children plus
   * infants, so 2 children and 1 infant shows "3". There is no range check here, unlike the plus
   * and minus handlers.
   */
  override fun onPaxPopupSubmitted(numAdults: Int, numChildren: Int, numInfants: Int) {
    getSearchForm()?.let {
      it.numAdults = numAdults
      it.numInfants = numInfants
      it.numChildrenBandA = numChildren
      it.numChildrenBandB = 0 // Set no Band B passengers

      flightSearchView?.setAdultPassengersText(it.numAdults.toString())
      flightSearchView?.setChildrenAndInfantsText((numChildren + numInfants).toString())

      setAdultBtnStatuses()
    }
  }

  /**
   * The count is capped at maxPax. At 10 adults a click leaves 10, re-renders the text and
   * refreshes the buttons.
   */
  override fun onAdultPlusClick() {
    getSearchForm()?.let {
      if (it.numAdults < maxPax) {
        it.numAdults = it.numAdults + 1
      }

      flightSearchView?.setAdultPassengersText(it.numAdults.toString())

      setAdultBtnStatuses()
    }
  }

  /**
   * The floor is minAdults. setAdultBtnStatuses sits outside the let but does nothing without a
   * form.
   */
  override fun onAdultMinusClick() {
    getSearchForm()?.let {
      if (it.numAdults > minAdults) {
        it.numAdults = it.numAdults - 1
      }

      flightSearchView?.setAdultPassengersText(it.numAdults.toString())
    }

    setAdultBtnStatuses()
  }

  /**
   * Minus is enabled above 1 adult and plus below 10. With 1 adult, minus is disabled and plus
   * enabled. With 10 adults, plus is disabled.
   */
  fun setAdultBtnStatuses() {
    getSearchForm()?.let {
      if (it.numAdults > minAdults) {
        flightSearchView?.enableMinusAdultButton()
      } else {
        flightSearchView?.disableMinusAdultButton()
      }

      if (it.numAdults < maxPax) {
        flightSearchView?.enablePlusAdultButton()
      } else {
        flightSearchView?.disablePlusAdultButton()
      }
      flightSearchView?.validateHolidaysButton()
    }
  }

  /**
   * The popup gets one child count, the sum of bands A and B.
   */
  override fun onChildrenAndInfantsContainerClick() {
    getSearchForm()?.let {
      flightSearchView?.showChildrenAndInfantPassengersPop(
        it.numAdults,
        it.numChildrenBandA + it.numChildrenBandB,
        it.numInfants
      )
    }
  }

  /**
   * Navigation needs a holiday button entry for the language and locale, a form and a non-null URL
   * from HolidaysUrlBuilder. If any of these is missing, nothing happens.
   */
  override fun onShowPackageHolidaysClick() {
    val destinationMapping = Cms.getInstance().get(HolidayDestinationMapping::class.java)
    val baseURL = clientHolidayToggle?.getHolidayButtonByLocale(language, LocaleUtil.getLocaleTag())
    baseURL?.let {
      getSearchForm()?.let { search ->
        val deeplink = HolidaysUrlBuilder.holidayUrl(
          baseURL.baseURL, search, destinationMapping, language, LocaleUtil.getLocaleTag()
        )
        deeplink?.let {
          flightSearchView?.navigateBrowserDeeplink(it)
        }
      }
    }
  }

  /**
   * Switching to one-way leaves any return date in the form, but getSelectedDates ignores it while
   * returnTrip is false.
   */
  override fun onReturnTripTabChanged(returnTripSelected: Boolean) {
    getSearchForm()?.returnTrip = returnTripSelected

    if (returnTripSelected) {
      flightSearchView?.showReturningDatePicker()
    } else {
      flightSearchView?.hideReturningDatePicker()
    }
    flightSearchView?.validateHolidaysButton()
  }

  /**
   * target is compared with the enum names, and only the matching side is copied from the incoming
   * route. Any other target changes no airport but still refreshes the swap button, field order
   * and holidays button.
   */
  override fun onAirportSelected(target: String?, route: Route?) {
    if (target == AirportTarget.ORIGIN.name) {
      searchCriteria?.form?.route?.originAirport = route?.originAirport
      route?.originAirport?.name?.let { setDepartureAirportText(it) }
    } else if (target == AirportTarget.DESTINATION.name) {
      searchCriteria?.form?.route?.destinationAirport = route?.destinationAirport
      route?.destinationAirport?.name?.let { setDestinationAirportText(it) }
    }

    setSwapButton()
    setDepartureDestinationCorrectOrder(true)
    flightSearchView?.validateHolidaysButton()
  }

  /**
   * For a one-way trip, the view picks a first departure date if none is set, or changes the
   * existing one. For a return trip or a missing form, it opens a new range when no date can be
   * parsed, or edits the end chosen by the flag. A return trip with only a departure date counts
   * as non-empty.
   */
  override fun chooseDepartureDates(isFromDepartureClick: Boolean) {
    val searchForm = getSearchForm()
    if (searchForm != null && searchForm.returnTrip.not()) {
      if (getSearchForm()?.departureDate == null) {
        flightSearchView?.chooseDepartureDate(calendarAvailableDates)
      } else {
        flightSearchView?.changeDepartureDate(getSelectedDates(getSearchForm()), calendarAvailableDates)
      }
    } else {
      if (getSelectedDates(getSearchForm()).isEmpty()) {
        flightSearchView?.chooseDateRange(calendarAvailableDates)
      } else {
        if (isFromDepartureClick) {
          flightSearchView?.changeDepartureDateInRange(getSelectedDates(getSearchForm()), calendarAvailableDates)
        } else {
          flightSearchView?.changeReturnDateInRange(getSelectedDates(getSearchForm()), calendarAvailableDates)
        }
      }
    }
  }

  /**
   * The order is departure, then return. Dates that TimeUtils.toDate cannot convert are skipped,
   * and the return date is added only for return trips.
   */
  fun getSelectedDates(form: EJAvailabilityForm?): List<Date> {
    val dates = mutableListOf<Date>()
    form?.departureDate?.let { departureDate ->
      TimeUtils.toDate(departureDate)?.let { date -> dates.add(date.time) }
    }

    if (form?.returnTrip == true) {
      form.returnDate?.let { returnDate ->
        TimeUtils.toDate(returnDate)?.let { date -> dates.add(date.time) }
      }
    }
    return dates
  }

  /**
   * Acts only when both dates parse and departure is strictly after return. If searchedDates was
   * never set, both dates are cleared.
   */
  override fun validateDates() {
    getSearchForm()?.run {
      val departureDate = departureDate?.let { TimeUtils.toDate(it)?.time }
      val returnDate = returnDate?.let { TimeUtils.toDate(it)?.time }

      if (departureDate != null && returnDate != null) {
        if (departureDate.after(returnDate)) {
          setDates(searchedDates)
        }
      }
    }
  }

  /**
   * The first and last elements become departure and return, so a one-element list sets both to
   * the same day. A null or empty list clears both dates and leaves searchedDates as it was.
   */
  override fun setDates(dates: ArrayList<Date>?) {
    if (dates.isNullOrEmpty()) {
      setDates(null, null)
    } else {
      searchedDates = dates
      setDates(dates.first(), dates.last())
    }
  }

  private fun setDates(departureDate: Date?, returnDate: Date?) {
    // The pattern is abbreviated weekday, two-digit day and short month, printed in the default
    // locale.
    val formatter = DateTimeFormat.forPattern("EEE dd MMM")

    if (departureDate == null) {
      flightSearchView?.setDepartingDateText("")
      searchCriteria?.form?.departureDate = null
    } else {
      // Converting to LocalDate drops the time of day, so the form stores only year, month and
      // day. Joda months start at 1.
      val departureDateInfo = LocalDate(departureDate)
      val dateFormatted = formatter.print(departureDateInfo)
      flightSearchView?.setDepartingDateText(dateFormatted)
      searchCriteria?.form?.departureDate = TimeUtils.toDate(
        departureDateInfo.year, departureDateInfo.monthOfYear, departureDateInfo.dayOfMonth
      )
    }

    if (returnDate == null) {
      flightSearchView?.setReturningDateText("")
      searchCriteria?.form?.returnDate = null
    } else {
      val returnDateInfo = LocalDate(returnDate)
      val returnFormattedDate = formatter.print(returnDateInfo)
      flightSearchView?.setReturningDateText(returnFormattedDate)
      searchCriteria?.form?.returnDate = TimeUtils.toDate(
        returnDateInfo.year, returnDateInfo.monthOfYear, returnDateInfo.dayOfMonth
      )
    }
  }


  /**
   * Returns false when the toggle is missing, has no entry for the locale, or its enabled value is
   * null.
   */
  private fun holidayButtonEnabled(): Boolean {
    return clientHolidayToggle?.getHolidayButtonByLocale(language, LocaleUtil.getLocaleTag())?.enabled
      ?: false
  }

  override fun onFieldsValidation(
    departure: String?, destination: String?,
    departureDate: String?, returnDate: String?, countrySetOnDevice: String
  ) {
    // This is null when there is no form, and null fails the true check below.
    val holidaysMode = getSearchForm()?.let {
      HolidaysModeRuler.enableHolidaysMode(
        it, countrySetOnDevice, language
      )
    }
    // The button shows only when all four texts are non-blank, the CMS toggle is on and
    // HolidaysModeRuler returns true. A blank return date therefore hides it on one-way searches.
    if (departure.isNullOrBlank() || destination.isNullOrBlank()
      || departureDate.isNullOrBlank() || returnDate.isNullOrBlank()
      || !holidayButtonEnabled()
      || holidaysMode != true
    ) {
      flightSearchView?.hideHolidaysButton()
    } else {
      flightSearchView?.showHolidaysButton()
    }
  }

  companion object {
    /**
     * Upper bound for adults, used by the plus handler and the button states.
     */
    const val maxPax = 10
    /**
     * Lower bound for adults, also the ADULT count sent in the request when there is no form.
     */
    const val minAdults = 1
  }
}
