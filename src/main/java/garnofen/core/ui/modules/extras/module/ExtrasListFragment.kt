/*
 * Shows the full extras list, hosts a basket summary as a child fragment, and removes itself when
 * the user confirms or cancels. Dependencies are injected in onAttach. onCreateView builds an
 * ExtrasListView in code and wraps it in a VisibilityUtility. onViewCreated then hands that view
 * to the presenter, adds the basket summary and wires the buttons, in that order. Confirming calls
 * onConfirm only. The close icon and back press share one path that tracks the close and calls
 * onCancel before closing.
 */
package garnofen.core.ui.modules.extras.module

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import garnofen.core.R
import garnofen.core.data.scope.Extras
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.modules.basketSummary.BasketSummaryFragment
import garnofen.core.ui.modules.extras.module.presentation.ExtrasListView
import garnofen.core.ui.modules.vehicle.detail.VisibilityUtility
import garnofen.core.ui.views.basic.CTCtaView
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.onBackPressedHandler
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment

import com.google.android.material.appbar.MaterialToolbar

import javax.inject.Inject

/**
 * Fragment showing the available extras together with the basket summary.
 */
class ExtrasListFragment : Fragment(R.layout.ct_extras_list), OnAnalyticsScreenView {

    companion object {
        /**
         * Creates a new ExtrasListFragment instance
         */
        fun newInstance() = ExtrasListFragment()
    }

    @Inject lateinit var extras: Extras
    @Inject lateinit var extrasPresenter: ExtrasListPresenter
    @Inject lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    /**
     * Assigned in onCreateView, so it is unset until the view exists; setUserVisibleHint checks
     * for this before using it.
     */
    lateinit var visibilityUtility: VisibilityUtility

    /**
     * The toolbar close icon and back press both end here, so each tracks the close and cancels
     * through the presenter before the fragment is removed.
     */
    private fun cancelAndFinish() {
        extrasPresenter.trackScreenClose()
        extrasPresenter.onCancel()
        closeFragment()
    }

    private fun setUpViewListeners(v: View) {
        // Confirm does not go through cancelAndFinish: it calls onConfirm and closes without
        // tracking a screen close.
        v.findViewById<CTCtaView>(R.id.confirmBtn)!!.onClick {
            extrasPresenter.onConfirm()
            closeFragment()
        }

        v.findViewById<MaterialToolbar>(R.id.extrasListToolbar)!!.apply {
            navButton(R.drawable.ct_close_black_24dp) {
                cancelAndFinish()
            }
        }

        requireActivity().onBackPressedHandler(this) {
            cancelAndFinish()
        }
    }

    private fun setupBasket() {
        // replace swaps out any fragment already in the container, so running this again on a
        // recreated view leaves one summary, not two.
        val fragment = BasketSummaryFragment.newInstance(BasketSummaryFragment.Companion.DisplayType.RENTAL_FLOW)
        childFragmentManager.beginTransaction()
            .replace(
                R.id.basketSummaryFragment,
                fragment
            ).commit()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting on attach fills the presenter before onViewCreated calls init on it.
        appComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fragment returns an ExtrasListView built in code, not the layout passed to the
        // constructor.
        super.onCreateView(inflater, container, savedInstanceState)
        val view = ExtrasListView(requireContext())
        visibilityUtility = VisibilityUtility(view)
        return view
    }

    override fun onScreenViewEvent() {
        analyticsScreenViewHelper.trackScreenView("Add Extras")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast holds because onCreateView always returns an ExtrasListView.
        extrasPresenter.init(view as ExtrasListView)

        setupBasket()
        setUpViewListeners(view)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // This hint can arrive before onCreateView runs, so the utility is only updated once it
        // exists.
        if (::visibilityUtility.isInitialized) {
            visibilityUtility.setUserVisibleHint(isVisibleToUser)
        }
    }
}
