/*
 * Shows the payment method choices (card, Google Pay, PayPal) as radio buttons and keeps them in
 * step with a PaymentViewModel shared with the parent fragment. After the view is created, three
 * LiveData streams drive the screen: the set of available methods decides which buttons and views
 * appear, the Google Pay response shows or hides a saved Google Pay summary, and the chosen method
 * checks the matching button. User clicks check a button, and the shared checked-change listener
 * then updates the visible views and pushes the selection back to the view model. The binding is
 * only valid between onCreateView and onDestroyView.
 */
package garnofen.core.ui.modules.payment

import android.graphics.Paint
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import garnofen.core.R
import garnofen.core.databinding.CtPaymentMethodsBinding
import garnofen.core.ui.modules.payment.options.PaymentMethodType
import garnofen.core.ui.modules.payment.options.googlepay.model.GooglePayResponse
import garnofen.core.ui.modules.payment.viewmodel.PaymentViewModel

class PaymentMethodsFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold the view
     * hierarchy after the view is destroyed.
     */
    private var _binding: CtPaymentMethodsBinding? = null

    /**
     * Throws if read outside the onCreateView to onDestroyView window, for example from a callback
     * that runs after the view is gone.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the parent fragment, so this fragment shares one view model instance with its
     * parent; requireParentFragment throws if there is no parent.
     */
    internal val viewModel by viewModels<PaymentViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * elapsedRealtime in milliseconds of the last accepted tap on the Google Pay change link; it
     * starts at 0, so the first tap is always accepted.
     */
    private var googlePayLastClickTime: Long = 0

    /**
     * Shared by all three radio buttons and reacts only when a button becomes checked; because
     * CompoundButton fires only on a real state change, unchecking the other buttons in
     * onPaymentMethodSelected does not re-enter it.
     */
    private val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (isChecked) {
            when (buttonView.id) {
                R.id.google_pay_radio_button -> onPaymentMethodSelected(
                    PaymentMethodType.GOOGLE_PAY
                )
                R.id.credit_card_radio_button -> onPaymentMethodSelected(PaymentMethodType.CARD)
                R.id.rdbPayPal -> onPaymentMethodSelected(PaymentMethodType.PAYPAL)
            }
        }
    }

    /**
     * With zero or one available method (or no value yet), it returns without touching the
     * drawable, so the transparent indicator set by setUpCardSingleView stays. Example: methods
     * {CARD, PAYPAL} with PAYPAL chosen gives the unchecked icon.
     */
    private fun displayCreditCardRadioButtonIcon(paymentMethod: PaymentMethodType) {
        val drawable = if ((viewModel.paymentMethods.value?.size ?: 0) > 1) {
            if (paymentMethod == PaymentMethodType.CARD) {
                R.drawable.ct_custom_button_check
            } else {
                R.drawable.ct_custom_button_uncheck
            }
        } else {
            return
        }

        binding.creditCardRadioButton.setButtonDrawable(drawable)
    }

    companion object {
        fun newInstance() = PaymentMethodsFragment()
    }

    private fun listenToUserSelection() {
        with(binding) {
            googlePayRadioButton.setOnCheckedChangeListener(onCheckedChangeListener)
            creditCardRadioButton.setOnCheckedChangeListener(onCheckedChangeListener)
            rdbPayPal.setOnCheckedChangeListener(onCheckedChangeListener)

            // Each click checks the button, which fires the listener only if it was unchecked, and
            // records the tracking event even when it was already checked.
            googlePayRadioButton.setOnClickListener {
                googlePayRadioButton.isChecked = true
                viewModel.trackPaymentMethodSelected("googlepay")
            }
            creditCardRadioButton.setOnClickListener {
                creditCardRadioButton.isChecked = true
                viewModel.trackPaymentMethodSelected("credit card")
            }
            rdbPayPal.setOnClickListener {
                rdbPayPal.isChecked = true
                viewPayPal.isVisible = true
                viewModel.trackPaymentMethodSelected("paypal")
            }

            // Runs through lockDoubleClick so that rapid taps select Google Pay only once.
            binding.googlePaymentChangeLink.setOnClickListener {
                lockDoubleClick {
                    viewModel.updatePaymentMethodSelected(PaymentMethodType.GOOGLE_PAY)
                }
            }
        }
    }

    /**
     * Drops calls made within 1000 ms of the last accepted one. Example: accepted at 5000, a call
     * at 5800 is dropped (800 < 1000), and a call at 6000 runs and moves the timestamp to 6000.
     */
    private fun lockDoubleClick(block: () -> Unit) {
        if (SystemClock.elapsedRealtime() - googlePayLastClickTime < 1000) {
            return
        }

        googlePayLastClickTime = SystemClock.elapsedRealtime()
        block()
    }

    /**
     * Makes exactly one radio button checked and shows only the matching detail view before it
     * informs the view model.
     */
    private fun onPaymentMethodSelected(paymentMethod: PaymentMethodType) {
        with(binding) {
            displayCreditCardRadioButtonIcon(paymentMethod)

            creditCardPaymentView.isVisible = paymentMethod == PaymentMethodType.CARD
            creditCardRadioButton.isChecked = paymentMethod == PaymentMethodType.CARD
            googlePayRadioButton.isChecked =
                paymentMethod == PaymentMethodType.GOOGLE_PAY
            rdbPayPal.isChecked =
                paymentMethod == PaymentMethodType.PAYPAL
            viewPayPal.isVisible = paymentMethod == PaymentMethodType.PAYPAL
        }
        viewModel.updatePaymentMethodSelected(paymentMethod)
    }

    /**
     * A single card method hides the other buttons and makes the card button's indicator
     * transparent, so no radio circle is shown.
     */
    private fun setUpCardSingleView() {
        with(binding) {
            viewModel.updatePaymentMethodSelected(PaymentMethodType.CARD)
            paymentMethods.isVisible = true
            googlePayRadioButton.isVisible = false
            rdbPayPal.isVisible = false
            creditCardPaymentView.isVisible = true
            creditCardRadioButton.setButtonDrawable(android.R.color.transparent)
        }
    }

    /**
     * Preselects card with the checked icon; the Google Pay and PayPal buttons are shown by
     * separate calls from setupPaymentMethods.
     */
    private fun setUpCardView() {
        with(binding) {
            viewModel.updatePaymentMethodSelected(PaymentMethodType.CARD)
            paymentMethods.isVisible = true
            creditCardPaymentView.isVisible = true
            creditCardRadioButton.setButtonDrawable(R.drawable.ct_custom_button_check)
        }
    }

    private fun setUpGooglePaymentView() {
        binding.googlePayRadioButton.isVisible = true
    }

    /**
     * Response data shows the Google Pay summary with its underlined change link, and any other
     * value, including null, hides it.
     */
    private fun setUpGoogleView(googlePayResponse: GooglePayResponse?) {
        when (googlePayResponse) {
            is GooglePayResponse.GooglePayResponseData -> {
                with(binding) {
                    googlePaymentChangeLink.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                    googlePayRadioButton.isClickable = false
                    googlePayRadioButton.isClickable = false
                    googlePaymentView.isVisible = true
                    googlePaymentCardText.text = googlePayResponse.description
                }
            }
            else -> {
                with(binding) {
                    googlePayRadioButton.isClickable = true
                    googlePayRadioButton.isClickable = true
                    googlePaymentView.isVisible = false
                }
            }
        }
    }

    private fun setUpPayPalView() {
        binding.rdbPayPal.isVisible = true
    }

    /**
     * The case order matters: NONE wins even if other methods are present. An empty set or a
     * single non-card method such as {PAYPAL} matches no case and leaves the views unchanged.
     */
    private fun setupPaymentMethods(paymentMethods: Set<PaymentMethodType>) {
        when {
            paymentMethods.contains(PaymentMethodType.NONE) -> {
                viewModel.updatePaymentMethodSelected(PaymentMethodType.NONE)
                binding.paymentMethods.isVisible = false

                return
            }
            paymentMethods.size == 1 && paymentMethods.contains(PaymentMethodType.CARD) -> {
                setUpCardSingleView()

                return
            }
            paymentMethods.size > 1 -> {
                setUpCardView()
                if (paymentMethods.contains(PaymentMethodType.GOOGLE_PAY)) setUpGooglePaymentView()
                if (paymentMethods.contains(PaymentMethodType.PAYPAL)) setUpPayPalView()
            }
        }
    }

    /**
     * Checking a button that was unchecked fires the shared listener, which then runs
     * onPaymentMethodSelected. NONE and any other value leave the buttons unchanged.
     */
    private fun updateCheckedPaymentMethod(selectedPaymentMethod: PaymentMethodType) {
        when (selectedPaymentMethod) {
            PaymentMethodType.CARD -> binding.creditCardRadioButton.isChecked = true
            PaymentMethodType.GOOGLE_PAY -> binding.googlePayRadioButton.isChecked = true
            PaymentMethodType.PAYPAL -> binding.rdbPayPal.isChecked = true
            else -> { /*no-op*/ }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = CtPaymentMethodsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.initPaymentLibrary(binding.creditCardPaymentView)
        // These observers are tied to viewLifecycleOwner, so they stop before onDestroyView clears
        // the binding.
        viewModel.paymentMethods.observe(viewLifecycleOwner) { paymentMethods ->
            setupPaymentMethods(paymentMethods)
        }
        viewModel.googlePayResponse.observe(viewLifecycleOwner) { googlePayResponse ->
            setUpGoogleView(googlePayResponse)
        }
        viewModel.chosenPaymentMethod.observe(viewLifecycleOwner) { paymentMethodType ->
            updateCheckedPaymentMethod(paymentMethodType)
        }
        // LiveData delivers values only once the view lifecycle is started, which is after this
        // method, so the listeners are attached before any observer checks a button.
        listenToUserSelection()
    }
}
