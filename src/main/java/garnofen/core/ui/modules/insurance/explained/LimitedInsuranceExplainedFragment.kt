/*
 * Shows a full-screen explanation of limited insurance cover. The excess amount passed to
 * newInstance is formatted as money and inserted into a localized text. Dependencies are injected
 * in onAttach, and the view binding exists only between onCreateView and onDestroyView.
 * onViewCreated makes the close button, the toolbar close icon and the back press close the
 * fragment, and then fills in the text. Button closes are reported to the analytics tracker with a
 * label; screen views are reported through onScreenViewEvent.
 */
package garnofen.core.ui.modules.insurance.explained

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.databinding.CtInsuranceExplainedLimitedBinding
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.modules.insurance.explained.di.DaggerInsuranceExplainedComponent
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.onBackPressedHandler
import javax.inject.Inject
import analytics.AnalyticsEvent
import analytics.AnalyticsTracker

class LimitedInsuranceExplainedFragment : Fragment(), OnAnalyticsScreenView {
    @Inject
    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Set in onCreateView and cleared in onDestroyView. Reading binding outside that window throws a
     * NullPointerException.
     */
    private var _binding : CtInsuranceExplainedLimitedBinding? = null
    private val binding get() = _binding!!

    companion object {
        private const val EXCESS_AMOUNT_KEY = "excessAmountKey"
        private const val EXCESS_CURRENCY_CODE_KEY = "excessCurrencyCodeKey"

        /**
         * Puts both values in the arguments bundle instead of fields, so they survive the fragment
         * being recreated and are read back in onViewCreated. A null currency code is stored as
         * null and passed on to the formatter unchanged.
         */
        fun newInstance(excessAmount: Double, excessCurrencyCode: String?): LimitedInsuranceExplainedFragment {
            val fragment = LimitedInsuranceExplainedFragment()

            val bundle = Bundle().apply {
                putDouble(EXCESS_AMOUNT_KEY, excessAmount)
                putString(EXCESS_CURRENCY_CODE_KEY, excessCurrencyCode)
            }
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before onCreateView and onViewCreated, so the lateinit analytics
        // fields are set before any click listener can read them.
        val component = DaggerInsuranceExplainedComponent.builder()
            .appComponent(appComponent())
            .build()

        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding =  CtInsuranceExplainedLimitedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onScreenViewEvent() {
        analyticsScreenViewHelper.trackScreenView("more information")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        //binding
        binding.closeButton.setOnClickListener {
            // The close button reports the label "close" and the toolbar icon reports "X", so the
            // two can be told apart; the back press below sends no event.
            trackAnalytics("close")
            closeFragment()
        }

        with(binding.toolbar) {
            navButton(R.drawable.ct_close_black_24dp) {
                trackAnalytics("X")
                closeFragment()
            }
        }

        requireActivity().onBackPressedHandler(this) {
            closeFragment()
        }

        // assemble data
        val excessAmount = arguments?.getDouble(EXCESS_AMOUNT_KEY) ?: 0.0
        // If arguments is null, the amount becomes 0.0 and the code null. A missing amount key
        // also reads as 0.0, because Bundle.getDouble defaults to zero.
        val excessCurrencyCode = arguments?.getString(EXCESS_CURRENCY_CODE_KEY)

        // update dynamic text value
        updateLimitedExcessAmount(excessAmount, excessCurrencyCode)
    }

    private fun updateLimitedExcessAmount(excessAmount: Double, excessCurrencyCode: String?) {
        val excess = UnitsConverter.doubleToMoney(excessAmount, excessCurrencyCode, false)
        // Every literal ${x} in the resource text is replaced by the formatted excess; a text
        // without the placeholder is shown unchanged. This needs the binding, so it can only run
        // between onCreateView and onDestroyView.
        requireContext().getString(R.string.LimitedCover_Info).replace("\${x}", excess).also {
            binding.limitedTerms1Tv.text = it
        }
    }

    /**
     * Every action uses the "Page Action" category and the same "more information" name as the
     * screen view, so only the label tells events apart.
     */
    private fun trackAnalytics(label: String) {
        analyticsTracker.track(
            AnalyticsEvent(
                "Page Action",
                "more information",
                label
            )
        )
    }
}
