/*
 * Shows the dynamic insurance-explained screen. onAttach injects the UI builder through a Dagger
 * component, and onCreateView inflates the view binding. onViewCreated then connects three close
 * paths (the close button, the toolbar navigation button and back press) and fills two lists from
 * the builder. The binding exists only between onCreateView and onDestroyView, so the list setup
 * has to run inside onViewCreated, after inflation.
 */
package garnofen.core.ui.modules.insurance.explained

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import garnofen.core.R
import garnofen.core.databinding.CtInsuranceExplainedDynamicBinding
import garnofen.core.ui.modules.insurance.explained.di.DaggerInsuranceExplainedComponent
import garnofen.core.ui.modules.insurance.explained.views.dynamic.adapter.DynamicInsuranceExplainedAdapter
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedUiBuilder
import garnofen.core.ui.modules.insurance.explained.views.links.adapter.InsuranceExplainedLinksAdapter
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.onBackPressedHandler
import garnofen.core.utils.extensions.openBrowser
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment

import javax.inject.Inject

class DynamicInsuranceExplainedFragment : Fragment() {

    companion object {
        fun newInstance(): DynamicInsuranceExplainedFragment = DynamicInsuranceExplainedFragment()
    }

    private var _binding: CtInsuranceExplainedDynamicBinding? = null
    /**
     * Non-null view of _binding; throws if read before onCreateView sets it or after onDestroyView
     * clears it.
     */
    private val binding get() = _binding!!

    /**
     * Set in onAttach, which runs before any of the view callbacks that read it.
     */
    @Inject
    lateinit var uiBuilder: InsuranceExplainedUiBuilder

    /**
     * Fills the main list from uiBuilder.build() in a vertical LinearLayoutManager; the list is
     * submitted only after the adapter is attached to the RecyclerView.
     */
    private fun initExplainedDataAdapter() {
        val uiData = uiBuilder.build()
        val adapter = DynamicInsuranceExplainedAdapter()

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        adapter.submitList(uiData)
    }

    private fun initLinksDataAdapter() {
        val uiData = uiBuilder.buildLinks()
        // A tapped link's value is passed to openBrowser on the fragment's context; requireContext
        // throws if the fragment is no longer attached.
        val adapter = InsuranceExplainedLinksAdapter {
            requireContext().openBrowser(it)
        }
        binding.linksRecyclerView.adapter = adapter
        adapter.submitList(uiData)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to finish before onViewCreated reads uiBuilder, otherwise the lateinit
        // access throws.
        DaggerInsuranceExplainedComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CtInsuranceExplainedDynamicBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy; later
        // reads of binding throw until onCreateView runs again.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeBtn.onClick { closeFragment() }

        binding.toolbar.navButton(R.drawable.ct_close_black_24dp) {
            closeFragment()
        }

        // Back press goes to the same closeFragment action as both buttons, so every way of
        // leaving the screen behaves alike.
        requireActivity().onBackPressedHandler(this) {
            closeFragment()
        }

        initExplainedDataAdapter()
        initLinksDataAdapter()
    }
}
