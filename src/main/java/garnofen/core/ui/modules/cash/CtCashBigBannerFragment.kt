/*
 * newInstance stores the banner data in the arguments, onCreateView inflates the binding,
 * onViewCreated reads the data back and fills the views, and onDestroyView drops the binding. The
 * fragment must be built through newInstance, because onViewCreated requires arguments and casts
 * the stored value straight to CashBannerData.
 */
package garnofen.core.ui.modules.cash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.databinding.CtCashBigBannerBinding
import garnofen.core.ui.modules.cash.model.SmallLogo
import garnofen.core.utils.extensions.replacePlaceholders
import garnofen.core.utils.ui.GlideWrapper

/**
 * The cash offer banner of the payment and booking confirmation screens: its title and
 * description (the cash amount in place of "${x}"), with the partner's logo. Hidden when the cash
 * offer does not apply.
 */
class CtCashBigBannerFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the !! in onViewCreated relies on that
     * window.
     */
    private var _binding: CtCashBigBannerBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CtCashBigBannerBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = requireArguments().getSerializable(KEY_CASH_BANNER_DATA) as CashBannerData
        // The key is the literal text ${x} (the backslash stops Kotlin templating), mapped to the
        // value formatted with its currency; title and description share this one map.
        val amount = mapOf("\${x}" to UnitsConverter.doubleToMoney(data.value, data.currency))
        with(_binding!!) {
            // Only visibility follows the flag; the texts and logo below are filled even when the
            // banner is hidden.
            root.isVisible = data.isFeatureEnabled
            cashWidgetConfirmationText1.text = data.title.replacePlaceholders(amount)
            cashWidgetConfirmationText2.text = data.description.replacePlaceholders(amount)
            PartnerLogoHelper.loadLogo(root.context, cashWidgetLogoImage, SmallLogo(), GlideWrapper())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no reference to the destroyed views while it outlives
        // them.
        _binding = null
    }

    companion object {
        private const val KEY_CASH_BANNER_DATA = "key_cash_banner_data"

        fun newInstance(cashBannerData: CashBannerData) = CtCashBigBannerFragment().apply {
            arguments = bundleOf(KEY_CASH_BANNER_DATA to cashBannerData)
        }
    }
}
