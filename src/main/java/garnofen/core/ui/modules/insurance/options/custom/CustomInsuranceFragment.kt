/*
 * Shows the car hire insurance choices passed in through the fragment arguments and forwards the
 * user's taps to a view model shared with the parent fragment. onViewCreated reads an
 * InsuranceUIData, casts each bundle to its concrete class according to its insuranceType, then
 * shows and fills the matching option section and header text and wires that section's buttons. An
 * empty bundle list skips the insurance step through the view model instead. The open methods let
 * a subclass change how the premium option, its logo, its listeners and the headers are set up.
 * The view binding is only valid between onCreateView and onDestroyView.
 */
package garnofen.core.ui.modules.insurance.options.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import garnofen.api.common.InsuranceType
import garnofen.core.R
import garnofen.core.databinding.CtInsuranceViewBinding
import garnofen.core.ui.modules.insurance.options.model.InsuranceBundle
import garnofen.core.ui.modules.insurance.options.model.InsuranceUIData
import garnofen.core.ui.modules.insurance.options.model.LimitedInsuranceBundle
import garnofen.core.ui.modules.insurance.options.model.PremiumInsuranceBundle
import garnofen.core.ui.modules.insurance.options.model.ZeroExcessInsuranceBundle
import garnofen.core.ui.modules.insurance.options.viewmodel.InsuranceOptionsViewModel
import garnofen.core.utils.escapeHtmlTagsAndReplace
import garnofen.core.utils.extensions.loadImageWithGlide
import garnofen.core.utils.extensions.replacePlaceholders

/**
 * A fragment class for choosing car hire insurance options.
 */
