/*
 * Lets the user pick a supplier and a code type and type a benefit code, then hands the resulting
 * benefit back to the caller as a fragment result. newInstance stores the available benefits and
 * an optional benefit to edit in the arguments. onViewCreated seeds the shared view model once,
 * then wires the adapters and observers. From then on the view model's LiveData drives the
 * supplier list, the selection, the code text, the validation styling and the apply button. An
 * applied benefit is published under "SPB_REQUEST_KEY"; back and the toolbar arrow publish
 * "SPB_CANCEL_KEY" instead, and both paths close the fragment.
 */
package garnofen.core.ui.modules.supplierbenefits

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import garnofen.core.R
import garnofen.core.data.pojo.SupplierBenefitsAvailable
import garnofen.core.databinding.CtSupplierBenefitsAddDiscountFragmentBinding
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.utils.onBackPressedHandler
import javax.inject.Inject

class SupplierBenefitsAddDiscountFragment : Fragment(R.layout.ct_supplier_benefits_add_discount_fragment) {

    /**
     * The binding is tied to the fragment's view, so it may only be touched between onViewCreated
     * and the view's destruction.
     */
    private val binding: CtSupplierBenefitsAddDiscountFragmentBinding by viewBinding(CtSupplierBenefitsAddDiscountFragmentBinding::bind)

    /**
     * Filled in onAttach, which runs before onViewCreated first reads viewModel, so the lazy
     * viewModels lookup always finds a factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    internal val viewModel: SupplierBenefitsAddDiscountViewModel by viewModels { viewModelFactory }

    /**
     * Both adapters are lazy because requireContext needs an attached fragment. They belong to the
     * fragment instance, so they outlive a recreated view.
     */
    private val suppliersAdapter by lazy {
        SupplierBenefitsAddDiscountAdapter(requireContext(), SuppliersAdapterCallback(this))
    }

