/*
 * Routes the rental flow of a GarnofenActivity. Each override answers a screen's router call in
 * one of a few ways: it pushes a module onto the back stack, shows or closes a module, pops with a
 * chosen exit animation, or opens an external link through an ACTION_VIEW intent. Many calls also
 * record analytics through tagging or abandonTagging. Some first write state, such as the selected
 * item or the chosen dates, into transport or rentalCore before they navigate. The class is
 * abstract, so subclasses supply whatever members of RentalRouterInterface or BaseRouter it leaves
 * open.
 */
package garnofen.core.engine.router

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View

import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsItem
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.Transport
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.scope.transport.availability_item.Info
import garnofen.core.ui.modules.extras.module.ExtrasListModule
import garnofen.core.ui.modules.filters.FiltersModule
import garnofen.core.ui.modules.insurance.other.howItWorks.InsuranceHowItWorksModule
import garnofen.core.ui.modules.insurance.other.module.InsuranceNonAxaModule
import garnofen.core.ui.modules.locations.LocationsModule
import garnofen.core.ui.modules.search.SearchModule
import garnofen.core.ui.modules.settings.SettingsModule
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailModule
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsListModule
import garnofen.core.ui.modules.vehicle.detail.VehicleFeaturesDialog
import garnofen.core.ui.modules.vehicle.detail.VehicleModule
import garnofen.core.utils.AbandonTagging
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging

import java.util.Calendar
import java.util.GregorianCalendar

import javax.inject.Inject

abstract class RentalRouter(garnofenActivity: GarnofenActivity) : BaseRouter(garnofenActivity), RentalRouterInterface {

    companion object {
        private const val TAG = "RentalRouter"
    }

    /**
     * These dependencies are lateinit, so reading any of them before injection has set it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var tagging: Tagging

    @Inject
    lateinit var rentalCore: RentalCore

    @Inject
    lateinit var languages: Languages

    @Inject
    lateinit var transport: Transport

    @Inject
    lateinit var abandonTagging: AbandonTagging

    /**
     * Injection runs in the constructor, so the activity's appComponent must already be available
     * when the router is created.
     */
    init {
        garnofenActivity.appComponent.inject(this as BaseRouter)
    }

    override fun resultSelected(item: AvailabilityItem) {
        // This flag feeds only the debug log: null and any non-zero upsell count as available, and
        // only 0 does not (upsell 2 logs "Up sell"). The !! throws NullPointerException if
        // extensions is null.
        val upSellAvailable: Boolean = when (item.extensions!!.upsell) {
            null -> true
            0 -> false
            else -> true
        }
        Log.d(TAG, if (upSellAvailable) "Up sell" else "No up sell")
        // The item is stored in transport before VehicleModule is pushed, and the details landing
        // is logged after the push.
        transport.setRentalItem(item)
        addBackStack(VehicleModule(), R.id.mobile_content, R.anim.ct_enter_from_right,
                VehicleModule::class.java.name)
        abandonTagging.logLandingOnDetailsPage()
    }

    /**
     * The close tag is recorded before the pop, and the slide-down exit matches the slide-up entry
     * used in openFilters.
     */
    override fun filtersBack() {
        tagging.addTag("mdl_filter", "close")
        onBackPressed(R.anim.ct_slide_out_down)
    }

    override fun bookingDetailBack() {
        onBackPressed(R.anim.ct_slide_out_down)
    }

    override fun insuranceExplainedBack() {
        onBackPressed(R.anim.ct_slide_out_down)
    }

    override fun insuranceHowItWorksBack() = onBackPressed()

    override fun insuranceNonAxaAddInsurance() {
        tagging.addTag("3", "ins_1", "continue")
        onBackPressed()
    }

    override fun insuranceNonAxaBack() {
        tagging.addTag("3", "ins_fromLS", "true")
        onBackPressed()
    }

    override fun calendarBack() {
        onBackPressed(R.anim.ct_slide_out_down)
    }

    override fun insuranceTermsAndConditionsClick() {
        tagging.addTag("3", "ins_lnk3pr", "click")
        // Opens the localized terms link in whichever app handles ACTION_VIEW for that URI;
        // startActivity throws ActivityNotFoundException if no app does.
        val tcURLPath = Intent(Intent.ACTION_VIEW)
        tcURLPath.data = Uri.parse(languages.get(R.string.Chubb_TC_Link))
        garnofenActivity.startActivity(tcURLPath)
    }

    override fun insuranceMoreInfoClick() {
        addBackStack(InsuranceHowItWorksModule(), InsuranceHowItWorksModule::class.java.name)
    }

    override fun navigateToEditSearchScreen() {
        show(SearchModule.newInstance(true), SearchModule::class.java.name, R.anim.ct_slide_in_up, 0)
    }

    override fun termsAndConditionsBack() {
        onBackPressed(R.anim.ct_slide_out_down)
    }

