/*
 * Hosts a RegisterFragment in the BaseFragmentActivity shell and acts as its
 * RegisterFragmentListener. Both Launcher methods put the email under to_register_screen and set
 * the entry flags; createFragment copies those three extras into the fragment's arguments, with
 * the flags defaulting to false. Fragment callbacks either open GenericWebviewActivity for links
 * or, on onNextStep, hand off to BookingNavigator and finish.
 */
package com.ixrerex.droid.easyjet.ui.user.signinregisteraddbooking.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import ak.RegisterFragment
import ak.RegisterFragmentListener

import bc.BookingNavigator

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.base.BaseFragmentActivity
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity

class RegisterActivity : BaseFragmentActivity(), RegisterFragmentListener {

    companion object Launcher {
        fun startFromGarnoFen(activity: Activity, email: String) {
            val intent = Intent(activity, RegisterActivity::class.java).apply {
                putExtra("to_register_screen", email)
                putExtra("isFromGarnoFen", true)
            }
            activity.startActivity(intent)
        }

        /**
         * isFromGarnoFen is set to false explicitly, though createFragment would read false for a
         * missing extra anyway.
         */
        fun startFromMenu(activity: Activity, email: String) {
            val intent = Intent(activity, RegisterActivity::class.java).apply {
                putExtra("to_register_screen", email)
                putExtra("isFromGarnoFen", false)
                putExtra("isFromMenuScreen", true)
            }
            activity.startActivity(intent)
        }
    }

    override fun fragment(): BaseFragment = createFragment()

    override fun toolBarTitle(): String = getString(R.string.register_title)

    /**
     * The next screen is started first, then finish removes this activity from the task so Back
     * does not return to registration.
     */
    override fun onNextStep() {
        BookingNavigator.from(this).toNextStep(this)
        finish()
    }

    override fun openPrivacyPolicy(link: String) {
        GenericWebviewActivity.loadContent(
            this,
            getString(R.string.link_privacy),
            link
        )
    }

    override fun openTermsAndConditions(termsAndConditionsLink: String) {
        GenericWebviewActivity.loadContent(this, "", termsAndConditionsLink)
    }

    override fun openWebLink(link: String, title: String) =
        GenericWebviewActivity.loadContent(this, title, link)

    private fun createFragment(): BaseFragment {
        val bundle = Bundle()
        // getStringExtra returns null when the extra is absent, so a launch outside the Launcher
        // passes a null email to the fragment.
        bundle.putString(
            "to_register_screen", intent
                .getStringExtra("to_register_screen")
        )
        bundle.putBoolean(
            "isFromGarnoFen",
            intent.getBooleanExtra("isFromGarnoFen", false)
        )
        bundle.putBoolean(
            "isFromMenuScreen",
            intent.getBooleanExtra("isFromMenuScreen", false)
        )

        val fragment = RegisterFragment()
        fragment.arguments = bundle
        return fragment
    }

}
