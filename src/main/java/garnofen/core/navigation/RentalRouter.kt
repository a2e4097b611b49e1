/*
 * Provides the navigation shared by the rental screens on top of BaseRouter: most methods either
 * open a fragment that slides up from below or close one by its class name. Closing takes a
 * freshly built instance, because BaseRouter uses only its class name to find the back stack
 * entry. Tagging calls go with the filters and vehicle-back actions, external links open through
 * an ACTION_VIEW intent, and a single ItalianConfirmationFragment bottom sheet is shown and
 * dismissed from here.
 */
package garnofen.core.navigation

import android.content.Intent
import android.net.Uri
import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.modules.bookings.detail.BookingDetailFragment
import garnofen.core.ui.modules.calendar.CalendarFragment
import garnofen.core.ui.modules.extras.module.ExtrasListFragment
import garnofen.core.ui.modules.filters.FiltersFragment
import garnofen.core.ui.modules.filters.FiltersInteractor
import garnofen.core.ui.modules.insurance.axa.bottomSheetIT.ItalianConfirmationFragment
import garnofen.core.ui.modules.insurance.explained.InsuranceExplainedFragment
import garnofen.core.ui.modules.insurance.zeroexcess.ZeroExcessDialogHelper
import garnofen.core.ui.modules.locations.LocationsFragment
import garnofen.core.ui.modules.search.SearchFragment
import garnofen.core.ui.modules.settings.SettingsFragment
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailFragment
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsFragment
import garnofen.core.ui.modules.vehicle.detail.VehicleFragment
import garnofen.core.utils.tagging.Tagging

internal abstract class RentalRouter(
    garnofenActivity: GarnofenActivity,
    private val tagging: Tagging,
    private val zeroExcessDialogHelper: ZeroExcessDialogHelper
) : BaseRouter(garnofenActivity), RentalRouterInterface {

    /**
     * Built once with the router and reused for every show and dismiss, including the dismiss in
     * RentalInPathRouter.
     */
    val bottomSheetFragment = ItalianConfirmationFragment()

    override fun calendarBack() {
        // Does the same as closeCalendar.
        close(CalendarFragment())
    }

    override fun closeCalendar() {
        close(CalendarFragment())
    }

    override fun openBrowser(url: String?) {
        // Hands the URL to whatever app handles ACTION_VIEW for it; if no app does, startActivity
        // throws ActivityNotFoundException.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        garnofenActivity.startActivity(intent)
    }

    override fun bookingDetailBack() {
        close(BookingDetailFragment())
    }

    override fun viewInsuranceTermsAndConditions(url: String) {
        // Insurance terms open outside the app, not as a fragment.
        openBrowser(url)
    }

    override fun navigateToEditSearchScreen() {
        open(
            SearchFragment.newInstance(true),
            R.anim.ct_slide_in_up,
            R.anim.ct_slide_out_down
        )
    }

    override fun openFilters(interactor: FiltersInteractor) {
        // The open tag here pairs with the close tag in navigateBackToSearchResults; the
        // interactor is not used.
        tagging.addTag("mdl_filter", "open")
        open(
            FiltersFragment(),
            R.anim.ct_slide_in_up,
            R.anim.ct_slide_out_down
        )
    }

    override fun navigateBackToSearchResults() {
        tagging.addTag("mdl_filter", "close")
        close(FiltersFragment())
    }

    override fun openSettings(categoryEvent: String) {
        open(
            SettingsFragment.newInstance(categoryEvent),
            R.anim.ct_slide_in_up,
            R.anim.ct_slide_out_down
        )
    }

    override fun vehicleBack() {
        // Uses tagScreen, unlike the other actions, which use addTag.
        tagging.tagScreen("back_btn", "vehicle_v")
        close(VehicleFragment())
    }

    override fun cancelBottomSheetDialog() {
        bottomSheetFragment.dismissAllowingStateLoss()
    }

    override fun openTCItem(termsAndConditionsData: TermsAndConditionsData) {
        open(TermsAndConditionsDetailFragment.getInstance(termsAndConditionsData))
    }

    override fun termsAndConditionDetailItemBack(termsAndConditionsData: TermsAndConditionsData) {
        // The data only builds the instance, since the pop matches on the class name alone.
        close(TermsAndConditionsDetailFragment.getInstance(termsAndConditionsData))
    }

    override fun termsAndConditionsBack(type: String) {
        // type does not affect which entry is popped; any TermsAndConditionsFragment entry name
        // matches.
        close(TermsAndConditionsFragment.getInstance(type))
    }

    override fun insuranceExplainedBack() {
        close(InsuranceExplainedFragment())
    }

    override fun extrasListBack() {
        close(ExtrasListFragment())
    }

    override fun openLocations(pickUp: Boolean, isEditSearchMode: Boolean) {
        // The third argument is always false from this router.
        open(
            LocationsFragment.getInstance(pickUp, isEditSearchMode, false),
            R.anim.ct_slide_in_up,
            R.anim.ct_slide_out_down
        )
    }

    override fun openWithItalianInsuranceConfirmation() {
        // DialogFragment.show commits its own transaction with no back stack entry, so
        // BaseRouter's close does not reach the sheet; the tag passed is null until the sheet has
        // first been added.
        bottomSheetFragment.show(garnofenActivity.supportFragmentManager, bottomSheetFragment.tag)
    }

    override fun openConditions() {
        // The list is opened with the fixed type RENTAL_CONDITIONS.
        open(
            TermsAndConditionsFragment.getInstance("RENTAL_CONDITIONS"),
            R.anim.ct_slide_in_up,
            R.anim.ct_slide_out_down
        )
    }

    override fun openExtrasList() {
        open(
            ExtrasListFragment(),
            R.anim.ct_slide_in_up,
            R.anim.ct_slide_out_down
        )
    }

}
