/*
 * Supplies the pages of the sign-in/register pager. Position 0 is a sign-in fragment set up for
 * the current journey, and every later position is a register validation fragment. The page count
 * and the tab titles both come from titles, so adding a title adds another register validation
 * page.
 */
package com.ixrerex.droid.easyjet.ui.user.signinregister

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.user.signinregister.registervalidation.RegisterValidationFragment
import com.ixrerex.droid.easyjet.ui.user.signinregister.signin.SignInFragment

class SignInOrRegisterPageAdapter(fragmentManager: FragmentManager,
                                  lifecycle: Lifecycle,
                                  private val titles: List<String>,
                                  private val isFromGarnoFen: Boolean)
    : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * FragmentStateAdapter calls this for each page it creates, so every call builds a new
     * fragment instead of reusing one.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) {
            signInFragment()
        } else {
            RegisterValidationFragment()
        }

    override fun getItemCount() = titles.size

    fun getPageTitle(position: Int) = titles[position]

    private fun signInFragment() : BaseFragment {
        val args = Bundle()

        // isBookingFlow is the negation of the GarnoFen flag, so the two journeys never both show
        // as true.
        args.putBoolean("isBookingFlow", !isFromGarnoFen)
        args.putBoolean(IS_FROM_CAR_TRAWLER, isFromGarnoFen)
        // Always true, which marks this sign-in as shown from the register/login screen.
        args.putBoolean(IS_FROM_REGISTER_LOGIN_FLOW, true)

        val fragment = SignInFragment()
        fragment.arguments = args

        return fragment
    }
}
