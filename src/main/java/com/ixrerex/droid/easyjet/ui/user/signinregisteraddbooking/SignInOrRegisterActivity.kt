/*
 * Hosts sign-in and registration on one screen. onCreate inflates the view binding, sets up the
 * toolbar, then adds a FragmentsPager holding a SignInTab and a RegisterValidationTab into
 * content_container. Launcher.start marks the launch with the isFromGarnoFen extra, and
 * addInitialFragment reads that flag and isFromMenuScreen back from the intent to configure both
 * tabs. The toolbar's back arrow only finishes the activity.
 */
package com.ixrerex.droid.easyjet.ui.user.signinregisteraddbooking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.ActivitySignInOrRegisterBinding
import com.ixrerex.droid.easyjet.ui.base.BaseActivity
import com.ixrerex.droid.easyjet.ui.base.fragmentspager.FragmentTab
import com.ixrerex.droid.easyjet.ui.base.fragmentspager.FragmentsPager
import com.ixrerex.droid.easyjet.ui.base.fragmentspager.RegisterValidationTab
import com.ixrerex.droid.easyjet.ui.base.fragmentspager.SignInTab

class SignInOrRegisterActivity : BaseActivity() {
    /**
     * Assigned in onCreate before setUpAppbar runs, which reads it; reading a lateinit before it
     * is assigned throws.
     */
    private lateinit var binding: ActivitySignInOrRegisterBinding

    companion object Launcher {
        fun start(activity: Activity) {
            val intent = Intent(activity, SignInOrRegisterActivity::class.java).apply {
                // Only the GarnoFen flag is set here, so isFromMenuScreen reads as false for
                // launches from this launcher.
                putExtra("isFromGarnoFen", true)
            }
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySignInOrRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpAppbar()
        addInitialFragment()
    }

    private fun onNavigationClick(view: View) { finish() }

    private fun addInitialFragment() {
        // Both extras default to false, so an intent without them gets the non-GarnoFen,
        // non-menu tab setup.
        val fromGarnoFen = intent.getBooleanExtra("isFromGarnoFen", false)
        val fromMenuScreen = intent.getBooleanExtra("isFromMenuScreen", false)

        // The second SignInTab argument is always the negation of the first, so a launch through
        // Launcher.start gives (true, false, true, false) and an intent with no extras gives
        // (false, true, true, false); what each position means is decided inside SignInTab.
        val initialFragments = arrayListOf<FragmentTab>(
            SignInTab(fromGarnoFen, !fromGarnoFen, true, fromMenuScreen),
            RegisterValidationTab(fromGarnoFen, fromMenuScreen)
        )

        val fragment = FragmentsPager.newInstance(initialFragments)
        supportFragmentManager.beginTransaction()
            .add(R.id.content_container, fragment)
            .commit()
    }

    private fun setUpAppbar() {
        // With no state list animator, the app bar's properties such as elevation are not animated
        // when its view state changes.
        binding.appbar.root.stateListAnimator = null

        setSupportActionBar(binding.appbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.appbar.title.text = getString(R.string.signin_title)
        binding.appbar.toolbar.navigationContentDescription =
            getString(R.string.accessibility_back_button_web_view)
        binding.appbar.toolbar.setNavigationIcon(R.drawable.action_bar_back_arrow)
        // onNavigationClick ignores the clicked view and calls finish, so Back and the arrow both
        // close the screen.
        binding.appbar.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
    }
}