    /**
     * The list module is built for the fixed "RENTAL_CONDITIONS" key together with the given
     * pickup location info.
     */
    override fun openConditions(info: Info.PickupLocation) {
        addBackStack(TermsAndConditionsListModule.getInstance("RENTAL_CONDITIONS",
                info), R.id.mobile_content, R.anim.ct_slide_in_up,
                TermsAndConditionsListModule::class.java.name
        )
    }

    override fun openFilters() {
        tagging.addTag("mdl_filter", "open")
        addBackStack(FiltersModule(),
                R.id.mobile_content
                , R.anim.ct_slide_in_up
                , FiltersModule::class.java.name)
    }

    override fun openSettings() {
        addBackStack(SettingsModule(),
                R.id.mobile_content
                , R.anim.ct_slide_in_up
                , SettingsModule::class.java.name)
    }

    override fun openExtrasList() {
        addBackStack(ExtrasListModule(),
                R.id.mobile_content,
                R.anim.ct_slide_in_up,
                ExtrasListModule::class.java.name)
    }

    override fun extrasListBack() {
        onBackPressed(R.anim.ct_slide_out_down)
    }

    override fun openMoreDetails(moreList: Array<String>, iconList: IntArray, confirmClickListener: View.OnClickListener) {
        val fm = garnofenActivity.supportFragmentManager
        val ft = fm.beginTransaction()
        // Any earlier dialog under the same tag is removed in this same transaction, so repeated
        // taps do not stack dialogs. The transaction is recorded on the back stack without a name.
        val prev = fm.findFragmentByTag("vehicleMoreDetails")
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)

        tagging.addTag("features_i", "open")
        val vehicleFeaturesDialog = VehicleFeaturesDialog.newInstance(R.layout.ct_features_list, moreList, iconList, confirmClickListener)
        // show commits the transaction and adds the dialog under the same tag that the lookup
        // above searches for, so the next call finds and replaces it.
        vehicleFeaturesDialog.show(ft, "vehicleMoreDetails")
    }

    override fun vehicleBack() {
        // The exit-to-right animation mirrors the enter-from-right used when resultSelected pushed
        // VehicleModule.
        tagging.tagScreen("back_btn", "vehicle_v")
        onBackPressed(R.anim.ct_exit_to_right)
    }

    override fun openLocations(pickUp: Boolean, isEditSearchMode: Boolean) {
        show(LocationsModule.getInstance(isDestination = pickUp, isEditMode = isEditSearchMode),
                LocationsModule::class.java.name, R.anim.ct_enter_from_left, 0)
    }

    override fun openInsuranceOtherModule() {
        addBackStack(InsuranceNonAxaModule(), InsuranceNonAxaModule::class.java.name)
    }

    /**
     * Follows the same external-link path as insuranceTermsAndConditionsClick, but with a URL from
     * the caller and no tag.
     */
    override fun openPremiumTermsAndConditions(url: String) {
        val tcURLPath = Intent(Intent.ACTION_VIEW)
        tcURLPath.data = Uri.parse(url)
        garnofenActivity.startActivity(tcURLPath)
    }

    override fun openTCItem(termsAndConditionsItem: TermsAndConditionsItem) {
        show(TermsAndConditionsDetailModule.getInstance(termsAndConditionsItem)
                , TermsAndConditionsDetailModule::class.java.name, R.anim.ct_enter_from_left, 0)
    }

    /**
     * Closes the detail module by the class-name tag it was shown under in openTCItem.
     */
    override fun termsAndConditionDetailItemBack() {
        close(TermsAndConditionsDetailModule::class.java.name, R.anim.ct_slide_out_down)
    }

    /**
     * Both calendars arrive carrying the newly chosen dates. They are changed in place, stored as
     * the rental times, and only then is the calendar screen popped.
     */
    override fun closeCalendar(selectionStart: GregorianCalendar, selectionEnd: GregorianCalendar) {
        // Keep the currently chosen pick-up and drop-off times on the newly selected dates
        val pickupCurrentCalendar = rentalCore.pickupDateTime
        // For example, if pickup was at 10:30 and selectionStart is the 14th at 00:00, it becomes
        // the 14th at 10:30. Seconds and milliseconds stay as they came in.
        selectionStart
                .apply { this.set(Calendar.HOUR_OF_DAY, pickupCurrentCalendar[Calendar.HOUR_OF_DAY]) }
                .apply { this.set(Calendar.MINUTE, pickupCurrentCalendar[Calendar.MINUTE]) }
        rentalCore.pickupDateTime = (selectionStart)

        // If no drop-off time is set yet, selectionEnd keeps its own hour and minute and is still
        // stored.
        rentalCore.dropOffDateTime?.let {
            selectionEnd
                    .apply { this.set(Calendar.HOUR_OF_DAY, it[Calendar.HOUR_OF_DAY]) }
                    .apply { this.set(Calendar.MINUTE, it[Calendar.MINUTE]) }
        }
        rentalCore.dropOffDateTime = selectionEnd
        onBackPressed()
    }

}
