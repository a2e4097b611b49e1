/*
 * A card panel for car hire upsell that shows one of three views at a time: a car carousel
 * (carHire), a generic panel (defaultCarHire) or a summary of a reserved car (carSummary).
 * initialize must run first. It stores the starting page, builds a CarHirePresenter with this view
 * as its target and configures it. After that the presenter drives the panel through the
 * CarHireContract.View methods, and taps on cars, manage, remove and view-all buttons are sent
 * back to the presenter. The stored starting page decides which analytics events each state change
 * sends.
 */
package com.ixrerex.droid.easyjet.ui.booking.carhire.upsell

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.cms.ManageCarBookingLinks
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.databinding.CarHireUpsellPanelBinding
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import com.ixrerex.droid.easyjet.ui.utils.ExternalLinkLauncher
import decoration.SpacingItemDecoration
import analytics.EjAnalyticsManager
import analytics.BuyOnBoardBookingEvent
import analytics.BuyOnBoardItineraryEvent
import tracking.CarHireDisplayEvent
import com.ixrerex.droid.easyjet.ui.booking.carhire.GarnoFenManager
import com.ixrerex.droid.easyjet.ui.booking.carhire.helper.CTBookingDetails
import com.ixrerex.droid.easyjet.ui.booking.carhire.summary.CarHireSummary
import com.ixrerex.droid.easyjet.ui.booking.carhire.summary.CarReservationInfo
import com.ixrerex.droid.easyjet.ui.booking.carhire.upsell.CarHirePresenter
import com.ixrerex.droid.easyjet.ui.utils.ViewUtils
import com.ixrerex.droid.easyjet.util.features.LocalFeatureToggleManager
import com.ixrerex.droid.easyjet.util.features.FeatureManager
import com.ixrerex.cmsandroid.Cms
import kotlin.jvm.JvmOverloads

class CarHireView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), CarHireContract.View {

    /**
     * Set only in initialize. Calling loadSelectedCar, updateCarSummary or any bound button before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: CarHirePresenter
    /**
     * Stays null until initialize runs. While it is null, no branch in the tracking methods
     * matches, so no events are sent.
     */
    private var fromPage: CTStartingPage? = null
    lateinit var ejAnalyticsManager: EjAnalyticsManager

    /**
     * Holds the last car tapped in the carousel. It starts as an empty string, so loadSelectedCar
     * does nothing until a tap happens.
     */
    private var selectedCar: String? = ""
    private var removedCarListener: (() -> Unit)? = null
    /**
     * Kept so attachScrollListener can detach the previous listener when initialize runs again.
     * Otherwise each call would add another listener and report every fling more than once.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * A single decoration instance is held so that initialize can remove it by identity before
     * adding it again. It uses spacing_medium for each of its first three arguments.
     */
    private val spacingDecoration = resources.getDimensionPixelSize(R.dimen.spacing_medium).let {
        SpacingItemDecoration(it, it, it, true)
    }

    /**
     * Passing this as the parent attaches the inflated layout directly to the card.
     */
    val binding: CarHireUpsellPanelBinding =
        CarHireUpsellPanelBinding.inflate(LayoutInflater.from(context), this)

    /**
     * A do-nothing selection callback for the placeholder adapter, which has no car to select.
     */
    private object EmptyStringCallback : (String) -> Unit {
        override fun invoke(value: String) {
            // No-op
        }
    }

    fun initialize(
        context: Activity,
        isCarAncillaryEnabled: Boolean = false,
        booking: CTBookingDetails,
        fromPage: CTStartingPage,
        userService: EJUserService,
        carReservationInfo: CarReservationInfo? = null,
        isCarAdded: Boolean = false,
        standalone: Boolean = true,
        ejAnalyticsManager: EjAnalyticsManager
    ) {
        val resourceProvider = LocalFeatureToggleManager(context)
        val serviceLocator = Cms.getInstance()
        val featureManager = FeatureManager(
            resourceProvider,
            serviceLocator,  // Use the ServiceLocator object directly
            MainApplication.getInstance().lowerPackageName
        )

        // These are stored before presenter.configure runs, so any view callback it makes, such as
        // showCars calling trackDisplayed, already sees the starting page and analytics manager.
        this.fromPage = fromPage
        this.ejAnalyticsManager = ejAnalyticsManager

        presenter = CarHirePresenter(
            this,
            isCarAncillaryAvailable = isCarAncillaryEnabled,
            booking = booking,
            fromPage = fromPage,
            accessibility = EJAccessibilityUtils(context),
            garnoFenManager = GarnoFenManager(context, userService),
            featureManager = featureManager,
            ejAnalyticsManager = ejAnalyticsManager
        )

        presenter.configure(isCarAdded, carReservationInfo, standalone)

        binding.carsShelf.apply {
            // Removing the decoration before adding it keeps repeated initialize calls from
            // stacking extra spacing on the shelf.
            removeItemDecoration(spacingDecoration)
            addItemDecoration(spacingDecoration)
        }
        attachScrollListener(binding.carsShelf)
    }

