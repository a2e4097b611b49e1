/*
 * Hosts a SignInFragment whose arguments copy the caller's IS_BOOKING_FLOW extra, defaulting to
 * false, and set isFromRegisterLoginFlow to false. The base context is wrapped with ViewPump
 * before attachment.
 */
package com.ixrerex.droid.easyjet.ui.user.signinregister.signin

import android.content.Context
import android.os.Bundle

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.base.BaseFragmentActivity

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import kotlin.jvm.JvmField

/**
 * Activity to display the [SignInFragment]
 */
class SignInActivity : BaseFragmentActivity() {

    override fun getScreenName(): String = "SignInBookflow"

    override fun toolBarTitle(): String = getString(R.string.signin_tab_signin)

    override fun fragment(): BaseFragment = SignInFragment().apply {
        arguments = Bundle().apply {
            putBoolean(IS_BOOKING_FLOW,
                intent.getBooleanExtra(IS_BOOKING_FLOW, false))
            putBoolean("isFromRegisterLoginFlow", false)
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // newBase!! throws NullPointerException if the framework passes a null context.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }

    companion object {
        @JvmField
        val SIGNIN_ACTIVITY_REQUEST_CODE : Int = 333
    }
}
