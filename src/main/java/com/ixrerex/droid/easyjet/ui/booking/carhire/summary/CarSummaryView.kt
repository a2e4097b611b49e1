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
import carsummary.CarSummaryPresenterImpl
import carsummary.PaymentDetails
import com.ixrerex.droid.easyjet.util.extension.SpanStyle
import utils.formatDate
import com.ixrerex.droid.easyjet.util.extension.hide
import com.ixrerex.droid.easyjet.util.extension.setVisible
import com.ixrerex.droid.easyjet.util.extension.show

class CarSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), CarSummaryContract {

    private var listener: CarSummaryPresenter? = null
    private val accessibilityObserver: EJAccessibilityUtils = EJAccessibilityUtils(context)

    /**
     * fillAfter keeps the arrow at its final rotation once the animation ends. Lazy, so it is only
     * loaded on the first collapse or expand.
     */
    private val openAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.accordion_rotate_close_button).apply { fillAfter = true }
    }

    private val closeAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.accordion_rotate_open_button).apply { fillAfter = true }
    }

    /**
     * Inflating with this view as parent attaches the layout as this LinearLayout's children.
     */
    private var binding: CarSummaryViewBinding = CarSummaryViewBinding.inflate(LayoutInflater.from(context), this)

    override fun showBookingDetails(bookingDetails: CarBookingDetails) {
        binding.carBasicLayout.carPickUpInfoText.text = bookingDetails.pickUpLocation
        binding.carBasicLayout.carDropOfInfoText.text = bookingDetails.dropOffLocation
        binding.carBasicLayout.carPickUpDate.text = formatTime(bookingDetails.pickUpDate)
        binding.carBasicLayout.carDropOfDate.text = formatTime(bookingDetails.dropOffDate)
        // Screen readers get the location, time and weekday date as separate parts instead of the
        // combined on-screen text.
        binding.carBasicLayout.viewPickUpLayout.contentDescription = context.getString(
            R.string.viewmybooking_carsummary_pickup_accessibility,
            bookingDetails.pickUpLocation,
            formatTime(bookingDetails.pickUpDate, "HH:mm"),
            formatTime(bookingDetails.pickUpDate, "EEEE dd MMM yyyy")
        )

        binding.carBasicLayout.viewDropOfLayout.contentDescription = context.getString(
            R.string.viewmybooking_carsummary_dropoff_accessibility,
            bookingDetails.dropOffLocation,
            formatTime(bookingDetails.dropOffDate, "HH:mm"),
            formatTime(bookingDetails.dropOffDate, "EEEE dd MMM yyyy")
        )
    }

    override fun showPaymentDetails(paymentDetails: PaymentDetails) {
        // A total of zero or less hides the whole section rather than showing a zero price.
        if (paymentDetails.totalAmount > 0) {
            val paymentText = BookingOptionsHelper.getTotalPriceText(
                paymentDetails.totalAmount,
                CurrencyUtil.formatCurrencyFromGarnoFen(paymentDetails.currency)
            )
            binding.amountOnArrival.text = paymentText
            binding.payTotalSection.show()
        } else {
            binding.payTotalSection.hide()
        }

        // Same rule as above: a pay-later amount of zero or less hides its section.
        if (paymentDetails.payLaterAmount > 0) {
            val paymentText = BookingOptionsHelper.getTotalPriceText(
                paymentDetails.payLaterAmount,
                CurrencyUtil.formatCurrencyFromGarnoFen(paymentDetails.currency)
            )
            binding.amountPaidUpFront.text = paymentText
            binding.payLaterSection.show()
        } else {
            binding.payLaterSection.hide()
        }
    }

    override fun setBookingReference(text: String) {
        binding.carBasicLayout.bookingReferenceSection.show()
        binding.carBasicLayout.bookingReferenceTextView.text = text
    }

    override fun hideBookingReference() {
        binding.carBasicLayout.bookingReferenceSection.hide()
    }

    override fun showDriverName(text: String) {
        binding.carBasicLayout.driverNameSection.show()
        binding.carBasicLayout.driverNameText.text = text
    }

    override fun hideDriverName() {
        binding.carBasicLayout.driverNameSection.hide()
    }

    override fun setPaymentWarningVisible(visibility: Boolean) {
        binding.carBasicLayout.paymentWarning.setVisible(visibility)
    }

    override fun collapse() {
        binding.carDetailsDropDownMenuBody.collapse()
        binding.carDetailsDropDownArrow.startAnimation(closeAnimation)
    }

    override fun showCarDetails(carDetails: CarDetails) {
        // Only the make and model part of the localized string gets the custom typeface, size and
        // colour; the rest keeps the TextView's style.
        binding.vehicleNameText.text = context.getString(R.string.viewmybooking_carupsell_carmakemodel, carDetails.makeModel)
            .applySpanStyles(
                SpanStyle(
                    sequence = carDetails.makeModel,
                    typeface = TypefaceUtils.load(context.resources.assets, context.getString(R.string.ejBook)),
                    textSizePx = context.resources.getDimensionPixelSize(R.dimen.textMidSmall),
                    color = ContextCompat.getColor(context, R.color.general_text)
                )
            )
        binding.vehicleTypeText.text = carDetails.vehicleType
        binding.vehicleSeatsNumber.text = carDetails.seats
        binding.vehicleBoxText.text = carDetails.gearbox
        // Picasso loads the image asynchronously, so it can appear after the text fields are
        // filled.
        Picasso.get().load(carDetails.imageUrl).into(binding.vehicleImage)

        binding.carDetailsDropDownMenuHeader.contentDescription =
            context.getString(
                R.string.viewmybooking_carsummary_cardetails_accessibility,
                carDetails.makeModel,
                carDetails.vehicleType,
                carDetails.seats,
                carDetails.gearbox
            )
    }

    /**
     * Each call builds a new presenter from the given summary and replaces the previous listener.
     */
    fun showCarSummary(
        carSummary: CarHireSummary,
        fromPage: CTStartingPage?
    ) {
        // Loading, fallback and default are exclusive states: this, showFallback and showLoading
        // each show exactly one of them.
        binding.loadingSummary.hide()
        binding.carHireFallback.hide()
        binding.carHireDefault.show()
        val presenter =
            CarSummaryPresenterImpl(
                this,
                carSummary,
                fromPage,
                accessibilityObserver.isAccessibilityEnabled()
            )
        this.listener = presenter
        presenter.start()

        // The listener is read at click time, so clicks go to the most recent presenter.
        binding.carDetailsDropDownMenu.setOnClickListener {
            this.listener?.onManageClicked()
        }

        // Forwards accessibility on/off changes to the current presenter after the initial state
        // passed to its constructor.
        accessibilityObserver.observeState {
            listener?.onAccessibilityStateChanged(it)
        }
    }

    fun setupManageButton(onClickListener: () -> Unit) {
        binding.carBasicLayout.manageCar.show()
        binding.carBasicLayout.manageCar.setOnClickListener { onClickListener.invoke() }
    }

    fun setupRemoveButton(onClickListener: () -> Unit) {
        binding.carBasicLayout.removeCar.show()
        // The details panel is collapsed before the caller's remove action runs.
        binding.carBasicLayout.removeCar.setOnClickListener {
            collapse()
            onClickListener.invoke()
        }
    }

    fun setupFallbackManageButton(onClickListener: () -> Unit) {
        binding.manageCarFallback.show()
        binding.manageCarFallback.setOnClickListener { onClickListener.invoke() }
    }

    override fun expand() {
        binding.carDetailsDropDownMenuBody.collapse()
        binding.carDetailsDropDownArrow.startAnimation(openAnimation)
    }

    override fun showFallback() {
        binding.carHireDefault.hide()
        binding.loadingSummary.hide()
        binding.carHireFallback.show()
    }

    fun showLoading() {
        binding.carHireDefault.hide()
        binding.carHireFallback.hide()
        binding.loadingSummary.show()
    }

    /**
     * Stops accessibility observation so callbacks no longer reach a detached view.
     */
    override fun onDetachedFromWindow() {
        accessibilityObserver.dispose()
        super.onDetachedFromWindow()
    }

    /**
     * Expects input shaped like yyyy-MM-dd'T'HH:mm and re-formats it, by default as time then
     * date. If parsing fails, the raw string is shown unchanged instead of throwing.
     */
    private fun formatTime(time: String, format: String = "HH:mm - dd MMM yyyy"): String {
        return try {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm").parse(time).formatDate(SimpleDateFormat(format))
        } catch (error: Exception) {
            time
        }
    }
}
