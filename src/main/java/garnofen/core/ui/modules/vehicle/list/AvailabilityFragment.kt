/*
 * Shows the cars of the session's search and leads from them to a car's details, its insurance
 * options, the filters or the edited search. Dagger injects the fields in onAttach, before the
 * view model is first read, and onCreate starts the first load. onViewCreated builds the list and
 * observes uiState, which render turns into the shimmer, the rows, the error row or an empty list.
 * A tap on a car goes through selectCar, which stores the car in the session, and then
 * onCarSelected, which may show the zero excess upsell before navigating.
 */
package garnofen.core.ui.modules.vehicle.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.scope.transport.availability_item.VehicleType
import garnofen.core.data.session.SessionData
import garnofen.core.databinding.CtCarBlockMainBinding
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.modules.filters.FiltersFragment
import garnofen.core.ui.modules.insurance.options.InsuranceOptionsFragment
import garnofen.core.ui.modules.insurance.zeroexcess.ZeroExcessDialogHelper
import garnofen.core.ui.modules.search.SearchFragment
import garnofen.core.ui.modules.vehicle.CarBlockUseCase
import garnofen.core.ui.modules.vehicle.detail.VehicleFragment
import garnofen.core.ui.modules.vehicle.list.adapter.ResultsAdapter
import garnofen.core.ui.modules.vehicle.list.di.AvailabilityModule
import garnofen.core.ui.modules.vehicle.list.di.DaggerAvailabilityComponent
import garnofen.core.ui.modules.vehicle.list.model.AvailabilitySearchParameters
import garnofen.core.ui.modules.vehicle.list.model.AvailabilityUiState
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Languages
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.navigate
import garnofen.core.utils.extensions.sessionViewModel
import garnofen.core.utils.extensions.showImplementationIDErrorBanner
import javax.inject.Inject
import javax.inject.Named

/**
 * The results list of a search: the cars on offer (ResultsAdapter's rows), the filters, and the
 * way on to the chosen car's details or back to the search.
 */
class AvailabilityFragment : Fragment(), OnAnalyticsScreenView {

    /**
     * This builds the AvailabilityViewModel; viewModels reads it lazily, so it must be injected
     * before viewModel is first used.
     */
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

    /**
     * Holds false until onAttach injects it; onViewCreated passes it on to ResultsAdapter.
     */
    @JvmField
    @Inject
    @Named("SdkCustomCash")
    var isCustomCashTreatment: Boolean = false

    @Inject
    lateinit var carBlockUseCase: CarBlockUseCase

    private val viewModel: AvailabilityViewModel by viewModels { viewModelFactory }

    private var _binding: CtCarBlockMainBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; read outside that span, the !! throws.
     */
    private val binding get() = _binding!!

    private lateinit var resultsAdapter: ResultsAdapter

    /** The adapter's error row (view type 10), with its try again button. */
    private val errorRow = object : VehicleType {
        override val type: Int = 10
    }

    private lateinit var sessionData: SessionData
    private lateinit var ctSettings: CTSettings

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection comes first so that viewModelFactory, languages and the other fields exist
        // before onCreate calls load.
        val appComponent = appComponent()
        DaggerAvailabilityComponent.builder()
            .appComponent(appComponent)
            .availabilityModule(AvailabilityModule(context))
            .build()
            .inject(this)
        sessionData = appComponent.sessionData()
        ctSettings = appComponent.ctSettings()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; a recreated fragment does not load again, since load would clear
        // the applied filters and fetch the offers anew.
        if (savedInstanceState == null) {
            arguments?.getParcelable<AvailabilitySearchParameters>(SEARCH_PARAMETERS_KEY)?.let {
                // The recent search becomes the session's search before load, so the request is
                // made for it.
                sessionData.rentalCore().fromRecentSearch(it)
            }
            load()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CtCarBlockMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each view gets a new adapter; the observer registered below fills it, since LiveData
        // hands a new observer the last state.
        resultsAdapter = ResultsAdapter(sessionData, ctSettings, languages, isCustomCashTreatment, carBlockUseCase).apply {
            // selectCar stores the car in the session before onCarSelected navigates, so the next
            // screen finds it there.
            onItemClickListener = { car -> onCarSelected(viewModel.selectCar(car)) }
            onEditSearchClick = { openEditSearch() }
            onTryAgainClick = { load() }
        }
        binding.recyclerViewResults.carBlockRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = resultsAdapter
        }
        binding.toolbar.title = languages[R.string.title_search_results]
        binding.toolbar.navButton { closeFragment() }
        binding.header.setOnClickListener { openEditSearch() }
        binding.recyclerViewResults.resultsFiltersButton.setOnClickListener { navigate(FiltersFragment.newInstance()) }
        binding.oneWayDetails.onewayPickupLocation.text = sessionData.rentalCore().mPickupLocation?.name

