/*
 * Hosts the sports equipment fragment inside a booking screen with a back-arrow toolbar. onCreate
 * builds the NavigationHelper from the fragment manager, inflates the layout, opens the fragment
 * with the current bookingModel and then sets up the toolbar. Both the toolbar arrow and system
 * back go through onBackPressed to finishWithResult, so leaving always returns RESULT_OK with a
 * "focus" extra of true.
 */
package com.ixrerex.droid.easyjet.ui.booking.options.sports

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.ActivityLayoutBinding
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity
import com.ixrerex.droid.easyjet.ui.utils.NavigationHelper
import ok.toTitleCase
import com.ixrerex.droid.easyjet.ui.ancillaries.sports.screen.views.SportsEquipmentFragment

class SportsEquipmentActivity : BookingActivity() {
    private lateinit var binding: ActivityLayoutBinding
    lateinit var navigationHelper: NavigationHelper

    private fun setUpAppBar() {
        with(binding.incToolbar) {
            toolbarTitle.text = getString(R.string.addextras_sports_title).toTitleCase()
            toolbar.setNavigationIcon(R.drawable.action_bar_back_arrow)
            toolbar.navigationContentDescription = getString(R.string.accessibility_back_button_web_view)
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    /**
     * Every exit reports RESULT_OK, so the caller cannot tell a plain back press from any other
     * way of leaving this screen.
     */
    fun finishWithResult() {
        val intent = Intent()
        intent.putExtra("focus", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * super is not called, so the default back handling never runs and the screen closes only
     * through finish() in finishWithResult.
     */
    override fun onBackPressed() {
        finishWithResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationHelper = NavigationHelper(supportFragmentManager)
        binding = ActivityLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val screen = SportsEquipmentFragment.newInstance(bookingModel, false)
        navigationHelper.openFragment(screen, SportsEquipmentFragment.TAG)

        // Reads binding, so it has to stay after the binding is assigned and set as the content
        // view.
        setUpAppBar()
    }
}
