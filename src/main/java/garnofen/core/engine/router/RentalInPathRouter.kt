/*
 * Drives navigation for an in-path rental flow inside a host activity. Each override answers a
 * module event by adding, showing or closing fragment modules in R.id.mobile_content, passing tag
 * pairs to tagging, or finishing the activity. A search goes through an interstitial to the
 * results. Picking a vehicle opens the AXA insurance step when the insurance company matches, and
 * otherwise ends the flow with a result intent. The injected fields are filled in init, so no
 * member may touch them before construction completes.
 */
package garnofen.core.engine.router

import android.app.Activity
import android.os.Parcelable

import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.external.Payment
import garnofen.core.data.external.Widget
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.Location
import garnofen.core.data.scope.RentalCore
import garnofen.core.ui.modules.calendar.CalendarModule
import garnofen.core.ui.modules.insurance.InsuranceExplainedModule
import garnofen.core.ui.modules.insurance.axa.inPath.InsuranceAxaInPathModule
import garnofen.core.ui.modules.interstitial.InterstitialModule
import garnofen.core.ui.modules.loading.LoadingModule
import garnofen.core.ui.modules.locations.LocationsConfig
import garnofen.core.ui.modules.locations.LocationsModule
import garnofen.core.ui.modules.search.SearchModule
import garnofen.core.ui.modules.vehicle.list.ResultsModule

import java.io.Serializable

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

/**
 * Router for the in-path rental journey. It extends [RentalRouter] and
 * overrides its navigation steps.
 */
