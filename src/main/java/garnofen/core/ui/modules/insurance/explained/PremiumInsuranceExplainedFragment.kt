/*
 * Shows a full-screen explanation of premium insurance whose content comes from arguments packed
 * by newInstance: a Swiss flag, an IPID link, a terms link, a price, an excess with currency, and
 * a UK disclaimer flag. After injection in onAttach and inflation in onCreateView, onViewCreated
 * reads the arguments once and passes them to helpers. Each helper fills or hides its own part of
 * the binding. The Swiss flag hides the IPID link, the liability text and the email text. The
 * email text gets a clickable span that sends mail to the first address found in it.
 */
package garnofen.core.ui.modules.insurance.explained

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.databinding.CtInsuranceAxaExplainedBinding
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.modules.insurance.explained.di.DaggerInsuranceExplainedComponent
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.Languages
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.emailAddressesInString
import garnofen.core.utils.extensions.openBrowser
import garnofen.core.utils.extensions.sendEmail
import garnofen.core.utils.onBackPressedHandler
import javax.inject.Inject
import analytics.AnalyticsEvent
import analytics.AnalyticsTracker

class PremiumInsuranceExplainedFragment : Fragment(), OnAnalyticsScreenView {
    @Inject
    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var languages: Languages

    /**
     * Valid only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding : CtInsuranceAxaExplainedBinding? = null
    private val binding get() = _binding!!

    companion object {
        private const val SWISS_KEY = "swissKey"
        private const val URL_IPID_KEY = "urlIpidKey"
        private const val TERMS_AND_CONDITIONS_URL_KEY = "termsAndConditionsUrlKey"
        private const val INSURANCE_PRICE_KEY = "insurancePriceKey"
        private const val EXCESS_AMOUNT_KEY = "excessAmountKey"
        private const val EXCESS_CURRENCY_CODE_KEY = "excessCurrencyCodeKey"
        private const val UK_DISCLAIMER_KEY = "disclaimerKey"

        /**
         * insurancePrice arrives as a ready-made string and is inserted as is, while excessAmount
         * is a number formatted later. Nullable strings are stored as null.
         */
        fun newInstance(
            isSwissPremiumType: Boolean,
            urlIPID: String?,
            termsAndConditionsUrlKey: String?,
            insurancePrice: String,
            excessAmount: Double,
            excessCurrencyCode: String?,
            isUKDisclaimerVisible: Boolean
        ): PremiumInsuranceExplainedFragment {

            val fragment = PremiumInsuranceExplainedFragment()

            val bundle = Bundle().apply {
                putBoolean(SWISS_KEY, isSwissPremiumType)
                putString(URL_IPID_KEY, urlIPID)
                putString(TERMS_AND_CONDITIONS_URL_KEY, termsAndConditionsUrlKey)
                putString(INSURANCE_PRICE_KEY, insurancePrice)
                putDouble(EXCESS_AMOUNT_KEY, excessAmount)
                putString(EXCESS_CURRENCY_CODE_KEY, excessCurrencyCode)
                putBoolean(UK_DISCLAIMER_KEY, isUKDisclaimerVisible)
            }
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before the view callbacks, so analyticsTracker and languages are set before any
        // listener or helper uses them.
        val component = DaggerInsuranceExplainedComponent.builder()
            .appComponent(appComponent())
            .build()

        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =  CtInsuranceAxaExplainedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onScreenViewEvent() {
        analyticsScreenViewHelper.trackScreenView("Insurance explained")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        //binding
        binding.closeBtn.onClick {
            trackAnalytics("close")
            closeFragment()
        }

        with(binding.toolbar) {
            navButton(R.drawable.ct_close_black_24dp) {
                trackAnalytics("X")
                closeFragment()
            }
        }

        // Back press only closes the fragment; unlike the two close buttons, it reports no
        // analytics event.
        requireActivity().onBackPressedHandler(this) {
            closeFragment()
        }

        // assemble data
        // we don't want to show any info link optional values in the Swiss premium popup
        val isSwissPremiumType = arguments?.getBoolean(SWISS_KEY, false) ?: false
        // Both flags read as false when arguments is null or the key is missing.
        val disclaimer = arguments?.getBoolean(UK_DISCLAIMER_KEY, false) ?: false
        val urlIPID = arguments?.getString(URL_IPID_KEY)
        val termsAndConditionsUrl = arguments?.getString(TERMS_AND_CONDITIONS_URL_KEY)

        // The "0.0" fallback applies in two cases: arguments is null, or the key is missing, since
        // getString then returns null. The excess amount falls back to 0.0 either way, through
        // Bundle's default.
        val insurancePrice = arguments?.getString(INSURANCE_PRICE_KEY) ?: "0.0"
        val excessAmount = arguments?.getDouble(EXCESS_AMOUNT_KEY) ?: 0.0
        val excessCurrencyCode = arguments?.getString(EXCESS_CURRENCY_CODE_KEY)

        // This listener is set whether or not the popup is Swiss. With a null URL, a click does
        // nothing.
        binding.termsAndConditionsLink.setOnClickListener {
            termsAndConditionsUrl?.also {
                requireContext().openBrowser(it)
            }
        }

        // update content
        showInsuranceInfo(isSwissPremiumType, urlIPID, insurancePrice)
        // Each helper writes to a different view, so their order does not matter. All of them need
        // the binding and requireContext, which are available here.
        showBenefitsText()
        showEmailText(isSwissPremiumType)
        updateLimitedExcessAmount(excessAmount, excessCurrencyCode)

        handleUKDisclaimerText(disclaimer)
    }

    private fun handleUKDisclaimerText(isDisclaimerVisible: Boolean) {
        binding.txtUKDisclaimer.apply {
            visibility = when (isDisclaimerVisible) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }
        // The text is set even when the view is hidden. It comes from languages rather than
        // getString.
        binding.txtUKDisclaimer.text = languages[R.string.insurance_axa_regulatory_statement_uk]
    }

    private fun showInsuranceInfo(isSwissPremiumType: Boolean, urlIPID: String?, insurancePrice: String) {
        // we don't want to show any info link optional values in the Swiss premium popup
        if (!isSwissPremiumType && !urlIPID.isNullOrBlank()) {
            // Both conditions must hold. A Swiss popup with a valid URL, or a non-Swiss one with a
            // null or whitespace-only URL, takes the else branch and hides both views.
            binding.ipidLink.visibility = View.VISIBLE
            binding.liabilityText.visibility = View.VISIBLE

            // assign click listeners
            binding.ipidLink.setOnClickListener {
                requireContext().openBrowser(urlIPID)
            }

            // update dynamic text value
            requireContext().getString(R.string.InsuranceExplained_TextUpdate).replace("\${x}", insurancePrice).also {
                // The price string is inserted without formatting, for example "12.50" or the
                // "0.0" fallback.
                binding.liabilityText.text = it
            }
        } else {
            binding.ipidLink.visibility = View.GONE
            binding.liabilityText.visibility = View.GONE
        }
    }

    private fun showBenefitsText() {
        val context = requireContext()

        // The two benefit strings fill the format arguments in order, so their placement follows
        // the placeholders in insurance_benefits_format.
        binding.benefitsText.text = context.getString(
            R.string.insurance_benefits_format,
            context.getString(R.string.Premium_Tyres_Benefit),
            context.getString(R.string.Premium_Key_Benefit)
        )
    }

    private fun showEmailText(isSwissPremiumType: Boolean) {
        // A Swiss popup hides the email text. The else branch only sets the text and leaves
        // visibility as it is.
        if (isSwissPremiumType) {
            binding.emailText.visibility = View.GONE
        } else {
            requireContext().getString(R.string.AddPremium).also {
                // The AddPremium text replaces ${x} in the second explanation text, and the result
                // is scanned for an address.
                requireContext().getString(R.string.InsuranceExplained_TextUpdate2).replace("\${x}", it).also { emailText ->
                    binding.emailText.text = emailText.withEmailClickableSpan {
                        trackEventEmailClick()
                        // Here it is the span callback's parameter, the address cut from the text.
                        // It shadows the outer AddPremium string.
                        requireContext().sendEmail(it)
                    }
                }
            }
        }
    }
    private fun updateLimitedExcessAmount(excessAmount: Double, excessCurrencyCode: String?) {
        // Called without the third argument that the limited fragment passes to doubleToMoney.
        val excess = UnitsConverter.doubleToMoney(excessAmount, excessCurrencyCode)
        requireContext().getString(R.string.LimitedCover_Info).replace("\${x}", excess).also {
            binding.limitedCoverText.text = it
        }
    }

    /**
     * Shares the "Insurance explained" name with onScreenViewEvent; close actions differ only by
     * label, "close" or "X".
     */
    private fun trackAnalytics(label: String) {
        analyticsTracker.track(
            AnalyticsEvent(
                "Page Action",
                "Insurance explained",
                label
            )
        )
    }

    private fun trackEventEmailClick() {
        analyticsTracker.track(
            AnalyticsEvent(
                "Page Action",
                "Insurance explained",
                "email"
            )
        )
    }

    /**
     * Wraps the string in a SpannableString and makes the first address found by
     * emailAddressesInString clickable. If no address is found, the text comes back with no span.
     */
    private fun String.withEmailClickableSpan(
        onEmailClick: (email: String) -> Unit
    ): SpannableString = SpannableString(this).also { spannableString ->
        this.emailAddressesInString().firstOrNull()?.also { email ->
            val emailStart = this.indexOf(email)
            val emailEnd = emailStart + email.length - 1

            // hands the e-mail address found in the text to the click callback
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onEmailClick(this@withEmailClickableSpan.substring(emailStart, emailEnd + 1))
                }
            }

            // The span covers exactly the address. SpannableString text cannot be edited, so the
            // inclusive flag never lets the span grow.
            spannableString.setSpan(
                clickableSpan,
                emailStart,
                emailEnd + 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }
}
