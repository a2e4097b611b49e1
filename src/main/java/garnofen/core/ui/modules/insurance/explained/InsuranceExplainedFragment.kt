/*
 * Fragment that explains one insurance product, chosen by an id that newInstance stores in its
 * arguments. Dagger builds the presenter and view on attach from the host's appComponent and a
 * module given this fragment and the id. onCreateView logs a screen view when the id is mapped and
 * returns the injected view's layout. onViewCreated then starts the presenter, passes it the
 * current visibility hint and routes back presses to it.
 */
package garnofen.core.ui.modules.insurance.explained

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.modules.insurance.explained.di.DaggerInsuranceExplainedComponent
import garnofen.core.ui.modules.insurance.explained.di.InsuranceExplainedModule
import garnofen.core.ui.modules.insurance.explained.views.InsuranceExplainedView
import garnofen.core.utils.AnalyticsConstants
import garnofen.core.utils.onBackPressedHandler
import javax.inject.Inject

class InsuranceExplainedFragment : Fragment() {

    @Inject
    lateinit var presenter: InsuranceExplainedPresenterInterface

    @Inject
    lateinit var view: InsuranceExplainedView

    /**
     * Falls back to 1 only when there are no arguments; a bundle without the key gives getInt's
     * default of 0.
     */
    private val insuranceIdKey: Int
        get() = arguments?.getInt(INSURANCE_ID_KEY) ?: 1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injected on attach so the presenter and view exist before onCreateView. The host must be
        // a GarnofenActivity.
        DaggerInsuranceExplainedComponent.builder()
            .appComponent((context as GarnofenActivity).appComponent)
            .insuranceExplainedModule(InsuranceExplainedModule(fragment = this, insuranceId = insuranceIdKey))
            .build()
            .inject(this)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val insuranceId = insuranceIdKey

        // Only ids listed in MORE_INFORMATION_ACTION_MAP are tracked; an unlisted id logs no
        // screen view.
        if (AnalyticsConstants.MORE_INFORMATION_ACTION_MAP.containsKey(insuranceId)) {
            // Because containsKey already passed, the fallback name is used only when the map
            // holds null for this id.
            val key = AnalyticsConstants.MORE_INFORMATION_ACTION_MAP[insuranceId] ?: "Insurance explained"
            presenter.trackScreenView(key)
        }

        // The layout comes from the injected InsuranceExplainedView, so the inflater and container
        // are not used.
        return view.view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onCreate()
        presenter.setVisibilityHint(userVisibleHint)
        requireActivity().onBackPressedHandler(this) { presenter.onBackPressed() }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Pager adapters call this as the page shows or hides, even before the page is attached;
        // a hint given before injection reaches the presenter in onViewCreated.
        if (::presenter.isInitialized) {
            presenter.setVisibilityHint(isVisibleToUser)
        }
    }

    companion object {
        const val INSURANCE_ID_KEY = "INSURANCE_ID_KEY"

        /**
         * The id is kept in the arguments so it survives fragment recreation and is read back
         * through insuranceIdKey.
         */
        fun newInstance(insuranceId: Int): InsuranceExplainedFragment {
            return InsuranceExplainedFragment().apply {
                arguments = Bundle().apply {
                    putInt(INSURANCE_ID_KEY, insuranceId)
                }
            }
        }
    }
}