class RentalInPathRouter(
    garnofenActivity: GarnofenActivity
) : RentalRouter(garnofenActivity), RentalInPathRouterInterface {


    /*
    * Dependency injection objects which are related to Interfaces
    */
    @Inject
    lateinit var core: RentalCore

    @Inject
    lateinit var insurance: Insurance

    @Inject
    lateinit var ctPassenger: CTPassenger

    /*
     * Dependency injection objects which are related to Providers
     */
    @field:[Inject Named("PayloadRequestString")]
    lateinit var payloadRequestString: Provider<String>

    /**
     * Injection runs after the RentalRouter constructor, so that constructor must not reach core,
     * insurance, ctPassenger or payloadRequestString, or a lateinit access exception is thrown.
     */
    init {
        /*
         * Injecting router
         */
        garnofenActivity.appComponent.inject(this)
    }

    override fun insuranceAxaInPathBackPressed() {
        onBackPressed(R.anim.ct_exit_to_right)
    }

    override fun vehicleContinue() {
        // The comparison ignores case, so "axa" also opens insurance. A null companyShortName
        // compares unequal and finishes the flow directly.
        if ("AXA".equals(insurance.companyShortName, true)) {
            openInsurance()
        } else {
            setFinishResult()
            garnofenActivity.finish()
        }
    }

    /* Puts the booking payload and the selected vehicle into the activity result */
    private fun setFinishResult() {
        // The launching intent is reused as the result, so its original extras also return to the
        // caller; putExtra replaces any extra that has the same key.
        val intent = garnofenActivity.intent

        intent.putExtra(
            "PAYLOAD",
            payloadRequestString.get()
        )

        // The !! throws if no rental item was chosen, so this must only run after a vehicle
        // selection has filled transport.
        intent.putExtra(
            "WIDGET",
            Widget(transport.rentalItem!!) as Serializable
        )

        intent.putExtra(
            "FEES",
            Payment(transport.rentalItem, insurance) as Serializable
        )

        // carShort must be non-null here and below; both vehicle and vehicleDetails are read from
        // it.
        intent.putExtra(
            "VEHICLE",
            transport.carShort!!.vehicle as Parcelable
        )
        intent.putExtra(
            "VEHICLE_DETAILS",
            transport.carShort!!.vehicleDetails as Parcelable
        )
        // The result is set before every finish() call that follows setFinishResult, so the caller
        // receives RESULT_OK with these extras.
        garnofenActivity.setResult(Activity.RESULT_OK, intent)
    }

    override fun openCalender() {
        addBackStack(
            CalendarModule(),
            R.id.mobile_content,
            R.anim.ct_slide_in_up,
            CalendarModule::class.java.name
        )
    }

    override fun insuranceAxaInPathExplainedClicked() {
        addBackStack(
            InsuranceExplainedModule(),
            R.id.mobile_content,
            R.anim.ct_slide_in_up,
            InsuranceExplainedModule::class.java.name
        )
    }

    /**
     * Choosing premium cover ends the flow the same way a non-AXA vehicleContinue does.
     */
    override fun insuranceAxaInPathPremiumInsuranceClick() {
        setFinishResult()
        garnofenActivity.finish()
    }

    /**
     * Delegates so that limited and premium choices share one finish path.
     */
    override fun insuranceAxaInPathLimitedInsuranceClick() {
        insuranceAxaInPathPremiumInsuranceClick()
    }

    private fun openInsurance() {
        tagging.addTag("step", "insurance-i")
        tagging.addTag("ins_lnk3", "click")
        addBackStack(
            InsuranceAxaInPathModule(),
            R.id.mobile_content,
            R.anim.ct_enter_from_right,
            InsuranceAxaInPathModule::class.java.name
        )
    }

    override fun navigateBackToResultsScreen() {
        close(
            SearchModule::class.java.name,
            R.anim.ct_slide_out_down
        )
    }

    override fun navigateBackFromInterstitial() {
        garnofenActivity.finish()
    }

    override fun recentSearchClicked(config: LocationsConfig) {
        tagging.addTag("2", "step", garnofenActivity.getString(R.string.tag_vehicles))
        val fragment = InterstitialModule()

        // In edit-search mode, Search and Results are also dropped so the interstitial starts from
        // a clean stack. Otherwise only Locations is closed.
        if (config.isEditSearchMode) {
            close(LocationsModule::class.java.name, 0)
            removeFragmentFromStack(SearchModule::class.java.name)
            removeFragmentFromStack(ResultsModule::class.java.name)
            show(
                fragment, InterstitialModule::class.java.name,
                R.anim.ct_enter_from_left, 0
            )
        } else {
            close(LocationsModule::class.java.name, 0)
            show(
                fragment, InterstitialModule::class.java.name,
                R.anim.ct_enter_from_left, 0
            )
        }
    }

    override fun searchClicked() {
        tagging.addTag("2", "step", garnofenActivity.getString(R.string.tag_vehicles))
        // The timer starts before the interstitial shows. loadingComplete also routes through
        // here, so it starts on that path too.
        core.startTimer()
        val fragment = InterstitialModule()
        show(
            fragment, InterstitialModule::class.java.name,
            R.anim.ct_enter_from_left, 0
        )

    }

    override fun navigateToSearchResults() {
        addBackStack(
            ResultsModule(),
            R.id.mobile_content,
            R.anim.ct_enter_from_right,
            ResultsModule::class.java.name
        )
    }

    override fun locationItemClicked(config: LocationsConfig, location: Location) {
        setLocationDetails(config, location)

        /** Removing LocationsModule  **/
        close(LocationsModule::class.java.name, R.anim.ct_enter_from_right)
    }

    /* The chosen location is always the drop-off; for a pick-up search it is the pick-up too */
    private fun setLocationDetails(config: LocationsConfig, location: Location) {
        if (config.isPickUp) {
            core.setPickupLocation(location)
        }

        core.dropOffLocationObservable.b(location)
    }

    override fun locationBack() {
        close(LocationsModule::class.java.name, R.anim.ct_slide_out_down)
    }

    override fun finishEditSearch() {
        // Results is removed first so the old results module is not left under the new
        // interstitial.
        removeFragmentFromStack(ResultsModule::class.java.name)
        show(
            InterstitialModule(),
            InterstitialModule::class.java.name,
            R.anim.ct_enter_from_left,
            0
        )
    }

    override fun loadingError() {
        close(LoadingModule::class.java.name, R.anim.ct_exit_to_right)
        // On a load error the flow falls back to a fresh SearchModule on the back stack instead of
        // finishing.
        addBackStack(SearchModule.newInstance(false), SearchModule::class.java.name)
    }


    /**
     * Loading closes with no animation, a visit tag is added, and control then follows the same
     * path as a user search.
     */
    override fun loadingComplete() {
        close(LoadingModule::class.java.name, 0)
        tagging.addTag("1", "visit", "inflow")
        searchClicked()
    }

    override fun navigateBackFromSearchResults() {
        garnofenActivity.finish()
    }

    /**
     * No result is set here, so unless setFinishResult ran earlier, the caller gets Android's
     * default RESULT_CANCELED.
     */
    override fun searchBack() {
        tagging.addTag("exit", "searchcars")
        garnofenActivity.finish()
    }
}
