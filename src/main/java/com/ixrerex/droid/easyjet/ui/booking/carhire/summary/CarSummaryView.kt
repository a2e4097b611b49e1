/*
 * Renders a car hire booking summary inside a LinearLayout and serves as the view half of a
 * presenter contract. The layout switches between loading, fallback and default states.
 * showCarSummary builds a CarSummaryPresenter from this view, the summary, the starting page and
 * the current accessibility state, stores it and starts it. The presenter then calls back into the
 * show, hide, expand and collapse methods, which fill the inflated binding. Header taps and
 * accessibility changes are forwarded to the stored presenter. Host code attaches manage and
 * remove actions through the setup methods, separately from the presenter.
 */
package com.ixrerex.droid.easyjet.ui.booking.carhire.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.CarSummaryViewBinding
import com.ixrerex.droid.easyjet.domain.model.booking.BookingOptionsHelper
import com.ixrerex.droid.easyjet.domain.model.payment.CurrencyUtil
import com.ixrerex.droid.easyjet.util.extension.applySpanStyles
import com.squareup.picasso.Picasso
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import com.ixrerex.droid.easyjet.ui.booking.carhire.upsell.CTStartingPage
import io.github.inflationx.calligraphy3.TypefaceUtils
import java.text.SimpleDateFormat
import com.ixrerex.droid.easyjet.ui.booking.carhire.summary.CarBookingDetails
import com.ixrerex.droid.easyjet.ui.booking.carhire.summary.CarDetails
import com.ixrerex.droid.easyjet.ui.booking.carhire.summary.CarHireSummary
import com.ixrerex.droid.easyjet.ui.booking.carhire.summary.CarSummaryContract
import com.ixrerex.droid.easyjet.ui.booking.carhire.summary.CarSummaryPresenter
import com.ixrerex.droid.easyjet.util.extension.SpanStyle
import com.ixrerex.droid.easyjet.util.extension.hide
import com.ixrerex.droid.easyjet.util.extension.setVisible
import com.ixrerex.droid.easyjet.util.extension.show

class CarSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), CarSummaryContract.View {

    /**
     * Null until showCarSummary runs, and the callbacks use safe calls, so a header tap or
     * accessibility change before then does nothing.
     */
    private var listener: CarSummaryPresenter? = null
    private val accessibilityObserver: EJAccessibilityUtils = EJAccessibilityUtils(context)

