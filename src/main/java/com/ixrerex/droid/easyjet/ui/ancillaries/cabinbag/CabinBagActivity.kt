/*
 * Hosts the cabin bag screen. It reads launch flags from the intent, builds a toolbar whose title,
 * add button and navigation icon depend on them, and places a CabinBagFragment configured with the
 * same flags. setUpScreen runs on create and again on each resume after a pause, so the binding,
 * toolbar and fragment are recreated from the intent each time. Toolbar actions reach the fragment
 * only while it is added: the add button calls onAddCabinBagClicked and the navigation icon calls
 * updateFlow.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.cabinbag

import android.os.Bundle

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.ActivityLayoutBinding
import com.ixrerex.droid.easyjet.ui.base.BaseActivity

import javax.inject.Inject

import com.ixrerex.droid.easyjet.ui.utils.NavigationHelper

import analytics.LocalAnalyticSession

import util.StringUtils
import com.ixrerex.droid.easyjet.util.extension.show

import com.ixrerex.droid.easyjet.util.features.FeatureManager

class CabinBagActivity: BaseActivity() {
    @Inject
    lateinit var viewModelFactory: LocalAnalyticSession

    @Inject
    lateinit var navigator: FeatureManager

    private var isChangeFlow = false
    private var shouldAllowAddCabinBag = false
    private var isUpSellFlow =false
    private var isLaunchedFromCheckOutForPostBooking = false
    private var cabinBagFragment: CabinBagFragment? = null
    private var binding: ActivityLayoutBinding? = null
    /**
     * Set on the first pause and never reset, so every later resume rebuilds the screen.
     */
    private var wasPaused = false
    /**
     * Reported as the screen name; empty until setUpAppBar runs.
     */
    private var appBarTitle = ""

    override fun getScreenName(): String {
        return appBarTitle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpScreen()
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true
    }

    // Rebuilds the screen when coming back after having been paused
    override fun onResume() {
        super.onResume()
        if (wasPaused) {
            setUpScreen()
        }
    }

    /**
     * The flags must be read before setUpAppBar and newInstance, which both depend on them; a
     * missing extra means false.
     */
    private fun setUpScreen() {
        isChangeFlow = intent.getBooleanExtra("CHANGE_FLOW", false)
        shouldAllowAddCabinBag = intent.getBooleanExtra("SHOULD_ALLOW_TO_ADD_CABIN_BAG", false)
        isUpSellFlow = intent.getBooleanExtra("IS_UP_SELL_FLOW", false)
        isLaunchedFromCheckOutForPostBooking = intent.getBooleanExtra("IS_LAUNCHED_FROM_CHECK_OUT_SCREEN_FOR_POST_BOOKING", false)
        binding = ActivityLayoutBinding.inflate(layoutInflater)
        setUpAppBar()
        setContentView(binding?.root)
        val fragment = CabinBagFragment.newInstance(isChangeFlow, shouldAllowAddCabinBag, isUpSellFlow, isLaunchedFromCheckOutForPostBooking)
        // Kept so the toolbar listeners can reach the fragment that is currently shown.
        cabinBagFragment = fragment
        val navigator = NavigationHelper(supportFragmentManager)
        navigator.replaceFragment(fragment, CabinBagFragment.tag())
    }

    private fun setUpAppBar() {
        val title: String
        val tb = binding?.incToolbar

        // The add button is shown only in the add flow, and its click is forwarded only while the
        // fragment is added.
        if (shouldAllowAddCabinBag) {
            tb?.addButton?.show()
            tb?.addButton?.setOnClickListener {
                if (cabinBagFragment?.isAdded == true)cabinBagFragment?.onAddCabinBagClicked()
            }
            title = getString(R.string.add_cabin_bag_title)
            // Fixed English screen names, independent of the localized toolbar title.
            appBarTitle = "Add Cabin Bags"
        } else {
            appBarTitle = "Seats and Cabin Bags"
            title = getString(R.string.cabin_baggage_title)
        }

        tb?.toolbarTitle?.text = StringUtils.format(title)
        tb?.toolbar?.setNavigationIcon(
            if (isUpSellFlow) R.drawable.action_bar_down_arrow else R.drawable.action_bar_back_arrow
        )
        tb?.toolbar?.navigationContentDescription = getString(R.string.accessibility_back_button_web_view)
        // The navigation icon does not finish the activity; it lets the fragment update its flow
        // instead.
        tb?.toolbar?.setNavigationOnClickListener {
            syncFragmentWithFlow()
        }
    }

    /**
     * System back finishes straight away without consulting the fragment.
     */
    override fun onBackPressed() {
        super.finish()
    }

    private fun syncFragmentWithFlow() {
        if (cabinBagFragment?.isAdded == true) cabinBagFragment?.updateFlow(shouldAllowAddCabinBag)
    }
}
