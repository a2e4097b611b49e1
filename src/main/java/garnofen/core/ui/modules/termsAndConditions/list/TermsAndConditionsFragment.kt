/*
 * Shows one kind of terms document as a list and opens a tapped section in its detail screen. The
 * type string comes from the arguments that getInstance sets. onAttach injects the factory before
 * onViewCreated first touches the view model, which loads the sections for that type and publishes
 * a UI state; the view collects that state into the adapter, the progress bar or a toast. The
 * toolbar button, system back and the router's back all go through close, which tracks the exit
 * with the type before closing.
 */
package garnofen.core.ui.modules.termsAndConditions.list

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData
import garnofen.core.R
import garnofen.core.data.scope.transport.availability_item.Info
import garnofen.core.databinding.CtTermsAndConditionsListBinding
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailFragment
import garnofen.core.ui.modules.termsAndConditions.list.di.DaggerTermsAndConditionsComponent
import garnofen.core.ui.modules.termsAndConditions.list.model.TermsAndConditionsUiState
import garnofen.core.ui.modules.termsAndConditions.list.viewmodel.TermsAndConditionsViewModel
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.AnalyticsConstants
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.navigate
import garnofen.core.utils.onBackPressedHandler
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The terms and conditions list the routers open (rental terms, rental conditions, privacy
 * policies): TermsAndConditionsViewModel loads the sections of the given type; a section opens in
 * TermsAndConditionsDetailFragment.
 */
class TermsAndConditionsFragment : Fragment(R.layout.ct_terms_and_conditions_list), TermsAndConditionsListRouterInterface {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    /**
     * Created on first access from the injected factory, so onAttach's injection has to come
     * first. It is scoped to this fragment and outlives view and configuration changes.
     */
    private val viewModel: TermsAndConditionsViewModel by viewModels { viewModelFactory }

    private val binding: CtTermsAndConditionsListBinding by viewBinding(CtTermsAndConditionsListBinding::bind)

    /**
     * Read from the arguments each time it is used; a missing argument matches no case below and
     * gets the default title.
     */
    private val type: String get() = arguments?.getString(TYPE_KEY).orEmpty()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerTermsAndConditionsComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = TermsAndConditionsListAdapter(requireContext(), this)
        // Only privacy policies show the header paragraph.
        adapter.showHeaderParagraph = type == "PRIVACY_POLICIES"
        with(binding.conditionsRecycler) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            this.adapter = adapter
        }
        // The B2B privacy policies share the privacy title but don't get the header paragraph,
        // since that check wants the exact privacy type; any other type gets the generic
        // conditions title.
        binding.conditionsToolbar.title = getString(
            when (type) {
                "RENTAL_CONDITIONS" -> R.string.payment_conditions_2
                "PRIVACY_POLICIES", "B2B_PRIVACY_POLICIES" -> R.string.Privacy_Policy
                else -> R.string.title_conditions
            }
        )
        binding.conditionsToolbar.navButton { close() }
        // Registered against the view's lifecycle, so the handler goes away with the view.
        requireActivity().onBackPressedHandler(viewLifecycleOwner) { close() }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is at least started, and resumes when it returns from
            // the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    binding.loadingProgress.isVisible = state is TermsAndConditionsUiState.Loading
                    when (state) {
                        is TermsAndConditionsUiState.Success -> adapter.replaceItems(state.data)
                        is TermsAndConditionsUiState.Error ->
                            Toast.makeText(requireContext(), "Processing Error", Toast.LENGTH_LONG).show()
                        is TermsAndConditionsUiState.Loading -> Unit
                    }
                }
            }
        }
        // Loads only on first creation; the fragment-scoped view model survives recreation, so it
        // isn't asked to load again.
        if (savedInstanceState == null) viewModel.buildTermsAndConditions(type)
        // The same screen name is tracked whatever the type.
        analyticsScreenViewHelper.trackScreenView(AnalyticsConstants.RENTAL_CONDITIONS_SCREEN_NAME)
    }

    /**
     * Tracks the tapped section's title, then pushes its detail screen.
     */
    override fun openTCItem(data: TermsAndConditionsData) {
        viewModel.trackItemClicked(data.title)
        navigate(TermsAndConditionsDetailFragment.getInstance(data))
    }

    /**
     * Ignores both arguments and leaves the way the toolbar button does.
     */
    override fun termsAndConditionsBack(type: String, info: Info) = close()

    private fun close() {
        // Tracks the exit with the current type, then removes the fragment.
        viewModel.trackCloseScreen(type)
        closeFragment()
    }

    companion object {
        private const val TYPE_KEY = "TERMS_AND_CONDITIONS_TYPE_KEY"

        /**
         * The type travels in the arguments bundle, so it comes back with the fragment after
         * recreation.
         */
        fun getInstance(type: String) = TermsAndConditionsFragment().apply {
            arguments = bundleOf(TYPE_KEY to type)
        }
    }
}