    /**
     * fillAfter keeps the chevron at the animation's end rotation instead of snapping back; lazy
     * loading defers resource loading until the first expand or collapse.
     */
    private val openAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.accordion_rotate_close_button).apply { fillAfter = true }
    }

    private val closeAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.accordion_rotate_open_button).apply { fillAfter = true }
    }

    /**
     * Passing this as the parent attaches the inflated views directly to this LinearLayout.
     */
    private var binding: CarSummaryViewBinding = CarSummaryViewBinding.inflate(LayoutInflater.from(context), this)

    override fun showBookingDetails(bookingDetails: CarBookingDetails) {
        binding.carBookingDetails.pickupLocation.text = bookingDetails.pickupLocationName
        binding.carBookingDetails.dropOffLocation.text = bookingDetails.dropOffLocationName
        // Times arrive as yyyy-MM-dd'T'HH:mm and are shown as "HH:mm - dd MMM yyyy"; an
        // unparseable value is shown unchanged.
        binding.carBookingDetails.pickupTime.text = formatTime(bookingDetails.pickupTime)
        binding.carBookingDetails.dropOffTime.text = formatTime(bookingDetails.dropOffTime)
        // The spoken description formats the time and the full weekday date separately, so screen
        // readers announce them as distinct values rather than the compact visual string.
        binding.carBookingDetails.pickupSection.contentDescription = context.getString(
            R.string.viewmybooking_carsummary_pickup_accessibility,
            bookingDetails.pickupLocationName,
            formatTime(bookingDetails.pickupTime, "HH:mm"),
            formatTime(bookingDetails.pickupTime, "EEEE dd MMM yyyy")
        )

        binding.carBookingDetails.dropOffSection.contentDescription = context.getString(
            R.string.viewmybooking_carsummary_dropoff_accessibility,
            bookingDetails.dropOffLocationName,
            formatTime(bookingDetails.dropOffTime, "HH:mm"),
            formatTime(bookingDetails.dropOffTime, "EEEE dd MMM yyyy")
        )
    }

    override fun showPaymentDetails(paymentDetails: CarPaymentDetails) {
        // Only a strictly positive total is shown; zero or negative hides the whole section. The
        // currency code is turned into a display form before BookingOptionsHelper builds the price
        // text.
        if (paymentDetails.grandTotal > 0) {
            val paymentText = BookingOptionsHelper.getTotalPriceText(
                paymentDetails.grandTotal,
                CurrencyUtil.formatCurrencyFromGarnoFen(paymentDetails.currency)
            )
            binding.carHireTotalPrice.text = paymentText
            binding.payTotalSection.show()
        } else {
            binding.payTotalSection.hide()
        }

        // The pay-later amount follows the same rule: it is hidden unless it is above zero.
        if (paymentDetails.payLaterCost > 0) {
            val paymentText = BookingOptionsHelper.getTotalPriceText(
                paymentDetails.payLaterCost,
                CurrencyUtil.formatCurrencyFromGarnoFen(paymentDetails.currency)
            )
            binding.payLater.text = paymentText
            binding.payLaterSection.show()
        } else {
            binding.payLaterSection.hide()
        }
    }

    override fun setBookingReference(text: String) {
        // The section is revealed only when a reference is supplied; hideBookingReference is the
        // counterpart.
        binding.carBookingDetails.bookingReferenceSection.show()
        binding.carBookingDetails.bookingReference.text = text
    }

    override fun hideBookingReference() {
        binding.carBookingDetails.bookingReferenceSection.hide()
    }

    override fun showDriverName(text: String) {
        binding.carBookingDetails.driverNameSection.show()
        binding.carBookingDetails.driver.text = text
    }

    override fun hideDriverName() {
        binding.carBookingDetails.driverNameSection.hide()
    }

    override fun setPaymentWarningVisible(visibility: Boolean) {
        binding.carBookingDetails.paymentWarning.setVisible(visibility)
    }

    /**
     * toggle flips the accordion's current state, so collapse must be called only while it is
     * open, otherwise it opens instead.
     */
    override fun collapse() {
        binding.carDetailsAccordion.toggle()
        binding.chevron.startAnimation(closeAnimation)
    }

    override fun showCarDetails(carDetails: CarDetails) {
        // The model name is inserted into a resource string, and then only that model substring is
        // restyled with the book typeface, the mid-small text size and the general text colour.
        binding.carModel.text = context.getString(R.string.viewmybooking_carupsell_carmakemodel, carDetails.model)
            .applySpanStyles(
                SpanStyle(
                    subText = carDetails.model,
                    typeface = TypefaceUtils.load(context.resources.assets, context.getString(R.string.ejBook)),
                    textSize = context.resources.getDimensionPixelSize(R.dimen.textMidSmall),
                    color = ContextCompat.getColor(context, R.color.general_text)
                )
            )
        binding.carCategory.text = carDetails.category
        binding.carPassengers.text = carDetails.seats
        binding.carBags.text = carDetails.bags
        // Picasso fetches and sets the image asynchronously, so it may appear after the text
        // fields.
        Picasso.get().load(carDetails.image).into(binding.carImage)

        binding.carDetailsSection.contentDescription =
            context.getString(
                R.string.viewmybooking_carsummary_cardetails_accessibility,
                carDetails.model,
                carDetails.category,
                carDetails.seats,
                carDetails.bags
            )
    }

    fun showCarSummary(
        carSummary: CarHireSummary,
        fromPage: CTStartingPage?
    ) {
        // Hiding loading and fallback before showing the default layout keeps exactly one of the
        // three states visible.
        binding.loadingSummary.hide()
        binding.carHireFallback.hide()
        binding.carHireDefault.show()
        // The accessibility flag is read once here; later changes reach the presenter through the
        // state-change listener added below.
        val presenter =
            CarSummaryPresenter(
                this,
                carSummary,
                fromPage,
                accessibilityObserver.isEnabled()
            )
        this.listener = presenter
        presenter.start()

        // The lambda reads listener at click time, so it always reaches the most recently created
        // presenter.
        binding.carBookingSummaryHeader.setOnClickListener {
            this.listener?.onManageClicked()
        }

        accessibilityObserver.addStateChangeListener {
            listener?.onAccessibilityStateChanged(it)
        }
    }

    fun setupManageButton(onClickListener: () -> Unit) {
        binding.carBookingDetails.manageCar.show()
        binding.carBookingDetails.manageCar.setOnClickListener { onClickListener.invoke() }
    }

    fun setupRemoveButton(onClickListener: () -> Unit) {
        binding.carBookingDetails.removeCar.show()
        // The accordion is collapsed before the host's remove action runs.
        binding.carBookingDetails.removeCar.setOnClickListener {
            collapse()
            onClickListener.invoke()
        }
    }

    fun setupFallbackManageButton(onClickListener: () -> Unit) {
        binding.manageCarFallback.show()
        binding.manageCarFallback.setOnClickListener { onClickListener.invoke() }
    }

    override fun expand() {
        binding.carDetailsAccordion.toggle()
        binding.chevron.startAnimation(openAnimation)
    }

    override fun showFallback() {
        binding.carHireDefault.hide()
        binding.loadingSummary.hide()
        binding.carHireFallback.show()
    }

    /**
     * Mirrors showFallback: only the loading indicator stays visible.
     */
    fun showLoading() {
        binding.carHireDefault.hide()
        binding.carHireFallback.hide()
        binding.loadingSummary.show()
    }

    override fun onDetachedFromWindow() {
        // The accessibility listener is unregistered before detaching, so the detached view no
        // longer receives state changes.
        accessibilityObserver.removeStateChangeListener()
        super.onDetachedFromWindow()
    }

    /**
     * Parses with the fixed input pattern and reformats with the given pattern using the default
     * locale, so month and weekday names follow the device language. Any exception, including a
     * failed parse, returns the raw input string.
     */
    private fun formatTime(time: String, format: String = "HH:mm - dd MMM yyyy"): String {
        return try {
            SimpleDateFormat(format).format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm").parse(time))
        } catch (error: Exception) {
            time
        }
    }
}
