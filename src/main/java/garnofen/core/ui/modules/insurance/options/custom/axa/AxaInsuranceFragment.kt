/*
 * Shows an insurance option screen whose type follows the isSwiss flag of the AxaInsuranceUIData
 * passed through the fragment arguments, and that type in turn picks the logo and the
 * Swiss-specific text. onCreate resolves axaInsuranceType once, and the overridden
 * CustomInsuranceFragment hooks read that field, so they depend on onCreate having run first.
 */
package garnofen.core.ui.modules.insurance.options.custom.axa

import android.os.Bundle
import android.view.View
import garnofen.core.R
import garnofen.core.ui.modules.insurance.options.custom.CustomInsuranceFragment
import garnofen.core.ui.modules.insurance.options.model.AxaInsuranceUIData
import garnofen.core.ui.modules.insurance.options.model.PremiumInsuranceBundle

internal class AxaInsuranceFragment : CustomInsuranceFragment() {

    private var axaInsuranceUIData: AxaInsuranceUIData? = null
    /**
     * Starts at 1 and becomes 3 only when isSwiss is true.
     */
    private var axaInsuranceType: Int = INSURANCE_TYPE_AXA_AU

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        axaInsuranceUIData =
            arguments?.getSerializable(ARG_INSURANCE_BUNDLES) as AxaInsuranceUIData

        axaInsuranceUIData?.let {
            axaInsuranceType = if (it.isSwiss) INSURANCE_TYPE_AXA_TSM else INSURANCE_TYPE_AXA_AU
        } ?: viewModel.onSkipInsurance()
    }

    private fun setUpDutyMessage(axaDutyMessage: String?) {
        // A null message leaves the view untouched; any non-null string, even an empty one, is
        // shown.
        axaDutyMessage?.let {
            binding.insurancePremiumOption.txtPremiumDutyMessage.apply {
                text = it
                visibility = View.VISIBLE
            }
        }
    }

    private fun setUpSwissView() {
        binding.insurancePremiumOption.apply {
            premiumDetailsText.text = getString(R.string.Swiss_Premium_Insurance_Details)
            // Hides the IPID link that setUpPremiumView makes visible just before, so this must
            // run after that step.
            insuranceLinks.ipidLink.visibility = View.GONE
        }
    }

    override fun setUpPremiumClickListeners(insuranceType: Int) {
        // Sends the resolved axaInsuranceType in place of the insuranceType argument.
        super.setUpPremiumClickListeners(axaInsuranceType)

        binding.insurancePremiumOption.insuranceLinks.ipidLink.setOnClickListener {
            // A click does nothing when the data or its ipidUrl is null.
            axaInsuranceUIData?.ipidUrl?.let { url ->
                viewModel.onIPIDLinkClick(url)
            }
        }
    }

    override fun setUpPremiumLogo(iconUrl: String?, iconRes: Int, defaultIconRes: Int) {
        // Only the default drawable changes: the TSM icon for type 3 and the standard logo
        // otherwise, while iconUrl and iconRes pass through unchanged.
        super.setUpPremiumLogo(iconUrl, iconRes,
            if (axaInsuranceType == INSURANCE_TYPE_AXA_TSM)
                R.drawable.ct_axa_tsm_icon
            else
                R.drawable.ct_axa_logo)
    }

    override fun setUpPremiumView(premiumBundle: PremiumInsuranceBundle) {
        super.setUpPremiumView(premiumBundle)

        binding.insurancePremiumOption.apply {
            freeCancellationBanner.visibility = View.VISIBLE
            insuranceLinks.ipidLink.visibility = View.VISIBLE
            insurancePremiumBundle.apply {
                setLayoutResource(R.layout.ct_insurance_axa_bundle)
                inflate()
            }
        }

        // The Swiss step runs after the common setup so that its hidden IPID link overrides the
        // visibility set above.
        if (axaInsuranceType == INSURANCE_TYPE_AXA_TSM) {
            setUpSwissView()
        }
        setUpDutyMessage(viewModel.axaDutyMessage())
    }

    companion object {
        private const val ARG_INSURANCE_BUNDLES = "insurance_bundles"
        private const val INSURANCE_TYPE_AXA_AU = 1
        private const val INSURANCE_TYPE_AXA_TSM = 3

        fun newInstance(axaInsuranceUIData: AxaInsuranceUIData): AxaInsuranceFragment {
            val fragment = AxaInsuranceFragment()
            val bundle = Bundle()
            bundle.putSerializable(ARG_INSURANCE_BUNDLES, axaInsuranceUIData)
            fragment.arguments = bundle
            return fragment
        }

    }
}
