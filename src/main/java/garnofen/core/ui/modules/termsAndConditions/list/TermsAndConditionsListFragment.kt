/*
 * Fragment that shows a terms list of one type for given location info. getInstance stores the
 * type string and the serializable Info in the arguments Bundle, and onViewCreated reads them back
 * and passes them to the injected presenter together with the binding. Back presses are sent to
 * the same presenter. Visibility hints reach visibilityUtility only after it has been assigned
 * from outside.
 */
package garnofen.core.ui.modules.termsAndConditions.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.scope.transport.availability_item.Info
import garnofen.core.databinding.CtTermsAndConditionsListBinding
import garnofen.core.ui.modules.vehicle.detail.VisibilityUtility
import garnofen.core.utils.onBackPressedHandler
import javax.inject.Inject

/**
 * These keys are shared by getInstance and onViewCreated, so renaming one without the other loses
 * the stored value.
 */
private const val LIST_TYPE_KEY = "LIST_TYPE_KEY"

private const val INFO_PICKUP_LOCATION = "INFO_PICKUP_LOCATION_KEY"

class TermsAndConditionsListFragment : Fragment() {

    private lateinit var binding: CtTermsAndConditionsListBinding
    lateinit var visibilityUtility: VisibilityUtility

    @Inject
    lateinit var presenter: TermsAndConditionsListPresenterInterface

    /**
     * Injection runs before inflation so presenter is ready for onViewCreated. The host must be a
     * GarnofenActivity, or the cast throws.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as GarnofenActivity).appComponent.inject(this)
        binding = CtTermsAndConditionsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing type argument becomes an empty string, so the presenter always receives a
        // non-null type.
        val listType = arguments?.getString(LIST_TYPE_KEY) ?: ""

        // The cast is to a non-null Info, so a fragment created without getInstance, or without
        // info in its arguments, throws at this point.
        @Suppress("DEPRECATION")
        val locationInfo = arguments?.getSerializable(INFO_PICKUP_LOCATION) as Info
        presenter.init(
            binding,
            listType,
            locationInfo
        )
        // The presenter gets the same type and info on back press that it received in init.
        onBackPressedHandler(requireActivity(), this) {
            presenter.onBackPressed(listType, locationInfo)
        }
    }

    companion object {
        fun getInstance(type: String, info: Info) =
            TermsAndConditionsListFragment().apply {
                arguments = Bundle().apply {
                    putString(LIST_TYPE_KEY, type)
                    putSerializable(INFO_PICKUP_LOCATION, info)
                }
            }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Reading an unassigned lateinit property throws, so a hint that arrives before
        // visibilityUtility is set is dropped instead.
        if (::visibilityUtility.isInitialized) {
            visibilityUtility.setUserVisibleHint(isVisibleToUser)
        }
    }
}
