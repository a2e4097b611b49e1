/*
 * Lets the user choose between paying today and paying later for a vehicle, then reports the
 * choice back to the caller. newInstance stores the day count, pick-up date and car block in the
 * arguments. onAttach injects the view model factory, and onViewCreated expands the sheet, derives
 * the pay-by date, pushes the car block into the view model, observes it, fills the texts and
 * wires the listeners. The selected option lives in PayLaterViewModel. The details button
 * publishes it as a fragment result under PAY_LATER_REQUEST_KEY and dismisses the sheet.
 */
package garnofen.core.ui.modules.payLater

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.databinding.CtPayLaterVehicleAvailabityBottomSheetBinding
import garnofen.core.ui.modules.payLater.di.DaggerPayLaterComponent
import garnofen.core.ui.modules.vehicle.models.CarBlockData
import garnofen.core.utils.escapeHtmlTags
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.replacePlaceholders
import garnofen.core.utils.extensions.show
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class PayLaterBottomSheet : BottomSheetDialogFragment() {

    private var _binding: CtPayLaterVehicleAvailabityBottomSheetBinding? = null
    private val binding get() = _binding!!
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    @Inject
    lateinit var viewModelFactoryModule: ViewModelProvider.Factory

    /**
     * Created lazily on first access, which must come after onAttach has injected
     * viewModelFactoryModule.
     */
    private val viewModel: PayLaterViewModel by viewModels { viewModelFactoryModule }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerPayLaterComponent.builder().appComponent(appComponent()).build()
            .inject(this@PayLaterBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CtPayLaterVehicleAvailabityBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBottomSheetBehavior()
        val carBlock = arguments?.getParcelable<CarBlockData>(CAR_BLOCK_KEY)
        // getLong already returns 0 for a missing key, and the elvis operator covers a null
        // arguments bundle.
        val payQtyDays = arguments?.getLong(PAY_QTY_DAYS_KEY) ?: 0L
        val pickUpDate = arguments?.getString(PICK_UP_DATE_KEY).orEmpty()
        // Passes the pick-up date and day count to DateTimeUtils.deductDaysAndFormat. The same
        // result string feeds both the radio button label and the explainer text.
        val fullDateWithPayQtyDays = viewModel.toDateInFull(pickUpDate, payQtyDays)
        viewModel.initCarBlock(carBlock)
        // The observer receives the value set by initCarBlock just above, which is null if the car
        // block argument was absent.
        observeCarBlockData()
        initDynamicPayLaterTexts(fullDateWithPayQtyDays)

        initListeners()
    }

    private fun initBottomSheetBehavior() {
        // The behavior is attached to the sheet container that is the root view's parent.
        // Expanding it and skipping the collapsed state makes the sheet open fully and never rest
        // at peek height.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
    }

    private fun initDynamicPayLaterTexts(fullDateWithPayQtyDays: String) {
        binding.apply {
            layoutPaymentOptions.rdbPayLater.text =
                viewModel.languages.get(R.string.Pay_Later_Pay_By, fullDateWithPayQtyDays)

            // Escapes the HTML tags in the explainer string and wraps parts in bold. It then
            // replaces ${x} with a zero deposit formatted in the injected currency and ${y} with
            // the pay-by date.
            val formattedString =
                resources.escapeHtmlTags(
                    R.string.Pay_Later_Payment_Explainer,
                    "<b>",
                    "</b>"
                ).replacePlaceholders(
                    mapOf(
                        "\${x}" to UnitsConverter.doubleToMoney(ZERO_DEPOSIT_VALUE, viewModel.currencyCode),
                        "\${y}" to fullDateWithPayQtyDays
                    )
                )
            // fromHtml renders the bold markup, and trim strips leading and trailing whitespace
            // from the rendered text.
            txtPayLaterInfo.text =
                HtmlCompat.fromHtml(formattedString, HtmlCompat.FROM_HTML_MODE_LEGACY).trim()
        }
    }

    private fun initListeners() {
        binding.apply {
            // Any checked id other than rdbPayToday counts as PAY_LATER, including -1 when the
            // group is cleared.
            layoutPaymentOptions.rdgPaymentOptions.setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == R.id.rdbPayToday) {
                    viewModel.updatePaymentOption(PaymentOptions.PAY_TODAY)
                } else {
                    viewModel.updatePaymentOption(PaymentOptions.PAY_LATER)
                }
                // INVISIBLE rather than GONE keeps the text's space in the layout, so the sheet
                // does not change height when the option is toggled.
                txtPayLaterInfo.visibility =
                    if (checkedId == R.id.rdbPayLater) View.VISIBLE else View.INVISIBLE
            }

            btnPayLaterSheetViewDetails.setOnClickListener {
                // If the user never touched the radio group, the result carries the view model's
                // default, PAY_TODAY.
                setFragmentResult(
                    PAY_LATER_REQUEST_KEY,
                    bundleOf(
                        PAYMENT_OPTION_SELECTED to viewModel.paymentOption
                    )
                )
                dismiss()
            }
        }
    }

    private fun observeCarBlockData() {
        viewModel.carBlockDataState.observe(viewLifecycleOwner) {
            binding.viewCarBlock.initCarBlockWithData(it, viewModel.languages)
        }
    }

    companion object {

        private const val PAY_LATER_TAG = "PayLaterTag"
        /**
         * Formatted by UnitsConverter.doubleToMoney as the deposit amount shown in the explainer.
         */
        private const val ZERO_DEPOSIT_VALUE = 0.0
        const val PAYMENT_OPTION_SELECTED = "payment_option_selected"
        const val PAY_LATER_REQUEST_KEY = "pay_later_request_key"
        private const val CAR_BLOCK_KEY = "key_car_block"
        private const val PAY_QTY_DAYS_KEY = "key_pay_qty_days"
        private const val PICK_UP_DATE_KEY = "key_pick_up_date"

        fun newInstance(payQtyDays: Long, pickUpDate: String, carBlockData: CarBlockData) =
            PayLaterBottomSheet().apply {
                arguments = Bundle().apply {
                    putLong(PAY_QTY_DAYS_KEY, payQtyDays)
                    putString(PICK_UP_DATE_KEY, pickUpDate)
                    putParcelable(CAR_BLOCK_KEY, carBlockData)
                }
            }

        /**
         * Shows the given sheet through the FragmentManager show extension under PAY_LATER_TAG.
         */
        fun showBottomSheet(
            fragmentManager: FragmentManager,
            fragment: BottomSheetDialogFragment
        ) {
            fragmentManager.show(fragment, PAY_LATER_TAG)
        }
    }
}
