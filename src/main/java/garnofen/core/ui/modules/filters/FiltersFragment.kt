/*
 * Hosts the vehicle filters screen: it builds a FiltersView in code, injects the presenter and
 * analytics helper on attach, and hands the view to the presenter once it is created. The back
 * press and the toolbar close button both cancel through the presenter. The apply button commits
 * through the presenter instead. Both paths then close the fragment.
 */
package garnofen.core.ui.modules.filters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import garnofen.core.R
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.modules.filters.presenter.FiltersPresenter
import garnofen.core.ui.modules.filters.views.FiltersView
import garnofen.core.ui.modules.vehicle.detail.VisibilityUtility
import garnofen.core.ui.views.basic.CTCtaView
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.onBackPressedHandler
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment

import com.google.android.material.appbar.MaterialToolbar

import javax.inject.Inject

class FiltersFragment : Fragment(), OnAnalyticsScreenView {
    companion object {
        fun newInstance() = FiltersFragment()
    }

    /**
     * Not injected. It is assigned in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var visibilityUtility: VisibilityUtility

    @Inject
    lateinit var presenter: FiltersPresenter

    @Inject
    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    /**
     * This is the commit path. The presenter applies the filters before the fragment closes,
     * whereas onFiltersClose cancels instead.
     */
    private fun onApplyFilters() {
        presenter.applyFiltersClick()
        closeFragment()
    }

    private fun onFiltersClose() {
        presenter.cancel()
        closeFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection must happen here, before onViewCreated, onDestroyView or onScreenViewEvent
        // touch the injected fields.
        appComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = FiltersView(requireContext())
        visibilityUtility = VisibilityUtility(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // This runs on each view teardown, which can happen without the fragment itself being
        // destroyed.
        presenter.onDestroy()
    }

    override fun onScreenViewEvent() {
        analyticsScreenViewHelper
            .trackScreenView("vehicles filters")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast holds because onCreateView returns a FiltersView.
        presenter.onCreate(view as FiltersView)

        // Scoped to this fragment's lifecycle, so the back press is routed to the same cancel path
        // as the close button.
        requireActivity().onBackPressedHandler(this) { onFiltersClose() }

        // The !! fails fast if the view lacks this toolbar or the apply button ID.
        view.findViewById<MaterialToolbar>(R.id.filtersToolbar)!!
            .navButton(R.drawable.ct_close_black_24dp) { onFiltersClose() }

        view.findViewById<CTCtaView>(R.id.ctaApplyButton)!!
            .onClick { onApplyFilters() }
    }
}
