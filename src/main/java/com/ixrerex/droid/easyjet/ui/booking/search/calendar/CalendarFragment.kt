/*
 * Runs a date-picker screen on the timessquare CalendarPickerView. Every tap and button press goes
 * to an injected CalendarPresenter, which answers through the CalendarView callbacks to redraw the
 * calendar. Each redraw rebuilds the picker from now to two years ahead and turns
 * SerializableSubtitle prices into Subtitle labels on the relevant days. Header titles, a price
 * total and a sliding done panel follow the selection, and finishWithResult hands the picked dates
 * back to the hosting activity. Most members read the view binding, so they depend on
 * onViewCreated having assigned it.
 */
package com.ixrerex.droid.easyjet.ui.booking.search.calendar

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.domain.model.payment.CurrencyUtil
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.widget.EJStyles
import com.ixrerex.droid.easyjet.util.Logger
import com.ixrerex.droid.easyjet.util.analytics.EJAnalyticsTracker
import com.ixrerex.droid.easyjet.util.extension.hide
import com.ixrerex.droid.easyjet.util.extension.setVisible
import com.ixrerex.droid.easyjet.util.extension.show
import com.ixrerex.droid.easyjet.util.dates.withoutTime
import com.squareup.timessquare.CalendarPickerView
import com.squareup.timessquare.Subtitle

import org.joda.time.DateTime

import org.joda.time.format.DateTimeFormat

import io.github.inflationx.calligraphy3.TypefaceUtils

import java.math.RoundingMode
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import com.ixrerex.droid.easyjet.databinding.ActivityCalendarBinding

class CalendarFragment : BaseFragment(), CalendarView {

    @Inject
    lateinit var presenter: CalendarPresenter

    /**
     * Spoken full-format dates written by setDepartureTitle and setReturnTitle and read by
     * requestFocusDoneButton; they stay empty until a title is set.
     */
    var departingDateContentDesc = ""
    var returningDateContentDesc = ""

    private lateinit var binding: ActivityCalendarBinding

    /**
     * The order matters: binding must exist before setCustomFont and initViews read it, and
     * presenter.onCreate runs last so any view callback it triggers finds the listeners and
     * binding ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ActivityCalendarBinding.bind(view)
        setCustomFont()
        initViews()
        presenter.onCreate(this)
    }

    private fun initViews() {
        binding.calendarView.setOnDateSelectedListener(object : CalendarPickerView.OnDateSelectedListener {
            override fun onDateSelected(date: Date) {
                // Sends the picker's whole current selection along with the tapped date, so the
                // presenter can tell a first tap from the second end of a range.
                presenter.onDateSelected(binding.calendarView.selectedDates, date)
            }

            override fun onDateUnselected(date: Date) = Unit
        })

        binding.calendarView.setUnselectableDatesMarkedInRange(true)
        // The empty listener means taps on dates the selectable filter rejects do nothing here.
        binding.calendarView.setOnInvalidDateSelectedListener(object : CalendarPickerView.OnInvalidDateSelectedListener {
            override fun onInvalidDateSelected(date: Date) = Unit
        })

        binding.doneButton.setOnClickListener {
            // Copies the selection into a new ArrayList so the presenter gets its own list, not
            // the picker's.
            presenter.onDoneButtonClick(ArrayList(binding.calendarView.selectedDates))
        }

        binding.clearButton.setOnClickListener {
            presenter.onClickClearSelection()
        }
    }

    /**
     * The "selected" extra is built from the picker's current selection. After the result is set,
     * the screen closes with a slide-down transition. The date count and the nullable lowest-fare
     * flags go to analytics unchanged.
     */
    override fun finishWithResult(selectedDates: List<Date>, selectedDatesQuantity: Int, isLowestOutbound: Boolean?, isLowestReturn: Boolean?) {
        val intent = Intent()
        intent.putExtra("selected", ArrayList(binding.calendarView.selectedDates))
        activity?.setResult(Activity.RESULT_OK, intent)

        finishScreen()
        activity?.overridePendingTransition(R.anim.slide_base, R.anim.slide_down)

        EJAnalyticsTracker.setCustomLowFarePriceDimension(
                selectedDatesQuantity,
                isLowestOutbound,
                isLowestReturn
        )
    }

