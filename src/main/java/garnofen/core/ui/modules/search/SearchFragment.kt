/*
 * Injected through DaggerSearchComponent in onAttach, the form takes its SearchViewModel from the
 * injected factory. In onViewCreated it wires clicks and text watchers that write into the view
 * model, and it collects the view model's location, date and validity flows. Each location or date
 * update rewrites its field and calls validate, which reads every field back into
 * SearchCriteriaData for validateSearch; hasValidFields then turns the search button on or off.
 * The binding lives only from onCreateView to onDestroyView.
 */
package garnofen.core.ui.modules.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import garnofen.core.databinding.CtSearchModuleBinding
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.modules.calendar.CalendarFragment
import garnofen.core.ui.modules.locations.LocationsFragment
import garnofen.core.ui.modules.loyaltyAccountBanner.LoyaltyAccountBannerFragment
import garnofen.core.ui.modules.search.di.DaggerSearchComponent
import garnofen.core.ui.modules.search.model.SearchCriteriaData
import garnofen.core.ui.modules.search.viewmodel.SearchViewModel
import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.Languages
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.navigate
import garnofen.core.utils.extensions.reloadAvailability
import garnofen.core.utils.extensions.showImplementationIDErrorBanner
import java.text.DateFormat
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

/**
 * The search form: pick-up and drop-off places, dates, the driver's age band and the promotion
 * code. As the first screen (isStartingPoint) a search opens the results; from the results it
 * edits their search and reloads them. A customer with a loyalty account sees its banner.
 */
class SearchFragment : Fragment(), OnAnalyticsScreenView {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var languages: Languages

    @Inject
    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    @Inject
    @Named("EngineType")
    lateinit var flowType: String

    @Inject
    @Named("Environment")
    lateinit var environment: String

    private val viewModel: SearchViewModel by viewModels { viewModelFactory }

    private var _binding: CtSearchModuleBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * Missing arguments count as false, so a fragment built without newInstance behaves as an edit
     * of the results' search.
     */
    private val isStartingPoint get() = arguments?.getBoolean(IS_STARTING_POINT_KEY) ?: false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before viewModel is first read, because the viewModels delegate asks
        // viewModelFactory for the view model only on that first read.
        DaggerSearchComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CtSearchModuleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only on a fresh view, not on recreation from saved state, so the edit mode and the
        // saved age are set once per edit.
        if (!isStartingPoint && savedInstanceState == null) viewModel.changeToEditModeAndSaveOriginalAge()
        binding.searchToolbar.navButton {
            // Leaving an edit keeps the search the results were made for.
            if (!isStartingPoint) viewModel.cancelAndResetValues()
            closeFragment()
        }
        bindFields()
        bindAge()
        binding.searchPromoCode.editText?.doAfterTextChanged { viewModel.updatePromotionCode(it.toString()) }
        binding.searchDriverCTASearch.setOnClickListener { search() }

        // Each collector runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and stops writing to the binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pickupLocationState.collect {
                binding.searchFields.searchPickupLocation.editText?.setText(it?.name)
                validate()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.dropOffLocationState.collect {
                binding.searchFields.searchDropOffLocationEditText.setText(it?.name)
                validate()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Example: both dates set gives "pickup - dropoff"; only a pick-up gives that date
            // alone; neither gives an empty field, which validate then passes on as an empty date.
            viewModel.datesState.collect { (pickup, dropOff) ->
                val format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
                binding.searchFields.searchViewDatesEditText.setText(
                    listOfNotNull(pickup, dropOff).joinToString(" - ") { format.format(it.time) }
                )
                validate()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The button follows only the view model's verdict on the last validateSearch call.
            viewModel.hasValidFields.collect { binding.searchDriverCTASearch.isEnabled = it }
        }
        viewModel.hasInvalidImplementationID.observe(viewLifecycleOwner) { invalid ->
            if (invalid) showImplementationIDErrorBanner()
        }
        // A null account leaves the banner as it is; replace swaps out any earlier banner, so
        // repeated emissions never stack. Missing surname, balance or unit are passed as empty
        // strings.
        viewModel.loyaltyAccount.observe(viewLifecycleOwner) { account ->
            account ?: return@observe
            childFragmentManager.beginTransaction().replace(
                binding.loyaltyAccountBanner.id,
                LoyaltyAccountBannerFragment.newInstance(account.userSurname.orEmpty(), account.mileageBalance.orEmpty(), account.mileageUnit.orEmpty())
            ).commit()
        }
    }