    /**
     * Starts empty and is filled by the codeTypes observer; each entry is shown through its
     * toString.
     */
    private val codeTypesAdapter: ArrayAdapter<SupplierBenefitsCodeTypeVO> by lazy {
        ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item)
    }

    /**
     * A single watcher instance is kept so the exact same listener can be removed and re-added
     * around programmatic text changes.
     */
    private val benefitCodeWatcher by lazy { BenefitCodeWatcher(this) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerSupplierBenefitsAddDiscountComponent
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adjust-pan makes the window pan instead of resizing when the keyboard opens. The back
        // handler is scoped to the view lifecycle and reports a cancel.
        requireActivity().run {
            modifyInputMode(this)
            onBackPressedHandler(viewLifecycleOwner) {
                closeAndSetCanceledResult()
            }
        }
        setupToolbar()
        val benefitsAvailable = arguments?.getParcelableArrayList<SupplierBenefitsAvailable>(KEY_BENEFITS_AVAILABLE)
        val benefitToEdit = arguments?.getParcelable<SupplierBenefitsAvailable>(KEY_BENEFIT_EDIT)
        // Arguments must come from newInstance; without the benefits list this throws. A null
        // benefitToEdit means a new discount is being added.
        // A retained view model already holds the suppliers, so setup runs only once.
        if (viewModel.suppliers.value == null) {
            viewModel.addBenefitsAvailable(benefitsAvailable!!, benefitToEdit)
        }

        // Each suppliers emission refills the adapter and reattaches it to the recycler view.
        viewModel.suppliers.observe(viewLifecycleOwner, Observer { suppliers ->
            createSupplierAdapter(suppliers)
        })
        createCodeTypesAdapter()
        observeChanges()
        binding.includeCode.txtSupplierBenefitsCode.addTextChangedListener(benefitCodeWatcher)
        with(binding.btnSupplierBenefitsApply) {
            // In edit mode the button reads as an update; the click only notifies the view model,
            // and the result arrives through the applyBenefit observer.
            if (benefitToEdit != null) this@with.text = getString(R.string.Sup_Ben_Update)
            setOnClickListener { viewModel.onApplyPromoDiscount() }
        }
        // The watcher is detached while the stored code is written back, so restoring it is not
        // reported to the view model as a user edit. The cursor is then put at the end: for "ABC"
        // the selection is 3.
        with(binding.includeCode.txtSupplierBenefitsCode) {
            removeTextChangedListener(benefitCodeWatcher)
            this@with.setText(viewModel.currentBenefitCode.value)
            addTextChangedListener(benefitCodeWatcher)
            setSelection(text.toString().length)
        }
    }

    private fun closeAndSetCanceledResult() {
        // The bundle is empty; the request key alone tells the listener the screen was cancelled.
        setFragmentResult("SPB_CANCEL_KEY", Bundle().apply { })
        closeFragment()
    }

    private fun createCodeTypesAdapter() {
        // The clicked position is mapped to the adapter item; a position with no item is ignored.
        binding.txtSupplierBenefitsCodeType.setOnItemClickListener { _, _, position, _ ->
            codeTypesAdapter.getItem(position)?.let {
                viewModel.onCodeTypeChange(it)
            }
        }
        binding.txtSupplierBenefitsCodeType.setAdapter(codeTypesAdapter)
    }

    private fun createSupplierAdapter(suppliers: List<SupplierBenefitsAvailable>) {
        suppliersAdapter.setSuppliers(suppliers)
        binding.rcvSupplierBenefitsSuppliers.adapter = suppliersAdapter
    }

    private fun modifyInputMode(fragmentActivity: FragmentActivity) {
        fragmentActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    private fun observeChanges() {
        binding.apply {
            viewModel
                .codeTypes
                .observe(viewLifecycleOwner, Observer {
                    // Clearing before addAll replaces the list rather than appending to it.
                    codeTypesAdapter.run {
                        clear()
                        addAll(it)
                    }
                    rcvSupplierBenefitsSuppliers.requestFocus()
                })
            viewModel.currentXmlType.observe(viewLifecycleOwner, Observer {
                suppliersAdapter.updateSelection(it)
            })
            viewModel.currentCodeType.observe(viewLifecycleOwner, Observer {
                // Passing false sets the chosen type's text without triggering dropdown filtering.
                // Focus then moves to the code field.
                txtSupplierBenefitsCodeType.setText(it.toString(), false)
                includeCode.txtSupplierBenefitsCode.requestFocus()
            })
            // A stored code that replaces the typed one is shown in the field, so apply sends the
            // code the user sees.
            viewModel.currentBenefitCode.observe(viewLifecycleOwner, Observer {
                with(includeCode.txtSupplierBenefitsCode) {
                    // Text equal to the field's content is skipped, so echoes of the user's own
                    // typing do not reset the cursor or loop through the watcher.
                    if (text.toString() != it) {
                        removeTextChangedListener(benefitCodeWatcher)
                        setText(it)
                        addTextChangedListener(benefitCodeWatcher)
                        setSelection(text.toString().length)
                    }
                }
            })
            viewModel.applyValidation.observe(viewLifecycleOwner, Observer {
                btnSupplierBenefitsApply.isEnabled = it
            })
            viewModel.codeValidation.observe(viewLifecycleOwner, Observer {
                with(includeCode.txtSupplierBenefitsCodeValidationMessage) {
                    // Three states: null hides the message and greys the stroke, true shows the
                    // green success message, and false shows the red error message.
                    visibility =
                        if (it != null) {
                            if (it) {
                                // Code is accepted
                                R.color.ct_green.run {
                                    updateSupplierBenefitsInputStrokeColor(this)
                                    updateRegexValidationMessage(getString(R.string.Validation_Looks_Good), this@run, R.drawable.ct_check_circle_green)
                                }
                            } else {
                                // Code is not accepted
                                R.color.ct_red.run {
                                    updateSupplierBenefitsInputStrokeColor(this)
                                    updateRegexValidationMessage(getString(R.string.Sup_Ben_Promo_Validation_Error), this@run, R.drawable.ct_error)
                                }
                            }
                            View.VISIBLE
                        } else {
                            updateSupplierBenefitsInputStrokeColor(R.color.ct_grey_darker)
                            View.GONE
                        }
                }
            })
            // Each emitted benefit is packed under KEY_NEW_BENEFITS and sent on the request key,
            // and then the fragment closes.
            viewModel.applyBenefit.observe(viewLifecycleOwner, Observer { newBenefit ->
                setFragmentResult(
                    "SPB_REQUEST_KEY",
                    Bundle().apply { putParcelable(KEY_NEW_BENEFITS, newBenefit) }
                )
                closeFragment()
            })
        }
    }

    private fun setupToolbar() {
        with(binding) {
            toolbar.navButton(R.drawable.ct_arrow_back_black_24dp) {
                closeAndSetCanceledResult()
            }
        }
    }

    /**
     * Sets the message text and resolves the colour resource through the context. The icon goes on
     * the left with its intrinsic size, and the other sides are cleared.
     */
    private fun updateRegexValidationMessage(
        textMessage: String,
        textColor: Int,
        drawableRes: Int
    ) {
        with(binding.includeCode.txtSupplierBenefitsCodeValidationMessage) {
            text = textMessage
            setTextColor(ContextCompat.getColor(requireContext(), textColor))
            setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
        }
    }

    /**
     * Recolours the outline of the code input box, which is separate from the message text colour.
     */
    private fun updateSupplierBenefitsInputStrokeColor(colorRes: Int) {
        binding.includeCode.txtSupplierBenefitsInput.boxStrokeColor =
            ContextCompat.getColor(requireContext(), colorRes)
    }

    companion object {
        /**
         * The argument keys stay private because only newInstance writes them; KEY_NEW_BENEFITS is
         * public so the receiver of the result can read it.
         */
        private const val KEY_BENEFITS_AVAILABLE = "benefitsKey"
        private const val KEY_BENEFIT_EDIT = "benefitEditKey"
        const val KEY_NEW_BENEFITS = "newBenefits"

        /**
         * Leaving benefitToEdit at null opens the screen in add mode, because a null parcelable is
         * stored and read back as null.
         */
        fun newInstance(benefitsAvailable: ArrayList<SupplierBenefitsAvailable>, benefitToEdit: SupplierBenefitsAvailable? = null) =
            SupplierBenefitsAddDiscountFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(KEY_BENEFITS_AVAILABLE, benefitsAvailable)
                    putParcelable(KEY_BENEFIT_EDIT, benefitToEdit)
                }
            }
    }
}
