package com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.summary

import android.os.Bundle
import android.view.View
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.booking.ssr.SsrType
import com.ixrerex.droid.easyjet.ui.booking.ssr.model.SsrCode
import com.ixrerex.droid.easyjet.util.extension.hide
import com.ixrerex.droid.easyjet.util.extension.setAccessibilityCustomDescription
import com.ixrerex.droid.easyjet.databinding.FragmentSummarySsrAddedBinding
import javax.inject.Inject

class SummarySsrAddedFragment : BaseFragment(), SummarySsrAddedContract.View {

    @Inject
    lateinit var presenter: SummarySsrAddedContract.Presenter

    companion object {

        const val TAG = "SummarySsrAdded"

        private const val PASSENGER_ID_EXTRA = "passengerIdExtra"
        private const val HAS_CHECK_IN_CLOSED_EXTRA = "hasCheckinWindowClosed"

        fun newInstance(paxId: Int, hasCheckInWindowClosed: Boolean): SummarySsrAddedFragment {
            val fragment = SummarySsrAddedFragment()
            val args = Bundle()
            args.putInt(PASSENGER_ID_EXTRA, paxId)
            args.putBoolean(HAS_CHECK_IN_CLOSED_EXTRA, hasCheckInWindowClosed)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to -1 when arguments are missing. The presenter finishes with an error if no
        // passenger matches.
        val passengerId = arguments?.getInt(PASSENGER_ID_EXTRA, -1) ?: -1
        presenter.init(passengerId, arguments?.getBoolean(HAS_CHECK_IN_CLOSED_EXTRA,false)?:false)

        // Taps go to the presenter, which broadcasts an add request for this passenger.
        binding.addNewRequestButton.setOnClickListener {
            presenter.onAddNewRequestClick()
        }

        binding.addNewRequestButton.setAccessibilityCustomDescription(
            getString(R.string.accessibility_specialassistance_add_button_hint)
        )
    }

    override fun hideAddNewRequestButton() {
        binding.addNewRequestButton.hide()
    }

    /**
     * Each call appends one row for a single SSR type. Rows are never removed here, so repeated
     * init calls on the same view would duplicate them.
     */
    override fun showAddedSpecialRequest(ssrType: SsrType, ssrCodes: List<SsrCode>, isViewOnly : Boolean) {
        val view = AddedSpecialRequestView(requireContext())
        // The row click carries its own type and view-only flag back to the presenter.
        view.bind(ssrCodes, isViewOnly) {presenter.onSpecialRequestSelected(ssrType, isViewOnly)}
        binding.requestedSpecialAssistance.addView(view)
    }

    override fun showPassengerName(name: String) {
        binding.passengerName.text = name
    }

    /**
     * The presenter releases its view here, in onDestroy rather than onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun layoutId() = R.layout.fragment_summary_ssr_added

    private val binding get() = FragmentSummarySsrAddedBinding.bind(requireView())
}
