/*
 * Hosts the lead driver form. Each text field is filled from UserDetailsViewModel and writes every
 * edit back to it, and the view model's completeness flag enables the continue button. Continue
 * saves the driver into the session and opens the payment screen. The toolbar and system back both
 * call back, which lets the view model drop the chosen cover unless the arguments say the zero
 * excess came from the show me modal. The binding exists only between onCreateView and
 * onDestroyView.
 */
package garnofen.core.ui.modules.user

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import garnofen.core.databinding.CtUserPageBinding
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.modules.payment.PaymentFragment
import garnofen.core.ui.modules.user.di.DaggerDriverDetailsComponent
import garnofen.core.ui.views.util.ToolbarExt
import garnofen.core.utils.AnalyticsConstants
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.navigate
import garnofen.core.utils.onBackPressedHandler
import javax.inject.Inject

/**
 * The lead driver's details (the standalone flow, after the car and its cover): the form on
 * ct_user_page, its continue button enabled once the form is complete. Back drops the cover
 * chosen on the way unless the zero excess came from the "show me" modal.
 */
class UserFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    private val viewModel: UserDetailsViewModel by viewModels { viewModelFactory }

    private var _binding: CtUserPageBinding? = null
    /**
     * Throws if used outside the view's lifetime, since _binding is null before onCreateView and
     * after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Missing arguments read as false, so back then drops the cover.
     */
    private val hasSelectedShowMe: Boolean
        get() = arguments?.getBoolean(KEY_HAS_SELECTED_SHOW_ME, false) ?: false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerDriverDetailsComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CtUserPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsScreenViewHelper.trackScreenView(AnalyticsConstants.LEAD_DRIVER_DETAILS_SCREEN_NAME)
        ToolbarExt.navButton(binding.userPageFieldsToolbar) { back() }
        requireActivity().onBackPressedHandler(this) { back() }

        with(binding.driverFields) {
            bindField(driverViewFirstNameEditText, DriverField.FIRST_NAME)
            bindField(driverViewLastNameEditText, DriverField.LAST_NAME)
            bindField(driverViewEmailEditText, DriverField.EMAIL)
            bindField(driverViewPrefixEditText, DriverField.PHONE_PREFIX)
            bindField(driverViewPhoneEditText, DriverField.PHONE)
            bindField(driverViewAddressEditText, DriverField.ADDRESS)
            bindField(driverViewCityEditText, DriverField.CITY)
            bindField(driverViewPostCodeEditText, DriverField.POST_CODE)
            bindField(driverViewFlightNumberEditText, DriverField.FLIGHT_NUMBER)
            // Only hides the row: the flight number is still bound and saved, and the view model
            // requires it only when this flag is set.
            driverViewFlightNumber.isVisible = viewModel.flightNumberRequired
            // Display only: the country isn't one of the driver fields, so it is neither tracked
            // nor saved from here.
            driverViewCountry.editText?.setText(viewModel.countryName())
            with(includeLoyalty) {
                // The loyalty field is bound even when hidden. With loyalty off, its number
                // neither affects completeness nor gets saved.
                loyaltyGroup.isVisible = viewModel.isLoyaltyEnabled
                driverViewLoyalty.hint = viewModel.loyaltyFieldLabel
                bindField(driverETLoyalty, DriverField.LOYALTY)
            }
        }

        // LiveData hands over its current value on observe, so the button starts in the right
        // state.
        viewModel.isComplete.observe(viewLifecycleOwner) { binding.userSubmit.isEnabled = it }
        // The button can be tapped only once the form is complete. The passenger is written before
        // the payment screen opens.
        binding.userSubmit.setOnClickListener { viewModel.saveDriver(); navigate(PaymentFragment()) }
    }

    private fun bindField(editText: EditText, field: DriverField) {
        // The text is set before the listener is attached, so filling it doesn't call update. The
        // view model trims each edit, so " x " is stored as "x" while the box still shows the
        // spaces.
        editText.setText(viewModel.value(field))
        editText.doAfterTextChanged { viewModel.update(field, it?.toString().orEmpty()) }
    }

    private fun back() {
        viewModel.onBack(hasSelectedShowMe)
        closeFragment()
    }

    companion object {
        private const val KEY_HAS_SELECTED_SHOW_ME = "key_has_selected_show_me"

        fun newInstance(hasSelectedShowMe: Boolean): UserFragment = UserFragment().apply {
            arguments = Bundle().apply { putBoolean(KEY_HAS_SELECTED_SHOW_ME, hasSelectedShowMe) }
        }
    }
}
