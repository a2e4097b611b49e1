/*
 * Opens the sign-in fragment, not from add-my-booking. The add-another-booking indicator shows
 * only when the launching intent's "isBookingFlow" extra is true, and an absent extra counts as
 * false.
 */
package com.ixrerex.droid.easyjet.ui.user.signinregisteraddbooking.signin

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.base.BaseFragmentActivity

class SignInActivity : BaseFragmentActivity() {

    override fun fragment(): BaseFragment =
            SignInFragment.newInstance(
                    showIndicatorAddAnotherBooking = intent.getBooleanExtra("isBookingFlow", false),
                    fromAddMyBooking = false)

    override fun toolBarTitle() = getString(R.string.signin_tab_signin)

    companion object {

    }

}
