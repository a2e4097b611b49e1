/*
 * Shows a loyalty account banner with a greeting and a mileage balance. newInstance puts three
 * strings into the fragment arguments, and onViewCreated reads them back to build two lines of
 * text for the banner's text views. The view binding exists only from onCreateView until
 * onDestroyView.
 */
package garnofen.core.ui.modules.loyaltyAccountBanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import garnofen.core.R
import garnofen.core.databinding.CtLoyaltyBannerBinding

class LoyaltyAccountBannerFragment : Fragment() {

    private var _binding: CtLoyaltyBannerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CtLoyaltyBannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed views, because the fragment instance can outlive
        // its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle or key gives an empty string. With no arguments at all,
        // detailsMessage becomes a single space. A balance of "1200" with unit "miles" gives "1200
        // miles".
        val userName = arguments?.getString(USER_NAME, "").orEmpty()
        val mileageBalance = arguments?.getString(MILEAGE_BALANCE, "").orEmpty()
        val mileageUnit = arguments?.getString(MILEAGE_UNIT, "").orEmpty()
        val detailsMessage = "%s %s".format(mileageBalance, mileageUnit)
        val greetingMessage =
            "%s %s".format(getString(R.string.Loyalty_Banner_Greeting), userName)
        binding.apply {
            loyaltyGreeting.text = greetingMessage
            loyaltyAccountDetails.text = detailsMessage
        }
    }

    companion object {
        const val USER_NAME = "user_name"
        const val MILEAGE_BALANCE = "mileage_balance"
        const val MILEAGE_UNIT = "mileage_unit"
        /**
         * userSurname is stored under USER_NAME, so the greeting shows whatever string is passed
         * here.
         */
        fun newInstance(userSurname: String, mileageBalance: String, mileageUnit: String) =
            LoyaltyAccountBannerFragment().apply {
                arguments = Bundle().apply {
                    putString(USER_NAME, userSurname)
                    putString(MILEAGE_BALANCE, mileageBalance)
                    putString(MILEAGE_UNIT, mileageUnit)
                }
            }
    }
}
