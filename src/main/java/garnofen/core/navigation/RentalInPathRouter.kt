/*
 * Routes the in-path rental flow, in which the activity walks through search results, vehicle
 * details and insurance choices and then hands a result back to its caller. It extends the shared
 * RentalRouter navigation with session timing, tagging and writing location choices into the
 * session's rental core. Vehicle details lead either to insurance options or straight to
 * closeWithPayload, which packs payment, vehicle and trip data into the activity's intent, sets
 * RESULT_OK and finishes.
 */
package garnofen.core.navigation

import android.app.Activity
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.scope.Location
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.calendar.CalendarFragment
import garnofen.core.ui.modules.insurance.explained.InsuranceExplainedFragment
import garnofen.core.ui.modules.insurance.options.InsuranceOptionsFragment
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase
import garnofen.core.ui.modules.insurance.provinces.ProvincesFragment
import garnofen.core.ui.modules.insurance.zeroexcess.ZeroExcessDialogHelper
import garnofen.core.ui.modules.locations.LocationsFragment
import garnofen.core.ui.modules.locations.model.LocationsConfigData
import garnofen.core.ui.modules.search.SearchFragment
import garnofen.core.ui.modules.vehicle.detail.VehicleFragment
import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment
import garnofen.core.ui.modules.webview.WebViewFragment
import garnofen.core.utils.KeyboardUtil
import garnofen.core.utils.tagging.Tagging

