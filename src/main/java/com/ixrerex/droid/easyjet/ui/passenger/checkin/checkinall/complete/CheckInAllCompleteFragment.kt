/*
 * Shows the check-in-all confirmation screen and, when allowed, a button that opens the boarding
 * passes page. newInstance stores the "SAG" flag in the arguments, and onViewCreated reads it
 * back, builds the view from it, then creates the presenter that the button click calls. With the
 * flag set, the SAG text shows and the button is greyed and disabled with no click handler.
 * Otherwise the body text follows the cabin bag toggle.
 */
package com.ixrerex.droid.easyjet.ui.passenger.checkin.checkinall.complete

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import com.ixrerex.droid.easyjet.util.extension.disable
import com.ixrerex.droid.easyjet.util.extension.hide
import com.ixrerex.droid.easyjet.util.extension.show
import com.ixrerex.droid.easyjet.util.features.FeatureManager
import com.ixrerex.droid.easyjet.databinding.FragmentCheckinallCompleteBinding
import com.ixrerex.droid.easyjet.ui.widget.FlyWithConfidenceView
import javax.inject.Inject

class CheckInAllCompleteFragment : BaseFragment(), CheckInAllCompleteView{

    @Inject
    lateinit var accessibility: EJAccessibilityUtils

    @Inject
    lateinit var featureManager: FeatureManager

    lateinit var presenter: CheckInAllCompletePresenter

    private lateinit var binding: FragmentCheckinallCompleteBinding

    private var isSAGBoardingPassAvailabe = false

    companion object {
        fun newInstance(isSAGBoardingPassAvailabe: Boolean): CheckInAllCompleteFragment {
            return CheckInAllCompleteFragment().apply {
                this.arguments = Bundle().apply {
                    putBoolean("SAG", isSAGBoardingPassAvailabe)
                }
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_checkinall_complete
    }

    override fun onDestroy() {
        super.onDestroy()

        // presenter is lateinit and is only set once onViewCreated has run.
        if (::presenter.isInitialized) presenter.destroy()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCheckinallCompleteBinding.bind(view)

        arguments?.let {
            // Missing arguments or a missing key leave the flag false, so the normal, enabled
            // layout shows.
            isSAGBoardingPassAvailabe = it.getBoolean("SAG", false) == true
        }

        initView()
        // The click listener set in initView reads presenter only when clicked, which is after
        // this assignment.
        initPresenter()
    }

    private fun initView() {
        requireView().findViewById<FlyWithConfidenceView>(R.id.flyWithConfidenceView)!!.bindAccessibility(accessibility)

        if (isSAGBoardingPassAvailabe) {
            binding.textContainer.hide()
            binding.textContainerSAG.show()
            // The safe calls mean a binding without this button skips both the styling and the
            // listener.
            binding.boardingPassesButton?.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.disabledBtnBackground
                )
            )
            binding.boardingPassesButton?.disable()
        } else {
            // The cabin bag toggle picks which of two strings fills the second body paragraph.
            if (featureManager.isCabinBagToggleEnabled()) {
                binding.body2.text = getString(R.string.checkin_checkinall_complete_body2_smallBagPolicy)
            } else {
                binding.body2.text = getString(R.string.checkin_checkinall_complete_body2)
            }
            binding.boardingPassesButton?.setOnClickListener {
                presenter.onViewBoardingPassesClick()
            }
        }
    }

    private fun initPresenter() {
        presenter = CheckInAllCompletePresenter().also { it.view = this}
    }

    // navigation

    override fun navigateBoardingPasses() {
        // Starts MainActivity in a new task with a StartPage extra of "Passes".
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("StartPage", "Passes")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}
