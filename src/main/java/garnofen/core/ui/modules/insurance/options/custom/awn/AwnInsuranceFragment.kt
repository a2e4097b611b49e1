/*
 * Shows an insurance option screen for one fixed insurance type, using an AwnInsuranceUIData
 * object passed through the fragment arguments. newInstance stores the data, onCreate reads it
 * back, and onViewCreated uses it to show the footer once the views exist. The other overrides
 * replace hooks of CustomInsuranceFragment: they fix the type to INSURANCE_TYPE_AWNAU, set this
 * option's strings, logo and bundle layout, and render the header bodies as HTML with the excess
 * value filled in.
 */
package garnofen.core.ui.modules.insurance.options.custom.awn

import android.os.Bundle
import android.text.Spannable
import android.view.View
import androidx.core.text.HtmlCompat
import garnofen.core.R
import garnofen.core.ui.modules.insurance.options.custom.CustomInsuranceFragment
import garnofen.core.ui.modules.insurance.options.model.AwnInsuranceUIData
import garnofen.core.ui.modules.insurance.options.model.PremiumInsuranceBundle
import garnofen.core.utils.escapeHtmlTagsAndReplace
import garnofen.core.utils.getColorFromAttr
import garnofen.core.utils.extensions.setUpLink

class AwnInsuranceFragment : CustomInsuranceFragment() {

    /**
     * Set in onCreate and read in onViewCreated, so it is null before onCreate runs.
     */
    private var awnInsuranceUIData: AwnInsuranceUIData? = null

    /**
     * Puts the link string in place of the literal ${x} token in the terms string, then gives that
     * link string the theme's link colour through setUpLink; if the template has no ${x}, replace
     * leaves it unchanged.
     */
    private fun insuranceDetailsLinkText(): Spannable {
        val linkText = getString(R.string.insurance_awn_au_terms_link)

        return getString(R.string.insurance_awn_au_terms).replace("\${x}", linkText)
            .setUpLink(linkText,
                requireContext().getColorFromAttr(R.attr.ctTextLinkColor))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        awnInsuranceUIData = arguments?.getSerializable(ARG_INSURANCE_BUNDLES) as AwnInsuranceUIData
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        awnInsuranceUIData?.let {
            // The disclaimer is shown only for a non-blank footer; for a null or blank footer its
            // visibility stays as the layout set it.
            if (!it.footer.isNullOrBlank()) {
                binding.insuranceDisclaimer.apply {
                    text = awnInsuranceUIData?.footer
                    visibility = View.VISIBLE
                }
            }
        }
    }

    override fun setUpLimitedHeader(excessValue: String) {
        binding.insuranceHeader.apply {
            insuranceOptionsTitle.text = getString(R.string.insurance_options_awn_au_header)
            limitedText.apply {
                visibility = View.VISIBLE
                // The fragment's resources are named explicitly because a bare resources inside
                // limitedText.apply would resolve to the TextView's own property; trim drops
                // whitespace at either end of the parsed HTML.
                text =
                    HtmlCompat.fromHtml(
                        this@AwnInsuranceFragment.resources.escapeHtmlTagsAndReplace(
                            R.string.insurance_options_awn_au_limited_body,
                            excessValue,
                            arrayOf(STRONG_OPEN, STRONG_CLOSED)
                        ),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    ).trim()
            }
        }
    }

    override fun setUpPremiumClickListeners(insuranceType: Int) {
        // The insuranceType argument is ignored, and the fixed type 4 goes both to the base
        // listeners and to the more-info click.
        super.setUpPremiumClickListeners(INSURANCE_TYPE_AWNAU)

        binding.insurancePremiumOption.premiumDetailsText.setOnClickListener {
            viewModel.onMoreInfoClick(INSURANCE_TYPE_AWNAU)
        }
    }

    override fun setUpPremiumHeader(excessValue: String) {
        binding.insuranceHeader.premiumText.apply {
            visibility = View.VISIBLE
            text =
                HtmlCompat.fromHtml(
                    resources.escapeHtmlTagsAndReplace(
                        R.string.insurance_options_awn_au_body,
                        excessValue,
                        arrayOf(STRONG_OPEN, STRONG_CLOSED)
                    ),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                ).trim()
        }
    }

    override fun setUpPremiumLogo(iconUrl: String?, iconRes: Int, defaultIconRes: Int) {
        // Passes an empty URL and this option's drawable as the default, so iconUrl and
        // defaultIconRes have no effect.
        super.setUpPremiumLogo("", iconRes, R.drawable.ct_insurance_awn_icon)
    }

    override fun setUpPremiumView(premiumBundle: PremiumInsuranceBundle) {
        // The base setup runs first so that the title, caption and details text below overwrite
        // what it set.
        super.setUpPremiumView(premiumBundle)

        binding.insurancePremiumOption.apply {
            insuranceTitle.text = getString(R.string.insurance_awn_au_title)
            descriptionText.text = getString(R.string.insurance_awn_au_caption)
            premiumDetailsText.text = insuranceDetailsLinkText()

            insurancePremiumBundle.apply {
                setLayoutResource(R.layout.ct_insurance_awn_bundle)
                inflate()
            }
        }
    }

    companion object {
        private const val ARG_INSURANCE_BUNDLES = "insurance_bundles"
        private const val STRONG_OPEN = "<b>"
        private const val STRONG_CLOSED = "</b>"
        private const val INSURANCE_TYPE_AWNAU = 4

        /**
         * Call to obtain a new instance of an insurance fragment
         */
        fun newInstance(insuranceUIData: AwnInsuranceUIData): AwnInsuranceFragment {
            val fragment = AwnInsuranceFragment()
            val bundle = Bundle()
            // Keeping the data in the arguments lets the framework restore it when it recreates
            // the fragment, and onCreate then reads it again under the same key.
            bundle.putSerializable(ARG_INSURANCE_BUNDLES, insuranceUIData)
            fragment.arguments = bundle
            return fragment
        }
    }

}
