/*
 * Shows two texts: a checklist line with a zero amount formatted in the currency passed to
 * newInstance, and the insurance details. The close button, the toolbar's close icon and system
 * back all call closeFragment.
 */
package garnofen.core.ui.modules.insurance.explained

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.databinding.CtInsuranceZeroExcessExplainedBinding
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.onBackPressedHandler

/**
 * Explains zero excess cover: the excess it leaves (nothing, in the cover's currency) and what it
 * includes. Like the limited explanation, its values come only from the arguments of newInstance;
 * DaggerInsuranceExplainedComponent injects nothing into it.
 */
class ZeroExcessInsuranceExplainedFragment : Fragment() {

    private var _binding: CtInsuranceZeroExcessExplainedBinding? = null
    /**
     * The binding is valid only between onCreateView and onDestroyView; reading it outside that
     * window throws.
     */
    private val binding get() = _binding!!

    companion object {
        private const val ZERO_EXCESS_COVERAGE_CURRENCY_CODE_KEY = "zeroExcessCoverageCurrencyCodeKey"

        fun newInstance(zeroExcessCoverageCurrencyCode: String): ZeroExcessInsuranceExplainedFragment =
            ZeroExcessInsuranceExplainedFragment().apply {
                // The code is kept in the arguments Bundle, which the framework restores when it
                // recreates the fragment, so the value survives that.
                arguments = Bundle().apply { putString(ZERO_EXCESS_COVERAGE_CURRENCY_CODE_KEY, zeroExcessCoverageCurrencyCode) }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CtInsuranceZeroExcessExplainedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to release the views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener { closeFragment() }
        binding.toolbar.navButton(R.drawable.ct_close_black_24dp) { closeFragment() }
        requireActivity().onBackPressedHandler(this) { closeFragment() }

        // This is null when the fragment was built without newInstance; it is passed on as is.
        val currencyCode = arguments?.getString(ZERO_EXCESS_COVERAGE_CURRENCY_CODE_KEY)
        val coverage = UnitsConverter.doubleToMoney(0.0, currencyCode, false)
        // Replaces the literal ${x} placeholder in the string with the formatted zero amount.
        binding.zeroExcessTerms1Tv.text = requireContext().getString(R.string.ZeroExcess_Checklist_Item1).replace("\${x}", coverage)
        binding.zeroExcessTerms2Tv.text = requireContext().getString(R.string.ZeroExcess_Insurance_Details)
    }
}
