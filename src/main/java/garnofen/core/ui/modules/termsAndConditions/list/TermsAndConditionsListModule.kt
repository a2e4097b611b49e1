/*
 * Shows a list of terms and conditions for a given list type and pickup location. getInstance
 * stores both values in the arguments under file-private keys. onCreateView injects the presenter,
 * inflates the layout, wraps it in VisibilityUtility and applies the current visibility hint.
 * onViewCreated reads the values back and starts the presenter with them, which only works after
 * the injection done in onCreateView.
 */
package garnofen.core.ui.modules.termsAndConditions.list

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.scope.transport.availability_item.Info
import garnofen.core.ui.modules.vehicle.detail.VisibilityUtility
import javax.inject.Inject

private const val INFO_PICKUP_LOCATION = "INFO_PICKUP_LOCATION_KEY"

private const val LIST_TYPE_KEY = "LIST_TYPE_KEY"

class TermsAndConditionsListModule : Fragment() {

    @Inject
    lateinit var termsAndConditionsListPresenterInterface: TermsAndConditionsListPresenterInterface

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

        val view = inflater.inflate(R.layout.ct_terms_and_conditions_list, container, false)
        visibilityUtility = VisibilityUtility(view)
        // Applies the stored hint, because any earlier hint was skipped by the guard in
        // setUserVisibleHint while visibilityUtility was unset.
        visibilityUtility.setUserVisibleHint(userVisibleHint)
        return visibilityUtility.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Declaring the type as non-null String makes this line throw if the key is absent, so
        // getInstance is effectively required.
        val type: String = arguments!!.getString(LIST_TYPE_KEY)
        // A missing entry yields null, and the cast to the non-null type then throws instead of
        // passing null on to the presenter.
        val pickupLocation = arguments!!.getSerializable(INFO_PICKUP_LOCATION) as Info.PickupLocation

        termsAndConditionsListPresenterInterface.init(this, type, pickupLocation)
    }

    companion object {

        fun getInstance(type: String, info: Info.PickupLocation): TermsAndConditionsListModule {
            return TermsAndConditionsListModule().apply {
                arguments = Bundle().apply {
                    putString(LIST_TYPE_KEY, type)
                    // putSerializable only accepts Serializable values, so Info.PickupLocation
                    // must implement Serializable for this to compile.
                    putSerializable(INFO_PICKUP_LOCATION, info)
                }
            }
        }
    }
}
