/*
 * Shows the details of one TermsAndConditionsItem. getInstance stores the item in the fragment's
 * arguments. onCreateView injects the presenter, inflates the layout and wraps it in
 * VisibilityUtility. onViewCreated then reads the item back and passes it with this fragment to
 * the presenter. Injection in onCreateView must come first, because onViewCreated relies on the
 * injected presenter.
 */
package garnofen.core.ui.modules.termsAndConditions.detail

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsItem
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.modules.vehicle.detail.VisibilityUtility
import javax.inject.Inject

class TermsAndConditionsDetailModule : Fragment() {

    @Inject
    lateinit var termsAndConditionsDetailPresenterInterface: TermsAndConditionsDetailPresenterInterface

    /**
     * Holds the root view and receives the fragment's user-visible hint.
     */
    lateinit var visibilityUtility: VisibilityUtility

    // region Lifecycle
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (::visibilityUtility.isInitialized) {
            visibilityUtility.setUserVisibleHint(isVisibleToUser)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as GarnofenActivity).appComponent.inject(this)

        val view = inflater.inflate(R.layout.ct_terms_and_conditions_detail, container, false)
        visibilityUtility = VisibilityUtility(view)
        // Any hint that arrived before the view existed was skipped by the guard in
        // setUserVisibleHint, so the stored userVisibleHint is applied here.
        visibilityUtility.setUserVisibleHint(userVisibleHint)
        return visibilityUtility.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both !! operators throw NullPointerException when the fragment was not built through
        // getInstance, because then the arguments or the item are missing.
        val termsAndConditionsItem = arguments!!.getParcelable<TermsAndConditionsItem>(TERMS_ITEM_KEY)!!

        termsAndConditionsDetailPresenterInterface.init(this, termsAndConditionsItem)
    }

    companion object {

        private const val TERMS_ITEM_KEY = "termsAndConditionsItem"

        /**
         * Putting the item in arguments, rather than in a field, lets the framework restore it
         * when it recreates the fragment.
         */
        fun getInstance(termsAndConditionsItem: TermsAndConditionsItem): TermsAndConditionsDetailModule {
            return TermsAndConditionsDetailModule().apply {
                arguments = Bundle().apply {
                    putParcelable(TERMS_ITEM_KEY, termsAndConditionsItem)
                }
            }
        }
    }
}
