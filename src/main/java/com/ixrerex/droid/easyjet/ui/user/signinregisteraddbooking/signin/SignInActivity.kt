package com.ixrerex.droid.easyjet.ui.user.signinregisteraddbooking.signin

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.base.BaseFragmentActivity
import com.ixrerex.droid.easyjet.ui.user.signinregister.signin.SignInFragment

class SignInActivity : BaseFragmentActivity() {

    /**
     * A missing "isBookingFlow" extra counts as false, and this screen always passes
     * fromAddMyBooking as false.
     */
    override fun fragment(): BaseFragment =
            SignInFragment.newInstance(
                    isBookingFlow = intent.getBooleanExtra("isBookingFlow", false))

    override fun toolBarTitle() = getString(R.string.signin_tab_signin)

    companion object {

    }

}