    /**
     * Used when nothing is preselected. Every date with a non-null price gets a subtitle, and the
     * picker spans today to maxDate.
     */
    override fun init(mode: CalendarPickerView.SelectionMode, outboundPrices: HashMap<Date, SerializableSubtitle>) {

        val subtitles = hashMapOf<Date, Subtitle>().apply {
            outboundPrices.keys.forEach { date ->
                outboundPrices[date]?.let { subtitle ->
                    this[date] = subtitle.toRegularSubtitle()
                }
            }
        }

        // withSubtitles attaches the price subtitles to the days
        binding.calendarView
                .init(Date(), maxDate())
                .withSubtitles(subtitles)
                .inMode(mode)
    }

    override fun initWithSingleDateSelected(mode: CalendarPickerView.SelectionMode, selectedDate: Date, outboundPrices: HashMap<Date, SerializableSubtitle>) {
        val now = Date()
        // The picker's minimum is now, so a past date cannot be selected; for example, a stored
        // selection of last week becomes today.
        val dateToSelect = if (selectedDate.before(now)) now else selectedDate

        val subtitles = hashMapOf<Date, Subtitle>().apply {
            outboundPrices.keys.forEach { date ->
                outboundPrices[date]?.let { subtitle ->
                    this[date] = subtitle.toRegularSubtitle()
                }
            }
        }

        binding.calendarView
                .init(now, maxDate())
                .inMode(mode)
                .withSelectedDate(dateToSelect)
                .withSubtitles(subtitles)

        // Scrolls so the month of the selection is visible rather than the first month.
        binding.calendarView.scrollToDate(dateToSelect)
    }

    override fun onFirstDateFromRangeSelected(
            mode: CalendarPickerView.SelectionMode,
            selectedDate: Date,
            outboundPrices: HashMap<Date, SerializableSubtitle>,
            inboundPrices: HashMap<Date, SerializableSubtitle>
    ) {
        val now = Date()
        val dateToSelect = if (selectedDate.before(now)) now else selectedDate
        // The outbound price is looked up with the unclamped selectedDate but placed on
        // dateToSelect, so a past selection's price is shown on today.
        val firstDateSubtitle = outboundPrices[selectedDate]?.toRegularSubtitle()
        val subtitles = hashMapOf<Date, Subtitle>().apply {
            // only return dates after the selected outbound date get a subtitle
            inboundPrices.keys.forEach { date ->
                val subtitle = inboundPrices[date]
                // Uses a strict after(), so only return dates later than the outbound date are
                // labelled; on the same day, only the outbound label set below appears.
                if (subtitle != null && date.after(dateToSelect)) {
                    this[date] = subtitle.toRegularSubtitle()
                }
            }
            // Written after the loop, so the outbound price replaces any return price stored under
            // the same date.
            firstDateSubtitle?.let {
                this[dateToSelect] = it
            }
        }

        binding.calendarView
                .init(now, maxDate())
                .inMode(mode)
                .withSelectedDate(dateToSelect)
                .withSubtitles(subtitles)

        binding.calendarView.scrollToDate(dateToSelect)
    }

    override fun onRangeSelected(
            mode: CalendarPickerView.SelectionMode,
            selectedDates: List<Date>,
            outboundPrices: HashMap<Date, SerializableSubtitle>,
            inboundPrices: HashMap<Date, SerializableSubtitle>
    ) {
        // Treats the first date as outbound and the last as return. An empty list makes first()
        // throw NoSuchElementException. Only these two ends get labels, and every other day loses
        // its subtitle.
        val outbound = outboundPrices[selectedDates.first()]?.toRegularSubtitle()
        val inbound = inboundPrices[selectedDates.last()]?.toRegularSubtitle()
        val subtitles = hashMapOf<Date, Subtitle>().apply {
            inbound?.let { this[selectedDates.last()] = it }
            // Written after the inbound label, so with a one-date list, where first and last are
            // the same, the outbound price is the one shown.
            outbound?.let { this[selectedDates.first()] = it }
        }

        binding.calendarView
                .init(Date(), maxDate())
                .inMode(mode)
                .withSelectedDates(selectedDates)
                .withRangeEnds(CalendarPickerView.RangeEnds.BOTH)
                .withSubtitles(subtitles)

        binding.calendarView.scrollToDate(selectedDates.last())
    }

    override fun restrictPriorToOutboundAndUnavailable(
            outboundDate: Date,
            calendarAvailableDates: CalendarAvailableDates
    ) {
        // If no dates are available, no filter is installed and whatever filter was set before
        // stays in force.
        if (calendarAvailableDates.hasAnyAvailableDates()) {
            binding.calendarView.setDateSelectableFilter(object : CalendarPickerView.DateSelectableFilter {
                override fun isDateSelectable(date: Date): Boolean {
                    // A date is selectable only if its time-stripped form is in the available list
                    // and it is on or after outboundDate; the equality check compares exact
                    // instants, time included.
                    return calendarAvailableDates.dates.contains(date.withoutTime())
                            && (date.after(outboundDate) || date == outboundDate)
                }
            })
        }
    }

