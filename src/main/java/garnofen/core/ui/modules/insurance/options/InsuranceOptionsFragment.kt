/*
 * Hosts the insurance options screen. It injects its graph on attach and puts the basket summary
 * into a child container. Once the view model reports options, it also puts the insurer's page
 * (Axa or Awn) into a child container, and it turns the view model's one-off actions into
 * navigation. State flows one way through the uiState LiveData, which drives the progress bar and
 * the insurer's page. Actions flow through a separate stream that is collected while the view
 * exists. Loading starts only on first creation, and continuing either closes with the in-path
 * payload or navigates to the car's or driver's details.
 */
package garnofen.core.ui.modules.insurance.options

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.R
import garnofen.core.databinding.CtInsuranceOptionsViewBinding
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.modules.basketSummary.BasketSummaryFragment
import garnofen.core.ui.modules.insurance.explained.DynamicInsuranceExplainedFragment
import garnofen.core.ui.modules.insurance.explained.InsuranceExplainedUIData
import garnofen.core.ui.modules.insurance.explained.LimitedInsuranceExplainedFragment
import garnofen.core.ui.modules.insurance.explained.PremiumInsuranceExplainedFragment
import garnofen.core.ui.modules.insurance.explained.ZeroExcessInsuranceExplainedFragment
import garnofen.core.ui.modules.insurance.options.custom.awn.AwnInsuranceFragment
import garnofen.core.ui.modules.insurance.options.custom.axa.AxaInsuranceFragment
import garnofen.core.ui.modules.insurance.options.di.DaggerInsuranceOptionsComponent
import garnofen.core.ui.modules.insurance.options.model.AwnInsuranceUIData
import garnofen.core.ui.modules.insurance.options.model.AxaInsuranceUIData
import garnofen.core.ui.modules.insurance.options.model.InsuranceUIData
import garnofen.core.ui.modules.insurance.options.viewmodel.InsuranceOptionsAction
import garnofen.core.ui.modules.insurance.options.viewmodel.InsuranceOptionsUiState
import garnofen.core.ui.modules.insurance.options.viewmodel.InsuranceOptionsViewModel
import garnofen.core.ui.modules.user.UserFragment
import garnofen.core.ui.modules.vehicle.detail.VehicleFragment
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.closeWithPayload
import garnofen.core.utils.extensions.navigate
import garnofen.core.utils.extensions.openBrowser
import garnofen.core.utils.extensions.sessionViewModel
import garnofen.core.utils.onBackPressedHandler
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Named

/**
 * The insurance options the car's CTA opens (VehicleFragment, the routers): the insurer's page
 * (Axa or Awn) with the limited, premium and zero excess options, and the basket. A choice goes on
 * to the driver's details, or in the in-path flow back to the host app with the payload.
 */
class InsuranceOptionsFragment : OnAnalyticsScreenView, Fragment(R.layout.ct_insurance_options_view) {

    /**
     * Compared only with "IN_PATH" in onContinue; any other value takes the navigation branches.
     */
    @Inject
    @field:Named("EngineType")
    lateinit var flowType: String

    /**
     * Read lazily by the viewModel delegate, so it must be injected in onAttach before viewModel
     * is first used in onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    private val binding by viewBinding(CtInsuranceOptionsViewBinding::bind)

    private val viewModel: InsuranceOptionsViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before onViewCreated, so flowType, the factory and the analytics
        // helper are all set before their first use.
        DaggerInsuranceOptionsComponent
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    override fun onScreenViewEvent() {
        // Reports this screen under the name "insurance" when onScreenViewEvent is called.
        analyticsScreenViewHelper.trackScreenView("insurance")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar's navigation icon and the system back press both close this fragment in the
        // same way.
        binding.optionsToolbar.setNavigationOnClickListener { closeFragment() }
        requireActivity().onBackPressedHandler(this) { closeFragment() }
        // The basket summary goes into its own child container in RENTAL_FLOW mode, and it is
        // replaced each time the view is created.
        childFragmentManager.beginTransaction()
            .replace(R.id.basketSummaryFragment, BasketSummaryFragment.newInstance(BasketSummaryFragment.Companion.DisplayType.RENTAL_FLOW))
            .commit()

        // Tied to the view's lifecycle. LiveData hands its last state to a new observer, so a
        // recreated view gets the insurer's page back without reloading. The progress bar shows
        // only while the state is Loading.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            binding.progressBarInsurance.isVisible = state is InsuranceOptionsUiState.Loading
            if (state is InsuranceOptionsUiState.Options) showInsurancePlan(state.insuranceUIData)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each action is received once from the view model's channel; actions sent while
            // nothing collects wait in the channel's buffer.
            viewModel.actions.collect { action ->
                when (action) {
                    InsuranceOptionsAction.Continue -> onContinue()
                    is InsuranceOptionsAction.MoreInfo ->
                        navigate(explainedFragment(action.explainedUIData), R.anim.ct_slide_in_up, R.anim.ct_slide_out_down)
                    is InsuranceOptionsAction.OpenUrl -> requireContext().openBrowser(action.url)
                }
            }
        }
        // Runs only on first creation; with a saved state, the observer above shows whatever state
        // the view model already holds.
        if (savedInstanceState == null) viewModel.loadInsuranceOptions()
    }

    private fun showInsurancePlan(insuranceUIData: InsuranceUIData) {
        // The when covers both InsuranceUIData subclasses, and each Options state replaces the
        // page in the insurancePlanFragment container.
        val fragment = when (insuranceUIData) {
            is AxaInsuranceUIData -> AxaInsuranceFragment.newInstance(insuranceUIData)
            is AwnInsuranceUIData -> AwnInsuranceFragment.newInstance(insuranceUIData)
        }
        childFragmentManager.beginTransaction().replace(R.id.insurancePlanFragment, fragment).commit()
    }

    /**
     * Maps each explanation kind to its fragment, passing the excess, currency, URLs and price
     * that onMoreInfoClick gathered.
     */
    private fun explainedFragment(data: InsuranceExplainedUIData): Fragment = when (data) {
        is InsuranceExplainedUIData.LimitedInsuranceUIData ->
            LimitedInsuranceExplainedFragment.newInstance(data.excessAmount, data.excessCurrencyCode)
        is InsuranceExplainedUIData.ZeroExcessInsuranceUIData ->
            ZeroExcessInsuranceExplainedFragment.newInstance(data.zeroExcessCoverageCurrencyCode)
        is InsuranceExplainedUIData.PremiumInsuranceUIData -> PremiumInsuranceExplainedFragment.newInstance(
            data.isSwissPremiumType, data.urlIPID, data.termsAndConditionsUrlKey, data.insurancePrice,
            data.excessAmount, data.excessCurrencyCode, data.isUKDisclaimerVisible
        )
        InsuranceExplainedUIData.DynamicInsuranceUIData -> DynamicInsuranceExplainedFragment.newInstance()
    }

    /**
     * As the standalone router's finishInsuranceFlow: with the zero excess "show me" choice the
     * insurance step came before the car's details, so they come next; otherwise the driver's.
     */
    private fun onContinue() {
        // The in-path check comes first, so in that flow the screen always closes with the payload
        // and never navigates on.
        when {
            flowType == "IN_PATH" -> closeWithPayload(viewModel.payload())
            sessionViewModel().hasSelectedShowMeZE -> navigate(VehicleFragment.newInstance())
            else -> navigate(UserFragment.newInstance(false))
        }
    }

    companion object {
        fun newInstance() = InsuranceOptionsFragment()
    }
}