    private fun bindFields() = with(binding.searchFields) {
        searchPickupLocation.editText?.setOnClickListener { openLocations(isPickup = true) }
        searchDropOffLocationEditText.setOnClickListener { openLocations(isPickup = false) }
        searchViewDatesEditText.setOnClickListener {
            viewModel.trackCalendarClick()
            navigate(CalendarFragment.newInstance())
        }
        // On: the car goes back where it was picked up, and the drop-off field hides.
        val (isOneWay, _) = viewModel.dropOffLocation()
        pickupLocationSwitch.isChecked = isOneWay
        searchDropOffLocation.isVisible = !isOneWay
        pickupLocationSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.trackLocationToggle(isChecked)
            searchDropOffLocation.isVisible = !isChecked
            // Switching off does not restore an earlier drop-off, so the user has to pick one
            // before the form validates again.
            if (isChecked) viewModel.resetDropOffLocationToSameAsPickUp()
            validate()
        }
    }

    private fun bindAge() = with(binding.ageInputs) {
        val age = viewModel.selectedAge()
        // The middle band counts as chosen when the selected age equals the default age; any other
        // age shows the age field filled with that number.
        middleAgeChip.isChecked = age == viewModel.defaultPassengerAge()
        searchDriverAgeField.isVisible = !middleAgeChip.isChecked
        if (!middleAgeChip.isChecked) ageInputText.setText(age.toString())
        middleAgeChip.setOnClickListener {
            viewModel.trackAgeClick(middleAgeChip.text.toString())
            // Only the middle band sets an age itself; for the young and senior bands the age
            // comes from the typed text.
            viewModel.updateSelectedAge(viewModel.defaultPassengerAge())
            searchDriverAgeField.isVisible = false
            validate()
        }
        listOf(youthChip, seniorAgeChip).forEach { chip ->
            chip.setOnClickListener {
                viewModel.trackAgeClick(chip.text.toString())
                searchDriverAgeField.isVisible = true
                validate()
            }
        }
        ageInputText.doAfterTextChanged { text ->
            text.toString().toIntOrNull()?.let { viewModel.updateSelectedAge(it) }
            validate()
        }
    }

    private fun openLocations(isPickup: Boolean) =
        navigate(LocationsFragment.getInstance(isPickup, shouldReverseTransition = false, isEditSearchMode = !isStartingPoint))

    private fun validate() {
        // Leaves early when the view is gone, so a late listener call does nothing.
        val fields = _binding?.searchFields ?: return
        val ages = binding.ageInputs
        viewModel.validateSearch(
            SearchCriteriaData(
                pickupLocation = fields.searchPickupLocation.editText?.text?.toString(),
                // A return to the pick-up place needs no drop-off of its own.
                dropOffLocation = if (fields.pickupLocationSwitch.isChecked) fields.searchPickupLocation.editText?.text?.toString()
                else fields.searchDropOffLocationEditText.text?.toString(),
                date = fields.searchViewDatesEditText.text?.toString(),
                driverAge = ages.ageInputText.text?.toString(),
                isYouthAgeChecked = ages.youthChip.isChecked,
                isMiddleAgeChecked = ages.middleAgeChip.isChecked,
                isSeniorAgeChecked = ages.seniorAgeChip.isChecked
            )
        )
    }

    private fun search() {
        // The benefit codes are applied first so the results load or reload with them.
        viewModel.applySupplierBenefitCodes()
        // The first screen pushes a new results screen; an edit reloads the results it came from.
        if (isStartingPoint) navigate(AvailabilityFragment.newInstance()) else reloadAvailability()
    }

    override fun onScreenViewEvent() {
        analyticsScreenViewHelper.trackScreenView("search")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held while the fragment lives on.
        _binding = null
    }

    companion object {
        private const val IS_STARTING_POINT_KEY = "IS_STARTING_POINT"

        /**
         * Defaults to false, which opens the form in edit mode.
         */
        fun newInstance(isStartingPoint: Boolean = false) = SearchFragment().apply {
            arguments = bundleOf(IS_STARTING_POINT_KEY to isStartingPoint)
        }
    }
}