        // Tied to the view's lifecycle, so no update reaches the binding after onDestroyView nulls
        // it.
        viewModel.uiState.observe(viewLifecycleOwner) { render(it) }
        // A search edited elsewhere (reloadAvailability) asks for the list again.
        parentFragmentManager.setFragmentResultListener("KeyReloadSearch", viewLifecycleOwner) { _, _ -> load() }
    }

    /**
     * The session's flight details go with each request; the try again row and the reload result
     * call this too.
     */
    private fun load() = viewModel.load(sessionViewModel().flightDetails)

    /**
     * A car with a zero excess offer, the first chosen since the results loaded, asks first whether
     * to see the cover (ZeroExcessDialogHelper): "show me" opens the insurance options before the
     * car's details; otherwise, or when the upsell is not shown, the car's details open.
     */
    private fun onCarSelected(hasZeroExcessOffer: Boolean) {
        // Saves the user's choice in the session view model, then opens the insurance options for
        // show me and the car's details otherwise.
        fun openCar(hasSelectedShowMe: Boolean) {
            sessionViewModel().updateSelectedShowMeZeroExcessStatus(hasSelectedShowMe)
            navigate(if (hasSelectedShowMe) InsuranceOptionsFragment.newInstance() else VehicleFragment.newInstance())
        }
        // Short-circuits, so no dialog is built when there is no offer or the modal has already
        // been shown. Outside a GarnofenActivity the let gives null, and null is not true, so
        // shown is false.
        val shown = hasZeroExcessOffer && viewModel.shouldShowInsuranceModal &&
            (activity as? GarnofenActivity)?.let { ZeroExcessDialogHelper(it, ctSettings) }?.show(
                languages[R.string.Upsell_Title], languages[R.string.Upsell_Body], R.drawable.ct_axa_insurance_shield,
                { openCar(true) }, { openCar(false) }
            ) == true
        // Any zero excess car clears the flag, shown or not; for example, the first such car gets
        // the dialog and a second goes straight to its details.
        if (hasZeroExcessOffer) viewModel.onInsuranceModalShown()
        // When the dialog shows, its buttons call openCar; only otherwise does the car open here.
        if (!shown) openCar(false)
    }

    private fun openEditSearch() = navigate(SearchFragment.newInstance(isStartingPoint = false))

    private fun render(state: AvailabilityUiState) {
        val recycler = binding.recyclerViewResults
        // The configs come before the offers, so the list still loads while they are read.
        val isLoading = state is AvailabilityUiState.Loading || state is AvailabilityUiState.Configuring
        recycler.shimmerLoadingView.shimmerLoading.isVisible = isLoading
        recycler.carBlockRecyclerView.isVisible = !isLoading
        when (state) {
            is AvailabilityUiState.Success -> {
                // The payment screen offers what the suppliers listed take.
                sessionViewModel().updatePaymentTypes(viewModel.paymentTypes)
                resultsAdapter.setData(state.data)
            }
            is AvailabilityUiState.Filtered -> resultsAdapter.setData(state.data)
            // No rows are shown; only EmptyFilteredResult keeps the filters button below, so the
            // user can loosen the filters.
            AvailabilityUiState.EmptyResult, AvailabilityUiState.EmptyFilteredResult, AvailabilityUiState.EmptyList ->
                resultsAdapter.setData(emptyList())
            // The single error row carries the try again button, which calls load.
            AvailabilityUiState.Error, AvailabilityUiState.ErrorNoInternetConnection -> resultsAdapter.setData(listOf(errorRow))
            is AvailabilityUiState.Configuring -> if (state.isInvalidImplementationID) showImplementationIDErrorBanner()
            else -> Unit
        }
        // The filters show only while there are cars to filter; after EmptyResult or an error they
        // stay hidden.
        recycler.filtersContainer.isVisible = state is AvailabilityUiState.Success || state is AvailabilityUiState.Filtered ||
            state == AvailabilityUiState.EmptyFilteredResult
    }

    override fun onScreenViewEvent() {
        analyticsScreenViewHelper.trackScreenView("vehicles")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the fragment outlives its view; binding throws if read before
        // onCreateView runs again.
        _binding = null
    }

    companion object {
        private const val SEARCH_PARAMETERS_KEY = "SEARCH_PARAMETERS"

        fun newInstance() = AvailabilityFragment()

        /** The list of a recent search: its locations, dates and driver age become the session's search. */
        fun newInstance(searchParameters: AvailabilitySearchParameters) = AvailabilityFragment().apply {
            // onCreate reads this back under the same key, but only on first creation.
            arguments = bundleOf(SEARCH_PARAMETERS_KEY to searchParameters)
        }
    }
}