internal class RentalInPathRouter(
    garnofenActivity: GarnofenActivity,
    private val sessionData: SessionData,
    private val tagging: Tagging,
    zeroExcessDialogHelper: ZeroExcessDialogHelper
) : RentalRouter(garnofenActivity, tagging, zeroExcessDialogHelper), RentalInPathRouterInterface {

    /**
     * Finishes the activity whatever hasEmptyProviders holds.
     */
    override fun finishInsuranceFlow(hasEmptyProviders: Boolean) {
        setFinishResult()
        garnofenActivity.finish()
    }

    override fun start() {
        // Records the visit and starts the rental timer before the first results screen is pushed.
        tagging.addTag("1", "visit", "inflow")
        sessionData.rentalCore().startTimer()
        open(AvailabilityFragment())
    }

    override fun finishEditSearch() {
        // Pops the search screen and then the old results by class name, then pushes a new
        // AvailabilityFragment with no enter animation; if either close finds an empty back stack,
        // it finishes the activity.
        close(SearchFragment())
        close(AvailabilityFragment())
        open(AvailabilityFragment(), 0, R.anim.ct_slide_out_down)
    }

    override fun openCalender() {
        open(
            CalendarFragment(),
            R.anim.ct_slide_in_up,
            R.anim.ct_slide_out_down
        )
    }

    /**
     * shouldPopUpTo is ignored; provinces always open through newInstance(false).
     */
    override fun openProvinces(shouldPopUpTo: Boolean) {
        open(
            ProvincesFragment.newInstance(false),
            R.anim.ct_slide_in_up,
            R.anim.ct_slide_out_down
        )
    }

    override fun closeProvinces(shouldPopUpTo: Boolean) {
    }

    override fun openInsuranceExplained(insuranceId: Int) {
        open(
            InsuranceExplainedFragment.newInstance(insuranceId),
            R.anim.ct_slide_in_up,
            R.anim.ct_slide_out_down
        )
    }

    override fun closeInsuranceOptions() {
        // Closes by name, so no fragment instance has to be built.
        close(InsuranceOptionsFragment::class.java.simpleName)
    }

    override fun resultSelected(isZeroExcess: Boolean, shouldShowInsuranceModal: Boolean) {
        // Both flags are ignored; a selected result always opens the vehicle screen.
        open(VehicleFragment())
    }

    override fun closeWebView() {
        close(WebViewFragment())
    }

    override fun closeWithPayload(inpathPayloadUseCase: InpathPayloadUseCase) {
        // The extras go onto the intent that started this activity, and that same intent is
        // returned as the result, so any extras it already carried go back as well.
        val intent = garnofenActivity.intent
        intent.putExtra("PAYLOAD", inpathPayloadUseCase.paymentRequest())
        intent.putExtra("PAYMENT", inpathPayloadUseCase.paymentTotal())
        intent.putExtra("VEHICLE_DETAILS", inpathPayloadUseCase.vehicleDetails())
        intent.putExtra("TRIP_DETAILS", inpathPayloadUseCase.tripDetails(garnofenActivity))
        garnofenActivity.setResult(Activity.RESULT_OK, garnofenActivity.intent)
        garnofenActivity.finish()
    }

    override fun closeWithInpathPayload(payloadUseCase: InpathPayloadUseCase) {
        closeWithPayload(payloadUseCase)
    }

    override fun closeWithItalianInsuranceConfirmation(payloadUseCase: InpathPayloadUseCase) {
        // dismissAllowingStateLoss lets the sheet close even after the activity's state has been
        // saved.
        bottomSheetFragment.dismissAllowingStateLoss()
        closeWithPayload(payloadUseCase)
        garnofenActivity.finish()
    }

    override fun locationBack() {
        KeyboardUtil.closeKeyboard(garnofenActivity)
        close(LocationsFragment())
    }

    override fun locationItemClicked(config: LocationsConfigData, location: Location) {
        KeyboardUtil.closeKeyboard(garnofenActivity)
        setLocationDetails(config, location)
        close(LocationsFragment())
    }

    private fun setLocationDetails(config: LocationsConfigData, location: Location) {
        // A pickup goes through setPickupLocation, while a drop-off is written straight into its
        // observable.
        when (config.isPickUp) {
            true -> sessionData.rentalCore().setPickupLocation(location)
            false -> sessionData.rentalCore().dropOffLocationObservable.value = location
        }
    }

    private fun setFinishResult() {
    }

    override fun navigateBackFromSearchResults() {
        // Finishes with no enter animation and the exit-to-right animation for the closing screen.
        garnofenActivity.finish()
        garnofenActivity.overridePendingTransition(0, R.anim.ct_exit_to_right)
    }

    override fun navigateBackToResultsScreen() {
        close(SearchFragment())
    }

    override fun searchBack() {
        tagging.addTag("exit", "searchcars")
        garnofenActivity.finish()
        garnofenActivity.overridePendingTransition(0, R.anim.ct_exit_to_right)
    }

    /**
     * Hides the zero excess offer only when the rental item's zeroExcessId is exactly 0: an id of
     * 5 or null gives true, and so does a missing rental item. The upsell likewise shows unless
     * extensions.upsell is exactly 0, so null extensions or a missing item still show it.
     */
    override fun finishVehicleDetails(isZeroExcessEnabled: Boolean, isSelectedCar: Boolean, payloadUseCase: InpathPayloadUseCase) {

        // Without a rental item the zero excess offer is still shown
        val showZeroExcess = isZeroExcessEnabled && ((sessionData.transport().rentalItem()?.let {
            val zeroExcessId = it.zeroExcessId ?: -1
            zeroExcessId != 0 || zeroExcessId == -1
        }) ?: true)

        val showInsuranceUpsell = (sessionData.transport().rentalItem()?.let {
            it.extensions?.upsell != 0
        }) ?: true

        // A selected car with zero excess goes to insurance options untagged; otherwise the upsell
        // opens the same screen with insurance tags, and only when neither applies is the payload
        // returned directly.
        if (showZeroExcess && isSelectedCar) {
            open(InsuranceOptionsFragment.newInstance())
        } else if (showInsuranceUpsell) {
            tagging.addTag("step", "insurance-i")
            tagging.addTag("ins_lnk3", "click")
            open(InsuranceOptionsFragment.newInstance())
        } else {
            closeWithPayload(payloadUseCase)
        }
    }

    override fun searchClicked() {
        // Tags the vehicles step and restarts the rental timer on every search, then pushes a new
        // results screen.
        tagging.addTag("2", "step", garnofenActivity.getString(R.string.tag_vehicles))
        sessionData.rentalCore().startTimer()
        open(AvailabilityFragment())
    }
}