open class CustomInsuranceFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no views after its
     * view is destroyed.
     */
    private var _binding: CtInsuranceViewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every setup method here must
     * run only while the view exists.
     */
    val binding
            get() = _binding!!

    /**
     * Scoped to the parent fragment, so the parent and this fragment share one view model
     * instance; requireParentFragment throws if this fragment is not nested in another fragment.
     */
    val viewModel: InsuranceOptionsViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        _binding = CtInsuranceViewBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments must hold an InsuranceUIData under INSURANCE_BUNDLES; if the entry is
        // missing, casting null to this non-null type throws.
        val insuranceData = arguments?.getSerializable(INSURANCE_BUNDLES) as InsuranceUIData

        if (insuranceData.bundles.isEmpty()) {
            // No insurance choices available, so the insurance step is skipped.
            viewModel.onSkipInsurance()
        } else {
            // Insurance Bundles to be added. Where list isn't empty:
            val bundles: List<InsuranceBundle> = insuranceData.bundles

            // Each bundle fills only its own section, so a second bundle of the same type rewrites
            // the same views and the last one wins; sections with no bundle keep the visibility
            // set by the layout.
            for (bundle in bundles) {
                // Each branch's cast relies on insuranceType matching the bundle's concrete class;
                // a mismatch throws ClassCastException.
                when (bundle.insuranceType) {
                    InsuranceType.LIMITED -> {
                        with(bundle as LimitedInsuranceBundle) {
                            setUpLimitedView(bundle)
                            // without excess value has static layout
                            if (!bundle.excessValue.isNullOrBlank()) {
                                setUpLimitedHeader(bundle.excessValue)
                            }
                            setUpLimitedClickListeners()
                        }
                    }
                    InsuranceType.PREMIUM -> {
                        with(bundle as PremiumInsuranceBundle) {

                            // Here this and bundle are the same object.
                            setUpPremiumView(this)

                            // without excess value has static layout
                            if (!bundle.excessValue.isNullOrBlank()){
                                setUpPremiumHeader(bundle.excessValue)
                            }
                            // Premium sends 1 to onMoreInfoClick, while the limited option sends 0
                            // and zero excess sends 2.
                            setUpPremiumClickListeners(1)
                        }
                    }
                    InsuranceType.ZERO_EXCESS -> {
                        with(bundle as ZeroExcessInsuranceBundle) {
                            setUpZeroExcess(bundle)
                        }
                    }
                    else -> {
                        // Currently not supported.
                    }
                }
            }
        }
    }

    /**
     * The excess and deposit lines are only rewritten when their values are non-blank and
     * otherwise keep their layout text; the total price line is always set.
     */
    private fun setUpZeroExcess(zeroExcessInsuranceBundle: ZeroExcessInsuranceBundle) {
        setUpZeroExcessClickListeners()
        binding.insuranceZeroExcessOption.insuranceZeroExcessItem.visibility = View.VISIBLE
        if (zeroExcessInsuranceBundle.excessValue.isNullOrBlank().not()) {
            // The map key is the literal text ${x}: the backslash stops Kotlin string templating,
            // so the key is not interpolated.
            binding.insuranceZeroExcessOption.excessAmountText.text = getString(R.string.ZeroExcess_Checklist_Item1)
                .replacePlaceholders(mapOf("\${x}" to zeroExcessInsuranceBundle.excessValue))
        }
        if (zeroExcessInsuranceBundle.deposit.isNullOrBlank().not()) {
            binding.insuranceZeroExcessOption.depositText.text = getString(R.string.Insurance_Checklist_Desk_Deposit)
                .replacePlaceholders(mapOf("\${x}" to zeroExcessInsuranceBundle.deposit))
        }
        binding.insuranceZeroExcessOption.priceTotalText.text =
            getString(R.string.insurance_total_price)
                .replacePlaceholders(mapOf("\${x}" to zeroExcessInsuranceBundle.totalPrice))
    }

    private fun setUpLimitedView(limitedBundle: LimitedInsuranceBundle) {
        binding.insuranceLimitedOption.insuranceLimitedItem.visibility = View.VISIBLE
        with(binding.insuranceLimitedOption) {
            // Each feature line is toggled both ways, so it always reflects the current bundle's
            // flags.
            breakdownAssistanceText.visibility = if(limitedBundle.hasBreakdownAssistance) View.VISIBLE else View.GONE
            thirdPartyProtectionText.visibility = if(limitedBundle.hasThirdPartyLiability) View.VISIBLE else View.GONE
            if (limitedBundle.excessValue.isNullOrBlank().not()) {
                insuranceLimitedDetailsText.text =
                    getString(R.string.insurance_limited_excess_liable)
                        .replacePlaceholders(mapOf("\${x}" to limitedBundle.excessValue))
            }

        }

    }

    private fun setUpLimitedClickListeners() {
        with(binding.insuranceLimitedOption) {
            limitedLinks.moreInfoLink.setOnClickListener {
                viewModel.onMoreInfoClick(0)
            }
            continueButton.setOnClickListener {
                viewModel.onLimitedInsuranceSelected()
            }
        }
    }

    private fun setUpZeroExcessClickListeners() {
        with(binding.insuranceZeroExcessOption) {
            zeroExcessLinks.moreInfoLink.setOnClickListener {
                viewModel.onMoreInfoClick(2)
            }
            addButton.setOnClickListener {
                viewModel.onZeroExcessSelected()
            }
        }
    }

    open fun setUpPremiumView(premiumBundle: PremiumInsuranceBundle) {
        binding.insurancePremiumOption.insurancePremiumItem.visibility = View.VISIBLE

        // The plain shield drawable is the fallback when the bundle supplies neither a URL nor an
        // icon resource.
        setUpPremiumLogo(
            premiumBundle.iconUrl,
            premiumBundle.iconRes,
            R.drawable.ct_insurance_shield_plain
        )
        setUpPremiumPricePerDay(premiumBundle.pricePerDay, binding.insurancePremiumOption.pricePerDayText)
        setUpPremiumTotalPrice(premiumBundle.totalPrice, binding.insurancePremiumOption.priceTotalText)
    }

    private fun setUpPremiumPricePerDay(pricePerDay: String, pricePerDayText: TextView) {
        pricePerDayText.text = getString(R.string.insurance_priceperday)
            .replacePlaceholders(mapOf("\${x}" to pricePerDay))
    }


    /**
     * orEmpty passes an empty string in place of a null total.
     */
    private fun setUpPremiumTotalPrice(totalPrice: String?, priceTotalText: TextView) {
        priceTotalText.text = getString(R.string.insurance_total_price)
            .replacePlaceholders(mapOf("\${x}" to totalPrice.orEmpty()))
    }

    /**
     * Precedence is: a non-blank URL is loaded with Glide, with the default passed along to it;
     * otherwise iconRes is used unless it is 0, which is never a valid resource ID; otherwise the
     * default is used. For example, iconUrl null and iconRes 0 gives defaultIconRes.
     */
    open fun setUpPremiumLogo(iconUrl: String?, @DrawableRes iconRes: Int, @DrawableRes defaultIconRes: Int) {
        if (!iconUrl.isNullOrBlank()) {
            requireContext().loadImageWithGlide(iconUrl, defaultIconRes, binding.insurancePremiumOption.premiumLogo)
        } else {
            binding.insurancePremiumOption.premiumLogo.setImageResource(if (iconRes != 0) iconRes else defaultIconRes)
        }
    }

    /**
     * insuranceType is the plain number forwarded to onMoreInfoClick, not an InsuranceType value.
     */
    open fun setUpPremiumClickListeners(insuranceType: Int) {
        with(binding.insurancePremiumOption) {

            insuranceLinks.moreInfoLink.setOnClickListener {
                viewModel.onMoreInfoClick(insuranceType)
            }

            addButton.setOnClickListener {
                viewModel.onPremiumInsuranceSelected()
            }
        }
    }

    /**
     * Called only with a non-blank excess value. The resource text is run through
     * escapeHtmlTagsAndReplace with the excess value and a bold tag pair, parsed as legacy HTML,
     * and trimmed to drop leading and trailing whitespace from the parsed result.
     */
    open fun setUpLimitedHeader(excessValue: String) {
        with(binding.insuranceHeader.limitedText) {
            visibility = View.VISIBLE
            text = HtmlCompat.fromHtml(
                resources.escapeHtmlTagsAndReplace(
                    R.string.insurance_options_axa_limited_body,
                    excessValue,
                    arrayOf("<b>", "</b>")
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ).trim()
        }
    }

    /**
     * Works the same way as setUpLimitedHeader, but uses the premium body string and the premium
     * header text view.
     */
    open fun setUpPremiumHeader(excessValue: String) {
        with(binding.insuranceHeader.premiumText) {
            visibility = View.VISIBLE
            text = HtmlCompat.fromHtml(
                resources.escapeHtmlTagsAndReplace(
                    R.string.insurance_options_axa_premium_body,
                    excessValue,
                    arrayOf("<b>", "</b>")
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ).trim()
        }
    }

    /**
     * Callers put the InsuranceUIData under this key in the fragment arguments.
     */
    companion object {
        /**
         * Key that identifies [InsuranceUIData] object
         */
        const val INSURANCE_BUNDLES = "insurance_bundles"
    }

}
