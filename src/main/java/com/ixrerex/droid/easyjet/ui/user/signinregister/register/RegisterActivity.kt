/*
 * Hosts the register fragment and carries out its outward actions: moving on to the next booking
 * step, and opening privacy or terms links in a web view. The fragment is built from two intent
 * extras copied into its arguments, and startFromGarnoFen is the entry point that sets both
 * extras.
 */
package com.ixrerex.droid.easyjet.ui.user.signinregister.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ixrerex.droid.common.ControlFlow
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.base.BaseFragmentActivity
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity

class RegisterActivity : BaseFragmentActivity(), OnRegisterActions {

    override fun toolBarTitle(): String = getString(R.string.register_title)

    override fun fragment(): BaseFragment = registerFragment()

    override fun navigateToPaymentFlow() {
        val controlFlow = ControlFlow.from(this)
        controlFlow.toNextStep(this)
        // Finishing right after starting the next step drops this screen, so Back does not return
        // to it.
        finish()
    }

    override fun openPrivacyPolicyLink(link: String) {
        GenericWebviewActivity.loadContent(
            this,
            getString(R.string.link_privacy),
            link
        )
    }

    override fun openTermsAndConditionsLink(termsAndConditionsLink: String) {
        // Passes an empty title, unlike the privacy link, which takes its title from a string
        // resource.
        GenericWebviewActivity.loadContent(this, "", termsAndConditionsLink)
    }

    private fun registerFragment(): BaseFragment {
        val args = Bundle()
        // If the activity was started without these extras, the email argument is null and the
        // flag falls back to false.
        args.putString(
            "to_register_screen",
            intent.getStringExtra("to_register_screen")
        )
        args.putBoolean(
            "isFromGarnoFen",
            intent.getBooleanExtra("isFromGarnoFen", false)
        )
        val registerFragment = RegisterFragment()
        registerFragment.arguments = args
        return registerFragment
    }

    override fun getScreenName() = "RegisterBookflow"

    companion object {
        fun startFromGarnoFen(activity: Activity, email: String) {
            val registerIntent = Intent(activity, RegisterActivity::class.java)
            registerIntent.putExtra("to_register_screen", email)
            registerIntent.putExtra("isFromGarnoFen", true)
            activity.startActivity(registerIntent)
        }
    }
}
