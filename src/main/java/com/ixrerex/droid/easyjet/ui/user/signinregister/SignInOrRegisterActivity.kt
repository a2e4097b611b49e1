/*
 * Hosts the sign-in and register screens as two tabs in a pager, marks the window secure and
 * builds the pager from the launch intent's GarnoFen flag. The same flag, read again in
 * navigateToRegisterScreen, decides between starting the register screen directly and advancing
 * the booking control flow. In both cases this activity finishes afterwards. startForGarnoFen is
 * the entry point that sets the flag.
 */
package com.ixrerex.droid.easyjet.ui.user.signinregister

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayout
import ok.setTabFont
import com.ixrerex.droid.common.ControlFlow
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.base.BaseTabActivity
import com.ixrerex.droid.easyjet.ui.home.controlflow.BookingFlow
import com.ixrerex.droid.easyjet.ui.user.signinregister.register.RegisterActivity
import com.ixrerex.droid.easyjet.ui.user.signinregister.registervalidation.OnRegisterValidationActions

class SignInOrRegisterActivity : BaseTabActivity(), OnRegisterValidationActions {
    override fun toolBarTitle(): String = getString(R.string.signin_title)

    companion object {
        fun startForGarnoFen(activity: Activity) {
            val intent = Intent(activity, SignInOrRegisterActivity::class.java)
            // When this extra is absent, the flag reads as false in both onCreate and
            // navigateToRegisterScreen.
            intent.putExtra(IS_FROM_CAR_TRAWLER, true)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE blocks screenshots and hides the window content in the recent-apps preview
        // while the sign-in form is shown.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE)

        val tabTitles = listOf(getString(R.string.signin_tab_signin), getString(R.string.signin_tab_register))
        val viewPager: ViewPager2 = findViewById<ViewPager2>(R.id.viewPager)!!
        val fragmentManager = supportFragmentManager
        val isFromGarnoFen = intent.getBooleanExtra(IS_FROM_CAR_TRAWLER, false)
        val adapter = SignInOrRegisterPageAdapter(fragmentManager, lifecycle, tabTitles, isFromGarnoFen)
        viewPager.adapter = adapter

        val tabLayout: TabLayout = findViewById<TabLayout>(R.id.tabLayout)!!
        // Tab labels come from the adapter's titles list, so the tabs follow tabTitles: position 0
        // is sign in and position 1 is register.
        TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = adapter.getPageTitle(position) }.attach()
        // Runs after attach, once the mediator has created the tabs whose labels get the font.
        changeTabsFont(tabLayout, getString(R.string.font_book))
    }

    /** Gives each tab's label the font at the given asset path. */
    private fun changeTabsFont(tabLayout: TabLayout, fontPath: String) = tabLayout.setTabFont(fontPath)

    override fun navigateToRegisterScreen(email: String) {
        val isFromGarnoFen = intent.getBooleanExtra(IS_FROM_CAR_TRAWLER, false)
        // In the GarnoFen journey, the register screen is started directly with the entered email.
        if(isFromGarnoFen) {
            RegisterActivity.startFromGarnoFen(this, email)
            finish()
        } else {
            // Outside the GarnoFen journey, the register screen is reached through the booking
            // flow's next-step intent, tagged to_register_screen.
            ControlFlow
                    .from(this)
                    .toNextStep(this,
                            BookingFlow.getRegisterScreenNextStepIntent(email),
                            "to_register_screen", true)

            finish()
        }
    }
}