    /**
     * Sends the remembered selection to the presenter again. Null, empty or blank values are
     * skipped, so a panel that was never tapped stays unchanged.
     */
    override fun loadSelectedCar() {
        if (!selectedCar.isNullOrBlank()) {
            presenter.onCarSelected(selectedCar)
        }
    }

    fun updateCarSummary(carSummary: CarHireSummary) {
        presenter.onCarSummaryUpdated(carSummary)
    }

    private fun attachScrollListener(carsShelf: RecyclerView) {
        // Only the listener created by the previous call is removed; listeners added elsewhere are
        // left in place.
        scrollListener?.let { carsShelf.removeOnScrollListener(it) }
        carsShelf.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // SETTLING only occurs after a fling or a programmatic scroll. A drag that stops
                // without momentum sends no event, and each fling sends one.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    trackCarouselInteracted()
                }
            }
        }.also { scrollListener = it })
    }

    /**
     * Each starting page maps to fixed labels. ITINERARY and CONFIRMATION send two events each,
     * SEATS sends one, and any other page sends none.
     */
    private fun trackNotDisplayed() {
        if (fromPage == CTStartingPage.ITINERARY) {
            ejAnalyticsManager.track(
                CarHireDisplayEvent("Not Displayed", "Post-Booking: Itinerary")
            )
            ejAnalyticsManager.track(
                BuyOnBoardItineraryEvent(
                    "Car Rental", "Generic view shown"
                )
            )
        }

        if (fromPage == CTStartingPage.SEATS) {
            ejAnalyticsManager.track(
                CarHireDisplayEvent("Not Displayed", "Seats and Cars")
            )
        }

        if (fromPage == CTStartingPage.CONFIRMATION) {
            ejAnalyticsManager.track(
                CarHireDisplayEvent("Not Displayed", "Booking Confirmation")
            )
            ejAnalyticsManager.track(
                BuyOnBoardBookingEvent(
                    "Car Rental", "Generic view shown"
                )
            )
        }
    }

    /**
     * Carousel interaction is reported only for ITINERARY and CONFIRMATION. Scrolling from SEATS
     * sends nothing.
     */
    private fun trackCarouselInteracted() {
        if (fromPage == CTStartingPage.ITINERARY) {
            ejAnalyticsManager.track(
                BuyOnBoardItineraryEvent(
                    "Car Rental", "Carousel interacted"
                )
            )
        }

        if (fromPage == CTStartingPage.CONFIRMATION) {
            ejAnalyticsManager.track(
                BuyOnBoardBookingEvent(
                    "Car Rental", "Carousel interacted"
                )
            )
        }
    }

    /**
     * Mirrors trackNotDisplayed with "Displayed" labels. For ITINERARY and CONFIRMATION it also
     * sends a "Carousel viewed" buy-on-board event.
     */
    private fun trackDisplayed() {
        if (fromPage == CTStartingPage.ITINERARY) {
            ejAnalyticsManager.track(
                BuyOnBoardItineraryEvent(
                    "Car Rental", "Carousel viewed"
                )
            )
            ejAnalyticsManager.track(
                CarHireDisplayEvent("Displayed", "Post-Booking: Itinerary")
            )
        }

        if (fromPage == CTStartingPage.SEATS) {
            ejAnalyticsManager.track(
                CarHireDisplayEvent("Displayed", "Seats and Cars")
            )
        }

        if (fromPage == CTStartingPage.CONFIRMATION) {
            ejAnalyticsManager.track(
                CarHireDisplayEvent("Displayed", "Booking Confirmation")
            )
            ejAnalyticsManager.track(
                BuyOnBoardBookingEvent(
                    "Car Rental", "Carousel viewed"
                )
            )
        }
    }

    override fun show() {
        ViewUtils.show(this)
    }

    override fun showCars(cars: List<CarModel>) {
        ViewUtils.show(binding.carHire)
        ViewUtils.hide(binding.defaultCarHire)
        ViewUtils.hide(binding.carSummary)

        // Returning false lets the RecyclerView handle scrolling again. This undoes the
        // touch-consuming listener that showEmptyCarList installs.
        binding.carsShelf.setOnTouchListener { _, _ -> false }
        binding.carsShelf.adapter = CarsAdapter(cars, { car ->
            selectedCar = car
            presenter.onCarSelected(car)
        })

        // Runs on every showCars call, so each new car list sends its own displayed events.
        trackDisplayed()
    }

    override fun showCarSummary(carHireSummary: CarHireSummary) {
        ViewUtils.hide(binding.carHire)
        ViewUtils.hide(binding.defaultCarHire)
        // The starting page is passed to the summary so that it can vary its content by page.
        binding.carSummary.showCarSummary(carHireSummary, fromPage)
        ViewUtils.show(binding.carSummary)
    }

    override fun hide() {
        ViewUtils.hide(this)
    }

    override fun resetCarList() {
        ViewUtils.show(binding.carHire)
        // The shelf returns to the first car. If no layout manager is set, the scroll is skipped.
        binding.carsShelf.layoutManager?.scrollToPosition(0)
        ViewUtils.hide(binding.defaultCarHire)
        ViewUtils.hide(binding.carSummary)
    }

    /**
     * Both branches send the click to presenter.onManageClicked; only the button setup on the
     * summary differs.
     */
    override fun bindManageButton(isFallbackFlow: Boolean) {
        if (isFallbackFlow) {
            binding.carSummary.setupFallbackManageButton {
                presenter.onManageClicked()
            }
        } else {
            binding.carSummary.setupManageButton {
                presenter.onManageClicked()
            }
        }
    }

    override fun bindRemoveButton() {
        binding.carSummary.setupRemoveButton {
            // The presenter handles removal first, and then the external listener set by
            // setRemovedCarListener is notified, if one exists.
            presenter.onRemoveClicked()
            removedCarListener?.invoke()
        }
    }

    override fun showDefaultCarHire() {
        ViewUtils.hide(binding.carHire)
        ViewUtils.hide(binding.carSummary)
        ViewUtils.show(binding.defaultCarHire)

        // The listener is reassigned on each call, which replaces the previous one rather than
        // adding to it.
        binding.viewAllCarsButton.setOnClickListener { presenter.onViewAllCarsClicked() }

        // Showing the generic panel counts as the carousel not being displayed for analytics.
        trackNotDisplayed()
    }

    override fun showEmptyCarList() {
        ViewUtils.show(binding.carHire)
        ViewUtils.hide(binding.defaultCarHire)
        ViewUtils.hide(binding.carSummary)

        // Consume touches so the placeholder carousel cannot be scrolled
        binding.carsShelf.setOnTouchListener { _, _ -> true }
        // A placeholder adapter with no cars and the no-op callback. Its third argument is true
        // here, while showCars leaves it at its default.
        binding.carsShelf.adapter = CarsAdapter(
            emptyList(),
            EmptyStringCallback,
            true
        )
    }

    override fun openManageCarBooking() {
        // The manage link is read from the CMS for the current locale each time it is opened, not
        // cached.
        ExternalLinkLauncher.openUrl(
            context,
            Cms.getInstance().get(
                ManageCarBookingLinks::class.java
            ).getLinkByCurrentLocale()
        )
    }

    override fun showCarSummaryLoadingIndicator() {
        ViewUtils.hide(binding.carHire)
        ViewUtils.hide(binding.defaultCarHire)
        // Shows the summary's loading state, while the carousel and generic panel stay hidden.
        binding.carSummary.showLoading()
        ViewUtils.show(binding.carSummary)
    }

    override fun showCarSummaryLoading() {
        ViewUtils.hide(binding.carHire)
        ViewUtils.hide(binding.defaultCarHire)

        ViewUtils.show(binding.carSummary)
        // Despite the method name, this shows the summary's fallback content instead of its
        // loading state.
        binding.carSummary.showFallback()
    }

    /**
     * Only one listener is held at a time; a new call replaces the previous one.
     */
    fun setRemovedCarListener(onRemovedCarListener: () -> Unit) {
        removedCarListener = onRemovedCarListener
    }
}