    override fun restrictUnavailableDates(calendarAvailableDates: CalendarAvailableDates) {
        when {
            // Unlike restrictPriorToOutboundAndUnavailable, an empty availability installs a
            // filter that rejects every day.
            calendarAvailableDates.hasAnyAvailableDates() -> restrictDateSelectableFilter(calendarAvailableDates.dates)
            else -> restrictDateSelectableFilter(emptyList())
        }
    }

    private fun restrictDateSelectableFilter(dates: List<Date>) {
        binding.calendarView.setDateSelectableFilter(object : CalendarPickerView.DateSelectableFilter {
            override fun isDateSelectable(date: Date): Boolean {
                // contains() relies on Date.equals, so the list entries must also be time-stripped
                // to match.
                return dates.contains(date.withoutTime())
            }
        })
    }

    /**
     * The upper bound is two years from this moment, keeping today's time of day.
     */
    private fun maxDate(): Date {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, 2)
        return calendar.time
    }

    override fun showDoneContainer() {
        // The isShown guard stops the slide-up from restarting while the panel is already visible.
        if (!binding.doneContainer.isShown) {
            val animation = AnimationUtils.loadAnimation(context, R.anim.slide_up)
            animation.setAnimationListener(createSlideUpAnimation())
            binding.doneContainer.startAnimation(animation)
        }
    }

    override fun requestFocusDoneButton() {
        // Clears focus from whichever view holds it. After 200 ms, the done panel takes focus, and
        // the done button's description announces the return date, or the departure date when no
        // return date has been set.
        activity?.currentFocus.let { view ->
            view?.clearFocus()
        }

        Handler().postDelayed({
            val selectedDate = if (returningDateContentDesc.isBlank()) departingDateContentDesc else returningDateContentDesc
            val contentDescription = String.format(getString(R.string.accessibility_newsearch_calendar_day_selected, selectedDate))
            binding.doneButton.contentDescription = "$contentDescription, ${getString(R.string.capture_contactdetails_popup_done)}"
            binding.doneContainer.requestFocus()
        }, 200)
    }

    override fun showTotalOnSingeSelection(price: String?, currency: String) {
        if (price != null) {
            // The currency symbol from CurrencyUtil is put directly before the price string inside
            // the "total from" text.
            binding.tripSubtitle.text = getString(R.string.flightsearch_totalfrom, CurrencyUtil.getSymbolFromCode(currency) + price)
            binding.tripSubtitle.show()
        } else {
            binding.tripSubtitle.hide()
        }
        binding.tripTitle.text = getString(R.string.flightsearch_onewaytrip)
        binding.tripTitle.show()
    }

    /**
     * While a range is incomplete, the title shows the "total from" text with an empty amount, and
     * the subtitle shows the symbol and price on its own line.
     */
    override fun showTotalOnRangeNotCompleted(price: String?, currency: String) {
        binding.tripSubtitle.hide()

        if (price != null) {
            binding.tripTitle.text = getString(R.string.flightsearch_totalfrom, "")
            binding.tripSubtitle.text = CurrencyUtil.getSymbolFromCode(currency) + price
            binding.tripTitle.show()
            binding.tripSubtitle.show()
        } else {
            hideTotal()
        }
    }

    override fun hideTotal() {
        binding.tripTitle.hide()
        binding.tripSubtitle.hide()
    }

    override fun setCustomDayView() {
        binding.calendarView.setCustomDayView(EjDayViewAdapter())
    }

    override fun setLowFareCustomDayView() {
        binding.calendarView.setCustomDayView(EjLowFareDayViewAdapter())
    }

    override fun showTotalOnRangeCompleted(dayCount: Int, outboundPrice: String?, inboundPrice: String?, currency: String) {
        // Example: "45,5" and "30" become 45.5 + 30 = 75.50 with scale 2, rounded up. "45" and
        // "30" stay on the integer path and give "75". A string that is not a number throws
        // NumberFormatException.
        if (outboundPrice != null && inboundPrice != null) {
            // prices with a decimal separator are summed as decimals, otherwise as whole numbers
            val totalAmount =
                    if (outboundPrice.contains(",") || outboundPrice.contains(".") || inboundPrice.contains(",") || inboundPrice.contains(".")) {
                        val value = outboundPrice.replace(",", ".").toBigDecimal() + inboundPrice.replace(",", ".").toBigDecimal()
                        value
                                .setScale(2, RoundingMode.UP)
                                .toString()
                    } else {
                        (outboundPrice.toInt() + inboundPrice.toInt()).toString()
                    }
            // The subtitle text is updated but not shown here; its visibility is left to
            // showPriceSubtitle or earlier calls.
            binding.tripSubtitle.text = getString(R.string.flightsearch_totalfrom, CurrencyUtil.getSymbolFromCode(currency) + totalAmount)
        } else {
            binding.tripSubtitle.hide()
        }
        // The return-trip title is always set and shown, with or without prices.
        binding.tripTitle.text = getString(R.string.flightsearch_returntrip, dayCount)
        binding.tripTitle.show()
    }

    override fun showPriceDisclaimer(lowFareFinderEnabled: Boolean) =
            binding.priceDisclaimer.setVisible(lowFareFinderEnabled)

    override fun showPriceSubtitle(lowFareFinderEnabled: Boolean) =
            binding.tripSubtitle.setVisible(lowFareFinderEnabled)

    /**
     * Hides the panel only while it is visible. The listener sets GONE when the animation ends, so
     * the panel stays on screen while it slides out.
     */
    override fun hideDoneContainer() {
        if (binding.doneContainer.isShown) {
            val animation = AnimationUtils.loadAnimation(context, R.anim.slide_down)
            animation.setAnimationListener(createSlideDownAnimation())
            binding.doneContainer.startAnimation(animation)
        }
    }

    override fun setReturnTitle(date: Date) {
        // Shows a short numeric date and stores a locale-dependent full date as the spoken
        // description for later use in requestFocusDoneButton.
        binding.returningDate.text = DateTimeFormat.forPattern("dd/MM/yyyy").print(DateTime(date))
        returningDateContentDesc = DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault()).format(date)
        binding.returningDate.contentDescription = returningDateContentDesc
        binding.returningDate.setTextColor(Color.BLACK)
    }

    override fun setDepartureTitle(date: Date) {
        binding.departingDate.text = DateTimeFormat.forPattern("dd/MM/yyyy").print(DateTime(date))
        departingDateContentDesc = DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault()).format(date)
        binding.departingDate.contentDescription = departingDateContentDesc
        binding.departingDate.setTextColor(Color.BLACK)
    }

    /**
     * If loading the font fails, the error is logged and the picker keeps its own typefaces.
     */
    private fun setCustomFont() {
        try {
            val typeface = TypefaceUtils.load(resources.assets, EJStyles.FontType.REGULAR.getName())
            binding.calendarView.setDateTypeface(typeface)
            binding.calendarView.setTitleTypeface(typeface)
        } catch (exception: Exception) {
            Logger.logException(exception)
        }
    }

    override fun clearDepartingDateTitle() {
        // Restores the placeholder text and header colour, undoing the black set by
        // setDepartureTitle.
        binding.departingDate.text = this.context?.getString(R.string.calendar_select_date)
        binding.departingDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.custom_header_text))
    }

    override fun clearReturningDateTitle() {
        binding.returningDate.text = this.context?.getString(R.string.calendar_select_date)
        binding.returningDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.custom_header_text))
    }

    override fun clearDatesSelection() {
        // Only the picker's selection is cleared; titles, totals and the done panel are not
        // touched here.
        binding.calendarView.clearSelectedDates()
    }

    override fun layoutId(): Int {
        return R.layout.activity_calendar
    }

    /**
     * Sets the panel visible when the animation starts so the slide-up can be seen; nothing
     * happens when it ends.
     */
    private fun createSlideUpAnimation(): Animation.AnimationListener {
        return object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                binding.doneContainer.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) = Unit
            override fun onAnimationRepeat(animation: Animation) = Unit
        }
    }

    private fun createSlideDownAnimation(): Animation.AnimationListener {
        return object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) = Unit
            override fun onAnimationEnd(animation: Animation) {
                binding.doneContainer.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) = Unit
        }
    }

    override fun hideTitle() {
        binding.containerTitle.visibility = View.GONE
    }

    override fun setOneWayDecorator() {
        // Replaces the decorator list instead of appending, so switching between one-way and
        // return drops the other decorator.
        binding.calendarView.decorators = listOf(CalendarOneWayDecorator())
    }

    override fun setReturnWayDecorator() {
        binding.calendarView.decorators = listOf(CalendarReturnWayDecorator())
    }
}
