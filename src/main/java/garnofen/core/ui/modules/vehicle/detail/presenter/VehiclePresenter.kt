/*
 * Drives the vehicle detail screen from session data. init records an add-to-cart event and builds
 * car block data from the current rental item. It then shows features, priority messaging and tabs
 * on the view, and wires the info click and tab changes to page-action analytics. onBackPressed
 * reverses the selection's side effects: it tags the screen, sends a remove-from-cart event and
 * clears zero excess, the insurance check and extras in the shared session. The remaining methods
 * answer extras, premium insurance and zero-excess questions from the session, the settings and
 * the interactor.
 */
package garnofen.core.ui.modules.vehicle.detail.presenter

import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase
import garnofen.core.ui.modules.vehicle.CarBlockUseCase
import garnofen.core.ui.modules.vehicle.detail.interactor.VehicleInteractor
import garnofen.core.ui.modules.vehicle.detail.view.VehicleView
import garnofen.core.ui.modules.vehicle.models.CarBlockData
import garnofen.core.utils.CTSettings
import garnofen.core.utils.tagging.Tagging

import javax.inject.Inject
import javax.inject.Named

import analytics.AnalyticsTracker
import analytics.PageActionEvent
import analytics.TrackingEvent

class VehiclePresenter @Inject constructor(
    private val interactor: VehicleInteractor,
    private val sessionData: SessionData,
    private val tagging: Tagging,
    private val payloadUseCase: InpathPayloadUseCase,
    private val ctSettings: CTSettings,
    @param:Named("SdkCustomCash") private val isCustomCashTreatment: Boolean,
    private val carBlockUseCase: CarBlockUseCase,
    private val analyticsTracker: AnalyticsTracker,
) {

    // Long-range EV messaging takes priority; free cancellation is the fallback.
    private fun applyPriorityMessagingRulesAndShow(view: VehicleView, carBlockData: CarBlockData?): VehicleView {
        // When neither message applies, including free cancellation being available with zero or
        // negative hours, the method returns early so the container is never shown empty.
        val longRangeEVData = carBlockData?.longRangeEVData
        when {
            longRangeEVData != null -> view.apply { showLongRangeEVPriorityMessaging(longRangeEVData) }
            interactor.isFreeCancellationAvailable() -> {
                val hours = interactor.freeCancellationHours()
                if (hours > 0) view.apply { showFreeCancellation(hours) } else return view
            }
            else -> return view
        }
        view.showPriorityMessagingContainer()
        return view
    }

    private fun resetExtras() {
        // Unchecks insurance, then restores the extras from the SELECTED_CAR rental item; if that
        // item is missing, the extras are left as they were.
        sessionData.insurance().setChecked(false)
        val extras = sessionData.extras()
        val item = sessionData.transport().rentalItemByType("SELECTED_CAR")
        if (item != null) extras.setExtras(item)
    }

    private fun resetZeroExcess() {
        val insurance = sessionData.insurance()
        // Writes only when the observable currently holds true; a false or null value is left
        // untouched.
        if (insurance.zeroExcessCheckedObservable.value == true) insurance.setZeroExcess(false)
    }

    private fun trackAddCarToCart() {
        trackEvent("iglu:com.garnofen.ctiglu/add_to_cart/jsonschema/1-0-0")
    }

    private fun trackEvent(schema: String) {
        // Sends nothing when no rental item is in session. A missing id or name becomes an empty
        // string, and a missing currency falls back to EUR.
        val item = sessionData.transport().rentalItem() ?: return
        val event = TrackingEvent(
            schema = schema,
            id = item.reference?.id ?: "",
            name = item.vehicle?.name ?: "",
            category = "car",
            price = item.carHirePrice().toString(),
            quantity = "1",
            currency = item.totalPriceCurrency() ?: "EUR",
        )
        analyticsTracker.sendEvent(event)
    }

    private fun trackRemoveFromCart() {
        trackEvent("iglu:com.garnofen.ctiglu/remove_from_cart/jsonschema/1-0-0")
    }

    fun hasExtras(): Boolean = interactor.hasExtras()

    fun init(view: VehicleView) {
        trackAddCarToCart()
        // Null when no rental item exists. In that case the features are skipped, priority
        // messaging can only fall back to free cancellation, and supplier ratings default to
        // shown.
        val carBlockData = sessionData.transport().rentalItem()
            ?.let { carBlockUseCase.toCarBlockData(it, isCustomCashTreatment, view.context) }
        carBlockData?.let { view.showCarFeatures(it, interactor) }
        applyPriorityMessagingRulesAndShow(view, carBlockData)
        view.onImportantInfoClick {
            analyticsTracker.sendPageAction(
                PageActionEvent(
                    name = "Page Action",
                    data = "More Information",
                    action = "open",
                )
            )
        }
        // The selectionChanged callback reports tab position 0 as included and every other
        // position as ratings.
        view.showVehicleTabs(
            tagging = tagging,
            sessionData = sessionData,
            interactor = interactor,
            showSupplierRatings = carBlockData?.isEnableSupplierRatings ?: true,
            selectionChanged = { position ->
                analyticsTracker.sendPageAction(
                    PageActionEvent(
                        name = "Page Action",
                        data = "More Details",
                        action = "selected",
                        label = if (position == 0) "included" else "ratings",
                    )
                )
            },
        )
    }

    /**
     * True unless upsell is exactly 0; a missing item or missing extensions counts as available,
     * because null == 0 is false.
     */
    fun isPremiumInsuranceAvailable() =
        !(sessionData.transport().rentalItem()?.extensions?.upsell == 0)

    /**
     * Requires all three: the setting enabled, a selected car, and a zeroExcessId that is neither
     * null nor 0.
     */
    fun isZeroExcess(): Boolean =
        ctSettings.isZeroExcessEnabled() &&
            interactor.isSelectedCar() &&
            sessionData.transport().rentalItem()?.zeroExcessId.let { it != null && it != 0 }

    fun onBackPressed() {
        tagging.tagScreen("back_btn", "vehicle_v")
        // Removal tracking reads the rental item from session, and it runs before the zero-excess
        // and extras resets.
        trackRemoveFromCart()
        resetZeroExcess()
        resetExtras()
    }

    fun payload(): InpathPayloadUseCase = payloadUseCase
}
